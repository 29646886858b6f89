/*
 * Hosts the main tabbed screen, with five tabs for hospital, news, map services, stay and
 * questions, each running its own activity. It extends TabActivity rather than FlurryActivity, so
 * it starts and ends the FlurryAgent session itself and sets up the custom window title directly.
 * When a child activity changes its title, the new title is copied into the shared title bar. Each
 * tab change recolors the tabs and logs a menu event tagged with the current hospital's id.
 */
package com.velrozo.kabeg;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;

public class DetailActivity extends TabActivity implements OnTabChangeListener {
	@Override
	protected void onChildTitleChanged(Activity childActivity, CharSequence title) {
		super.onChildTitleChanged(childActivity, title);
		((TextView)findViewById(R.id.title)).setText(title);
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    FlurryAgent.onStartSession(this, FlurryActivity.FLURRY_KEY);
	}
	
	@Override
	public void onStop() {
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}
	
	/**
	 * The application is asked to trigger an update each time the tab screen comes back to the
	 * front.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		((MyApp)this.getApplicationContext()).triggerUpdate();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The custom title feature has to be requested before setContentView, and the title layout
	    // is installed right after it.
	    requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
	    setContentView(R.layout.detail);
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
	        R.layout.window_title);
	    
	    TabHost tabHost=getTabHost();
	    tabHost.setOnTabChangedListener(this);
	    
	    // Each tab tag is also its indicator label and the suffix of the logged event name, for
	    // example "MenuItem News".
	    TabSpec hospitalspec=tabHost.newTabSpec("Krankenhaus");
	    // setting Title and Icon for the Tab
	    hospitalspec.setContent(new Intent(this, HospitalActivity.class));
	    hospitalspec.setIndicator("Krankenhaus", getResources().getDrawable(R.drawable.hospital_icon));
	    tabHost.addTab(hospitalspec);
	    
	    TabSpec newsspec=tabHost.newTabSpec("News");
	    newsspec.setContent(new Intent(this, NewsActivity.class));
	    newsspec.setIndicator("News", getResources().getDrawable(R.drawable.news_icon));
	    tabHost.addTab(newsspec);
    

	    TabSpec mapspec=tabHost.newTabSpec("Karte");
	    mapspec.setContent(new Intent(this, ServicesActivity.class));
	    mapspec.setIndicator("Karte", getResources().getDrawable(R.drawable.services_icon));
	    tabHost.addTab(mapspec);
	    
	    TabSpec patientsspec=tabHost.newTabSpec("Aufenthalt");
	    patientsspec.setContent(new Intent(this, PatientsActivity.class));
	    patientsspec.setIndicator("Aufenthalt", getResources().getDrawable(R.drawable.people_icon));
	    tabHost.addTab(patientsspec);
	    
	    TabSpec questspec=tabHost.newTabSpec("Fragen");
	    questspec.setContent(new Intent(this, QuestionsActivity.class));
	    questspec.setIndicator("Fragen", getResources().getDrawable(R.drawable.questions_icon));
	    tabHost.addTab(questspec);
	    
	    // Colors the tabs for the first selection.
	    setTabColors();
	}
	
	@Override
	public void onTabChanged(String tabId) {
		setTabColors();
	}
	
	private void setTabColors() {
	    TabHost tabHost=getTabHost();
	    
		// Every tab is first reset to black, and only the current one is then set to dark gray, so
		// the previous selection loses its highlight.
		for(int i=0;i<tabHost.getTabWidget().getChildCount();i++) {
		    tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.BLACK); // TABS NOT SELECTED
		}
		
		tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.DKGRAY); //CURRENT TAB
		
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("hospital_id", ((MyApp) this.getApplicationContext()).getCurrentHospital().getId().toString());
		
		FlurryAgent.logEvent("MenuItem "+tabHost.getCurrentTabTag(), parameters);
	}
}
