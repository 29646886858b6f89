/*
 * Base record for anything with a place, read from JSON: id, name, description, location text and
 * coordinates, all required keys. Subclasses call this constructor first and read their own keys
 * after it. toString returns the name, which list rows show.
 */
package com.velrozo.kabeg.entities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Place implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * getInt always fills this, so getId never returns null on a constructed Place.
	 */
	private Integer id;
	private String name;
	private String description;
	private String location;
	private double latitude;
	private double longitude;

	public Place(JSONObject o) throws JSONException {
		id = o.getInt("id");
		name = o.getString("name");
		description = o.getString("description");
		location = o.getString("location");
		// Latitude and longitude are read as plain doubles; a missing key throws rather than
		// defaulting to zero.
		latitude = o.getDouble("latitude");
		longitude = o.getDouble("longitude");
	}

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getLocation() {
		return location;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public String toString() {
		return name;
	}
}
