/*
 * Stand-in for the Google Maps Android API v2, which needs Google Play services, a device service
 * that is not here. Not a renderer: the map keeps its markers and camera, and its fragment lists
 * the markers.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * A move of the camera: to a target (null keeps it) and zoom (NaN keeps it), then by some pixels.
 */
public final class CameraUpdate {
	private final LatLng target;
	private final float zoom;
	private final float scrollX;
	private final float scrollY;

	CameraUpdate(LatLng target, float zoom, float scrollX, float scrollY) {
		this.target = target;
		this.zoom = zoom;
		this.scrollX = scrollX;
		this.scrollY = scrollY;
	}

	CameraPosition applyTo(CameraPosition current) {
		LatLng t = target != null ? target : current.target;
		float z = Float.isNaN(zoom) ? current.zoom : zoom;
		double degreesPerPixel = CameraUpdateFactory.degreesPerPixel(z);
		// Latitude shifts by the same degrees per pixel as longitude, unlike the real map, whose
		// Mercator projection shrinks that step away from the equator.
		return new CameraPosition(new LatLng(t.latitude - scrollY * degreesPerPixel,
				t.longitude + scrollX * degreesPerPixel), z);
	}
}
