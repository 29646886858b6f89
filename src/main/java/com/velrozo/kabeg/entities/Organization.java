/*
 * Adds phone, fax and email, all required string keys, to a Place. hasContactInfo is true when any
 * of the three is non-empty. For example, empty phone and fax with a non-empty email gives true.
 */
package com.velrozo.kabeg.entities;

import org.json.JSONException;
import org.json.JSONObject;

public class Organization extends Place {
	private static final long serialVersionUID = 1L;
	private String phone;
	private String fax;
	private String email;

	public Organization(JSONObject o) throws JSONException {
		super(o);
		phone = o.getString("phone");
		fax = o.getString("fax");
		email = o.getString("email");
	}

	public String getPhone() {
		return phone;
	}

	public String getFax() {
		return fax;
	}

	public String getEmail() {
		return email;
	}

	public boolean hasContactInfo() {
		return phone.length() > 0 || fax.length() > 0 || email.length() > 0;
	}
}
