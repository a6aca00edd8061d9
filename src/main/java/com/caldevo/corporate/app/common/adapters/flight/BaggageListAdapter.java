/*
 * Shows baggage allowances grouped by traveller type. Each main row names one type from ptcTypes
 * and holds one inflated sub-row per destination in that type's inner map, showing check-in and
 * cabin allowances. setBaggageList replaces both the ordered type list and the nested map and
 * refreshes every row, so the two should be supplied together. The type list fixes row order and
 * count, and the map is only looked up by those names.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.flight.review.BaggageInfo;
import com.caldevo.corporate.databinding.RowBaggageMainBinding;
import com.caldevo.corporate.databinding.RowBaggageSubBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.BaggageMainViewHolder;

public class BaggageListAdapter extends RecyclerView.Adapter<BaggageMainViewHolder> {

	private List<String> ptcTypes;
	private android.support.v4.util.ArrayMap<String, android.support.v4.util.ArrayMap<String, BaggageInfo>> baggageMap;
	private LayoutInflater inflater;
	private Context context;

	public BaggageListAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * Keeps references to the given list and map, then calls notifyDataSetChanged so every main
	 * row rebinds.
	 */
	public void setBaggageList(List<String> ptcTypes, ArrayMap<String, ArrayMap<String, BaggageInfo>> baggageMap) {
		this.ptcTypes = ptcTypes;
		this.baggageMap = baggageMap;
		notifyDataSetChanged();
	}

	@Override
	public BaggageMainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		RowBaggageMainBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_baggage_main, parent, false);
		return new BaggageMainViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(BaggageMainViewHolder holder, int position) {
		// A type with no entry in baggageMap shows its name and no sub-rows.
		ArrayMap<String, BaggageInfo> subMap = baggageMap.get(ptcTypes.get(position));
		holder.binding.ptcTypeName.setText(ptcTypes.get(position));
		// Rows are recycled, so sub-rows from an earlier binding are cleared before this type's
		// destinations are added again.
		holder.binding.contentLayout.removeAllViews();
		if (subMap != null) {
			for (String destination : subMap.keySet()) {
				BaggageInfo baggageInfo = subMap.get(destination);
				if (baggageInfo != null) {
					// Sub-rows use the inflater built from the constructor's context and are
					// inflated without a parent, then attached to contentLayout once filled.
					RowBaggageSubBinding subBinding = DataBindingUtil.inflate(inflater, R.layout.row_baggage_sub, null, false);
					subBinding.txtDestination.setText(destination);
					// An empty or null check-in value shows the na string instead; the cabin value
					// below follows the same rule.
					if (!TextUtils.isEmpty(baggageInfo.getCheckin())) {
						subBinding.txtWeightPiece.setText(baggageInfo.getCheckin());
					} else {
						subBinding.txtWeightPiece.setText(context.getString(R.string.na));
					}

					if (!TextUtils.isEmpty(baggageInfo.getCarry())) {
						subBinding.txtCabin.setText(baggageInfo.getCarry());
					} else {
						subBinding.txtCabin.setText(context.getString(R.string.na));
					}
					holder.binding.contentLayout.addView(subBinding.getRoot());
				}
			}
		}

	}

	@Override
	public int getItemCount() {
		// Zero rows until setBaggageList supplies a type list.
		return ptcTypes == null ? 0 : ptcTypes.size();
	}

}
