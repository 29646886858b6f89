/*
 * Holds one staff member read from JSON. The title, name and function keys are all required, and a
 * missing one makes the constructor throw JSONException.
 */
package com.velrozo.kabeg.entities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Employee implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title;
	private String name;
	private String function;

	public Employee(JSONObject o) throws JSONException {
		title = o.getString("title");
		name = o.getString("name");
		function = o.getString("function");
	}

	public String getTitle() {
		return title;
	}

	public String getName() {
		return name;
	}

	public String getFunction() {
		return function;
	}
}
