/*
 * Shows one Place, passed as a serialized extra under EXTRA_PLACE, on a full-screen map titled
 * with its name. The map is fetched in onResume through FlurryActivity's setUpMapIfNeeded. That
 * method calls setUpMap only once the fragment returns a map and keeps the map afterwards, so the
 * marker and camera are set at most once per activity instance. The shrink button just goes back.
 */
package com.velrozo.kabeg;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velrozo.kabeg.entities.Place;

public class FullMapActivity extends FlurryActivity {
	public static final String EXTRA_PLACE = "place";
	private Place place;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Requires a serialized Place under EXTRA_PLACE.
		place = (Place) getIntent().getExtras().getSerializable(EXTRA_PLACE);

		// The custom title is requested before setContentView, in the same order
		// FlurryActivity.setContentTitle uses. That helper isn't called here because the title
		// text comes from the place.
		getWindow().requestFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(R.layout.fullmap);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,R.layout.window_title);
		((TextView) findViewById(R.id.title)).setText(place.getName());

		ImageButton shrinkButton = (ImageButton) findViewById(R.id.shrink);
		shrinkButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	// MAP RELATED
	@Override
	protected void setUpMap() {
		final BitmapDescriptor icon = BitmapDescriptorFactory
				.fromResource(R.drawable.marker);
		map.setMyLocationEnabled(true); // BLUE DOT
		map.getUiSettings().setZoomControlsEnabled(false);

		LatLng center = new LatLng(place.getLatitude(), place.getLongitude());
		map.addMarker(new MarkerOptions().position(center)
				.title(place.getName()).snippet(place.getLocation()).icon(icon));
		// Zoom level 18 centers tightly on the marker at the place's coordinates.
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 18));
	}

	@Override
	protected void onResume() {
		super.onResume();
		setUpMapIfNeeded();
	}
}
