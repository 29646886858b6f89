/*
 * Stand-in for the Google Maps Android API v2, which needs Google Play services, a device service
 * that is not here. Not a renderer: the map keeps its markers and camera, and its fragment lists
 * the markers.
 */
package com.google.android.gms.maps.model;

public final class LatLngBounds {
	public final LatLng southwest;
	public final LatLng northeast;

	LatLngBounds(LatLng southwest, LatLng northeast) {
		this.southwest = southwest;
		this.northeast = northeast;
	}

	public static final class Builder {
		private LatLng southwest;
		private LatLng northeast;

		public Builder include(LatLng point) {
			if (southwest == null) {
				southwest = point;
				northeast = point;
			} else {
				// Uses plain min and max here. The real builder may extend the box across the
				// 180th meridian when that gives the narrower span.
				southwest = new LatLng(Math.min(southwest.latitude, point.latitude), Math.min(southwest.longitude, point.longitude));
				northeast = new LatLng(Math.max(northeast.latitude, point.latitude), Math.max(northeast.longitude, point.longitude));
			}
			return this;
		}

		/** Like the real builder, refuses to build bounds around no point. */
		public LatLngBounds build() {
			if (southwest == null)
				throw new IllegalStateException("no included points");
			return new LatLngBounds(southwest, northeast);
		}
	}
}
