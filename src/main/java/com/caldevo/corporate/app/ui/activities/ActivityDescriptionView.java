/*
 * Displays an activity's overview and detail text passed in through the intent extras. A further
 * block of fields (inclusions, exclusions, sales point, departure point, voucher and additional
 * info) is shown only when the boolean extra "viatorinfo" is true.
 */
package com.caldevo.corporate.app.ui.activities;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.view.View;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.databinding.ActivitiesDescriptionViewBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class ActivityDescriptionView extends BaseActivity {

    ActivitiesDescriptionViewBinding binding;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activities_description_view);

        setSupportActionBar(binding.toolbar);
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(R.drawable.d_ic_arrow_left);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
            }
            if(getIntent().getExtras()!=null){
                // getBoolean yields false when the key is absent, so the extra section stays
                // hidden by default.
                boolean isViator=getIntent().getExtras().getBoolean("viatorinfo");
                // Hidden first so the section appears only when the flag below is set.
                binding.viatorInfo.setVisibility(View.GONE);
                // Activity Detail Description
                binding.activityOverview.setText(getIntent().getExtras().getString("overview"));
                binding.acticityDetailsdesc.setText(getIntent().getExtras().getString("detailRequest"));
                if(isViator){
                    binding.viatorInfo.setVisibility(View.VISIBLE);
                    binding.inclusion.setText(getIntent().getExtras().getString("inclusion"));
                    binding.exclusion.setText(getIntent().getExtras().getString("exclusion"));
                    binding.salesPoint.setText(getIntent().getExtras().getString("salespoint"));
                    binding.departurePointime.setText(getIntent().getExtras().getString("departurepoint"));
                    binding.voucherInfo.setText(getIntent().getExtras().getString("voucherinfo"));
                    binding.additionalInfo.setText(getIntent().getExtras().getString("addinfo"));
                }

            }

        }
        catch (Exception e){
            // Any failure during setup is printed, and the screen keeps whatever fields were
            // filled before the exception.
            e.printStackTrace();
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            // The toolbar's up arrow behaves like the system back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


}
