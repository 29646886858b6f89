/*
 * Stand-in for the Google Maps Android API v2, which needs Google Play services, a device service
 * that is not here. Not a renderer: the map keeps its markers and camera, and its fragment lists
 * the markers.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

/**
 * Shows its map's markers as a list, one line each with the marker's icon, title and snippet. A tap
 * on a line stands for a tap on that marker's info window.
 */
public class SupportMapFragment extends Fragment {
	private final GoogleMap map = new GoogleMap();

	/**
	 * Always returns the same map and never null, while the real getMap can return null until the
	 * fragment's view is ready or without Google Play services.
	 */
	public GoogleMap getMap() {
		return map;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ListView list = new ListView(inflater.getContext());
		map.adapter = new ArrayAdapter<Marker>(inflater.getContext(), android.R.layout.simple_list_item_1, map.markers) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView line = (TextView) super.getView(position, convertView, parent);
				line.setCompoundDrawablesWithIntrinsicBounds(getItem(position).getIcon().getResourceId(), 0, 0, 0);
				return line;
			}
		};
		list.setAdapter(map.adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				map.infoWindowClicked(map.markers.get(position));
			}
		});
		return list;
	}
}
