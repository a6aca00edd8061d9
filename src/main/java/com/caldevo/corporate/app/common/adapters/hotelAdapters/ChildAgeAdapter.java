/*
 * Shows a fixed row of 11 age buttons labelled 1 to 11 for choosing a child's age, and highlights
 * the one at selectedPosition. Each button's binding receives the hosting HotelChildAge as its
 * handler, together with its age and the position and count given to the constructor.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.caldevo.corporate.app.ui.view.HotelChildAge;
import com.caldevo.corporate.databinding.ChildAgeBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class ChildAgeAdapter extends RecyclerView.Adapter<ChildAgeAdapter.ViewHolder> {
    private Context context;
    private int itemCount;
    private int position;
    int count;
    int selectedPosition=0;


    ChildAgeAdapter(Context context,int position,int count){
        this.context=context;
        // There are always 11 rows, whatever the constructor arguments.
        itemCount=11;
        this.position=position;
        this.count=count;
    }
    public void setSelectPosition(int position) {
        // Takes a 1-based age and stores a 0-based row index, so setSelectPosition(4) highlights
        // the button labelled 4. The default of 0 highlights age 1.
        selectedPosition=position-1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChildAgeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.child_age, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        holder.binding.buttonChildAge.setSelected(position==selectedPosition);

        // The context must be a HotelChildAge, otherwise this cast throws ClassCastException.
        holder.binding.setHandler(((HotelChildAge)context));
        holder.binding.setAge(position+1);
        // this.position is the constructor's value, not the row index, which the parameter
        // shadows.
        holder.binding.setPosition(this.position);
        holder.binding.setCount(count);
        holder.binding.buttonChildAge.setText(String.valueOf(position+1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click only marks this button; the other buttons and selectedPosition are
                // untouched until the next bind.
                holder.binding.buttonChildAge.setSelected(true);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ChildAgeBinding binding;

        public ViewHolder(ChildAgeBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
