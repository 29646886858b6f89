/*
 * Stand-in for the Google Maps Android API v2, which needs Google Play services, a device service
 * that is not here. Not a renderer: the map keeps its markers and camera, and its fragment lists
 * the markers.
 */
package com.google.android.gms.maps.model;

public final class Marker {
	/**
	 * Keeps the caller's options object, so changing it later changes this marker, which the real
	 * Marker does not.
	 */
	private final MarkerOptions options;

	public Marker(MarkerOptions options) {
		this.options = options;
	}

	public LatLng getPosition() {
		return options.position;
	}

	public BitmapDescriptor getIcon() {
		return options.icon;
	}

	/** The marker's line on the map: its title and snippet. */
	@Override
	public String toString() {
		return options.title + ": " + options.snippet;
	}
}
