/*
 * Lists the current hospital's stay categories and opens a tapped one's name and description as a
 * text page in LoremActivity. Only categories with a description are kept, which leaves out the
 * first category, the one that holds the questions. The rows show each category's toString, its
 * name. The title is set on every resume.
 */
package com.velrozo.kabeg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velrozo.kabeg.entities.Category;
import com.velrozo.kabeg.entities.Hospital;

import java.util.ArrayList;

public class PatientsActivity extends FlurryActivity implements AdapterView.OnItemClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		
		// Only the categories of the stay have a description; the first one holds the questions.
		Hospital hospital = ((MyApp) getApplicationContext()).getCurrentHospital();
		ArrayList<Category> categories = new ArrayList<Category>();
		for (Category c : hospital.getCategories()) {
			// The test is for null only, so a category whose description is an empty string is
			// still listed and opens a blank page.
			if (c.getDescription() != null)
				categories.add(c);
		}
		ListView lv = (ListView) findViewById(R.id.list);
		lv.setOnItemClickListener(this);
		// The array is taken once here, so categories changed later show only when the screen is
		// created again.
		lv.setAdapter(new ArrayAdapter<Object>(this, R.layout.row, categories.toArray()));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Reapplied on every resume, so this title is restored whenever the screen returns to the
		// foreground.
		setTitle("Ihr Aufenthalt");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Category c = (Category) parent.getItemAtPosition(position);
		Intent i = new Intent(this, LoremActivity.class);
		i.putExtra("title", c.getName());
		i.putExtra("text", c.getDescription());
		startActivity(i);
	}
}
