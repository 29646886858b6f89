/*
 * Lists the current hospital's news by title and opens a tapped item's title and text in
 * LoremActivity. The rows are built once in onCreate from the shared hospital. The title is set in
 * onResume, so it is reapplied each time the screen comes back.
 */
package com.velrozo.kabeg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velrozo.kabeg.entities.Hospital;
import com.velrozo.kabeg.entities.News;

public class NewsActivity extends FlurryActivity implements AdapterView.OnItemClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list);
		
		Hospital hospital = ((MyApp) getApplicationContext()).getCurrentHospital();
		ListView lv = (ListView) findViewById(R.id.list);
		lv.setOnItemClickListener(this);
		// toArray takes a snapshot, so news added to the hospital later appears only when this
		// screen is created again.
		lv.setAdapter(new ArrayAdapter<Object>(this, R.layout.row, hospital.getNews().toArray()));
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		setTitle("News");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The adapter holds the News objects, so the clicked item casts back to News.
		News n = (News) parent.getItemAtPosition(position);
		Intent i = new Intent(this, LoremActivity.class);
		i.putExtra("title", n.getTitle());
		i.putExtra("text", n.getText());
		startActivity(i);
	}
}
