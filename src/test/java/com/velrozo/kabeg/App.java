/*
 * Steps through the app under Robolectric. start builds the tab host, tab switches to a tab by tag
 * and returns its embedded screen, and tap finds a row by its text, clicks it and returns the
 * intent that started. open then builds the activity that intent names. Tests chain these calls,
 * for example open(tap(tab(start(), tag), row)), and rows turns a list into one |-separated string
 * for assertions.
 */
package com.velrozo.kabeg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Drives the app as a person would: starts it, switches tabs, taps rows and follows what opens.
 */
final class App {
	private App() {
	}

	static DetailActivity start() {
		return Robolectric.buildActivity(DetailActivity.class).setup().get();
	}

	/** Switches to the tab and returns its screen. */
	static Activity tab(DetailActivity detail, String tag) {
		detail.getTabHost().setCurrentTabByTag(tag);
		// Runs pending main-looper work so the tab's activity is created and resumed before it is
		// returned.
		idle();
		return detail.getLocalActivityManager().getCurrentActivity();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static ListView list(Activity screen) {
		return Launch.findList(screen.getWindow().getDecorView());
	}

	/** The text of every row the screen's list shows, a list header's left out. */
	static String rows(Activity screen) {
		ListView list = list(screen);
		StringBuilder rows = new StringBuilder();
		// Starts after the header views, because the adapter's positions count headers first, and
		// runs to the adapter's count, which includes them.
		for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++)
			rows.append(list.getAdapter().getItem(i)).append('|');
		return rows.toString();
	}

	/** Taps the row that shows the text, and returns what that started, or null. */
	static Intent tap(Activity screen, String row) {
		ListView list = list(screen);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Compares String.valueOf of the item, so a row matches on its toString and the first
			// match wins.
			if (String.valueOf(list.getAdapter().getItem(i)).equals(row)) {
				// Clicks with a null view; the listener gets the index as both the position and
				// the id.
				list.performItemClick(null, i, i);
				// Null when the click started nothing, such as a row that only shows a toast.
				return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			}
		}
		throw new AssertionError("no row " + row + " in " + rows(screen));
	}

	/** Opens the screen that an intent of the app names. */
	static Activity open(Intent intent) throws ClassNotFoundException {
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class), intent).setup().get();
	}
}
