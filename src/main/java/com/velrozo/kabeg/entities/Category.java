/*
 * Names a group of content and holds an optional description, set after construction, plus its
 * list of questions. toString returns the name, which list rows show.
 */
package com.velrozo.kabeg.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	/**
	 * Stays null until setDescription is called; PatientsActivity lists only categories where it
	 * was set.
	 */
	private String description;
	/**
	 * Returned live by getQuestions, so callers add questions to it directly.
	 */
	private ArrayList<Question> questions = new ArrayList<Question>();

	public Category(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<Question> getQuestions() {
		return questions;
	}

	@Override
	public String toString() {
		return name;
	}
}
