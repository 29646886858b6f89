/*
 * Lists the jobs handed in through the intent's "jobs" extra, one row per job showing its
 * toString, which is its title. A tapped job's title and text open as a LoremActivity page.
 */
package com.velrozo.kabeg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velrozo.kabeg.entities.Job;

import java.util.ArrayList;

public class JobsActivity extends FlurryActivity implements AdapterView.OnItemClickListener {

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentTitle(R.layout.list, "Stellenausschreibungen");
		
		// CategoryActivity sends the jobs of the tapped category under "jobs".
		ArrayList<Job> jobs = (ArrayList<Job>) getIntent().getSerializableExtra("jobs");
		// The extra must be present: with no "jobs" extra, jobs is null and the toArray call below
		// throws.
		ListView lv = (ListView) findViewById(R.id.list);
		lv.setOnItemClickListener(this);
		lv.setAdapter(new ArrayAdapter<Object>(this, R.layout.row, jobs.toArray()));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The adapter holds the Job objects themselves, so the clicked item casts straight back to
		// Job.
		Job job = (Job) parent.getItemAtPosition(position);
		Intent i = new Intent(this, LoremActivity.class);
		i.putExtra("title", job.getTitle());
		i.putExtra("text", job.getText());
		startActivity(i);
	}
}
