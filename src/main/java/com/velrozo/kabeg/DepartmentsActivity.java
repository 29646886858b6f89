/*
 * Lists the current hospital's departments and institutes in titled groups through GroupedAdapter.
 * A one-row "Zusätzliche Leistungen" group is added when the hospital has additional-services
 * text. A tapped Department opens DepartmentActivity and logs a FlurryAgent event. Any row that is
 * not a Department opens LoremActivity with the additional-services text.
 */
package com.velrozo.kabeg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.velrozo.kabeg.adapter.GroupedAdapter;
import com.velrozo.kabeg.entities.Department;
import com.velrozo.kabeg.entities.Hospital;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DepartmentsActivity extends FlurryActivity implements AdapterView.OnItemClickListener {
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentTitle(R.layout.list, "Abteilungen & Institute");
	    
	    ListView listView=(ListView)findViewById(R.id.list);
	    listView.setOnItemClickListener(this);
	    
	    Hospital h=((MyApp) this.getApplicationContext()).getCurrentHospital();
	    
	    List<Object> titles=new ArrayList<Object>();
	    List<List<? extends Object>> data=new ArrayList<List<? extends Object>>();
	    
	    // Titles and data are added in pairs, so the n-th title heads the n-th list. An empty
	    // group gets neither a title nor a list.
	    if(h.getDepartments().size()>0) {
		    titles.add("Abteilungen");
		    data.add(h.getDepartments());
	    }
	    
	    if(h.getInstitutes().size()>0) {
		    titles.add("Institute");
		    data.add(h.getInstitutes());
	    }

	    // Both a null value and the literal string "null" count as missing services text.
	    if(h.getAdditional_services()!=null && !h.getAdditional_services().equals("null")) {
		    titles.add("Zusätzliche Leistungen");
		    ArrayList<String> row=new ArrayList<String>();
		    row.add("Ergänzende Angebote");
		    data.add(row);
	    }
	    
	    listView.setAdapter(new GroupedAdapter(this, data, titles));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent=null;
		Object o=parent.getItemAtPosition(position);
		Hospital h=((MyApp) this.getApplicationContext()).getCurrentHospital();
		if(o instanceof Department) {
			intent=new Intent(this, DepartmentActivity.class);
			intent.putExtra("department", (Department)o);
			
			HashMap<String, String> parameters = new HashMap<String, String>();
			parameters.put("hospital_id", ((MyApp) this.getApplicationContext()).getCurrentHospital().getId().toString());
			parameters.put("department_id", ((Department) o).getId().toString());
			
			FlurryAgent.logEvent("Abteilung", parameters);
		} else {
			intent=new Intent(this, LoremActivity.class);
			intent.putExtra("title", "Informationen");
			intent.putExtra("text", h.getAdditional_services());
		}
		
		startActivity(intent);    	
	}
}
