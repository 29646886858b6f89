/*
 * Checks the job category screen reached from the Krankenhaus tab's Jobs row. It covers the
 * category rows and their order, and the all-jobs row that lists every job sorted by title. It
 * also checks that a listing category with no jobs only shows a toast, and that a category without
 * a listing opens its description as a text page.
 */
package com.velrozo.kabeg;

import static com.velrozo.kabeg.DetailActivityTest.assertText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

	private static Activity categories() throws Exception {
		return App.open(App.tap(App.tab(App.start(), "Krankenhaus"), "Jobs"));
	}

	@Test
	public void allJobsListsEveryJobSorted() throws Exception {
		Activity categories = categories();
		// The all-jobs row comes last, after the categories read from the data.
		assertEquals("Pflege|Ärztinnen und Ärzte|Verwaltung|Initiativbewerbung|Alle Stellenausschreibungen|", App.rows(categories));
		Activity jobs = App.open(App.tap(categories, "Alle Stellenausschreibungen"));
		// Jobs from different categories are merged into one alphabetical list.
		assertEquals("Assistenzarzt Radiologie|Diplomierte Pflegekraft|Pflegeassistenz|", App.rows(jobs));
		assertText(App.tap(jobs, "Pflegeassistenz"), "Pflegeassistenz", "<p>Teilzeit, Innere Medizin.</p>");
	}

	@Test
	public void listingWithoutJobsShowsToastAndCategoryWithoutListingItsDescription() throws Exception {
		Activity categories = categories();
		// Null means the tap started no activity.
		assertNull(App.tap(categories, "Verwaltung"));
		assertEquals("Derzeit keine Stellenausschreibung verfügbar.", ShadowToast.getTextOfLatestToast());
		// A category without a listing opens its own name and description as the page.
		assertText(App.tap(categories, "Initiativbewerbung"), "Initiativbewerbung", "<p>Senden Sie uns Ihre Bewerbung.</p>");
	}
}
