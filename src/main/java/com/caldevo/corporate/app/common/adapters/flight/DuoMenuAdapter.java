/*
 * Backs a list of plain-text menu options, one DuoOptionView per entry. It records which view
 * shows which position, so setViewSelected can mark one option and clear the others.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caldevo.corporate.app.ui.view.DuoOptionView;

import java.util.ArrayList;

public class DuoMenuAdapter extends BaseAdapter {

	private ArrayList<String> options = new ArrayList<>();
	private ArrayList<DuoOptionView> optionViews = new ArrayList<>();

	public DuoMenuAdapter(ArrayList<String> data) {
		this.options = data;
	}

	@Override
	public int getCount() {
		return options.size();
	}

	@Override
	public Object getItem(int i) {
		return options.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	public void setViewSelected(int position, boolean isSelect) {
		for (int i = 0; i < optionViews.size(); i++) {
			DuoOptionView optionView = (i == position) ? optionViews.get(i) : optionViews.get(i);
			// The entry at position gets isSelect and every other entry the opposite; position 2
			// with true selects view 2 and deselects the rest. Null slots left by recycled views
			// are skipped.
			if (optionView != null) optionView.setSelected(i == position ? isSelect : !isSelect);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// get the current item to be displayed
		String option = options.get(position);

		DuoOptionView optionView = (convertView == null) ? new DuoOptionView(parent.getContext()) : (DuoOptionView) convertView;

		optionView.bind(option, null, null);
		// Views are stored at the position they currently show.
		int oldIndex = optionViews.indexOf(optionView);
		// A recycled view that moves, say from position 1 to 4, has slot 1 nulled; the list is
		// then padded with nulls up to index 4 and the view stored there.
		if (oldIndex >= 0) optionViews.set(oldIndex, null);
		while (optionViews.size() <= position) optionViews.add(null);
		optionViews.set(position, optionView);
		return optionView;
	}
}
