/*
 * Fills the inherited contact list with one "Kontaktdaten" section holding phone, fax and email
 * rows for the department in the "department" extra, skipping any empty value. The phone and email
 * rows use ContactActivity's labels, so tapping them opens a dialer or a mail app. The fax row has
 * its own label, so tapping it does nothing.
 */
package com.velrozo.kabeg;

import android.content.Intent;

import com.velrozo.kabeg.adapter.ValueAdapter;
import com.velrozo.kabeg.entities.Department;

import java.util.ArrayList;

public class DepartmentContactActivity extends ContactActivity {

	@SuppressWarnings("unchecked")
	@Override
	public void update() {
			Intent i=getIntent();
			
			Department d=(Department)i.getSerializableExtra("department");
			ArrayList<Object> titles=new ArrayList<Object>();
			titles.add("Kontaktdaten");
			ArrayList<ArrayList<ValueAdapter.Item>> data=new ArrayList<ArrayList<ValueAdapter.Item>>();
			
			ArrayList<ValueAdapter.Item> section=new ArrayList<ValueAdapter.Item>();
			if(d.getPhone().length()>0)
				section.add(new ValueAdapter.Item(PHONE_LABEL,d.getPhone()));
			if(d.getFax().length()>0)
				section.add(new ValueAdapter.Item("Fax",d.getFax()));
			if(d.getEmail().length()>0)
				section.add(new ValueAdapter.Item(EMAIL_LABEL,d.getEmail()));
			data.add(section);
			
			ValueAdapter adapter=new ValueAdapter(this, data, titles);
			

			listView.setAdapter(adapter);
	}
}
