/*
 * Shows one form row per insured member in a RecyclerView and writes what the user enters back
 * into the occupancy list given to the constructor. Each bind fills the birth date, a
 * missing-details warning, a member label and a salutation spinner chosen by passenger type.
 * Spinner picks set the gender, and text watchers copy first name, last name and passport into the
 * list item. The binding's handler is the context cast to InsuranceBlockView, so the adapter needs
 * a context that implements it.
 */
package com.caldevo.corporate.app.common.adapters.insurance;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceOccupancy;
import com.caldevo.corporate.app.ui.view.InsuranceBlockView;
import com.caldevo.corporate.databinding.RecyclerInsureOccupancyBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InsuranceOccupancyAdapter extends RecyclerView.Adapter<InsuranceOccupancyAdapter.ViewHolder> {

    private Context context;
    /**
     * Reassigned on each bind, so it only holds the array of the most recently bound adult or
     * child row.
     */
    private String[] salutationArray;
    private List<String> salutations;

    /**
     * Keeps the generated binding so bind code can reach the row's views and variables directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        final InsuranceOccupancyAdapter adapter;
        RecyclerInsureOccupancyBinding binding;
        public ViewHolder(final InsuranceOccupancyAdapter adapter,RecyclerInsureOccupancyBinding binding) {
            super(binding.getRoot());
            this.adapter=adapter;
            this.binding=binding;
        }
    }

    /**
     * Items are changed in place by the listeners below, so whoever holds this list sees the
     * entered names, passport and gender.
     */
    List<InsuranceOccupancy> occupancies;

    public InsuranceOccupancyAdapter(Context context, List<InsuranceOccupancy> occupancies){
        this.occupancies=occupancies;
        this.context = context;
    }

    @Override
    public InsuranceOccupancyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerInsureOccupancyBinding lBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.recycler_insure_occupancy,parent,false);
        // Each new row starts with its member details collapsed until the members button is
        // pressed.
        lBinding.setIsVisible(false);
        return new InsuranceOccupancyAdapter.ViewHolder(this,lBinding);
    }

    @Override
    public void onBindViewHolder(final InsuranceOccupancyAdapter.ViewHolder holder, final int position) {

        // Starting from an empty list means a passenger type other than ADT or CHD gets an empty
        // spinner rather than another row's salutations.
        salutations = new ArrayList<>();

        // Throws ClassCastException if the context given to the constructor does not implement
        // InsuranceBlockView.
        holder.binding.setHandler((InsuranceBlockView) context);

        holder.binding.setPosition(position);

        // The label is one-based, so position 0 with type ADT reads "Member: 1 Adult".
        String currentCount = "Member: "+(position+1);
        holder.binding.dobEdittext.setText(occupancies.get(position).getBirthDate());

        // The warning shows while the item's data flag is false and is hidden once it is true.
        if(!(occupancies.get(position).getDataFlag())){
            holder.binding.errorTxt.setText("** Enter All Member Details");
            holder.binding.errorTxt.setVisibility(View.VISIBLE);
        }else{
            holder.binding.errorTxt.setVisibility(View.GONE);
        }

        // Calling equalsIgnoreCase on the literal keeps a null passenger type from throwing; it
        // just matches neither branch.
        if("ADT".equalsIgnoreCase(occupancies.get(position).getPassengerType())){
            salutationArray = context.getResources().getStringArray(R.array.salutionspinneritems);;
            salutations = Arrays.asList(salutationArray);
            currentCount += " Adult";
        }else if("CHD".equalsIgnoreCase(occupancies.get(position).getPassengerType())){
            salutationArray = context.getResources().getStringArray(R.array.childsalutation);;
            salutations = Arrays.asList(salutationArray);
            currentCount += " Child";
        }

        holder.binding.memberCount.setText(currentCount);

        // A new spinner adapter is built per bind because the salutation list depends on this
        // row's passenger type.
        ArrayAdapter<String> lDataAdapter1 = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, salutations);
        lDataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_item);
        holder.binding.titileTxtinput.setAdapter(lDataAdapter1);

        holder.binding.titileTxtinput.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> adapterView, View view,
                                       int lPosition, long id) {

                // Only "Mr.", in any letter case, records "M"; every other title records "F" on
                // the item at the position captured when this row was bound.
                if("Mr.".equalsIgnoreCase(holder.binding.titileTxtinput.getSelectedItem().toString())){
                    occupancies.get(position).setGender("M");
                }else{
                    occupancies.get(position).setGender("F");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Sets both the layout's visibility and the binding flag, so views bound to isVisible
        // update as well.
        holder.binding.membersviewBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.binding.membersLayout.setVisibility(View.VISIBLE);
                holder.binding.setIsVisible(true);
            }
        });

        holder.binding.firstnameEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The current adapter position is read at edit time, and NO_POSITION is skipped so
                // get() is never called with -1.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    occupancies.get(adapterPosition).setFirstName(holder.binding.firstnameEdittext.getText().toString());
                }
            }
        });

        holder.binding.lastnameEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same position lookup and guard as the first-name watcher, writing the last name
                // instead.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    occupancies.get(adapterPosition).setLastName(holder.binding.lastnameEdittext.getText().toString());
                }
            }
        });

        holder.binding.passportEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same guard again; the passport text is stored as typed, with no format check.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    occupancies.get(adapterPosition).setPassport(holder.binding.passportEdittext.getText().toString());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return occupancies.size();
    }
}
