/*
 * Shows the current hospital's points on a map, filtered by the point types the user has switched
 * on. setUpMap sets up the map, the info-window tap that opens PointActivity, and the category
 * button, and then calls update. update rebuilds every marker from the app's hospital and its
 * selected-type flags, then fits the camera to the markers through zoomTo. currentPoints links
 * each drawn marker back to its Point and is replaced on every update. The selection flags live in
 * the app object, and the category dialog edits them in place.
 */
package com.velrozo.kabeg;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velrozo.kabeg.entities.Hospital;
import com.velrozo.kabeg.entities.Point;
import com.velrozo.kabeg.entities.Type;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ServicesActivity extends FlurryActivity {
	/**
	 * Set in setUpMap, before update first runs.
	 */
	MyApp app;
	private BitmapDescriptor defaultIcon;
	private Hospital hospital;
	/**
	 * Rebuilt by each update, so the info-window handler finds only the markers that are on the
	 * map now.
	 */
	private Map<Marker, Point> currentPoints;
	
	/**
	 * Type ids 1 to 11 each get their own pin; any other id comes back null and update falls back
	 * to defaultIcon.
	 */
	static Map<Integer, Integer> icons = new HashMap<Integer, Integer>();
	static {
		  icons.put(1, R.drawable.pin_1);
		  icons.put(2, R.drawable.pin_2);
		  icons.put(3, R.drawable.pin_3);
		  icons.put(4, R.drawable.pin_4);
		  icons.put(5, R.drawable.pin_5);
		  icons.put(6, R.drawable.pin_6);
		  icons.put(7, R.drawable.pin_7);
		  icons.put(8, R.drawable.pin_8);
		  icons.put(9, R.drawable.pin_9);
		  icons.put(10, R.drawable.pin_10);
		  icons.put(11, R.drawable.pin_11);
	}
	
	/**
	 * Moves the camera so that every marker in currentPoints is in view, with 25 px padding.
	 * With no marker there are no bounds, and the camera stays.
	 */
	private void zoomTo() {
		if(currentPoints.isEmpty()) return;
		final LatLngBounds.Builder builder = new LatLngBounds.Builder();
		
		for(Marker marker : currentPoints.keySet()) { 
		    builder.include(marker.getPosition());
		}
		
		// bounds can only be applied once the map has been laid out, so a tiny scroll triggers the camera callback
		map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
			@Override
			public void onCameraChange(CameraPosition position) {
				// Removing the listener after the first callback stops later user pans from
				// snapping the camera back to the bounds.
				map.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 25));
				map.setOnCameraChangeListener(null);
			}
		}); 
		map.moveCamera(CameraUpdateFactory.scrollBy(1, 1));

	}
	
	@Override
	public void update() { 
		// While map is still null nothing happens; setUpMap calls update again once the map
		// exists.
		if(map != null) {
			hospital = app.getCurrentHospital();
			
			ArrayList<Integer> activeCategoriesId = new ArrayList<Integer>();
			int i = 0;
			// The flag array runs parallel to getTypes: flag i set adds the id of type i. For
			// example, flags {true, false, true} with type ids 4, 5, 6 give the active ids [4, 6].
			for(boolean b : app.getSelectedTypes()) {
				if(b) {
					activeCategoriesId.add(app.getTypes().get(i).getId());
				}
				i++;
			}
			// A new lookup map together with map.clear keeps the markers and currentPoints in
			// step, since the old markers leave both.
			currentPoints = new HashMap<Marker, Point>();
			map.clear();
			for(Point p : hospital.getPoints()) {
				if(activeCategoriesId.contains(p.getTypeId())) {
					 Integer ic = icons.get(p.getTypeId());
					 BitmapDescriptor icon = defaultIcon;
					 if(ic != null) {
						 icon = BitmapDescriptorFactory.fromResource(ic);
					 }
					 Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(p.getLatitude(), p.getLongitude())).title(p.getName()).snippet(p.getLocation()).icon(icon));
					 currentPoints.put(marker, p);
				} 
			}
			// Runs after all markers are added, because zoomTo builds its bounds from
			// currentPoints.
			zoomTo();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map);
        
        setUpMapIfNeeded();
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
    	setTitle("Services für Sie");
        
        setUpMapIfNeeded();
    }
    
    @Override
	protected void setUpMap() {
    	app = (MyApp)this.getApplicationContext();
         // Relies on onCreate having set the map layout, which holds the map fragment.
         map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
         map.getUiSettings().setZoomControlsEnabled(false);
         map.setMyLocationEnabled(true);
         map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
        	 
			@Override
			public void onInfoWindowClick(Marker marker) {
				Intent i = new Intent(ServicesActivity.this,PointActivity.class);
		        // Sends the Point behind the tapped marker under the "point" key that
		        // PointActivity reads.
		        i.putExtra("point", currentPoints.get(marker));
		        startActivity(i);
			}
		});
         
         defaultIcon = BitmapDescriptorFactory.fromResource(R.drawable.marker);
         
         ImageButton categoriesButton = (ImageButton) findViewById(R.id.categoriesButton);
         categoriesButton.setOnClickListener( new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				ArrayList<Type> pointTypes = app.getTypes();
 				// Names follow the order of getTypes, so the dialog's index "which" matches both
 				// the flag index and the index used in update.
 				String[] types = new String[pointTypes.size()];
 				int i = 0;
 				for(Type t : pointTypes) {
 					types[i] = t.getName();
 					i++;
 				}
 				
 		        new AlertDialog.Builder(ServicesActivity.this)
 		              .setTitle("Angezeigte Kategorien")
 		              .setMultiChoiceItems(types, app.getSelectedTypes(), new DialogInterface.OnMultiChoiceClickListener() {
 		            	public void onClick(DialogInterface dialog, int which, boolean isChecked) { 
 		            		app.getSelectedTypes()[which] = isChecked;
 		            	}
 		              }).setPositiveButton("OK", new DialogInterface.OnClickListener() {
 				          public void onClick(DialogInterface dialog, int which) {
 				        	  // OK redraws the markers from the current flags.
 				        	  update();
 				          }
 		              })
 		              .setOnCancelListener(new DialogInterface.OnCancelListener() {
 							@Override
 							public void onCancel(DialogInterface dialog) {
 								// A cancel also redraws, and ticks made before it are not undone,
 								// so they take effect too.
 								update();
 							} 
 					}).create().show();  
 			}
 		});
         
         // Draws the first markers now that map, app and defaultIcon are set.
         update();
    }
}
