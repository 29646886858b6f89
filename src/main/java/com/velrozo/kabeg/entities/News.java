/*
 * A titled text read from the JSON keys title and text, both required. toString returns the title,
 * which the news and job lists show as row text.
 */
package com.velrozo.kabeg.entities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class News implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title;
	private String text;

	public News(JSONObject o) throws JSONException {
		title = o.getString("title");
		text = o.getString("text");
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	@Override
	public String toString() {
		return title;
	}
}
