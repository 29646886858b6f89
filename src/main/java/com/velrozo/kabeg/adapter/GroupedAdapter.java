/*
 * Lets ValueAdapter's titled sections hold any objects instead of only ValueAdapter.Item. Rows
 * whose view type is 0 are still drawn by ValueAdapter. Every other row is inflated here from the
 * plain row layout and shows the item's toString().
 */
package com.velrozo.kabeg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrozo.kabeg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ValueAdapter's titled sections for any items: each item row shows the item's toString(), and
 * getItem returns the item itself.
 */
public class GroupedAdapter extends ValueAdapter {
	private LayoutInflater inflater;

	// ValueAdapter only reads the items of each section (an ArrayList) as objects, so any item
	// type can pass.
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public GroupedAdapter(Context context, List<List<? extends Object>> items, List<Object> titles) {
		// Copies the item lists into a raw ArrayList so the constructor's parameter type matches.
		// Item types are not checked here; the parent class casts items only when it reads them.
		super(context, new ArrayList(items), new ArrayList<Object>(titles));
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows of type 0 keep ValueAdapter's own drawing; only the other types are drawn below.
		if (getItemViewType(position) == 0)
			return super.getView(position, convertView, parent);
		View v = convertView;
		if (v == null) {
			// A recycled view is reused as it is, so the row layout's root must be a TextView for
			// the cast that follows.
			v = inflater.inflate(R.layout.row, null);
		}
		((TextView) v).setText(getItem(position).toString());
		return v;
	}
}
