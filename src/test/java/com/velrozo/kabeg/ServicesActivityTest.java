/*
 * Robolectric tests of the map tab and the point screens it leads to. The map fragment lists each
 * marker as a "title: snippet" line with its icon. Filter items switch types by index in the order
 * the markers first appear: 0 Cafeteria, 1 Parkhaus, 2 Bankomat, as the rows after each toggle
 * show. Confirming or cancelling the dialog both keep the choice.
 */
package com.velrozo.kabeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.velrozo.kabeg.entities.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ServicesActivityTest {

	/** Opens the filter dialog and switches the type at the index. */
	private static AlertDialog toggleType(Activity map, int type) {
		map.findViewById(R.id.categoriesButton).performClick();
		// Idling runs queued main-looper work so the dialog is showing before it is fetched.
		App.idle();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Angezeigte Kategorien", shadowOf(dialog).getTitle());
		// Clicking the item at that position flips that type's check; the dialog stays open until
		// the caller confirms or cancels it.
		dialog.getListView().performItemClick(null, type, type);
		return dialog;
	}

	@Test
	public void markersShowTheSelectedTypesAndOpenTheirPoint() throws Exception {
		DetailActivity detail = App.start();
		Activity map = App.tab(detail, "Karte");
		assertEquals("Services für Sie", DetailActivityTest.title(detail));
		assertEquals("Cafeteria: Haus A, Erdgeschoss|Parkhaus: Einfahrt Nord|Bankomat: Haupteingang|", App.rows(map));
		ListView lines = App.list(map);
		int[] pins = { R.drawable.pin_1, R.drawable.pin_2, R.drawable.marker };
		for (int i = 0; i < pins.length; i++) {
			// Each line is the TextView the map fragment builds, with the marker's icon as its
			// left compound drawable, index 0.
			TextView line = (TextView) lines.getAdapter().getView(i, null, lines);
			assertEquals(pins[i], shadowOf(line.getCompoundDrawables()[0]).getCreatedFromResId());
		}

		toggleType(map, 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		App.idle();
		assertEquals("Cafeteria: Haus A, Erdgeschoss|Bankomat: Haupteingang|", App.rows(map));

		// A row tap stands for a tap on that marker's info window. Here it yields a PointActivity
		// Intent carrying the Point under "point".
		Intent point = App.tap(map, "Bankomat: Haupteingang");
		assertEquals(PointActivity.class.getName(), point.getComponent().getClassName());
		assertEquals("Bankomat", ((Point) point.getSerializableExtra("point")).getName());
	}

	@Test
	public void cancelledFilterRedrawsToo() {
		Activity map = App.tab(App.start(), "Karte");
		toggleType(map, 0).cancel();
		App.idle();
		assertEquals("Parkhaus: Einfahrt Nord|Bankomat: Haupteingang|", App.rows(map));

		// With every type switched off, no marker is left to fit the camera to.
		toggleType(map, 1).cancel();
		toggleType(map, 2).cancel();
		App.idle();
		assertEquals("", App.rows(map));
	}

	@Test
	public void pointShowsItsPlaceAndOpensTheFullMap() throws Exception {
		Activity point = App.open(App.tap(App.tab(App.start(), "Karte"), "Cafeteria: Haus A, Erdgeschoss"));
		assertEquals("Cafeteria", DetailActivityTest.title(point));
		assertEquals("Cafeteria", ((TextView) point.findViewById(R.id.name)).getText().toString());
		assertEquals("Haus A, Erdgeschoss", ((TextView) point.findViewById(R.id.location)).getText().toString());
		assertEquals("<p>Frühstück und Mittagsmenü.</p>", HospitalActivityTest.html(point, R.id.description));
		assertEquals("Cafeteria: Haus A, Erdgeschoss|", App.rows(point));

		// On the point screen the categoriesButton id opens a second map screen showing the same
		// single marker.
		point.findViewById(R.id.categoriesButton).performClick();
		Activity fullMap = App.open(shadowOf(point).getNextStartedActivity());
		assertEquals("Cafeteria", DetailActivityTest.title(fullMap));
		assertEquals("Cafeteria: Haus A, Erdgeschoss|", App.rows(fullMap));
		// The shrink button closes that map screen by finishing its activity.
		fullMap.findViewById(R.id.shrink).performClick();
		assertTrue(fullMap.isFinishing());
	}
}
