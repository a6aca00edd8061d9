/*
 * Asks for a trip id and returns it to the caller. The binding gets this activity as its handler,
 * and retrieve() rejects an id that is blank after trimming. A valid id is set as "trip_id" in a
 * RESULT_OK intent before the activity closes. The close menu item, the back key and a successful
 * retrieve all leave through onBack().
 */
package com.caldevo.corporate.app.ui.hotel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.ui.ManageBookingActivity;
import com.caldevo.corporate.app.ui.view.RetrieveHotelVoucherView;
import com.caldevo.corporate.databinding.ActivityRetrieveHotelBookBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class RetrieveHotelVoucherActivity extends BaseActivity implements  RetrieveHotelVoucherView {
    ActivityRetrieveHotelBookBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_retrieve_hotel_book);
        setSupportActionBar(binding.toolbar);
        binding.setHandler(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_close:
                onBack();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void retrieve() {
        boolean isvalied = true;

        // The check runs on the trimmed text, as does the stored id.
        if (TextUtils.isEmpty(binding.tripid.getText().toString().trim())) {
            binding.tripid.setError(getString(R.string.err_mandatory_field));
            isvalied = false;
        }
        if(isvalied){

            Bundle bnCmntsDetails=new Bundle();
            bnCmntsDetails.putString("trip_id", binding.tripid.getText().toString().trim());

            // This intent only carries the result data to setResult; it is never started, so
            // ManageBookingActivity is just its target name.
            Intent otpIntent = new Intent(this, ManageBookingActivity.class);
            otpIntent.putExtras(bnCmntsDetails);
            setResult(Activity.RESULT_OK, otpIntent);
            onBack();

        }

    }

    @Override
    public void onBack() {

        // Above KitKat, supportFinishAfterTransition lets activity transitions play on exit. On
        // older versions the activity finishes and plays slide_up as both the enter and exit
        // animation.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            supportFinishAfterTransition();
        } else {
            finish();
            overridePendingTransition(R.anim.slide_up, R.anim.slide_up);
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }
}
