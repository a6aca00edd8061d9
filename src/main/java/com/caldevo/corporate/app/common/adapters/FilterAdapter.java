/*
 * Lists car filter checkboxes in which header elements act as select-all. Checking a header sets
 * every element's status and rebinds the whole list. Checking another row writes its checkbox
 * state only into its own element. The bindingInProgress flag tells the setChecked calls made
 * while binding apart from taps by the user.
 */
package com.caldevo.corporate.app.common.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.caldevo.corporate.app.models.cars.CarFilterElement;
import com.caldevo.corporate.databinding.RowCarFilterBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.CarFilterViewHolder;

public class FilterAdapter extends RecyclerView.Adapter<CarFilterViewHolder> {

    List<CarFilterElement> elements;
    // Set while a row is being bound so that setChecked does not toggle all elements
    boolean bindingInProgress;

    public void setFilterElements(List<CarFilterElement> carFilterElements) {
        this.elements = carFilterElements;
        notifyDataSetChanged();
    }

    @Override
    public CarFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowCarFilterBinding carFilterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_car_filter, parent, false);

        return new CarFilterViewHolder(carFilterBinding);
    }

    @Override
    public void onBindViewHolder(final CarFilterViewHolder holder, int position) {

        // setChecked below can fire the listener left over from this holder's last bind, which is
        // why the flag is raised before it.
        bindingInProgress = true;
        holder.binding.setTitle(elements.get(position).getTitle());

        holder.binding.selectbox.setChecked(elements.get(position).isStatus());

        // Header rows show no count; other rows show their element's count.
        if (elements.get(position).isHeader()) {
            holder.binding.lblcount.setVisibility(View.GONE);
        } else {
            holder.binding.setCount(String.valueOf(elements.get(position).getCount()));
            holder.binding.lblcount.setVisibility(View.VISIBLE);
        }


        // Replaced on each bind, and it reads the holder's position when the change happens rather
        // than capturing it now.
        holder.binding.selectbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                int adapterPosition = holder.getAdapterPosition();
                // A holder that has no adapter position is being removed or is waiting for layout,
                // so the change is ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (elements.get(adapterPosition).isHeader()) {
                    if (!bindingInProgress) {
                        for (CarFilterElement carFilterElement : elements) {
                            carFilterElement.setStatus(b);
                        }
                        // A full refresh redraws every checkbox with the new status, and the flag
                        // keeps those rebinds from starting another mass update.
                        notifyDataSetChanged();
                    }

                } else {
                    // The box already shows the new state, so only the model is updated and
                    // nothing is redrawn.
                    elements.get(adapterPosition).setStatus(b);
                }


            }
        });

        bindingInProgress = false;

    }


    @Override
    public int getItemCount() {
        if (elements == null) {
            return 0;
        } else {
            return elements.size();
        }
    }

}
