/*
 * A question and its long answer, read from the required keys question and long_answer. toString
 * returns the question, which the question list shows as row text.
 */
package com.velrozo.kabeg.entities;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Question implements Serializable {
	private static final long serialVersionUID = 1L;
	private String question;
	private String longAnswer;

	public Question(JSONObject o) throws JSONException {
		question = o.getString("question");
		longAnswer = o.getString("long_answer");
	}

	public String getQuestion() {
		return question;
	}

	public String getLongAnswer() {
		return longAnswer;
	}

	@Override
	public String toString() {
		return question;
	}
}
