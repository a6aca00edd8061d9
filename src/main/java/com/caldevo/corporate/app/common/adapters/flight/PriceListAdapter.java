/*
 * Shows one price row per traveller type, reading only the first entry of each map as the type
 * name and its PriceInfo. Base fare and taxes are shown per traveller, and the total is multiplied
 * by the traveller count. Each amount is cut to two decimals with RoundingMode.DOWN, so it is
 * truncated rather than rounded, and each amount is printed with its own currency code.
 */
package com.caldevo.corporate.app.common.adapters.flight;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.flight.review.PriceInfo;
import com.caldevo.corporate.databinding.RowPriceDetailsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import unnamed.PriceDetailsViewHolder;

public class PriceListAdapter extends RecyclerView.Adapter<PriceDetailsViewHolder> {

    private Context context;
    /**
     * Each element is one row; only the first key/value pair of each map is shown.
     */
    private List<ArrayMap<String, PriceInfo>> fareList;


    public PriceListAdapter(Context context) {
        this.context = context;
    }

    public void setFareList(List<ArrayMap<String, PriceInfo>> fareList) {
        this.fareList = fareList;
        notifyDataSetChanged();

    }

    @Override
    public PriceDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowPriceDetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_price_details, parent, false);
        return new PriceDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PriceDetailsViewHolder holder, final int position) {
        ArrayMap<String, PriceInfo> ptcCountMap = fareList.get(position);
        BigDecimal totalPrice = new BigDecimal(0);

        if (ptcCountMap != null) {
            String nameHolder = ptcCountMap.keyAt(0);
            PriceInfo info = ptcCountMap.get(nameHolder);
            if (info != null) {
                // The label combines the traveller type key and its count.
                holder.binding.ptcTypeName.setText(context.getString(R.string.traveler_type_labels, nameHolder, info.getCount()));

                if (info.getBaseFee() != null) {
                    // Converted through double, then truncated: 12.349 becomes 12.34.
                    BigDecimal baseFare = BigDecimal.valueOf(info.getBaseFee().getText().doubleValue()).setScale(2, RoundingMode.DOWN);
                    holder.binding.txtBaseFee.setText(context.getString(R.string.price_append, info.getBaseFee().getCode(), baseFare.toPlainString()));
                }

                if (info.getFeeAndTax() != null) {
                    BigDecimal totalFee = BigDecimal.valueOf(info.getFeeAndTax().getText().doubleValue()).setScale(2, RoundingMode.DOWN);
                    holder.binding.txtTaxFee.setText(context.getString(R.string.price_append, info.getFeeAndTax().getCode(), totalFee.toPlainString()));
                }
                // Fields whose price object is null keep whatever text the row already shows.
                if (info.getTotal() != null) {
                    // The count is applied before truncation: total 100.456 for 2 travellers gives
                    // 200.912, shown as 200.91.
                    totalPrice = BigDecimal.valueOf(info.getTotal().getText().doubleValue()).multiply(BigDecimal.valueOf(info.getCount())).setScale(2, RoundingMode.DOWN);
                    holder.binding.txtTotalFee.setText(context.getString(R.string.price_append, info.getTotal().getCode(), totalPrice.toPlainString()));
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // Null until setFareList is first called.
        if (fareList == null) {
            return 0;
        }
        return fareList.size();
    }

}
