/*
 * Shows fare-rule sections as expandable rows, building each row's body by hand from nested rule
 * titles and text lines. Each FareRules item drives its row. Its opened flag sets body visibility,
 * and its loading flag and rules data choose between a spinner, an empty state or content. Tapping
 * the title or the arrow on an open row collapses it here, by clearing opened and rebinding that
 * item. On a closed row the tap only asks RulesView.loadContent for that position. The row opens
 * only after the item changes and is rebound.
 */
package com.caldevo.corporate.app.common.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.flight.FareRuleData;
import com.caldevo.corporate.app.models.flight.FareRules;
import com.caldevo.corporate.app.ui.view.RulesView;
import com.caldevo.corporate.databinding.RowFareRulesBinding;
import com.caldevo.corporate.databinding.RowRuleDescBinding;
import com.caldevo.corporate.databinding.RowRuleDescTxtBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class FareRulesAdapter extends RecyclerView.Adapter<FareRulesAdapter.ViewHolder> {

    RulesView rulesView;
    /**
     * Built from the constructor's context and used for the nested rule views; row layouts are
     * inflated from the parent's context.
     */
    private LayoutInflater inflater;
    List<FareRules> rules;

    public FareRulesAdapter(Context context, List<FareRules> rules, RulesView rulesView) {
        this.rules = rules;
        this.rulesView = rulesView;

        inflater = LayoutInflater.from(context);
    }


    public void setFareRulesList(List<FareRules> fareRules) {
        this.rules = fareRules;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {

        RowFareRulesBinding fareRulesBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_fare_rules, parent, false);
        return new ViewHolder(fareRulesBinding);

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A null entry gets no binding at all, not even click handlers.
        final FareRules rull = rules.get(position);


        if (rull != null) {
            // A first guess that the branches below overwrite: present rules data clears it, and
            // an empty list sets it again from the item.
            holder.binding.setLoading(rull.isLoading());
            holder.binding.txtTitle.setText(rull.getTitle());

            // The click handlers read this visibility to choose between collapsing and loading.
            if (rull.isOpened()) {
                holder.binding.exactContent.setVisibility(View.VISIBLE);
            } else {
                holder.binding.exactContent.setVisibility(View.GONE);
            }

            // Having data takes priority: the spinner is turned off even when the item still
            // reports loading.
            if (rull.getRulesData() != null && !rull.getRulesData().isEmpty()) {
                holder.binding.setIsEmpty(false);
                holder.binding.setLoading(false);

                // Cleared first so a rebind or a recycled row does not add to earlier content.
                holder.binding.exactContent.removeAllViews();
                for (FareRuleData rulesDatum : rull.getRulesData()) {


                    // Inflated without a parent because it is added to exactContent by hand below.
                    RowRuleDescBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_rule_desc, null, false);

                    // A blank title hides the title view instead of leaving an empty line.
                    if (TextUtils.isEmpty(rulesDatum.getRuleTitle())) {
                        binding.rulteTitle.setVisibility(View.GONE);
                    } else {
                        binding.rulteTitle.setVisibility(View.VISIBLE);
                        binding.rulteTitle.setText(rulesDatum.getRuleTitle());
                    }

                    // A rule with no texts is still added, showing at most its title.
                    if (rulesDatum.getRuleTexts() != null && !rulesDatum.getRuleTexts().isEmpty()) {
                        binding.rulesTextContainer.removeAllViews();

                        for (String s : rulesDatum.getRuleTexts()) {

                            // Blank strings add no row, so they never leave empty lines.
                            if (!TextUtils.isEmpty(s)) {

                                RowRuleDescTxtBinding tb = DataBindingUtil.inflate(inflater, R.layout.row_rule_desc_txt, null, false);
                                tb.rulesText.setText(s);
                                binding.rulesTextContainer.addView(tb.getRoot());
                            }
                        }
                    }

                    holder.binding.exactContent.addView(binding.getRoot());
                }


            } else {
                // With no data the body is cleared. An opened item that is not loading shows the
                // empty state, and a loading one shows the spinner.
                holder.binding.exactContent.removeAllViews();
                if (rull.isLoading()) {
                    holder.binding.setLoading(true);
                    holder.binding.setIsEmpty(false);

                } else {
                    holder.binding.setLoading(false);
                    holder.binding.setIsEmpty(true);
                }
            }

            holder.binding.arrowIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A visible body means the row is open, so the tap only clears opened and
                    // rebinds this row.
                    if (holder.binding.exactContent.getVisibility() == View.VISIBLE) {
                        rules.get(holder.getAdapterPosition()).setOpened(false);
                        notifyItemChanged(holder.getAdapterPosition());
                    } else {

                        // The adapter never sets opened to true; the callback has to do that and
                        // then update the list.
                        rulesView.loadContent(holder.getAdapterPosition());

                    }

                }
            });

            holder.binding.txtTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (holder.binding.exactContent.getVisibility() == View.VISIBLE) {
                        rules.get(holder.getAdapterPosition()).setOpened(false);
                        notifyItemChanged(holder.getAdapterPosition());
                    } else {
                        rulesView.loadContent(holder.getAdapterPosition());

                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        if (rules != null) {
            return rules.size();
        } else {
            return 0;
        }
    }

    /**
     * Holds the row binding that onBindViewHolder fills.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final RowFareRulesBinding binding;

        public ViewHolder(RowFareRulesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }


    }

}
