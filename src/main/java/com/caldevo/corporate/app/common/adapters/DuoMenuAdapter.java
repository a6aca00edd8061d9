/*
 * Backs a menu of string options, each drawn as a DuoOptionView. It also keeps a position-indexed
 * record of the views it has handed out, so setViewSelected can change their selected state
 * without a rebind. getView fills that record, and setViewSelected walks it.
 */
package com.caldevo.corporate.app.common.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.caldevo.corporate.app.ui.view.DuoOptionView;

import java.util.ArrayList;

public class DuoMenuAdapter extends BaseAdapter {

    private ArrayList<String> options = new ArrayList<>();
    /**
     * Index matches list position; a slot is null when no view currently shows that position.
     */
    private ArrayList<DuoOptionView> optionViews = new ArrayList<>();

    public DuoMenuAdapter(ArrayList<String> options) {
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The view at selectedIndex gets status and every other recorded view gets the opposite.
     * Indices follow list positions.
     */
    public void setViewSelected(int selectedIndex, boolean status) {

        // Only views that getView has recorded are touched; null slots are skipped.
        for (int i = 0; i < optionViews.size(); i++) {
            DuoOptionView duoOptionView = optionViews.get(i);
            if (duoOptionView == null)
                continue;
            if (i == selectedIndex)
                duoOptionView.setSelected(status);
            else
                duoOptionView.setSelected(!status);
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String option = options.get(position);
        DuoOptionView duoOptionView;
        if (convertView == null) {
            duoOptionView = new DuoOptionView(parent.getContext());
        } else {
            duoOptionView = (DuoOptionView) convertView;
        }
        duoOptionView.bind(option, null, null);
        // Each view is recorded once, at the position it currently shows.
        int previous = optionViews.indexOf(duoOptionView);
        if (previous != -1)
            optionViews.set(previous, null);
        while (optionViews.size() <= position)
            optionViews.add(null);
        optionViews.set(position, duoOptionView);
        return duoOptionView;
    }
}
