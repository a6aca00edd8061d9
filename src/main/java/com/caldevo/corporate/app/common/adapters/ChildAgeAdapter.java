/*
 * Shows one row per child with a spinner for that child's age, numbering the row labels from 1.
 * The stored age string is used as the spinner index. Each selection is sent to the
 * TransferHomeView together with the row's current adapter position.
 */
package com.caldevo.corporate.app.common.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.caldevo.corporate.app.common.ApplicationController;
import com.caldevo.corporate.app.ui.view.TransferHomeView;
import com.caldevo.corporate.databinding.RowChildAgeBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.ChildAgeViewHolder;

public class ChildAgeAdapter extends RecyclerView.Adapter<ChildAgeViewHolder> {
    private List<String> ages;
    TransferHomeView transferHomeView;

    public ChildAgeAdapter(TransferHomeView transferHomeView) {
        this.transferHomeView = transferHomeView;
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for the rows to refresh.
     */
    public void setAgeList(List<String> ageList) {
        ages = ageList;
    }

    @Override
    public ChildAgeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowChildAgeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.row_child_age, parent, false);
        return new ChildAgeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChildAgeViewHolder holder, int position) {
        holder.binding.setLabel(ApplicationController.getContext().getString(R.string.lblchild_num,
                position + 1));

        try {
            // The parsed age serves as a spinner position, so an age of 5 selects the sixth entry.
            // A value that fails to parse is printed and leaves the spinner unchanged.
            holder.binding.ageSpinner.setSelection(Integer.parseInt(ages.get(position)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.binding.ageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // getAdapterPosition is read at selection time, so the reported index follows the
                // row's current place in the list.
                transferHomeView.updateChildAge((String) parent.getSelectedItem(), holder.getAdapterPosition());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
    }


    @Override
    public int getItemCount() {
        // A list that was never set yields no rows.
        if (ages == null)
            return 0;
        else return ages.size();
    }
}
