/*
 * Edits the adult and child counts for an activities search, with a ChildAdapter list showing one
 * AddChild entry per child. Starting values come from the "adultcount" and "childrendetails"
 * arguments. The plus and minus buttons change adultCount, childCount and totalCount together and
 * add or remove list entries. Done hands the list and adult count to the host: an
 * ActivitiesHomeSearch or ActivityModifySearch activity if that is the host, otherwise the target
 * fragment as an ActivityHomeFragment. Back only dismisses.
 */
package com.caldevo.corporate.app.ui.fragments.activities;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.common.adapters.activities.ChildAdapter;
import com.caldevo.corporate.app.models.activities.AddChild;
import com.caldevo.corporate.app.ui.activities.ActivitiesHomeSearch;
import com.caldevo.corporate.app.ui.activities.ActivityModifySearch;
import com.caldevo.corporate.databinding.DialogActivitiesAddPersonBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class DialogAddPerson extends DialogFragment {
    DialogActivitiesAddPersonBinding binding;
    LinearLayoutManager layoutManager;
    ChildAdapter childAdapter;
    List<AddChild> children;
    /**
     * totalCount is kept equal to adultCount plus childCount so that the 9-person limit applies to
     * both buttons.
     */
    int adultCount = 1, childCount = 0, totalCount = 0;
    /**
     * Captured at view creation so the Done handler can check the host's type.
     */
    Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_activities_add_person, container, false);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.childRecycler.setLayoutManager(layoutManager);
        children = (List<AddChild>) getArguments().getSerializable("childrendetails");
        activity = getActivity();
        childAdapter = new ChildAdapter(getActivity(), children);
        binding.childRecycler.setAdapter(childAdapter);
        adultCount = getArguments().getInt("adultcount");
        binding.adultsTextview.setText(String.valueOf(adultCount));
        // A null or empty list leaves childCount at 0, so totalCount starts as the adult count
        // alone.
        if (children != null && !children.isEmpty()) {
            childCount = children.size();
            binding.childrenTextview.setText(String.valueOf(children.size()));
            childAdapter.notifyDataSetChanged();
        }
        totalCount = childCount + adultCount;
        binding.adultsplusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole party is capped at 9: 5 adults and 4 children block both plus buttons.
                if (totalCount < 9 && adultCount < 9) {
                    adultCount++;
                    totalCount++;
                    binding.adultsTextview.setText(String.valueOf(adultCount));
                }
            }
        });
        binding.adultsminusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps at least one adult: the button does nothing while adultCount is 1.
                if (totalCount != 1 && adultCount != 1) {
                    adultCount--;
                    totalCount--;
                    binding.adultsTextview.setText(String.valueOf(adultCount));
                }
            }
        });
        binding.childplusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (totalCount < 9 && childCount < 9) {
                    childCount++;
                    totalCount++;
                    binding.childrenTextview.setText(String.valueOf(childCount));
                    AddChild addchild = new AddChild();
                    // childCount has already been incremented, so entries are numbered from 1, and
                    // a new child starts at age "1".
                    addchild.setChildCount(childCount);
                    addchild.setChildAge("1");
                    children.add(addchild);
                    childAdapter.notifyDataSetChanged();

                }
            }
        });
        binding.childminusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childCount != 0) {
                    childCount--;
                    totalCount--;
                    // Removes the last entry: with 3 children the count drops to 2 and remove(2)
                    // deletes the third.
                    children.remove(childCount);
                    binding.childrenTextview.setText(String.valueOf(childCount));
                    childAdapter.notifyDataSetChanged();
                }
            }
        });
        binding.dialogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.dialogDne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Host activities are checked first; the target fragment is only used when neither
                // search activity is the host.
                if (activity != null && activity instanceof ActivitiesHomeSearch) {
                    ((ActivitiesHomeSearch) activity).setPassCountDetails(children, adultCount);
                } else if (activity != null && activity instanceof ActivityModifySearch) {
                    ((ActivityModifySearch) activity).setPassCountDetails(children, adultCount);
                } else {
                    // The target fragment is expected to be an ActivityHomeFragment, as set by its
                    // setPeopleCount.
                    ActivityHomeFragment passengerDetailsFragment = (ActivityHomeFragment) getTargetFragment();
                    if (passengerDetailsFragment != null)
                        passengerDetailsFragment.setPassCountDetails(children, adultCount);
                }
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
