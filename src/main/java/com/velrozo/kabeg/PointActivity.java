/*
 * Shows one Point handed in under the "point" extra. Its name and location go into text views and
 * the window title, its HTML description goes into a transparent WebView, and its position becomes
 * a single marker on a map. The map work sits in the setUpMap override, which touches the field
 * point, so point is read before setUpMapIfNeeded is called from onCreate. A button on the map
 * opens FullMapActivity for the same point.
 */
package com.velrozo.kabeg;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velrozo.kabeg.entities.Point;
import com.velrozo.kabeg.helper.Helper;

public class PointActivity extends FlurryActivity {
	private Point point;

	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom title must be requested before setContentView and filled after it, because
        // Android rejects requestFeature once content has been added.
        getWindow().requestFeature(Window.FEATURE_CUSTOM_TITLE);
        setContentView(R.layout.point);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.window_title);
        
        // The key is the literal "point", the same string ServicesActivity uses when it starts
        // this screen.
        point = (Point)getIntent().getExtras().getSerializable("point");
        TextView name = (TextView)findViewById(R.id.name);
        TextView location = (TextView)findViewById(R.id.location);
        name.setText(point.getName());
        location.setText(point.getLocation());
        
        WebView description = (WebView)findViewById(R.id.description);
        description.setBackgroundColor(Color.TRANSPARENT);
        // The description is rendered as HTML, not as plain text like the name and location.
        Helper.loadHTML(description, point.getDescription());
        
        ((TextView)findViewById(R.id.title)).setText(point.getName());
        
        // Comes after point is read, because setUpMap uses it for the marker.
        setUpMapIfNeeded();
        
    }
    
    @Override
	protected void setUpMap() {
         map.setMyLocationEnabled(true);
         map.getUiSettings().setZoomControlsEnabled(false);
         
         BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.marker);
         LatLng center = new LatLng(point.getLatitude(), point.getLongitude());
     	 map.addMarker(new MarkerOptions().position(center).title(point.getName()).snippet(point.getLocation()).icon(icon));
     	 // Zoom level 18 frames the single marker closely at street level.
     	 map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 18));
         
         // The view with id categoriesButton acts here as the full-map button, while
         // ServicesActivity uses the same id to open its category picker.
         ImageButton fullmapButton = (ImageButton) findViewById(R.id.categoriesButton);
         fullmapButton.setOnClickListener( new View.OnClickListener() {
 			@Override
 			public void onClick(View v) {
 				Intent i = new Intent(PointActivity.this,FullMapActivity.class);
		        // FullMapActivity receives a Point, not a Place, under EXTRA_PLACE.
		        i.putExtra(FullMapActivity.EXTRA_PLACE, point);
		        startActivity(i);
 			}
 		});
    }
    
    @Override
    protected void onResume() {
    	super.onResume();
        
        setUpMapIfNeeded();
    }
}
