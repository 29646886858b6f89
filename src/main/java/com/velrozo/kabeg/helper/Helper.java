package com.velrozo.kabeg.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Toast;

import com.velrozo.kabeg.R;

public class Helper {
	/*
	* Loads the passed HTML string into the WebView.
	* */
	public static void loadHTML(WebView webView, String html) {
		String mime = "text/html";
		String encoding = "UTF-8";

		// The content is read as UTF-8 HTML, and the given base URL is used to resolve relative
		// links.
		webView.loadDataWithBaseURL("fake://fake.de", html, mime, encoding,
				null);
	}

	/*
	* Open a URL
	* */
	public static void openURL(Context context, String url, String error) {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			context.startActivity(i);
		} catch (Exception e) {
			// Error/Exception while launching the URL
			if (error != null) {
				Toast.makeText(context, error, Toast.LENGTH_LONG).show();
			}
		}

	}
	/*
	* Open a URL, similar to the above method.
	* This time, we don't want to report any error
	* */
	public static void openURL(Context context, String url) {
		openURL(context, url, null);
	}

	/*
	 * Collects the values of a SparseArray into an array
	 */
	public static Object[] sparseToArray(SparseArray<?> sparseArray) {
		// Values come in ascending key order, and the keys themselves are dropped.
		Object[] children = new Object[sparseArray.size()];
		for (int i = 0; i < sparseArray.size(); i++)
			children[i] = sparseArray.valueAt(i);
		return children;
	}

	public static void doResize(final View listView, Activity context) {

		View v = context.findViewById(R.id.superdumper);
		// The spacer fills the gap below the list. For example, 800 - 600 gives a height of 200.
		// The result is negative if the list ends below superdumper.
		int h = v.getBottom() - listView.getBottom();
		context.findViewById(R.id.spacer).getLayoutParams().height = h;
		context.findViewById(R.id.spacer).requestLayout();
	}

	public static void registerResize(final View listView,
			final Activity context) {
		// Bottoms are only known after layout. The listener removes itself, so the resize runs
		// once, on the first layout pass.
		listView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						ViewTreeObserver obs = listView.getViewTreeObserver();

						// Remove yourself:
						obs.removeGlobalOnLayoutListener(this);
						Helper.doResize(listView, context);

					}
				});

	};

}
