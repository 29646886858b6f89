/*
 * A Place parsed from JSON, plus an integer read from the required "type_id" key.
 */
package com.velrozo.kabeg.entities;

import org.json.JSONException;
import org.json.JSONObject;

public class Point extends Place {
	private static final long serialVersionUID = 1L;
	private Integer typeId;

	public Point(JSONObject o) throws JSONException {
		super(o);
		typeId = o.getInt("type_id");
	}

	public Integer getTypeId() {
		return typeId;
	}
}
