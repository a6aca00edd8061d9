/*
 * Shows a summary dialog for an activity block. The block arrives as a JSON string in the
 * "blockResponse" argument and is parsed with Jackson into an ActivityBlockResponse. Name, city,
 * service date, package, price, traveler count and cancel policies are then read from the first
 * activity and its first ticket availability mode. The book button sends the same raw JSON string
 * on to ActivityGuestInfo, but only when the activity has occupancy entries. onResume widens the
 * dialog window to full screen width.
 */
package com.caldevo.corporate.app.ui.fragments.activities;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.adapters.activities.ActivityCancelPolicyAdapter;
import com.caldevo.corporate.app.data.remote.response.activities.Activity;
import com.caldevo.corporate.app.data.remote.response.activities.TicketAvailabilityMode;
import com.caldevo.corporate.app.data.remote.response.activities.blockresponse.ActivityBlockResponse;
import com.caldevo.corporate.app.ui.activities.ActivityGuestInfo;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.databinding.DialogBlockActivitiesBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DialogBlockView extends DialogFragment {
    DialogBlockActivitiesBinding binding;
    ActivityCancelPolicyAdapter cancelPolicyAdapter;
    /**
     * Set once in onCreateView and read again by the book button listener. It stays null if
     * parsing throws.
     */
    ActivityBlockResponse blockResponse;

    LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachToRoot is false because the fragment hands back the root itself from onCreateView.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_block_activities, container, false);
        // The no-title feature must be requested before the dialog's content is set, so it runs
        // here, ahead of the rest of the setup.
        hideTitleBar();
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.transparent_corner);
        // Every menu item dismisses the dialog. The only menu inflated onto this toolbar is
        // menu_close.
        binding.activityblockBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                dismiss();
                return true;
            }
        });
        binding.activityblockBar.inflateMenu(R.menu.menu_close);
        binding.activityblockBar.setTitle("Activity Summary");
       // getArguments() must be non-null and hold the "blockResponse" key. The string is final
       // because the book button lambda captures it and forwards it unchanged.
       final String blockString=getArguments().getString("blockResponse");

        layoutManager = new LinearLayoutManager(getActivity());
        binding.activityCancelPolicyRecycle.setLayoutManager(layoutManager);

        ObjectMapper mapper = new ObjectMapper();

        try {
            // Malformed JSON throws IOException and jumps to the catch below, leaving the views
            // unfilled. Every read after this assumes at least one activity and at least one
            // ticket availability mode at index 0.
            blockResponse= mapper.readValue(blockString, ActivityBlockResponse.class);
            binding.activityName.setText(blockResponse.getActivityResult().getActivity().get(0).getActivityName());
            String cityCode = "City: " + blockResponse.getActivityResult().getActivity().get(0).getCityCode();
            binding.activityCityCode.setText(cityCode);
            // Service date arrives as yyyyMMdd; insert separators to get yyyy-MM-dd
            StringBuilder builder = new StringBuilder(blockResponse.getActivityResult().getActivity().get(0).getTicketAvailabilityModes().getTicketAvailabilityMode().get(0).getServiceDate());
            // Inserting at 4 and then at 7 accounts for the shift from the first dash, e.g.
            // "12345678" becomes "1234-5678" and then "1234-56-78".
            builder.insert(4, '-');
            builder.insert(7, '-');
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            Date date = null;
            try {
                // On a parse failure, date stays null and the service date view keeps its layout
                // text.
                date = simpleDateFormat.parse(builder.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date != null) {
                // The text is formatted with the same pattern it was parsed with. Because
                // SimpleDateFormat parses leniently by default, out-of-range parts come back
                // normalised.
                String serviceDate = ("ServiceDate: " + simpleDateFormat.format(date));
                binding.serviceDate.setText(serviceDate);
            }
            binding.packageName.setText(blockResponse.getActivityResult().getActivity().get(0).getTicketAvailabilityModes().getTicketAvailabilityMode().get(0).getName());
            // Shown as the markup price, a space, then the currency code.
            String activityPrice = blockResponse.getActivityResult().getActivity().get(0).getMarkupPrice() + " " + blockResponse.getActivityResult().getActivity().get(0).getCurrencyCode();
            binding.blockPrice.setText(activityPrice);

            if (blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy() != null) {
                // The count is the number of occupancy entries, not a sum of people inside them.
                String activityPeople = "No of traveler:" + blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().size();
                binding.noofpeople.setText(activityPeople);
            }

            // There are three outcomes. With no policies object, the whole section is hidden. With
            // a null or empty list, the recycler is hidden and a text notice is shown. Otherwise
            // the adapter receives the full response.
            if (blockResponse.getActivityResult().getActivity().get(0).getCancellationPolicies() != null) {

                if (blockResponse.getActivityResult().getActivity().get(0).getCancellationPolicies().getCacellationPolicy() != null && !blockResponse.getActivityResult().getActivity().get(0).getCancellationPolicies().getCacellationPolicy().isEmpty()) {

                    cancelPolicyAdapter = new ActivityCancelPolicyAdapter(getActivity(), blockResponse);
                    binding.activityCancelPolicyRecycle.setAdapter(cancelPolicyAdapter);
                    cancelPolicyAdapter.notifyDataSetChanged();

                } else {

                    binding.activityCancelPolicyRecycle.setVisibility(View.GONE);
                    binding.cancelpolicyUnavailableText.setText("No Cancel Policy");
                }
            } else {
                binding.cancelPolicyview.setVisibility(View.GONE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any exception here, including a null blockResponse after a failed parse, ends in the
        // same message as a missing or empty occupancy list.
        binding.activityBook.setOnClickListener(view -> {
            try {
            if (blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy() != null && !blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().isEmpty()) {

                Bundle bundle = new Bundle();
                bundle.putString("activityBlockString", blockString);
                Intent i = new Intent(getActivity(), ActivityGuestInfo.class);
                i.putExtras(bundle);
                startActivity(i);
            }
            else DialogUtil.showMessage(getActivity(),"Can't book this actvity now");
            }catch (Exception e){
                DialogUtil.showMessage(getActivity(),"Can't book this actvity now");
            }
        });
        return binding.getRoot();
    }

    /**
     * This does nothing when the fragment is not hosted in a dialog.
     */
    protected void hideTitleBar() {
        Dialog dialog = getDialog();
        if (null != dialog) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window exists by onResume, so its size can be set here. getAttributes() returns
        // WindowManager.LayoutParams, which makes the cast back valid.
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);
    }

}
