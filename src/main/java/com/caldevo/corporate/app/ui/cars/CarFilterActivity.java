/*
 * Edits the car search filter held in the CarFilter singleton. updateFilter copies its default and
 * chosen price bounds, currency, and type, company and transmission lists into a range bar and
 * three lists. The range-bar listener keeps minPrice and maxPrice in step with the pins, and
 * onApply writes only those two prices back before returning RESULT_OK. The close icon, the back
 * key and onClick all leave through onBack without applying.
 */
package com.caldevo.corporate.app.ui.cars;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.FilterAdapter;
import com.caldevo.corporate.app.models.cars.CarFilter;
import com.caldevo.corporate.app.ui.view.CarFilterView;
import com.caldevo.corporate.databinding.ActivityCarFilterBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

public class CarFilterActivity extends BaseActivity implements View.OnClickListener, CarFilterView {
    ActivityCarFilterBinding binding;
    private FilterAdapter typeAdapter;
    private FilterAdapter companyAdapter;
    private FilterAdapter transmissionAdapter;
    /**
     * Updated by the range-bar listener and written to CarFilter only in onApply.
     */
    int maxPrice, minPrice;
    String currency;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_filter);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_white_24dp);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> onBack());
        binding.setHandler(this);

        // Pin values are parsed as ints, and the label updates are posted to each view's message
        // queue.
        binding.pricerangeBar.setOnRangeBarChangeListener((rangeBar, leftPinIndex, rightPinIndex, leftPinValue, rightPinValue) -> {
            minPrice = Integer.parseInt(leftPinValue);
            maxPrice = Integer.parseInt(rightPinValue);
            binding.txtLowPrice.post(() ->binding. txtLowPrice.setText(leftPinValue+" "+currency));
            binding.txtHighPrice.post(() ->binding.txtHighPrice.setText(rightPinValue+" "+currency));
        });
        LinearLayoutManager typeManager  = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        LinearLayoutManager companyManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        LinearLayoutManager transmissionManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                false);
        binding.typelist.setLayoutManager(typeManager);
        // Nested scrolling is turned off on each list so they scroll with the enclosing screen
        // rather than on their own.
        binding.typelist.setNestedScrollingEnabled(false);
        typeAdapter  = new FilterAdapter();
        binding.typelist.setAdapter(typeAdapter);

        binding.companylist.setLayoutManager(companyManager);
        binding.companylist.setNestedScrollingEnabled(false);
        companyAdapter= new FilterAdapter();
        binding.companylist.setAdapter(companyAdapter);

        binding.transmissionlist.setLayoutManager(transmissionManager);
        binding.transmissionlist.setNestedScrollingEnabled(false);
        transmissionAdapter = new FilterAdapter();
        binding.transmissionlist.setAdapter(transmissionAdapter);
        // updateFilter runs last because it fills the adapters created above.
        updateFilter();
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the done item applies the filter; other items fall through to the superclass.
        if (item.getItemId() == R.id.action_done) {
            onApply();
        }
        return super.onOptionsItemSelected(item);
    }




    @Override
    public void onClick(View v) {
        onBack();
    }

    @Override
    public void updateFilter() {
        CarFilter carFilter = CarFilter.getInstance();
        // The tick range extends one step past each default bound; for example, defaults of 100
        // and 500 give ticks from 99 to 501.
        binding.pricerangeBar.setTickStart(carFilter.getDefaultMin()-1);
        binding.pricerangeBar.setTickEnd(carFilter.getDefaultMax()+1);
        minPrice = carFilter.getMinPrice();
        maxPrice = carFilter.getMaxPrice();
        binding.txtLowPrice.setText(carFilter.getMinPrice()+" "+carFilter.getCurrency());
        binding.txtHighPrice.setText(carFilter.getMaxPrice()+" "+carFilter.getCurrency());
        // The pins are placed after the tick range is set, using the previously chosen prices.
        binding.pricerangeBar.setRangePinsByValue(minPrice,maxPrice);
        // Kept so the range-bar listener can label the prices with the currency.
        currency = carFilter.getCurrency();
        typeAdapter.setFilterElements(carFilter.getCarTypeList());
        companyAdapter.setFilterElements(carFilter.getCarCompanyList());
        transmissionAdapter.setFilterElements(carFilter.getCarTransmissionList());
    }

    @Override
    public void onApply() {
        CarFilter.getInstance().setMaxPrice(maxPrice);
        CarFilter.getInstance().setMinPrice(minPrice);
        // RESULT_OK tells the caller that new price bounds are in CarFilter.
        setResult(RESULT_OK, new Intent(this, CarSearchActivity.class));
        onBack();
    }

    @Override
    public void onBack() {
        // Both branches finish the activity; only on API 19 and below is the slide_up transition
        // applied.
        if (android.os.Build.VERSION.SDK_INT > 19)
            finish();
        else {
            finish();
            overridePendingTransition(R.anim.slide_up, R.anim.slide_up);
        }
    }
}
