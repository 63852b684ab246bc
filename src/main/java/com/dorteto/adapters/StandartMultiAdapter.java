/*
 * Multi-choice list of built-in sound names backed by a checked array, one flag per resource.
 * Flags start true for resources whose ids appear in selectedIds, and each checkbox tap flips the
 * flag of the row the view currently shows. The array is public, so the selections can be read
 * from outside the adapter.
 */
package com.dorteto.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorteto.R;
import com.dorteto.activity.MainActivity;
import com.dorteto.resourses.GetRes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StandartMultiAdapter extends BaseAdapter {
	private Context context;
	private List<String> itemName;
	public boolean[] checked;

	public StandartMultiAdapter(Context context, String[] names, ArrayList<Integer> selectedIds) {
		this.context = context;
		itemName = Arrays.asList(names);

		LinkedHashMap<Integer, String> infoMap = GetRes.getFilesNamesFromRes(context);
		int[] rawSoundsId = new int[infoMap.size() + 1];
		// One flag per resource, without the placeholder slot at index 0, so checked[i - 1]
		// belongs to rawSoundsId[i].
		checked = new boolean[rawSoundsId.length - 1];
		rawSoundsId[0] = MainActivity.ID_NOT_SELECT;
		int counter = 1;
		for (Map.Entry<Integer, String> entry : infoMap.entrySet()) {
			rawSoundsId[counter] = entry.getKey();
			counter++;
		}

		if (!selectedIds.isEmpty()) {
			for (int i = 1; i < rawSoundsId.length; i++) {
				// selectedIds is compared against resource ids, not list indexes.
				if (selectedIds.contains(rawSoundsId[i])) {
					checked[i - 1] = true;
				}
			}
		}
	}

	@Override
	public int getCount() {
		return itemName.size();
	}

	@Override
	public Object getItem(int position) {
		return itemName.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private static class ViewHolder {
		protected TextView text;
		protected CheckBox checkbox;
		/**
		 * Position currently bound to this view; updated on every bind.
		 */
		protected int id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			view = inflater.inflate(R.layout.item_standart_multi, null);
			final ViewHolder viewHolder = new ViewHolder();
			viewHolder.text = view.findViewById(R.id.soundNameMulti);
			viewHolder.checkbox = view.findViewById(R.id.checkMulti);
			// The listener is attached once per inflated view, so it reads the holder's id at tap
			// time rather than capturing position, which would point at the wrong row after the
			// view is recycled.
			viewHolder.checkbox.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					checked[viewHolder.id] = !checked[viewHolder.id];
				}
			});
			view.setTag(viewHolder);
		}

		ViewHolder holder = (ViewHolder) view.getTag();
		holder.text.setText(itemName.get(position));
		// The box is set from the array on every bind, since a recycled view still shows the
		// previous row's state.
		holder.checkbox.setChecked(checked[position]);
		holder.id = position;

		return view;
	}
}
