/*
 * Robolectric picks up each nested class through its @Implements target. The four empty ones
 * intercept no method, so calls on those framework classes run their own code. The last one
 * answers a single static framework check with a fixed value.
 */
package com.velrozo.kabeg;

import android.app.ActivityGroup;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric fakes tabs and never starts a tab's activity. These empty shadows, named in
 * robolectric.properties, take the place of its own, so the framework's TabActivity, TabHost and
 * LocalActivityManager run as on a phone and DetailActivity's tab screens are created.
 */
public class RealTabs {
	@Implements(ActivityGroup.class)
	public static class ActivityGroupShadow extends ShadowActivity {
	}

	@Implements(TabActivity.class)
	public static class TabActivityShadow extends ShadowActivity {
	}

	@Implements(TabHost.class)
	public static class TabHostShadow extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class TabSpecShadow {
	}

	/** The check an embedded activity's start makes asks a service Robolectric lacks. */
	@Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority", isInAndroidSdk = false)
	public static class SdkSandboxActivityAuthorityShadow {
		/**
		 * Returning false for every intent makes each embedded tab activity count as an ordinary
		 * activity start, whatever it names.
		 */
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			return false;
		}
	}
}
