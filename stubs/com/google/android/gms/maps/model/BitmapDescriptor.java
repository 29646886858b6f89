/*
 * Stand-in for the Google Maps Android API v2, which needs Google Play services, a device service
 * that is not here. Not a renderer: the map keeps its markers and camera, and its fragment lists
 * the markers.
 */
package com.google.android.gms.maps.model;

/**
 * A marker's image, as the drawable resource it comes from.
 */
public final class BitmapDescriptor {
	private final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * The real BitmapDescriptor offers no such getter; its image is opaque to callers.
	 */
	public int getResourceId() {
		return resourceId;
	}
}
