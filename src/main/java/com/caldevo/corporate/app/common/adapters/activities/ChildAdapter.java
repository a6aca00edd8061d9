/*
 * Shows one spinner row for each AddChild in the given list, and that list is the only state. A
 * bind reads the child's stored age to pick a spinner row, and the row's listener writes the
 * chosen label back into the same AddChild. The constructor builds the age labels once and every
 * row's ArrayAdapter shares them, so spinner position plus MIN_AGE gives the age. The list is kept
 * by reference, not copied, so every pick shows up in the caller's own list.
 */
package com.caldevo.corporate.app.common.adapters.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.caldevo.corporate.app.models.activities.AddChild;
import com.caldevo.corporate.databinding.RowActivityChildBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The children of the activity people dialog (DialogAddPerson): one row a child with an age picker
 * from 1 to 11 years. A picked age is written straight into the child's AddChild as "N yrs", so
 * the dialog hands back the edited list.
 */
public class ChildAdapter extends RecyclerView.Adapter<ChildAdapter.ViewHolder> {

    /**
     * Both bounds are inclusive: with 1 and 11 the picker has 11 labels, from index 0 = "1 yrs" to
     * index 10 = "11 yrs".
     */
    private static final int MIN_AGE = 1;
    private static final int MAX_AGE = 11;

    /**
     * Used only to build each row's spinner ArrayAdapter.
     */
    private final Context context;
    private final List<AddChild> children;
    /**
     * Labels shared by all rows. Index i holds MIN_AGE + i followed by " yrs", the exact text
     * stored into AddChild on a pick.
     */
    private final List<String> ages = new ArrayList<>();

    public ChildAdapter(Context context, List<AddChild> children) {
        this.context = context;
        this.children = children;
        for (int age = MIN_AGE; age <= MAX_AGE; age++) {
            ages.add(age + " yrs");
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowActivityChildBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_activity_child, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AddChild child = children.get(position);
        // Numbering is 1-based: position 0 reads "Child 1 age".
        holder.binding.childLabel.setText("Child " + (position + 1) + " age");
        // A new ArrayAdapter is made on each bind over the shared labels, so rows differ only in
        // their selection.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, ages);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Detached first because a recycled holder still holds the listener of the child it showed
        // before. Setting the adapter and selection could otherwise store this row's age into that
        // other child.
        holder.binding.childAgeSpinner.setOnItemSelectedListener(null);
        holder.binding.childAgeSpinner.setAdapter(adapter);
        // The stored age ("5" or "5 yrs") selects its row; anything else shows the youngest age.
        int selected = 0;
        try {
            // Keeps the text before the first space: "5 yrs" gives 5 and selection 4. An
            // out-of-range "12" keeps 0, while "" or a null age throws and also keeps 0, the "1
            // yrs" row.
            int age = Integer.parseInt(child.getChildAge().trim().split(" ")[0]);
            if (age >= MIN_AGE && age <= MAX_AGE) {
                selected = age - MIN_AGE;
            }
        } catch (Exception ignored) {
            // no age yet
        }
        holder.binding.childAgeSpinner.setSelection(selected);
        // Attached only after the selection is set. Each reported pick stores the full label, so
        // an age held as "5" is stored back as "5 yrs".
        holder.binding.childAgeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                child.setChildAge(ages.get(pos));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return children == null ? 0 : children.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final RowActivityChildBinding binding;

        public ViewHolder(RowActivityChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
