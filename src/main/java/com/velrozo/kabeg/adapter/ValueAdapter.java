/*
 * Turns titled groups of items into one flat list for a ListView. A parallel list marks each row
 * as type 0 (header) or type 1 (item). The constructor builds both lists once. getView,
 * getItemViewType and isEnabled then read them by position, so a header row uses the header layout
 * and can't be selected, while an item row shows text and detail.
 */
package com.velrozo.kabeg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrozo.kabeg.R;

import java.util.ArrayList;

public class ValueAdapter extends BaseAdapter {
	private ArrayList<ArrayList<ValueAdapter.Item>> items;
	private ArrayList titles;
	private LayoutInflater inflater;
	private ArrayList<Integer> types;
	private ArrayList list;

	public static class Item {

		public String text;
		public String detail;

		public Item(String text, String detail) {
			this.text = text;
			this.detail = detail;
		}

		@Override
		public String toString() {
			return text;
		}
	}

	public ValueAdapter(Context context,
			ArrayList<ArrayList<ValueAdapter.Item>> items, ArrayList titles) {
		this.items = items;
		this.titles = titles;
		types = new ArrayList<Integer>();
		list = new ArrayList();
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// titles and items are read by the same index, so items needs at least as many groups as
		// there are titles. A group whose title is the empty string gets no header row, but its
		// items are still listed. For example, titles ["A", ""] with items [[x], [y, z]] gives
		// list [A, x, y, z] and types [0, 1, 1, 1].
		for (int i = 0; i < titles.size(); i++) {
			if (!titles.get(i).equals("")) {
				types.add(0);
				list.add(titles.get(i));
			}

			for (Object o : items.get(i)) {
				list.add(o);
				types.add(1);
			}

		}
	}

	@Override
	public int getItemViewType(int position) {
		return types.get(position);
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	/**
	 * Header rows (type 0) report disabled, so they can't be clicked. areAllItemsEnabled returns
	 * false, which makes the list ask this method for each position.
	 */
	public boolean isEnabled(int position) {
		return (getItemViewType(position) != 0);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;

		int type = getItemViewType(position);

		// A recycled convertView is reused as it is. Because there are two view types, the
		// ListView hands back only a view of the same type, so its layout already matches.
		if (v == null) {
			if (type == 1) {
				v = inflater.inflate(R.layout.contact_row, null);
			} else {
				v = inflater.inflate(R.layout.header, null);
			}
		}

		if (type == 1) {
			TextView title = (TextView) v.findViewById(android.R.id.text1);
			TextView subTitle = (TextView) v.findViewById(android.R.id.text2);

			// Item rows always hold Item objects, and toString returns the text field.
			ValueAdapter.Item item = (ValueAdapter.Item) list.get(position);
			title.setText(item.toString());
			subTitle.setText(item.detail);

		} else {
			TextView title = (TextView) v.findViewById(R.id.textView1);
			title.setText(list.get(position).toString());
		}

		return v;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);

	}

	@Override
	public long getItemId(int position) {
		// The row id is simply the position in the flattened list.
		return position;
	}

}
