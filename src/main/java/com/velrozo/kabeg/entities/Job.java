/*
 * A News read from the same title and text keys, kept as its own type for job listings.
 */
package com.velrozo.kabeg.entities;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A job listing: a title and its text, read like a news item.
 */
public class Job extends News {
	private static final long serialVersionUID = 1L;

	public Job(JSONObject o) throws JSONException {
		super(o);
	}
}
