/*
 * Shows a text page from the "title" and "text" extras; the jobs, news, stay, questions and
 * hospital description screens all start it with these two keys.
 */
package com.velrozo.kabeg;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import com.velrozo.kabeg.helper.Helper;

/**
 * Text page: the "title" extra in the title bar, the "text" extra as HTML.
 */
public class LoremActivity extends FlurryActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentTitle(R.layout.lorem, getIntent().getStringExtra("title"));
	    
	    WebView myWebView = (WebView) findViewById(R.id.webView1);
	    // Made transparent so the layout behind the web view shows through around the loaded HTML.
	    myWebView.setBackgroundColor(Color.TRANSPARENT);
	    Helper.loadHTML(myWebView, getIntent().getStringExtra("text"));
	}
}
