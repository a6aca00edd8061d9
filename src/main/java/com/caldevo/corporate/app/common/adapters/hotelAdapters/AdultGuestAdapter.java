/*
 * Binds each adult guest's row, made of first and last name fields, three salutation buttons and
 * an age spinner, to an AdultGuestDetails object in the list it is given. User edits are written
 * straight back into those objects. The string "0" marks an empty name, salutation or age: binding
 * shows a blank or default for it, and names shorter than 3 characters are stored as "0". Each
 * bind detaches the holder's previous name watchers, fills the views from the model, then attaches
 * fresh listeners tied to the bound position, so the bind's own setText calls never write back
 * into the model.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.caldevo.corporate.app.models.hotel.AdultGuestDetails;
import com.caldevo.corporate.databinding.ListviewAdultGuestDetailBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class AdultGuestAdapter extends RecyclerView.Adapter<AdultGuestAdapter.ViewHolder> {

    Context context;
    /**
     * This is the caller's list itself, not a copy, and every listener below changes its elements
     * in place, so the caller sees guest edits without any callback.
     */
    List<AdultGuestDetails> guestDetails;


    AdultGuestAdapter(Context context, List<AdultGuestDetails> guestDetails) {
        this.context = context;
        this.guestDetails=guestDetails;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListviewAdultGuestDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listview_adult_guest_detail, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return guestDetails.size();
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Watchers from the previous bind still refer to the old position. Removing them before
        // setText keeps the text filled in here from being written into another guest's entry, and
        // stops watchers from piling up on a recycled row.
        holder.binding.firstnameguestEdittext.removeTextChangedListener(holder.firstNameWatcher);
        holder.binding.lastnameguestEdittext.removeTextChangedListener(holder.lastNameWatcher);
        // A stored "0" means no name yet, so the field is cleared instead of showing the marker.
        if(!guestDetails.get(position).getFirstName().equals("0")) {
            holder.binding.firstnameguestEdittext.setText(guestDetails.get(position).getFirstName());

        } else {
            holder.binding.firstnameguestEdittext.setText("");
        }
        if(!guestDetails.get(position).getLastName().equals("0")) {
            holder.binding.lastnameguestEdittext.setText(guestDetails.get(position).getLastName());

        } else {
            holder.binding.lastnameguestEdittext.setText("");
        }
        // All three buttons are cleared first because a recycled row may still show the previous
        // guest's choice; exactly one is then selected.
        holder.binding.btnTitlemr.setSelected(false);
        holder.binding.btnTitlemrs.setSelected(false);
        holder.binding.btnTitlems.setSelected(false);
        if(!guestDetails.get(position).getSalution().equals("0")) {
            // The comparison ignores case, so "MR." selects the Mr. button. Any value other than
            // Mr. or Mrs. that is not "0" falls through to Ms.
            if("Mr.".equalsIgnoreCase(guestDetails.get(position).getSalution())){
                holder.binding.btnTitlemr.setSelected(true);

            }
            else if("Mrs.".equalsIgnoreCase(guestDetails.get(position).getSalution())){
                holder.binding.btnTitlemrs.setSelected(true);

            }
            else{
                holder.binding.btnTitlems.setSelected(true);

            }
        }else{
            // With no salutation stored, binding itself writes the default "Mr." into the model,
            // so displaying a row can change its data.
            holder.binding.btnTitlemr.setSelected(true);
            guestDetails.get(position).setSalution("Mr.");

        }
        if(!guestDetails.get(position).getAge().equals("0")){
            Spinner sp = holder.binding.adultsageSpinner;
            Spinner spinner = holder.binding.adultsageSpinner;
            String myString = guestDetails.get(position).getAge();
            int index = 0;
            // This is a linear search over the spinner entries by their text. A stored age "35"
            // selects the entry whose toString is "35"; if no entry matches, index stays 0 and the
            // first entry is selected.
            for (int i=0; i<spinner.getCount(); i++) {
                if (spinner.getItemAtPosition(i).toString().equals(myString)) {
                    index = i;
                    break;
                }
            }
            sp.setSelection(index);
        }
        // Each button click selects only itself and writes its salutation into the guest at the
        // position captured when this row was bound.
        holder.binding.btnTitlemr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.binding.btnTitlemr.setSelected(true);
                holder.binding.btnTitlemrs.setSelected(false);
                holder.binding.btnTitlems.setSelected(false);
                guestDetails.get(position).setSalution("Mr.");
            }
        });
        holder.binding.btnTitlemrs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.binding.btnTitlemr.setSelected(false);
                holder.binding.btnTitlemrs.setSelected(true);
                holder.binding.btnTitlems.setSelected(false);
                guestDetails.get(position).setSalution("Mrs.");
            }
        });
        holder.binding.btnTitlems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.binding.btnTitlemr.setSelected(false);
                holder.binding.btnTitlemrs.setSelected(false);
                holder.binding.btnTitlems.setSelected(true);
                guestDetails.get(position).setSalution("Ms.");
            }
        });

        holder.binding.adultsageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position1, long id) {
                // The stored value is the selected item's text, not the index passed in as
                // position1.
                guestDetails.get(position).setAge(holder.binding.adultsageSpinner.getSelectedItem().toString());

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // This watcher is attached only after the text was set above, so that setText does not
        // trigger it. It is kept on the holder so the next bind can remove it.
        holder.binding.firstnameguestEdittext.addTextChangedListener(holder.firstNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Names under 3 characters are not kept. Typing "Al" shows the error and stores
                // "0", so the next bind shows an empty field; 3 or more characters are stored as
                // typed.
                if(holder.binding.firstnameguestEdittext.getText().toString().length()>=3){
                    guestDetails.get(position).setFirstName(holder.binding.firstnameguestEdittext.getText().toString());

                }else{
                    holder.binding.firstnameguestEdittext.setError(context.getString(R.string.characterlength_error));
                    guestDetails.get(position).setFirstName("0");

                }
            }
        });

        holder.binding.lastnameguestEdittext.addTextChangedListener(holder.lastNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The same 3-character rule as the first name applies here.
                if(holder.binding.lastnameguestEdittext.getText().toString().length()>=3){
                    guestDetails.get(position).setLastName(holder.binding.lastnameguestEdittext.getText().toString());

                }else{
                    holder.binding.lastnameguestEdittext.setError(context.getString(R.string.characterlength_error));
                    guestDetails.get(position).setLastName("0");

                }
            }
        });

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ListviewAdultGuestDetailBinding binding;
        /**
         * These are the watchers currently attached to this row's fields, remembered so
         * onBindViewHolder can detach them before the row is reused.
         */
        TextWatcher firstNameWatcher;
        TextWatcher lastNameWatcher;

        public ViewHolder(ListviewAdultGuestDetailBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

    }
}
