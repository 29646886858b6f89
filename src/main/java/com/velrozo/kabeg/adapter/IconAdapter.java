/*
 * Pairs two parallel lists by position: items give each row's text and its getItem value, and
 * icons give the image beside it. The row count follows items only. icons must therefore have at
 * least as many entries, or getView throws for rows past its end. Item ids are simply the
 * positions.
 */
package com.velrozo.kabeg.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrozo.kabeg.R;

import java.util.ArrayList;

/**
 * A menu: one row per label, with the icon of the same index beside it.
 */
public class IconAdapter extends BaseAdapter {
	private ArrayList<Object> items;
	/**
	 * Starts empty, so drawing any row before setIcons throws IndexOutOfBoundsException.
	 */
	private ArrayList<Drawable> icons = new ArrayList<Drawable>();
	private LayoutInflater inflater;

	public IconAdapter(Context context, ArrayList<Object> items) {
		// The caller's list is kept, not copied, so later changes to it change the rows; call
		// notifyDataSetChanged after such a change.
		this.items = items;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setIcons(ArrayList<Drawable> icons) {
		// Replaces the whole icon list; entry i is drawn on row i.
		this.icons = icons;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
		if (v == null) {
			// A recycled menu_row is reused, and both its icon and its text are overwritten below,
			// so no value from the earlier row remains.
			v = inflater.inflate(R.layout.menu_row, null);
		}
		((ImageView) v.findViewById(R.id.icon)).setImageDrawable(icons.get(position));
		((TextView) v.findViewById(R.id.text)).setText(items.get(position).toString());
		return v;
	}
}
