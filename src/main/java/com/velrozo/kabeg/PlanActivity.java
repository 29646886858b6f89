/*
 * Shows the floor plan picture for one Place handed in by the starting intent. The place's name
 * becomes the screen title, and its id picks the image that an HTML img tag loads into a WebView.
 * A shrink button closes the screen the same way Back does.
 */
package com.velrozo.kabeg;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.velrozo.kabeg.entities.Place;
import com.velrozo.kabeg.helper.Helper;

public class PlanActivity extends FlurryActivity {

		public static final String EXTRA_PLACE = "place";
		private Place place;

		@Override
		public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);

	        // The caller must put a Place under EXTRA_PLACE; with no extras at all this line fails
	        // before anything is shown.
	        place = (Place)getIntent().getExtras().getSerializable(EXTRA_PLACE);
	        
	        // Needs place to be set first: an intent that has extras but no "place" entry leaves
	        // place null, and this line then fails.
	        setContentTitle(R.layout.plan, place.getName());
	        
	        WebView myWebView = (WebView) findViewById(R.id.webView1);
	        myWebView.setBackgroundColor(Color.TRANSPARENT);
	        // Wide viewport with overview mode first fits the whole 100%-wide image to the screen,
	        // and the built-in zoom lets the user enlarge it.
	        myWebView.getSettings().setLoadWithOverviewMode(true);
	        myWebView.getSettings().setBuiltInZoomControls(true);
	        myWebView.getSettings().setUseWideViewPort(true);
	        myWebView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
	        // The image address comes from the place id: id 7, for example, loads
	        // .../department/7.jpg.
	        Helper.loadHTML(myWebView, "<img width='100%' src=\"https://plans.example/pictures/department/"+place.getId()+".jpg\">");
	        
	        ImageButton shrinkButton = (ImageButton) findViewById(R.id.shrink);
	        shrinkButton.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
	}

}
