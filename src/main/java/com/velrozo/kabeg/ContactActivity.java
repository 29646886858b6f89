/*
 * Base screen for contact lists. Subclasses fill listView in update, which onCreate calls once the
 * list and its click listener are set up. A tapped item whose label is one of the three label
 * constants has its detail turned into a tel:, plain web or mailto: URL and opened through
 * Helper.openURL. Items with any other label, such as a fax row, do nothing.
 */
package com.velrozo.kabeg;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velrozo.kabeg.adapter.ValueAdapter;
import com.velrozo.kabeg.helper.Helper;

public abstract class ContactActivity extends FlurryActivity implements AdapterView.OnItemClickListener {
	public static final String PHONE_LABEL = "Telefon";
	public static final String WEBSITE_LABEL = "Webseite";
	public static final String EMAIL_LABEL = "E-Mail";
	
	protected ListView listView;

	abstract public void update();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentTitle(R.layout.list, "Kontakt");
	    
	    listView=(ListView)findViewById(R.id.list);
	    listView.setOnItemClickListener(this);
	    
	    update();
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object o=parent.getItemAtPosition(position);
		
		String url = null;
		
		if(o instanceof ValueAdapter.Item) {
			ValueAdapter.Item item=(ValueAdapter.Item)o;
			// Items are matched by their visible label text, so subclasses must build them with
			// these exact constants for taps to work. For example, PHONE_LABEL with detail "0463
			// 123" opens "tel:0463 123".
			if(item.text.equals(PHONE_LABEL))
				url="tel:" + item.detail;
			else if(item.text.equals(WEBSITE_LABEL))
				url=item.detail;
			else if(item.text.equals(EMAIL_LABEL))
				url="mailto:" + item.detail;
			
			if(url != null)
				Helper.openURL(this, url);
		}
	}
}
