/*
 * Shows brand options as a row of buttons with one marked selected. A row counts as selected only
 * when its BrandingDetails flag is set and it sits at selectedPosition, which starts at 0. A tap
 * stores the tapped position, sets that brand's flag and rebinds every row, and binding the
 * selected row reports it to FlightMoreOfferView.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.flight.BrandingDetails;
import com.caldevo.corporate.app.ui.view.FlightMoreOfferView;
import com.caldevo.corporate.common.StringUtils;
import com.caldevo.corporate.databinding.RowBrandListBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.ViewHolder> {

	List<BrandingDetails> brandList;
	/**
	 * Index of the last tapped brand. Brands whose flag is still set from an earlier tap render
	 * unselected because their position no longer matches this index.
	 */
	int selectedPosition = 0;
	private FlightMoreOfferView offerView;

	public BrandListAdapter(Context context, List<BrandingDetails> brandList, FlightMoreOfferView offerView) {
		this.brandList = brandList;
		this.offerView = offerView;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		RowBrandListBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_brand_list, parent, false);
		return new ViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		final BrandingDetails brandDetails = brandList.get(position);
		if (brandDetails != null) {
			if (brandDetails.isSelected() && selectedPosition == position) {
				holder.binding.setSelected(true);
				// Called on each bind of the selected row, including the rebinds that follow a
				// tap.
				offerView.onSelectBrand(position, brandDetails.getBrandReference());
			} else {
				holder.binding.setSelected(false);
			}
			holder.binding.btnBrandList.setText(StringUtils.formatBrandName(brandDetails.getBrandingName()));
			holder.binding.rootView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Reads getAdapterPosition at click time rather than the bound position, so
					// the index still matches the row if rows have moved since binding.
					selectedPosition = holder.getAdapterPosition();
					brandList.get(holder.getAdapterPosition()).setSelected(true);
					notifyDataSetChanged();
				}
			});
		}

	}

	@Override
	public int getItemCount() {
		return brandList != null ? brandList.size() : 0;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		RowBrandListBinding binding;

		public ViewHolder(RowBrandListBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}

	}
}
