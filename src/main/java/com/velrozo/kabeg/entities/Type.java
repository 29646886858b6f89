/*
 * A serializable name and integer id read from the JSON keys "name" and "id". A missing key throws
 * JSONException.
 */
package com.velrozo.kabeg.entities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Type implements Serializable {
	private String name;
	private Integer id;

	private static final long serialVersionUID = 1L;

	public Type(JSONObject o) throws JSONException {
		name = o.getString("name");
		id = o.getInt("id");
	}

	public String getName() {
		return name;
	}

	public Integer getId() {
		return id;
	}

}
