/*
 * Shows a held activity booking, passed in as the JSON string extra "blockResponse", and lets the
 * user go on to guest details. onCreate parses the JSON with Jackson into an
 * ActivityBlockResponse. It then fills in the name, city, service date, package, price, traveler
 * count and cancellation policies from the first activity and its first ticket availability mode.
 * The book button forwards the same JSON string to ActivityGuestInfo when occupancy entries exist.
 * Otherwise it shows a message.
 */
package com.caldevo.corporate.app.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.activities.ActivityCancelPolicyAdapter;
import com.caldevo.corporate.app.data.remote.response.activities.Activity;
import com.caldevo.corporate.app.data.remote.response.activities.TicketAvailabilityMode;
import com.caldevo.corporate.app.data.remote.response.activities.blockresponse.ActivityBlockResponse;
import com.caldevo.corporate.common.DialogUtil;
import com.caldevo.corporate.databinding.DialogBlockActivitiesBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Activityblockview extends BaseActivity {
    LinearLayoutManager layoutManager;
    ActivityCancelPolicyAdapter cancelPolicyAdapter;
    DialogBlockActivitiesBinding binding;
    ActivityBlockResponse blockResponse;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_block_activities);
        // The raw JSON is kept in a final local so the click listener can forward it unchanged.
        final String blockString = getIntent().getExtras().getString("blockResponse");
        layoutManager = new LinearLayoutManager(this);
        binding.activityCancelPolicyRecycle.setLayoutManager(layoutManager);
        ObjectMapper objectMapper = new ObjectMapper();

        setSupportActionBar(binding.activityblockBar);


        try {


            // If parsing throws an IOException, the catch below skips all the field filling and
            // blockResponse stays null.
            blockResponse = objectMapper.readValue(blockString, ActivityBlockResponse.class);


            // Every field reads index 0, so only the first activity is shown. An empty activity
            // list throws an unchecked exception that the IOException handler does not catch.
            binding.activityName.setText(blockResponse.getActivityResult().getActivity().get(0).getActivityName());
            String cityCode = "City: " + blockResponse.getActivityResult().getActivity().get(0).getCityCode();


            binding.activityCityCode.setText(cityCode);
            String sta = blockResponse.getActivityResult().getActivity().get(0).getTicketAvailabilityModes().getTicketAvailabilityMode().
                    get(0).getServiceDate();
            // Service date comes as yyyyMMdd; insert dashes to parse it
            StringBuilder sb = new StringBuilder(sta);
            // The service date arrives as yyyyMMdd. Index 7 counts the first dash, so "YYYYMMDD"
            // becomes "YYYY-MMDD" and then "YYYY-MM-DD".
            sb.insert(4, '-');
            sb.insert(7, '-');
            Date parsedDate = null;
            // Parsing and formatting use the same pattern with Locale.US, so the digits are kept.
            // If parsing fails, parsedDate stays null and the date label is left unset.
            SimpleDateFormat fromUser = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            try {
                parsedDate = fromUser.parse(sb.toString());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (parsedDate != null) {
                String checkoutDate = "ServiceDate: " + fromUser.format(parsedDate);
                binding.serviceDate.setText(checkoutDate);
            }
            binding.packageName.setText(blockResponse.getActivityResult().getActivity().get(0).getTicketAvailabilityModes().getTicketAvailabilityMode().
                    get(0).getName());
            // The price text is the markup price, a space, and then the currency code.
            String price = blockResponse.getActivityResult().getActivity().get(0).getMarkupPrice() + " " + blockResponse.getActivityResult().getActivity().get(0).getCurrencyCode();
            binding.blockPrice.setText(price);
            // The traveler count is the number of occupancy entries. When the list is null, the
            // label is left as it is.
            if (blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy() != null) {
                String traler = "No of traveler:" + String.valueOf(blockResponse.getActivityResult().getActivity().get(0).
                        getActivityOccupancy().size());
                binding.noofpeople.setText(traler);
            }


            // With no policies object, the whole policy section is hidden. With a null or empty
            // policy list, only the list is hidden and "No Cancel Policy" is shown. Otherwise the
            // adapter is built from the whole response.
            if (blockResponse.getActivityResult().getActivity().get(0).getCancellationPolicies() != null) {
                if (blockResponse.getActivityResult().getActivity().get(0).getCancellationPolicies().getCacellationPolicy() == null || blockResponse.getActivityResult().getActivity().get(0).getCancellationPolicies().getCacellationPolicy().isEmpty()) {
                    binding.activityCancelPolicyRecycle.setVisibility(View.GONE);
                    binding.cancelpolicyUnavailableText.setText("No Cancel Policy");

                } else {
                    cancelPolicyAdapter = new ActivityCancelPolicyAdapter(this, blockResponse);
                    binding.activityCancelPolicyRecycle.setAdapter(cancelPolicyAdapter);
                    cancelPolicyAdapter.notifyDataSetChanged();
                }
            } else {
                binding.cancelPolicyview.setVisibility(View.GONE);
            }


        } catch (IOException e) {
            e.printStackTrace();

        }
        binding.activityBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Booking needs a non-empty occupancy list. Any exception, including the null
                // response left by a failed parse, shows the same message.
                try{
                if (blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy() != null && !blockResponse.getActivityResult().getActivity().get(0).getActivityOccupancy().isEmpty()) {
                    Bundle bundle = new Bundle();
                    // The original JSON string is forwarded rather than the parsed object, so the
                    // next screen parses it again.
                    bundle.putString("activityBlockString", blockString);
                    Intent intent = new Intent(Activityblockview.this, ActivityGuestInfo.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
                else{
                    DialogUtil.showMessage(Activityblockview.this,"Can't book this actvity now");
                }}
                catch (Exception e){
                    DialogUtil.showMessage(Activityblockview.this,"Can't book this actvity now");
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Close finishes the activity, home runs the back handling, and any other item goes to the
        // base class.
        switch (id) {
            case R.id.action_close:
                finish();
                return true;

            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
