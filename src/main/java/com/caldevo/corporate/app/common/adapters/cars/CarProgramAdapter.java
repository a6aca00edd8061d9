/*
 * Lists a car's rental programs, one data-bound row per Program, with the CarDetailsView attached
 * to every row as its handler. setProgramList replaces the held list. onBindViewHolder passes the
 * program and its position to the binding, then fills the name, price, total and due-at-pickup
 * labels, falling back to 0 or N/A where a value is missing.
 */
package com.caldevo.corporate.app.common.adapters.cars;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.data.remote.response.cars.details.Program;
import com.caldevo.corporate.app.ui.view.CarDetailsView;
import com.caldevo.corporate.databinding.RowCarProgramsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import unnamed.CarProgramsViewHolder;

public class CarProgramAdapter extends RecyclerView.Adapter<CarProgramsViewHolder> {
    private List<Program> programs;
    private CarDetailsView detailsView;

    public CarProgramAdapter(CarDetailsView detailsView) {
        this.detailsView = detailsView;
    }

    public void setProgramList(List<Program> list) {
        programs = list;
        notifyDataSetChanged();
    }

    /**
     * Only the row at rangeStart is told to rebind, although the whole list reference is replaced.
     */
    public void setProgramList(List<Program> list, int rangeStart) {
        programs = list;
        notifyItemChanged(rangeStart);
    }

    @NonNull
    @Override
    public CarProgramsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RowCarProgramsBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(viewGroup.getContext())
                        , R.layout.row_car_programs, viewGroup, false);
        // The handler is the same for every row, so it is set once when the holder is created
        // rather than on each bind.
        binding.setHandler(detailsView);
        return new CarProgramsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CarProgramsViewHolder holder, int i) {
        try {
            final CarProgramsViewHolder holder1 = holder;
            final Program program = programs.get(i);
            holder1.binding.setProgram(program);
            holder1.binding.setPosition(i);

            if (!TextUtils.isEmpty(program.getProgramName())) {
                holder1.binding.lblprogram.setText(program.getProgramName());
                holder1.binding.lblprogram.setVisibility(View.VISIBLE);
            } else {
                holder1.binding.lblprogram.setVisibility(View.GONE);
            }

            String currency = program.getCurrency();
            holder1.binding.txtTotlCurrency.setText(currency);

            // An empty price, or the literal text null in any letter case, shows 0 in both labels.
            // Otherwise the program price gets a currency prefix and the total shows the bare
            // value, so EUR and 45.00 give EUR 45.00 and 45.00.
            if (TextUtils.isEmpty(program.getMarkUpPrice()) || "null".equalsIgnoreCase(program.getMarkUpPrice())) {
                holder1.binding.txtpgmprice.setText("0");
                holder1.binding.txtTotPrice.setText("0");
            } else {
                holder1.binding.txtpgmprice.setText(program.getCurrency() + " " + program.getMarkUpPrice());
                holder1.binding.txtTotPrice.setText(program.getMarkUpPrice());
            }

            // An empty or null-text fee shows N/A. Otherwise the value is prefixed with the fee's
            // own currency, not the program's.
            if (TextUtils.isEmpty(program.getMandatoryFees().getValue()) || "null".equalsIgnoreCase(program.getMandatoryFees().getValue()))
                holder1.binding.txtpgmdueprice.setText("N/A");
            else
                holder1.binding.txtpgmdueprice.setText(program.getMandatoryFees().getCurrency() + " " + program.getMandatoryFees().getValue());

        } catch (Exception e) {
            // Any failure, such as a null MandatoryFees object, sets both price labels to N/A.
            // Labels already set before the failure keep their new values.
            holder.binding.txtpgmprice.setText("N/A");
            holder.binding.txtpgmdueprice.setText("N/A");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (programs == null)
            return 0;
        else
            return programs.size();
    }
}
