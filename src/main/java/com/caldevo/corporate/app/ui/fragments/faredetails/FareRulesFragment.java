/*
 * Shows fare rule titles in a vertical list and loads each rule's details on demand through the
 * host FareDetailsActivity. The initial titles are copied from the FlightPriceInformation
 * singleton into a list that the fragment owns and shares with FareRulesAdapter. When a row asks
 * for content, loadContent passes its index and title to the activity and marks the row as opened
 * and loading. The reply comes through updateFareRules(int, List), which stores the details under
 * the same index and clears loading. The other updateFareRules overload replaces the whole list.
 */
package com.caldevo.corporate.app.ui.fragments.faredetails;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.adapters.FareRulesAdapter;
import com.caldevo.corporate.app.models.flight.FareRuleData;
import com.caldevo.corporate.app.models.flight.FareRules;
import com.caldevo.corporate.app.models.flight.review.FlightPriceInformation;
import com.caldevo.corporate.app.ui.FareDetailsActivity;
import com.caldevo.corporate.app.ui.view.RulesView;
import com.caldevo.corporate.databinding.FragmentFarerulesBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

public class FareRulesFragment extends Fragment implements RulesView {
    private FragmentFarerulesBinding binding;
    public List<FareRules> fareRulesList;
    public FareRulesAdapter adapter;
    public FareDetailsActivity parent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_farerules, container, false);

        setRetainInstance(true);
        binding.setIsLoading(false);
        binding.setIsEmpty(false);

        // The cast requires the host activity to be a FareDetailsActivity; any other host makes it
        // throw ClassCastException.
        parent = (FareDetailsActivity) getActivity();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.farerulelist.setLayoutManager(layoutManager);

        fareRulesList = new ArrayList<>();
        adapter = new FareRulesAdapter(getContext(), fareRulesList, this);
        binding.farerulelist.setAdapter(adapter);

        if (FlightPriceInformation.getInstance().getFareInfoData() != null && !FlightPriceInformation
                .getInstance().getFareInfoData().isEmpty()) {

            fareRulesList.addAll(FlightPriceInformation.getInstance().getFareInfoData());
            adapter.setFareRulesList(fareRulesList);
        } else {
            binding.setIsEmpty(true);
        }

        return binding.getRoot();
    }

    /**
     * Loading is cleared whatever arrives. A non-empty list replaces the field reference, so later
     * index lookups in loadContent and updateFareRules(int, List) use this list.
     */
    public void updateFareRules(List<FareRules> fareRuleModels) {
        binding.setIsLoading(false);

        if (fareRuleModels != null && !fareRuleModels.isEmpty()) {
            fareRulesList = fareRuleModels;
            binding.setIsEmpty(false);
            adapter.setFareRulesList(fareRulesList);
        } else {
            binding.setIsEmpty(true);
        }
    }

    @Override
    public void loadContent(int id) {
        // The id serves as both the list index and the adapter position, so it must lie within
        // fareRulesList.
        parent.getFareRules(id, fareRulesList.get(id).getTitle());

        fareRulesList.get(id).setOpened(true);
        fareRulesList.get(id).setLoading(true);
        adapter.notifyItemChanged(id);
    }

    public void updateFareRules(int position, List<FareRuleData> fareRuleData) {
        fareRulesList.get(position).setRulesData(fareRuleData);
        fareRulesList.get(position).setLoading(false);
        adapter.notifyItemChanged(position);
    }
}
