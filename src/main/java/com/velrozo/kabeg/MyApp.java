/*
 * Parses the bundled data.json once, when the application starts, and keeps the result in memory
 * for every screen. It holds one hospital with its departments, institutes, points, news and
 * questions, a list of types with one selection flag each, and job categories keyed by id. Screens
 * reach this state by casting getApplicationContext() to MyApp and read or change the same
 * objects, so one screen's change is seen by the others. triggerUpdate then broadcasts so
 * registered screens rebuild. A malformed or incomplete file stops startup with an
 * IllegalStateException.
 */
package com.velrozo.kabeg;

import android.app.Application;
import android.content.Intent;
import android.util.SparseArray;

import com.velrozo.kabeg.entities.Department;
import com.velrozo.kabeg.entities.Employee;
import com.velrozo.kabeg.entities.Hospital;
import com.velrozo.kabeg.entities.Job;
import com.velrozo.kabeg.entities.Jobcategory;
import com.velrozo.kabeg.entities.News;
import com.velrozo.kabeg.entities.Point;
import com.velrozo.kabeg.entities.Question;
import com.velrozo.kabeg.entities.Type;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

/**
 * Holds the data that ships in res/raw/data.json, read once at start.
 */
public class MyApp extends Application {
	private Hospital currentHospital;
	private ArrayList<Type> types = new ArrayList<Type>();
	private boolean[] selectedTypes;
	private SparseArray<Jobcategory> jobs = new SparseArray<Jobcategory>();

	@Override
	public void onCreate() {
		super.onCreate();
		Scanner scanner = new Scanner(getResources().openRawResource(R.raw.data), "UTF-8");
		try {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file as one token; an empty file would make next() throw NoSuchElementException
			// instead.
			load(new JSONObject(scanner.useDelimiter("\\A").next()));
		} catch (JSONException e) {
			// onCreate cannot throw the checked JSONException, so it is wrapped unchecked, and the
			// app fails at launch rather than running without data.
			throw new IllegalStateException("res/raw/data.json", e);
		} finally {
			scanner.close();
		}
	}

	private void load(JSONObject data) throws JSONException {
		// Every key is read with a get method and is therefore required: a missing key throws
		// JSONException and aborts startup.
		JSONObject h = data.getJSONObject("hospital");
		currentHospital = new Hospital(h);
		// Departments and institutes share one parser and are added straight into the hospital's
		// own lists.
		addDepartments(h.getJSONArray("departments"), currentHospital.getDepartments());
		addDepartments(h.getJSONArray("institutes"), currentHospital.getInstitutes());
		JSONArray a = h.getJSONArray("points");
		for (int i = 0; i < a.length(); i++)
			currentHospital.getPoints().add(new Point(a.getJSONObject(i)));
		a = h.getJSONArray("news");
		for (int i = 0; i < a.length(); i++)
			currentHospital.getNews().add(new News(a.getJSONObject(i)));
		// The questions belong to the first category, the one the Fragen tab shows.
		a = h.getJSONArray("questions");
		for (int i = 0; i < a.length(); i++)
			currentHospital.getCategories().get(0).getQuestions().add(new Question(a.getJSONObject(i)));

		a = data.getJSONArray("types");
		for (int i = 0; i < a.length(); i++)
			types.add(new Type(a.getJSONObject(i)));
		// Sized only after all types are read, so the flags line up with getTypes() index for
		// index, and every type starts selected.
		selectedTypes = new boolean[types.size()];
		Arrays.fill(selectedTypes, true);

		a = data.getJSONArray("jobcategories");
		for (int i = 0; i < a.length(); i++) {
			JSONObject o = a.getJSONObject(i);
			// Jobcategory has no JSON constructor, so its fields are set one by one here.
			Jobcategory c = new Jobcategory();
			c.setName(o.getString("name"));
			c.setDescription(o.getString("description"));
			c.setHasListing(o.getBoolean("has_listing"));
			JSONArray j = o.getJSONArray("jobs");
			for (int k = 0; k < j.length(); k++)
				c.getJobs().add(new Job(j.getJSONObject(k)));
			// Keyed by the JSON id, not by position; a repeated id replaces the earlier category.
			jobs.put(o.getInt("id"), c);
		}
	}

	private void addDepartments(JSONArray a, ArrayList<Department> list) throws JSONException {
		for (int i = 0; i < a.length(); i++) {
			Department d = new Department(a.getJSONObject(i));
			JSONArray e = a.getJSONObject(i).getJSONArray("employees");
			for (int k = 0; k < e.length(); k++)
				d.getEmployees().add(new Employee(e.getJSONObject(k)));
			list.add(d);
		}
	}

	public Hospital getCurrentHospital() {
		return currentHospital;
	}

	public ArrayList<Type> getTypes() {
		// Returns the live list, so callers share it with every other screen.
		return types;
	}

	/**
	 * One flag per type, in getTypes() order. The filter dialog writes into this array.
	 */
	public boolean[] getSelectedTypes() {
		// This is the array itself, not a copy, so writes by the caller change the shared
		// selection directly.
		return selectedTypes;
	}

	public SparseArray<Jobcategory> getJobs() {
		return jobs;
	}

	/**
	 * Tells every screen that registered for "update" to rebuild its content.
	 */
	public void triggerUpdate() {
		// The intent carries only the action "update"; a screen is rebuilt only if it registered a
		// receiver for that action.
		sendBroadcast(new Intent("update"));
	}
}
