/*
 * Lists insurance search results with the policy name, a rendered HTML description, currency and
 * price. The description is placed into an HTML template read from an asset file before it is
 * shown. The issue button passes the row's position to the hosting InsuranceSearchResultActivity.
 */
package com.caldevo.corporate.app.common.adapters.insurance;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.data.remote.response.insurance.Insurance;
import com.caldevo.corporate.app.ui.insurance.InsuranceSearchResultActivity;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.FileUtils;
import com.caldevo.corporate.databinding.RecyclerInsuranceSearchBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class InsuranceSearchAdapter extends RecyclerView.Adapter<InsuranceSearchAdapter.ViewHolder>  {

    /**
     * Must be an InsuranceSearchResultActivity, because the issue button's handler casts it to
     * that class.
     */
    Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        final InsuranceSearchAdapter adapter;
        RecyclerInsuranceSearchBinding binding;

        public ViewHolder(final InsuranceSearchAdapter adapter, RecyclerInsuranceSearchBinding binding) {
            super(binding.getRoot());
            this.adapter = adapter;
            this.binding = binding;
        }
    }
    private List<Insurance> insurances;

    public InsuranceSearchAdapter(Context context, List<Insurance> insurances) {
        this.insurances = insurances;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerInsuranceSearchBinding lBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_insurance_search, parent, false);
        return new ViewHolder(this,lBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.binding.insurancePolicyName.setText(insurances.get(position).getPolicyName());

        String description = insurances.get(position).getDescription();

        // With a null or empty description the template is not loaded for this row.
        if(!TextUtils.isEmpty(description)){

            // Tabs become the HTML character reference "&#9" before the text goes into the HTML
            // template.
            description = description.replaceAll("\t","&#9");
            // The template is read from assets on every bind; if it comes back empty, nothing is
            // loaded into the details view.
            String mData = FileUtils.loadJSONFromAsset(ApplicationController.getContext(), Constants.INSURANCE_DESC_FILE);

            if (!TextUtils.isEmpty(mData)) {
                // replace swaps every occurrence of the placeholder, not only the first.
                mData = mData.replace(Constants.INSURANCE_PLACEHOLDER, description);
                holder.binding.insuranceDetails.loadData(mData, "text/html; charset=utf-8", "UTF-8");
            }

        }

        // Any exception while reading or showing the currency and price is printed, and the rest
        // of the row still binds.
        try {
            holder.binding.insuranceCurrency.setText(insurances.get(position).getCurrencyCode());
            holder.binding.insurancePrice.setText(String.valueOf(insurances.get(position).getMarkupPrice()));
        }catch (Exception e){
            e.printStackTrace();
        }

        // The position is read at click time, so the activity gets the row's current index even if
        // items moved after binding.
        holder.binding.issueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((InsuranceSearchResultActivity)context).callBlockActivity(holder.getAdapterPosition());

            }
        });

    }

    @Override
    public int getItemCount() {
        return insurances.size();
    }
}
