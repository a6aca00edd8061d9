/*
 * Builds one form row per occupancy of the first activity in a block response, where travellers
 * enter their names and, for adults, a salutation. Each edit is pushed at once to the hosting
 * ActivityGuestInfo screen together with the row position, so that screen holds the entered
 * values, not the adapter. Rows show validation errors from per-occupancy name flags, and for one
 * supplier code a nested ServiceDetailAdapter lists the occupancy's service details. The context
 * passed in must be that ActivityGuestInfo screen, because bind casts it.
 */
package com.caldevo.corporate.app.common.adapters.activities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.caldevo.corporate.app.data.remote.response.activities.ActivityOcupancy;
import com.caldevo.corporate.app.data.remote.response.activities.blockresponse.ActivityBlockResponse;
import com.caldevo.corporate.app.ui.activities.ActivityGuestInfo;
import com.caldevo.corporate.databinding.RecyclerActivityGuestBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

public class ActivityGuestAdapter extends RecyclerView.Adapter<ActivityGuestAdapter.ViewHolder> {
    private ActivityBlockResponse blockResponse;
    private Context context;
    private List<ActivityOcupancy> occupancies;

    public ActivityGuestAdapter(Context context, ActivityBlockResponse blockResponse) {
        this.context = context;
        this.blockResponse = blockResponse;
        // Cached occupancy list used by bind, while getItemCount reads the list again through the
        // response; both refer to the first activity.
        this.occupancies = blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy();

    }

    @Override
    public ActivityGuestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerActivityGuestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.recycler_activity_guest, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        try {

            // This cast ties the adapter to ActivityGuestInfo as its host; any other context
            // throws here, and the catch below prints it, leaving the row unbound.
            final ActivityGuestInfo guestInfo = (ActivityGuestInfo) context;

            // Errors are cleared first because holders are recycled; without this, a row could
            // keep an error set for another row.
            viewHolder.binding.firstnameEdittext.setError(null);
            viewHolder.binding.lastnameEdittext.setError(null);
            // Flags are checked only when at least one is set, and a false flag marks that field
            // as missing. For example, first flag true and last flag false shows only "Enter Last
            // Name".
            if (occupancies.get(position).getFirstNameFlag() != null || occupancies.get(position).getLastNameFlag() != null )
            {
                if (!occupancies.get(position).getFirstNameFlag())
                {
                    viewHolder.binding.firstnameEdittext.setError("Enter First Name");
                }
                if (!occupancies.get(position).getLastNameFlag())
                {
                    viewHolder.binding.lastnameEdittext.setError("Enter Last Name");
                }
            }

            // Category AD is labelled adult and keeps the salutation spinner; any other category
            // is labelled child and hides it.
            if (occupancies.get(position).getCategory().equals("AD")) {
                viewHolder.binding.guestcategoryTextview.setText("Traveller" + "(Adult)");
                viewHolder.binding.activitySalutation.setVisibility(View.VISIBLE);
            }
            else
            {
                viewHolder.binding.guestcategoryTextview.setText("Traveller" + "(Child)");
                viewHolder.binding.activitySalutation.setVisibility(View.GONE);
            }

            // A new listener is set on every bind and replaces the previous one, so the spinner
            // reports to the position this holder now shows.
            viewHolder.binding.activitySalutation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                    guestInfo.setSalutation(viewHolder.binding.activitySalutation.getSelectedItem().toString(), position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }


            });

            // Removing the watcher stored on the holder before adding a new one stops a recycled
            // row from also writing typed text to its former position; the new watcher is saved
            // for the next bind.
            viewHolder.binding.firstnameEdittext.removeTextChangedListener(viewHolder.firstNameWatcher);
            viewHolder.binding.firstnameEdittext.addTextChangedListener(viewHolder.firstNameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }


                @Override
                public void afterTextChanged(Editable s) {

                    // Runs after each change and sends the whole current text, not just the edited
                    // part.
                    guestInfo.setFirstNameTraveler(viewHolder.binding.firstnameEdittext.getText().toString(), position);
                }
            });

            viewHolder.binding.lastnameEdittext.removeTextChangedListener(viewHolder.lastNameWatcher);
            viewHolder.binding.lastnameEdittext.addTextChangedListener(viewHolder.lastNameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    guestInfo.setLastNameTraveler(viewHolder.binding.lastnameEdittext.getText().toString(), position);
                }
            });

            // Service details are set up only for this supplier code and only when the occupancy
            // has a non-empty list; otherwise the nested list is left as it was.
            if (blockResponse.getActivityResult().getActivity().get(0).getSupplierCode().equals("viator")) {
                if ((blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(position).getServiceDetail() != null) && !(blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(position).getServiceDetail().isEmpty())) {


                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    viewHolder.binding.viatorServiceDetails.setLayoutManager(layoutManager);


                    // The nested adapter gets this occupancy's details, a flag string and the row
                    // position; the host is then given the same flag.
                    ServiceDetailAdapter detailAdapter = new ServiceDetailAdapter(context, blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().get(position).getServiceDetail(), "traveler_service_flag", position);

                    guestInfo.setServiceFlag("traveler_service_flag");

                    viewHolder.binding.viatorServiceDetails.setAdapter(detailAdapter);

                    detailAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerActivityGuestBinding binding;
        /**
         * The watchers last attached by bind, kept so that the next bind can remove them before
         * adding new ones.
         */
        TextWatcher firstNameWatcher;
        TextWatcher lastNameWatcher;

        public ViewHolder(RecyclerActivityGuestBinding itemView) {
            super(itemView.getRoot());

            this.binding = itemView;
        }

    }
}
