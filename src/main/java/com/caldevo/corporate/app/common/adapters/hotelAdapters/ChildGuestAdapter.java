/*
 * Binds each child guest's row to a ChildGuestDetails object in the list it was given, showing a
 * read-only age and editable first and last names that are written back into those objects. Each
 * bind first detaches the holder's old watchers and clears both fields while no watcher is
 * listening. It then attaches new watchers tied to the bound position, and only after that fills
 * in the stored names. Names shorter than 3 characters are stored as "0", the same marker used for
 * a name not yet entered.
 */
package com.caldevo.corporate.app.common.adapters.hotelAdapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.caldevo.corporate.app.models.hotel.ChildGuestDetails;
import com.caldevo.corporate.databinding.ListviewChildGuestDetailBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class ChildGuestAdapter extends RecyclerView.Adapter<ChildGuestAdapter.ViewHolder> {
    Context context;
    /**
     * This is the caller's list itself; the watchers update its elements in place.
     */
    List<ChildGuestDetails> guestDetails;


    ChildGuestAdapter(Context context, List<ChildGuestDetails> guestDetails) {
        this.context = context;
        this.guestDetails=guestDetails;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListviewChildGuestDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listview_child_guest_detail, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return guestDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // The age is shown as plain text and the view is disabled, so it can't be changed from
        // this row.
        holder.binding.childageSpinner.setText(guestDetails.get(position).getAge());
        holder.binding.childageSpinner.setEnabled(false);

        // Old watchers hold the previous position, so they are removed before any text change.
        // This keeps this row's clearing from writing into another child's entry.
        holder.binding.firstnamechildguestEdittext.removeTextChangedListener(holder.firstNameWatcher);
        holder.binding.lastnamechildguestEdittext.removeTextChangedListener(holder.lastNameWatcher);
        // The fields are cleared while no watcher is attached, so the model isn't set to "0" and
        // no error is shown.
        holder.binding.firstnamechildguestEdittext.setText("");
        holder.binding.lastnamechildguestEdittext.setText("");
        holder.firstNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // For example, "Li" shows the error and stores "0", while "Lia" is stored as
                // typed.
                if(holder.binding.firstnamechildguestEdittext.getText().toString().length()>=3){
                    guestDetails.get(position).setFirstName(holder.binding.firstnamechildguestEdittext.getText().toString());

                }
                else{
                    holder.binding.firstnamechildguestEdittext.setError(context.getString(R.string.characterlength_error));
                    guestDetails.get(position).setFirstName("0");

                }
            }
        };
        holder.binding.firstnamechildguestEdittext.addTextChangedListener(holder.firstNameWatcher);
        holder.lastNameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if(holder.binding.lastnamechildguestEdittext.getText().toString().length()>=3){
                    guestDetails.get(position).setLastName(holder.binding.lastnamechildguestEdittext.getText().toString());

                }else{
                    // The same 3-character rule as the first name applies here.
                    holder.binding.lastnamechildguestEdittext.setError(context.getString(R.string.characterlength_error));
                    guestDetails.get(position).setLastName("0");
                }
            }
        };
        holder.binding.lastnamechildguestEdittext.addTextChangedListener(holder.lastNameWatcher);
        // Name fields must be non-null. "0" means no name has been entered yet and leaves the
        // field empty.
        if(!guestDetails.get(position).getFirstName().equals("0")) {
            // The watchers are already attached, so this setText runs afterTextChanged, which
            // writes the name back into the model. A name of 3 or more characters is stored
            // unchanged; a shorter one would be replaced by "0" with the error shown.
            holder.binding.firstnamechildguestEdittext.setText(guestDetails.get(position).getFirstName());

        }
        if(!guestDetails.get(position).getLastName().equals("0")) {
            holder.binding.lastnamechildguestEdittext.setText(guestDetails.get(position).getLastName());

        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ListviewChildGuestDetailBinding binding;
        /**
         * Kept so the next bind can detach these watchers before the row is reused.
         */
        TextWatcher firstNameWatcher;
        TextWatcher lastNameWatcher;

        public ViewHolder(ListviewChildGuestDetailBinding itemBinding){
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }
}
