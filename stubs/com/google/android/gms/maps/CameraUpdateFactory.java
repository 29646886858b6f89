/*
 * Stand-in for the Google Maps Android API v2, which needs Google Play services, a device service
 * that is not here. Not a renderer: the map keeps its markers and camera, and its fragment lists
 * the markers.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
	/** The side, in pixels, of the view that bounds are fitted into. */
	private static final int VIEW_SIZE = 512;
	private static final float MAX_ZOOM = 21;

	private CameraUpdateFactory() {
	}

	/** At zoom 0 the whole world, 360 degrees, spans 256 pixels; each zoom level doubles that. */
	static double degreesPerPixel(float zoom) {
		return 360 / (256 * Math.pow(2, zoom));
	}

	public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
		return new CameraUpdate(latLng, zoom, 0, 0);
	}

	public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
		LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
				(bounds.southwest.longitude + bounds.northeast.longitude) / 2);
		double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
				bounds.northeast.longitude - bounds.southwest.longitude);
		double zoom = Math.log(360 * (VIEW_SIZE - 2 * padding) / (256 * span)) / Math.log(2);
		return new CameraUpdate(center, (float) Math.min(zoom, MAX_ZOOM), 0, 0);
	}

	public static CameraUpdate scrollBy(float xPixel, float yPixel) {
		return new CameraUpdate(null, Float.NaN, xPixel, yPixel);
	}
}
