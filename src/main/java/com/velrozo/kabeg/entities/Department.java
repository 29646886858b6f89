/*
 * Adds opening and visiting hours to an Organization, read from the JSON keys "opening_hours" and
 * "visiting_hours". getString throws JSONException if either key is missing. The employee list
 * starts empty and is filled only through setEmployees or by changing the returned list.
 */
package com.velrozo.kabeg.entities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Department extends Organization {
	private static final long serialVersionUID = 1L;
	private String visitingHours;
	private String openingHours;
	private ArrayList<Employee> employees = new ArrayList<Employee>();

	public Department(JSONObject o) throws JSONException {
		super(o);
		setVisitingHours(o.getString("visiting_hours"));
		setOpeningHours(o.getString("opening_hours"));

	}

	public String getVisitingHours() {
		return visitingHours;
	}

	public void setVisitingHours(String visitingHours) {
		this.visitingHours = visitingHours;
	}

	public String getOpeningHours() {
		return openingHours;
	}

	public void setOpeningHours(String openingHours) {
		this.openingHours = openingHours;
	}

	public ArrayList<Employee> getEmployees() {
		return employees;
	}

	public void setEmployees(ArrayList<Employee> employees) {
		this.employees = employees;
	}

	public boolean hasOpeningHours() {
		// True only for a non-null, non-empty string, so a blank value counts as no hours.
		return (getOpeningHours() != null && getOpeningHours().length() > 0);

	}

	public boolean hasVisitingHours() {
		return (getVisitingHours() != null && getVisitingHours().length() > 0);
	}
}
