package com.velrozo.kabeg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Base activity: a custom title helper, a Flurry session per start and stop, an opt-in "update"
 * broadcast receiver and lazy map setup.
 */
public abstract class FlurryActivity extends FragmentActivity {
	public static final String FLURRY_KEY = "YOUR_FLURRY_API_KEY";
	
    /**
     * Must run before any content is set, because requestFeature fails once setContentView has
     * been called.
     */
    public void setContentTitle(int layout, String title) {
    	getWindow().requestFeature(Window.FEATURE_CUSTOM_TITLE);
	    setContentView(layout);
	    getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
	        R.layout.window_title);
	    TextView t=(TextView)findViewById(R.id.title);
	    t.setText(title);
    }
    
	@Override
	public void onStart() {
	    super.onStart();
	    FlurryAgent.onStartSession(this, FLURRY_KEY);
	}
	
	@Override
	public void onStop() {
	    super.onStop();
	    FlurryAgent.onEndSession(this);
	}
	
	/**
	 * Subclasses opt in by calling register() in onResume and unRegister() in onPause.
	 * Unregistering a receiver that was never registered throws.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
	    @Override
	    public void onReceive(Context context, Intent intent) {
	    	System.err.println("update received");
	      update();
	    }
	  };

	public void register() {
		registerReceiver(broadcastReceiver, new IntentFilter("update"));
	}

	public void unRegister() {
		unregisterReceiver(broadcastReceiver);
    }
		
    /**
     * Does nothing by default. Subclasses override it to rebuild their content.
     */
    public void update() {
    	
    }
    
    // MAP RELATED
  	protected GoogleMap map=null;
  	
  	protected void setUpMapIfNeeded() {
  	    // Do a null check to confirm that we have not already instantiated the map.
  	    if (map == null) {
  	        // Try to obtain the map from the SupportMapFragment.
  	        map = ((SupportMapFragment) getSupportFragmentManager()
  	                            .findFragmentById(R.id.map))
  	                            .getMap();
  	        // Check if we were successful in obtaining the map.
  	        if (map != null) {
  	            setUpMap();
  	        }
  	    }
  	}

  	/**
  	* This is where we can add markers or lines, add listeners or move the camera.
  	* This should only be called once and when we are sure that {@link #map} is not null.
  	*/
  	protected void setUpMap() {
System.err.println("EMPTY setUpMap");
  	}

}
