/*
 * Lists the insurance plans from a search. onCreate unwraps the InsuranceSearchResponse passed by
 * InsuranceHomeSearch and takes its plan list. It shows that list in a vertical RecyclerView
 * through InsuranceSearchAdapter. callBlockActivity, given a list position, forwards the same full
 * response and that position to InsuranceBlockActivity.
 */
package com.caldevo.corporate.app.ui.insurance;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.insurance.InsuranceSearchAdapter;
import com.caldevo.corporate.app.data.remote.response.insurance.Insurance;
import com.caldevo.corporate.app.data.remote.response.insurance.InsuranceSearchResponse;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.common.Navigator;
import com.caldevo.corporate.databinding.ActivityInsuranceSearchBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.List;

import org.parceler.Parcels;

public class InsuranceSearchResultActivity extends BaseActivity {

    ActivityInsuranceSearchBinding binding;
    InsuranceSearchResponse searchResponse;
    List<Insurance> insurances;
    InsuranceSearchAdapter adapter;
    LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_search);
        setSupportActionBar(binding.insuranceresultTbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        if (getIntent().getExtras() != null) {
            // Reads the key InsuranceHomeSearch wrote; that screen navigates here only after
            // finding a non-empty nested plan list.
            searchResponse = Parcels.unwrap(getIntent().getExtras().getParcelable(Constants.INSURE_SEARCH_POJO));
            insurances = searchResponse.getInsuranceResult().getInsurances().getInsurance();
        }

        // Without extras, insurances stays null and the adapter is built with it.
        layoutManager = new LinearLayoutManager(this);
        adapter = new InsuranceSearchAdapter(this, insurances);
        binding.insureSerchRecycler.setLayoutManager(layoutManager);
        binding.insureSerchRecycler.setAdapter(adapter);
        // Turns off nested scrolling for the list, so it does not take part in scrolling with an
        // enclosing scrolling parent.
        binding.insureSerchRecycler.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the whole response rather than one plan, with pos under key_dest_position, so the next
     * screen picks the plan by its index.
     */
    public void callBlockActivity(int pos) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Constants.INSURE_SEARCH_POJO, Parcels.wrap(searchResponse));
        bundle.putInt("key_dest_position", pos);
        Navigator.getInstance().navigate(this, InsuranceBlockActivity.class, bundle, false, false);

    }

}
