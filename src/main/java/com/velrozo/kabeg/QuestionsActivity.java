/*
 * Lists the questions of one category of the current hospital, taken from the application object.
 * A tap opens LoremActivity with the question as its title and the long answer as its text.
 * onCreate attaches the click listener and then fills the list through update. register and
 * unRegister bracket the time between resume and pause.
 */
package com.velrozo.kabeg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.velrozo.kabeg.entities.Hospital;
import com.velrozo.kabeg.entities.Question;

import java.util.ArrayList;

public class QuestionsActivity extends FlurryActivity implements AdapterView.OnItemClickListener {

		/**
		 * Nothing here reassigns this, so only the first category is shown, and a hospital with no
		 * categories makes get fail in update.
		 */
		private int categoryId = 0;
	
		@Override
		protected void onResume() {
			super.onResume();
			setTitle("Fragen und Antworten");
			register();
		}
		
		@Override
		public void update() { 
			Hospital hospital = ((MyApp)this.getApplicationContext()).getCurrentHospital();
			ArrayList<Question> questions = hospital.getCategories().get(categoryId).getQuestions();
			final ListView lv = (ListView) findViewById(R.id.list);
			// Each row shows a question's toString, but the items stay Question objects, which
			// onItemClick casts back.
			ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(this, R.layout.row, questions.toArray());
			lv.setAdapter(adapter);
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.list);
			
			final ListView lv = (ListView) findViewById(R.id.list);
			lv.setOnItemClickListener(this);
			
			update();
		}
		
		@Override
		protected void onPause() {
			super.onPause();
			unRegister();
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) { 
			// getItemAtPosition returns the adapter's item, which is a Question, so the cast
			// holds.
			Question q = (Question)parent.getItemAtPosition(position);
			Intent i = new Intent(this,LoremActivity.class);
			i.putExtra("title", q.getQuestion());
			i.putExtra("text", q.getLongAnswer());
			startActivity(i);
		}
}
