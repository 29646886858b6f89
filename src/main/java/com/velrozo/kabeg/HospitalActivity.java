/*
 * Shows the hospital's main menu as five labelled rows with icons, built once in onCreate and
 * handed to an IconAdapter. The current hospital's name is set as the title on every resume. A tap
 * compares the tapped item with the label constants and starts the matching screen. The
 * description row also passes the hospital's description to LoremActivity. Each constant is both
 * the text a row shows and the key onItemClick routes on, so changing a label changes both the row
 * text and the match.
 */
package com.velrozo.kabeg;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velrozo.kabeg.adapter.IconAdapter;
import com.velrozo.kabeg.entities.Hospital;

import java.util.ArrayList;

public class HospitalActivity extends FlurryActivity implements AdapterView.OnItemClickListener {
	/**
	 * The tests find rows by these exact strings, so renaming a label breaks both routing and the
	 * tapped row lookup.
	 */
	public static final String DESCRIPTION_LABEL = "Allgemeine Beschreibung";
	public static final String DEPARTMENTS_LABEL = "Abteilungen & Institute";
	public static final String ARRIVAL_LABEL = "Anreise & Navigation";
	public static final String CONTACT_LABEL = "Kontakt";
	public static final String JOBS_LABEL = "Jobs";

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.list);
	    
	    ListView listView = (ListView) findViewById(R.id.list);
	    listView.setOnItemClickListener(this);
	    
	    // Labels and icons are added in pairs, so each row gets the icon at its own index.
	    ArrayList<Object> listItems = new ArrayList<Object>();
	    ArrayList<Drawable> icons = new ArrayList<Drawable>();
	    listItems.add(DESCRIPTION_LABEL);
	    icons.add(getResources().getDrawable(R.drawable.info_icon));
	    listItems.add(DEPARTMENTS_LABEL);
	    icons.add(getResources().getDrawable(R.drawable.departments_icon));
	    listItems.add(ARRIVAL_LABEL);
	    icons.add(getResources().getDrawable(R.drawable.anreisen_icon));
	    listItems.add(CONTACT_LABEL);
	    icons.add(getResources().getDrawable(R.drawable.contact_icon));
	    listItems.add(JOBS_LABEL);
	    icons.add(getResources().getDrawable(R.drawable.jobs_icon));
	    
	    // The adapter keeps this list itself rather than a copy, so each row's getItem is the very
	    // label string compared in onItemClick.
	    IconAdapter menuAdapter = new IconAdapter(this, listItems);
	    menuAdapter.setIcons(icons);
	    listView.setAdapter(menuAdapter);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the title is reapplied each time this screen returns to the
		// foreground, not only when it is first created.
		setTitle(((MyApp) getApplicationContext()).getCurrentHospital().getName());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item is the label string the row was built from, so equals against the constants
		// picks the branch.
		Object o = parent.getItemAtPosition(position);
		Intent intent;
		if (o.equals(DESCRIPTION_LABEL)) {
			// The hospital is fetched at tap time, so the description sent is the one held in
			// MyApp at that moment.
			Hospital hospital = ((MyApp) getApplicationContext()).getCurrentHospital();
			intent = new Intent(this, LoremActivity.class);
			intent.putExtra("title", DESCRIPTION_LABEL);
			intent.putExtra("text", hospital.getDescription());
		} else if (o.equals(DEPARTMENTS_LABEL)) {
			intent = new Intent(this, DepartmentsActivity.class);
		} else if (o.equals(ARRIVAL_LABEL)) {
			intent = new Intent(this, ArrivalActivity.class);
		} else if (o.equals(CONTACT_LABEL)) {
			intent = new Intent(this, HospitalContactActivity.class);
		} else {
			// Every label not matched above ends here, which among the five rows is only
			// JOBS_LABEL.
			intent = new Intent(this, CategoryActivity.class);
		}
		startActivity(intent);
	}
}
