/*
 * Shows a list of specification strings, one per row, each set directly as the text of a single
 * label.
 */
package com.caldevo.corporate.app.common.adapters.cars;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.databinding.RowCarSpecBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.CarSpecViewHolder;

public class CarSpecAdapter extends RecyclerView.Adapter<CarSpecViewHolder> {
    private List<String> specifications;

    /**
     * Replaces the list reference and redraws every row; passing null empties the list.
     */
    public void setSpecification(List<String> list) {
        this.specifications = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CarSpecViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowCarSpecBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.row_car_spec, viewGroup, false);
        return new CarSpecViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CarSpecViewHolder holder, int i) {
        final CarSpecViewHolder holder1 = holder;
        holder1.binding.txtSpecification.setText(specifications.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setSpecification call, gives zero rows.
        if (specifications == null)
            return 0;
        else
            return specifications.size();
    }
}
