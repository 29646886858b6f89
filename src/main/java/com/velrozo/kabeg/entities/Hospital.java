/*
 * Builds a hospital from JSON, reading website, additional services and directions on top of
 * Organization's fields. Any missing key throws JSONException. The constructor always adds four
 * fixed categories and fills the descriptions of the last three from the JSON. Departments,
 * institutes, points and news start empty and are set later through their setters or by changing
 * the returned lists.
 */
package com.velrozo.kabeg.entities;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Hospital extends Organization {
	private static final long serialVersionUID = 1L;
	private String website;
	private String additional_services;
	private String directions;
	private ArrayList<Department> departments = new ArrayList<Department>();
	/**
	 * Institutes are stored as Department objects, so they carry the same hours and employee
	 * fields.
	 */
	private ArrayList<Department> institutes = new ArrayList<Department>();
	private ArrayList<Point> points = new ArrayList<Point>();
	private ArrayList<Category> categories = new ArrayList<Category>();
	private ArrayList<News> news = new ArrayList<News>();

	public Hospital(JSONObject o) throws JSONException {
		super(o);
		website = o.getString("website");
		additional_services = o.getString("additional_services");
		directions = o.getString("directions");

		// Categories

		categories.add(new Category("Allgemein"));
		categories.add(new Category("Aufnahme"));
		categories.add(new Category("Aufenthalt"));
		categories.add(new Category("Entlassung"));

		// The order of the adds above fixes these indices. Index 0, "Allgemein", gets no
		// description here, and indices 1 to 3 take c1_desc, c2_desc and c3_desc.
		categories.get(1).setDescription(o.getString("c1_desc"));

		categories.get(2).setDescription(o.getString("c2_desc"));
		categories.get(3).setDescription(o.getString("c3_desc"));

	}

	public ArrayList<Department> getDepartments() {
		return departments;
	}

	public void setDepartments(ArrayList<Department> departments) {
		this.departments = departments;
	}

	public ArrayList<Point> getPoints() {
		return points;
	}

	public void setPoints(ArrayList<Point> points) {
		this.points = points;
	}

	public ArrayList<Category> getCategories() {
		return categories;
	}

	public void setCategories(ArrayList<Category> categories) {
		this.categories = categories;
	}

	public ArrayList<Department> getInstitutes() {
		return institutes;
	}

	public void setInstitutes(ArrayList<Department> institutes) {
		this.institutes = institutes;
	}

	public String getAdditional_services() {
		return additional_services;
	}

	public void setAdditional_services(String additional_services) {
		this.additional_services = additional_services;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public ArrayList<News> getNews() {
		return news;
	}

	public void setNews(ArrayList<News> news) {
		this.news = news;
	}

	public String getDirections() {
		return directions;
	}

	public void setDirections(String directions) {
		this.directions = directions;
	}

}
