/*
 * Shows the current hospital's directions as HTML in a transparent WebView and, when the button is
 * tapped, hands the hospital's coordinates to the navigation app. The hospital is read from the
 * application object in both onCreate and onClick, so the navigation target follows whatever
 * hospital is current at tap time.
 */
package com.velrozo.kabeg;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.velrozo.kabeg.entities.Hospital;
import com.velrozo.kabeg.helper.Helper;

public class ArrivalActivity extends FlurryActivity implements View.OnClickListener{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentTitle(R.layout.arrival, "Anreise & Navigation");
	    
	    Button b=(Button)findViewById(R.id.button1);
	    b.setOnClickListener(this);
	    
	    Hospital hospital  = ((MyApp)this.getApplicationContext()).getCurrentHospital();
	    
	    WebView myWebView = (WebView) findViewById(R.id.html); 
	    myWebView.setBackgroundColor(Color.TRANSPARENT);
	    String html=hospital.getDirections();
	    Helper.loadHTML(myWebView, html);	
	}
	
	@Override
	public void onClick(View v) {
		Hospital hospital  = ((MyApp)this.getApplicationContext()).getCurrentHospital();
		// The URL has the form google.navigation:ll=lat,lng, so latitude 46.6 and longitude 14.3
		// give "google.navigation:ll=46.6,14.3". The German install hint is passed to
		// Helper.openURL together with the URL.
		String url = "google.navigation:ll="+hospital.getLatitude()+","+hospital.getLongitude();
		String error = "Zur Navigation bitte Google Maps installieren.";
		Helper.openURL(this, url, error);
	}
}
