/*
 * Lists the job categories from the application's job store, plus a built-in "all jobs" entry that
 * gathers the jobs of every category, sorted by their string form. update builds this list.
 * onCreate runs it, and it runs again on each "update" broadcast, because onResume registers the
 * receiver inherited from FlurryActivity and onPause removes it. Tapping a category with a listing
 * opens JobsActivity with its jobs, or shows a toast when there are none. Any other category opens
 * LoremActivity with its description.
 */
package com.velrozo.kabeg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.velrozo.kabeg.entities.Job;
import com.velrozo.kabeg.entities.Jobcategory;
import com.velrozo.kabeg.helper.Helper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CategoryActivity  extends FlurryActivity implements AdapterView.OnItemClickListener {
	private ListView listView;

	@Override
	public void update() {	
		final ArrayList<Object> categories=new ArrayList<Object>();
		
		for (Object c : Helper.sparseToArray(((MyApp) this.getApplicationContext()).getJobs())) {
			categories.add(c);
		}

		// The combined entry is appended last, so it shows at the bottom of the list. It is a new
		// object on every update, so repeated updates don't add the same jobs to it again.
		Jobcategory allJobs = new Jobcategory();
		categories.add(allJobs);
		allJobs.setName("Alle Stellenausschreibungen");
		allJobs.setHasListing(true);

		for(Object c:categories) {
			Jobcategory jc = (Jobcategory)c;
			// the combined category must not collect its own jobs again
			if(jc != allJobs)
				allJobs.getJobs().addAll(jc.getJobs());
		}
		
		// Jobs are compared by toString, so "Arzt" sorts before "Pflege". Only the combined
		// entry's jobs are sorted here.
		Collections.sort(allJobs.getJobs(), new Comparator<Job>() {
	        public int compare(Job f1, Job f2) {
	            return f1.toString().compareTo(f2.toString());
	           }
	      });

		ArrayAdapter<Object> adapter=new ArrayAdapter<Object>(this, R.layout.row, categories.toArray());
		listView.setAdapter(adapter);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentTitle(R.layout.list, "Jobs");
	    listView=(ListView)findViewById(R.id.list);
	    listView.setOnItemClickListener(this);
	    update();
	}
	
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		final Jobcategory o=(Jobcategory) parent.getItemAtPosition(position);
		// Categories flagged as having a listing lead to job lists. The others only carry a name
		// and a description text.
		if(o.isHasListing()) {
			if(o.getJobs().isEmpty()) {
				Toast.makeText(getApplicationContext(),"Derzeit keine Stellenausschreibung verfügbar.", Toast.LENGTH_LONG).show();
			} else {
				Intent i=new Intent(this, JobsActivity.class);
				i.putExtra("jobs", o.getJobs());
				startActivity(i);
			}
		} else {
			Intent i=new Intent(this, LoremActivity.class);
			i.putExtra("title", o.getName());
			i.putExtra("text", o.getDescription());
			startActivity(i);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		register();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		unRegister();
	}
}
