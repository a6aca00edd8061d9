/*
 * Shows a car's rules as data-bound rows, each with an optional title and a description, taken
 * from the list last passed to setRuleList.
 */
package com.caldevo.corporate.app.common.adapters.cars;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.cars.details.Rule;
import com.caldevo.corporate.databinding.RowCarRulesBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.CarRulesViewHolder;

public class CarRulesAdapter extends RecyclerView.Adapter<CarRulesViewHolder> {
    private List<Rule> rules;

    public void setRuleList(List<Rule> ruleList) {
        this.rules = ruleList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarRulesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowCarRulesBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.row_car_rules, viewGroup, false);
        return new CarRulesViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CarRulesViewHolder holder, int i) {
        final CarRulesViewHolder holder1 = holder;

        // A title that is empty, or the text null in any letter case, hides the title view. The
        // title variable is left as it was, so only the visibility setting keeps a recycled row's
        // old title out of sight.
        if (TextUtils.isEmpty(rules.get(i).getTitle()) || "null".equalsIgnoreCase(rules.get(i).getTitle())) {
            holder1.binding.txtTitle.setVisibility(View.GONE);
        } else {
            holder1.binding.setTitle(rules.get(i).getTitle());
            holder1.binding.txtTitle.setVisibility(View.VISIBLE);
        }


        // The description is passed on every bind, even when null, so each bind overwrites the
        // previous rule's text.
        holder1.binding.setDescription(rules.get(i).getDescription());
    }

    @Override
    public int getItemCount() {
        // There are no rows until setRuleList supplies a list.
        if (rules == null)
            return 0;
        else
            return rules.size();
    }
}
