/*
 * Shows one department, passed in as a serialized "department" extra. The screen has a header with
 * a remote photo and a plan button, then a menu whose entries depend on which data the department
 * has. Labels and icons are appended in pairs, so each label's position matches its icon in
 * IconAdapter. Tapping an entry builds the matching intent, logs a FlurryAgent event with the
 * hospital and department ids, and starts it. The header button opens PlanActivity for the
 * department.
 */
package com.velrozo.kabeg;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.flurry.android.FlurryAgent;
import com.koushikdutta.urlimageviewhelper.UrlImageViewCallback;
import com.koushikdutta.urlimageviewhelper.UrlImageViewHelper;
import com.velrozo.kabeg.adapter.IconAdapter;
import com.velrozo.kabeg.entities.Department;
import com.velrozo.kabeg.helper.Helper;

import java.util.ArrayList;
import java.util.HashMap;

public class DepartmentActivity extends FlurryActivity  implements AdapterView.OnItemClickListener {
	private Department department;
	private ListView listView;
	
	public static final String TEAM_LABEL = "Leitung";
	public static final String OPENTIMES_LABEL = "Besuchszeiten";
	public static final String CONTACT_LABEL = "Kontakt";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // The starting intent has to carry the department under "department". The title and every
	    // menu entry are built from it.
	    department=(Department)getIntent().getExtras().getSerializable("department");
	    setContentTitle(R.layout.list, department.getName());
	    listView=(ListView)findViewById(R.id.list);
	    listView.setOnItemClickListener(this);
	    
	    ArrayList<Object> listItems = new ArrayList<Object>();
	    ArrayList<Drawable> icons = new ArrayList<Drawable>();
		// The description entry always comes first, and the later three appear only when their
		// data exists. For example, a department with visiting hours, no contact info and no
		// employees gets only the description and Besuchszeiten entries.
		icons.add(getResources().getDrawable(R.drawable.info_icon));
	    listItems.add("Allgemeine Beschreibung");
	    if(department.hasOpeningHours() || department.hasVisitingHours()){
	    	listItems.add(OPENTIMES_LABEL);
	    	icons.add(getResources().getDrawable(R.drawable.departments_icon));
	    }
	    if(department.hasContactInfo()){
	    	listItems.add(CONTACT_LABEL);
	    	icons.add(getResources().getDrawable(R.drawable.contact_icon));
	    }
	    if(department.getEmployees().size()>0){
	    	listItems.add(TEAM_LABEL);
	    	icons.add(getResources().getDrawable(R.drawable.jobs_icon));
	    }

	    // IconAdapter receives the labels and the icons as separate lists. The paired adds above
	    // keep both lists the same length and in the same order.
	    IconAdapter menuAdapter = new IconAdapter(this, listItems);
	    menuAdapter.setIcons(icons);
	    
	    View header = getLayoutInflater().inflate(R.layout.department_header, null);
	    // The header is added with isSelectable false, so it is not offered as a menu entry.
	    // getItemAtPosition in onItemClick still returns the tapped label because the list
	    // resolves positions across the header and the adapter.
	    listView.addHeaderView(header, null, false);
	    
	    // The photo URL is built from the department id with a "_small.jpg" suffix, and
	    // R.drawable.pic is shown until the photo loads. Once it loads, Helper.registerResize is
	    // called again, because the image is then in place.
	    UrlImageViewHelper.setUrlDrawable((ImageView) findViewById(R.id.imageView1), "https://media.example/hospital/pictures/department/"+department.getId()+"_small.jpg", R.drawable.pic,new UrlImageViewCallback() {
		     @Override
		     public void onLoaded(ImageView imageView, Bitmap loadedBitmap, String url, boolean loadedFromCache) {
		    	Helper.registerResize(listView, DepartmentActivity.this);
		    }
		 });
	    
	    Helper.registerResize(listView, this);
	    
	    findViewById(R.id.imageView1).requestLayout();

	    listView.setAdapter(menuAdapter);
	    
		ImageButton fullScreenButton = (ImageButton) header.findViewById(R.id.categoriesButton);
		
		fullScreenButton.setOnClickListener(new View.OnClickListener() {
		    
		    @Override
		    public void onClick(View v) {
		        Intent intent = new Intent(DepartmentActivity.this,
		                                   PlanActivity.class);
		        intent.putExtra(PlanActivity.EXTRA_PLACE, department);
		        startActivity(intent);
		    }
		});
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent=null;
		Object o=parent.getItemAtPosition(position);
		// Entries are told apart by their label text, so these strings must match the ones added
		// in onCreate.
		if(o.equals("Allgemeine Beschreibung")){
		intent=new Intent(DepartmentActivity.this,LoremActivity.class);
		intent.putExtra("title", "Allgemeine Beschreibung");
		intent.putExtra("text",department.getDescription());
		} else if(o.equals(CONTACT_LABEL)){
			intent=new Intent(DepartmentActivity.this,DepartmentContactActivity.class);
			intent.putExtra("department",department);
		} else if(o.equals(OPENTIMES_LABEL)){
			intent=new Intent(DepartmentActivity.this,LoremActivity.class);
			intent.putExtra("title", OPENTIMES_LABEL);
			// Opening and visiting hours are joined as HTML. With both present, the text is the
			// bold "Öffnungszeiten:" heading, the opening hours and two line breaks, followed by
			// the bold Besuchszeiten heading and the visiting hours.
			String text="";
			if(department.hasOpeningHours())
				text+="<b>Öffnungszeiten:</b><br>"+department.getOpeningHours()+"<br><br>";
			if(department.hasVisitingHours())
				text+="<b>"+OPENTIMES_LABEL+":</b><br>"+department.getVisitingHours()+"<br>";
			intent.putExtra("text",text);
		} else if(o.equals(TEAM_LABEL)){
			intent=new Intent(DepartmentActivity.this,EmployeesActivity.class);
			intent.putExtra("employees",department.getEmployees());
		}
		
		HashMap<String, String> parameters = new HashMap<String, String>();
		parameters.put("hospital_id", ((MyApp) this.getApplicationContext()).getCurrentHospital().getId().toString());
		parameters.put("department_id", department.getId().toString());
		
		// The event name is "Abteilung " plus the tapped label, for example "Abteilung Kontakt".
		FlurryAgent.logEvent("Abteilung "+o.toString(), parameters);
		
		startActivity(intent);    	
	}
}
