/*
 * Robolectric tests of the hospital tab. Each test starts the app with App.start and switches to
 * the "Krankenhaus" tab. It then either checks the Intent a row tap yields, or opens that Intent
 * with App.open and inspects the resulting screen. Expected row strings end each label with "|".
 * The static html helper reads back what a screen gave its WebView, and ServicesActivityTest uses
 * it too.
 */
package com.velrozo.kabeg;

import static com.velrozo.kabeg.DetailActivityTest.assertText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HospitalActivityTest {

	@Test
	public void menuRowsOpenWhatTheyName() {
		Activity hospital = App.tab(App.start(), "Krankenhaus");
		assertEquals("Allgemeine Beschreibung|Abteilungen & Institute|Anreise & Navigation|Kontakt|Jobs|", App.rows(hospital));
		ListView list = App.list(hospital);
		// Position 2 is the third row, "Anreise & Navigation". Its row view must carry the
		// anreisen_icon drawable in its icon view.
		ImageView icon = (ImageView) list.getAdapter().getView(2, null, list).findViewById(R.id.icon);
		assertEquals(R.drawable.anreisen_icon, shadowOf(icon.getDrawable()).getCreatedFromResId());

		assertText(App.tap(hospital, "Allgemeine Beschreibung"), "Allgemeine Beschreibung",
				"<p>Das Klinikum Beispielstadt versorgt die Region mit allen wichtigen Fachrichtungen.</p>");
		// Rows that open their own screen are checked only by the class named in the tapped
		// Intent; those screens aren't started here.
		assertEquals(DepartmentsActivity.class.getName(), App.tap(hospital, "Abteilungen & Institute").getComponent().getClassName());
		assertEquals(ArrivalActivity.class.getName(), App.tap(hospital, "Anreise & Navigation").getComponent().getClassName());
		assertEquals(HospitalContactActivity.class.getName(), App.tap(hospital, "Kontakt").getComponent().getClassName());
		assertEquals(CategoryActivity.class.getName(), App.tap(hospital, "Jobs").getComponent().getClassName());
	}

	@Test
	public void textPageShowsTitleAndHtml() throws Exception {
		Activity page = App.open(App.tap(App.tab(App.start(), "Krankenhaus"), "Allgemeine Beschreibung"));
		assertEquals("Allgemeine Beschreibung", DetailActivityTest.title(page));
		assertEquals("<p>Das Klinikum Beispielstadt versorgt die Region mit allen wichtigen Fachrichtungen.</p>", html(page, R.id.webView1));
	}

	@Test
	public void contactRowsDialWriteAndOpenTheWebsite() throws Exception {
		Activity contact = App.open(App.tap(App.tab(App.start(), "Krankenhaus"), "Kontakt"));
		assertEquals("Kontaktdaten|Telefon|Fax|E-Mail|Webseite|", App.rows(contact));
		// Contact rows yield Intents whose data carries the scheme: tel for the phone, mailto for
		// e-mail, and the plain URL for the website.
		assertEquals("tel:+43 512 0000", App.tap(contact, "Telefon").getDataString());
		assertEquals("mailto:info@klinikum.example", App.tap(contact, "E-Mail").getDataString());
		assertEquals("https://klinikum.example", App.tap(contact, "Webseite").getDataString());
	}

	@Test
	public void faxTapOpensNothing() throws Exception {
		Activity contact = App.open(App.tap(App.tab(App.start(), "Krankenhaus"), "Kontakt"));
		// A null result means tapping the fax row started nothing.
		assertNull(App.tap(contact, "Fax"));
	}

	@Test
	public void arrivalShowsDirectionsAndStartsNavigation() throws Exception {
		Activity arrival = App.open(App.tap(App.tab(App.start(), "Krankenhaus"), "Anreise & Navigation"));
		assertEquals("<p>Mit dem Bus Linie 5 bis zur Haltestelle Klinikum.</p>", html(arrival, R.id.html));
		// This first click runs while Robolectric only records started Intents without resolving
		// them, so the navigation Intent can be read back as is.
		arrival.findViewById(R.id.button1).performClick();
		Intent navigation = shadowOf(arrival).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, navigation.getAction());
		assertEquals("google.navigation:ll=47.2647,11.3955", navigation.getDataString());

		// With nothing to handle it, the button asks for Google Maps.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		arrival.findViewById(R.id.button1).performClick();
		assertEquals("Zur Navigation bitte Google Maps installieren.", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Returns the data of the last loadDataWithBaseURL call on the WebView with the given id. HTML
	 * loaded any other way is not seen by these checks.
	 */
	static String html(Activity screen, int webView) {
		return shadowOf((WebView) screen.findViewById(webView)).getLastLoadDataWithBaseURL().data;
	}
}
