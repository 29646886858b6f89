/*
 * Shows the team list passed in as the "employees" extra, in one ValueAdapter section with one row
 * per employee. Each row has the title and name as its label and the function as its detail. No
 * click listener is set, so tapping a row does nothing.
 */
package com.velrozo.kabeg;

import android.os.Bundle;
import android.widget.ListView;

import com.velrozo.kabeg.adapter.ValueAdapter;
import com.velrozo.kabeg.entities.Employee;

import java.util.ArrayList;

public class EmployeesActivity  extends FlurryActivity {
	private ListView listView;
	
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentTitle(R.layout.list, "Team");
	    
	    listView=(ListView)findViewById(R.id.list);
	    
	    ArrayList<Employee> employees=(ArrayList<Employee>)getIntent().getSerializableExtra("employees");
	    
	    ArrayList<Object> titles=new ArrayList<Object>();
	    // ValueAdapter takes one title per section, so the single section gets an empty title.
	    titles.add("");
	    ArrayList<ArrayList<ValueAdapter.Item>> data=new ArrayList<ArrayList<ValueAdapter.Item>>();
	    ArrayList<ValueAdapter.Item> section=new ArrayList<ValueAdapter.Item>();
	    for(Employee e:employees) {
	    	String s="";
	    	// A non-empty title is followed by a space, e.g. title T and name N give "T N". The
	    	// function is shown as the detail.
	    	if(e.getTitle().length()>0)
	    		s+=e.getTitle()+" ";
	    	section.add(new ValueAdapter.Item(s+e.getName(),e.getFunction()));
	    }
	    data.add(section);
	    
	    ValueAdapter adapter=new ValueAdapter(this, data, titles);
	    listView.setAdapter(adapter);
	}
}
