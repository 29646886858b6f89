/*
 * Prints each tab of the app the way a phone reaches it. It asks the package manager for the app's
 * launcher activity, starts that as a TabActivity, and walks the tabs in order. For each tab it
 * selects it, lets the main looper run queued work so the tab's activity exists, and prints the
 * tag and title. It then prints every item of the first ListView found in that activity's views.
 */
package com.velrozo.kabeg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: does what a phone's launcher does, then shows each tab as a person would see
 * it. Run by: mvn -B -ntp test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Resolving rather than naming the class makes the run follow whatever activity the
		// manifest marks as launcher.
		ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		main.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
		TabActivity tabs = (TabActivity) Robolectric
				.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main)
				.setup().get();
		TabHost tabHost = tabs.getTabHost();
		for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
			tabHost.setCurrentTab(i);
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("== Tab " + tabHost.getCurrentTabTag() + ": "
					+ ((TextView) tabs.findViewById(R.id.title)).getText());
			ListView list = findList(tabs.getLocalActivityManager().getCurrentActivity().getWindow().getDecorView());
			for (int row = 0; row < list.getAdapter().getCount(); row++)
				System.out.println("   " + list.getAdapter().getItem(row));
		}
	}

	/**
	 * Searches depth first in child order and returns the first ListView met, or null when the
	 * tree holds none.
	 */
	static ListView findList(View view) {
		if (view instanceof ListView)
			return (ListView) view;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				ListView list = findList(((ViewGroup) view).getChildAt(i));
				if (list != null)
					return list;
			}
		}
		return null;
	}
}
