/*
 * Stand-in for the Google Maps Android API v2, which needs Google Play services, a device service
 * that is not here. Not a renderer: the map keeps its markers and camera, and its fragment lists
 * the markers.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public class GoogleMap {
	public interface OnCameraChangeListener {
		void onCameraChange(CameraPosition position);
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}

	final ArrayList<Marker> markers = new ArrayList<Marker>();
	ArrayAdapter<Marker> adapter;
	private final UiSettings uiSettings = new UiSettings();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
	private boolean myLocationEnabled;
	private OnCameraChangeListener cameraChangeListener;
	private OnInfoWindowClickListener infoWindowClickListener;

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		changed();
		return marker;
	}

	public void clear() {
		markers.clear();
		changed();
	}

	private void changed() {
		if (adapter != null)
			adapter.notifyDataSetChanged();
	}

	/**
	 * Like a real map, reports the change after this call returns, to the listener set by then.
	 */
	public void moveCamera(CameraUpdate update) {
		camera = update.applyTo(camera);
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (cameraChangeListener != null)
					cameraChangeListener.onCameraChange(camera);
			}
		});
	}

	/**
	 * Only records the flag. Without a granted location permission the real map throws
	 * SecurityException here; with one, it shows the user's position.
	 */
	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public void setOnCameraChangeListener(OnCameraChangeListener listener) {
		cameraChangeListener = listener;
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	void infoWindowClicked(Marker marker) {
		if (infoWindowClickListener != null)
			infoWindowClickListener.onInfoWindowClick(marker);
	}
}
