/*
 * A job category whose name, description, listing flag and jobs are filled in through setters. It
 * has no JSON constructor and is not Serializable. toString returns the name, which list rows
 * show.
 */
package com.velrozo.kabeg.entities;

import java.util.ArrayList;

public class Jobcategory {
	private String name;
	private String description;
	/**
	 * Read from the JSON key has_listing; it says whether the category has a job listing at all,
	 * whatever its jobs list holds.
	 */
	private boolean hasListing;
	/**
	 * Returned live by getJobs, which the loader fills one job at a time.
	 */
	private ArrayList<Job> jobs = new ArrayList<Job>();

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public boolean isHasListing() {
		return hasListing;
	}

	public void setHasListing(boolean hasListing) {
		this.hasListing = hasListing;
	}

	public ArrayList<Job> getJobs() {
		return jobs;
	}

	@Override
	public String toString() {
		return name;
	}
}
