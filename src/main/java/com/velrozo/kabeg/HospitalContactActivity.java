/*
 * Fills the contact screen with one section titled Kontaktdaten, holding phone, fax, email and
 * website rows for the current hospital. The section list and the title list go to ValueAdapter in
 * matching order, one title per section.
 */
package com.velrozo.kabeg;

import com.velrozo.kabeg.adapter.ValueAdapter;
import com.velrozo.kabeg.entities.Hospital;

import java.util.ArrayList;

/**
 * The hospital's contact screen: like DepartmentContactActivity, with the website as well.
 */
public class HospitalContactActivity extends ContactActivity {

	@Override
	public void update() {
		Hospital h = ((MyApp) getApplicationContext()).getCurrentHospital();
		String[][] rows = { { PHONE_LABEL, h.getPhone() }, { "Fax", h.getFax() },
				{ EMAIL_LABEL, h.getEmail() }, { WEBSITE_LABEL, h.getWebsite() } };
		
		ArrayList<ValueAdapter.Item> section = new ArrayList<ValueAdapter.Item>();
		for (String[] row : rows) {
			// Rows with an empty value are dropped; for example, an empty fax and website leave
			// only the phone and email rows.
			if (row[1].length() > 0)
				section.add(new ValueAdapter.Item(row[0], row[1]));
		}
		ArrayList<Object> titles = new ArrayList<Object>();
		titles.add("Kontaktdaten");
		ArrayList<ArrayList<ValueAdapter.Item>> data = new ArrayList<ArrayList<ValueAdapter.Item>>();
		data.add(section);
		
		listView.setAdapter(new ValueAdapter(this, data, titles));
	}
}
