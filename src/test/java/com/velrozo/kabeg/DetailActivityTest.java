/*
 * Checks the tab host: five tabs with their labels and icons, the background that marks the
 * current tab, and the title and log entries a tab switch produces. It also checks that pausing
 * and resuming rebuilds the current tab from the shared data. The News, Aufenthalt and Fragen tabs
 * are checked too, each opening its rows as text pages. title, assertText and logged are shared
 * with the other test classes.
 */
package com.velrozo.kabeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.velrozo.kabeg.entities.Question;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

	@Test
	public void startShowsFiveTabsAndMarksTheCurrentOne() {
		DetailActivity detail = App.start();
		TabWidget tabs = detail.getTabHost().getTabWidget();
		int[] icons = { R.drawable.hospital_icon, R.drawable.news_icon, R.drawable.services_icon,
				R.drawable.people_icon, R.drawable.questions_icon };
		String labels = "";
		for (int i = 0; i < tabs.getChildCount(); i++) {
			labels += ((TextView) tabs.getChildAt(i).findViewById(android.R.id.title)).getText() + "|";
			ImageView icon = (ImageView) tabs.getChildAt(i).findViewById(android.R.id.icon);
			// Each tab's icon is compared by the resource it was created from, in tab order.
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		assertEquals("Krankenhaus|News|Karte|Aufenthalt|Fragen|", labels);
		assertEquals("Klinikum Beispielstadt", title(detail));

		App.tab(detail, "News");
		assertEquals("News", title(detail));
		// The tab left behind turns black and the selected tab dark gray.
		assertEquals(Color.BLACK, ((ColorDrawable) tabs.getChildAt(0).getBackground()).getColor());
		assertEquals(Color.DKGRAY, ((ColorDrawable) tabs.getChildAt(1).getBackground()).getColor());
		assertTrue(logged("MenuItem News {hospital_id=1}"));
		assertTrue(logged("session start DetailActivity"));
	}

	@Test
	public void comingBackToTheForegroundUpdatesTheCurrentTab() throws Exception {
		ActivityController<DetailActivity> controller = Robolectric.buildActivity(DetailActivity.class).setup();
		Activity questions = App.tab(controller.get(), "Fragen");
		((MyApp) questions.getApplicationContext()).getCurrentHospital().getCategories().get(0).getQuestions()
				.add(new Question(new JSONObject("{question: 'Gibt es WLAN?', long_answer: 'Ja.'}")));
		// Pausing and resuming makes the current tab rebuild, and idle lets that work run before
		// the rows are read.
		controller.pause().resume();
		App.idle();
		// The new question shows at the end, after the questions from the data.
		assertTrue(App.rows(questions).endsWith("|Gibt es WLAN?|"));
	}

	@Test
	public void newsOpenAsTextPages() {
		Activity news = App.tab(App.start(), "News");
		assertEquals("Neue Besuchszeiten|Tag der offenen Tür|", App.rows(news));
		assertText(App.tap(news, "Tag der offenen Tür"), "Tag der offenen Tür", "<p>Am Samstag öffnet das Klinikum seine Türen.</p>");
	}

	@Test
	public void stayCategoriesOpenTheirDescription() {
		Activity stay = App.tab(App.start(), "Aufenthalt");
		assertEquals("Aufnahme|Aufenthalt|Entlassung|", App.rows(stay));
		assertText(App.tap(stay, "Aufnahme"), "Aufnahme", "<p>Bitte bringen Sie Ihre e-card und Befunde zur Aufnahme mit.</p>");
	}

	@Test
	public void questionsOpenTheirLongAnswer() {
		DetailActivity detail = App.start();
		Activity questions = App.tab(detail, "Fragen");
		// The tab host's title comes from the current tab, here the Fragen tab.
		assertEquals("Fragen und Antworten", title(detail));
		assertEquals("Wo kann ich parken?|Darf ich Blumen mitbringen?|", App.rows(questions));
		assertText(App.tap(questions, "Wo kann ich parken?"), "Wo kann ich parken?", "<p>Im Parkhaus an der Einfahrt Nord.</p>");
	}

	static String title(Activity screen) {
		// Reads the custom title view by its id, so it works for any screen whose layout has
		// R.id.title.
		return ((TextView) screen.findViewById(R.id.title)).getText().toString();
	}

	static void assertText(Intent page, String title, String text) {
		// Every text page goes to LoremActivity, so checking the class and both extras covers the
		// whole page.
		assertEquals(LoremActivity.class.getName(), page.getComponent().getClassName());
		assertEquals(title, page.getStringExtra("title"));
		assertEquals(text, page.getStringExtra("text"));
	}

	static boolean logged(String message) {
		// Searches only the logs under the tag FlurryAgent, and the message must match exactly.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FlurryAgent")) {
			if (item.msg.equals(message))
				return true;
		}
		return false;
	}
}
