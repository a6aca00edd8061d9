package com.caldevo.corporate.app.ui.activities;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.SparseArray;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.common.BaseActivity;
import com.caldevo.corporate.app.common.adapters.activities.ActivityPhotoAdapter;
import com.caldevo.corporate.app.common.adapters.activities.AvailableDetailsAdapter;
import com.caldevo.corporate.app.data.remote.response.activities.Activity;
import com.caldevo.corporate.app.data.remote.response.activities.AgeBands;
import com.caldevo.corporate.app.data.remote.response.activities.Details;
import com.caldevo.corporate.app.data.remote.response.activities.blockresponse.ActivityBlockResponse;
import com.caldevo.corporate.app.data.remote.response.activities.getdetails.ActivityDetailResponse;
import com.caldevo.corporate.app.presenter.acivity.ActivityDetailPresenter;
import com.caldevo.corporate.common.FunctionUtil;
import com.caldevo.corporate.databinding.ActivityDetailViewBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity detail screen, opened from a result row (ActivityResultAdapter) with the extras
 * detailRequest (GetActivityDetails JSON), activityName, totalPrice, description and
 * thumb_image_url. It loads the details, shows the photos (tap for the slideshow), the description
 * ("More info" opens ActivityDescriptionView) and one row a ticket mode with its dates and, for
 * "viator" activities, its age bands. Reserve blocks the chosen mode on the chosen date and opens
 * the block summary (Activityblockview).
 */
public class ActivityDetailView extends BaseActivity implements com.caldevo.corporate.app.ui.view.ActivityDetailView {

    private ActivityDetailViewBinding binding;
    private ActivityDetailPresenter presenter;
    private ActivityDetailResponse detailResponse;
    /** Age band counts chosen in each ticket mode's row: mode index to (band index to count). */
    private final SparseArray<SparseArray<String>> ageBandCounts = new SparseArray<>();
    private final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_view);
        setSupportActionBar(binding.detailToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white);
        }
        binding.setIsLoading(true);
        binding.setIsEmpty(false);
        binding.photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.modesRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.modesRecycler.setNestedScrollingEnabled(false);

        Bundle extras = getIntent().getExtras();
        String detailRequest = extras == null ? null : extras.getString("detailRequest");
        if (extras != null) {
            setTitle(extras.getString("activityName"));
            binding.activityNameTxt.setText(extras.getString("activityName"));
            binding.totalPriceTxt.setText(extras.getString("totalPrice"));
            binding.descriptionTxt.setText(FunctionUtil.fromhtmlToString(extras.getString("description", "")));
            RequestOptions options = new RequestOptions();
            options.placeholder(R.drawable.placeholder_activity);
            options.error(R.drawable.placeholder_activity);
            Glide.with(this).setDefaultRequestOptions(options).load(extras.getString("thumb_image_url")).into(binding.thumbnailImageview);
        }
        binding.moreInfoButton.setOnClickListener(v -> showDescription());

        presenter = new ActivityDetailPresenter();
        presenter.setContext(this);
        presenter.setView(this);
        setPresenter(presenter);
        presenter.getActivityDetails(detailRequest);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showActivityDetails(ActivityDetailResponse response) {
        detailResponse = response;
        binding.setIsLoading(false);
        binding.setIsEmpty(false);
        Activity activity = response.getActivityResult().getActivity().get(0);
        Details details = activity.getDetails();
        if (details != null && details.getImages() != null && !details.getImages().isEmpty()) {
            binding.photoRecycler.setAdapter(new ActivityPhotoAdapter(this, new ArrayList<>(details.getImages())));
        }
        if (details != null && details.getOverview() != null) {
            binding.descriptionTxt.setText(FunctionUtil.fromhtmlToString(details.getOverview()));
        }
        binding.modesRecycler.setAdapter(new AvailableDetailsAdapter(this, response));
    }

    @Override
    public void showError(String message) {
        binding.setIsLoading(false);
        binding.setIsEmpty(true);
        binding.emptyMsg.setText(message);
    }

    /**
     * Opens the full description. The "viator" part (inclusions, exclusions...) is shown for
     * activities of that supplier.
     */
    public void showDescription() {
        if (detailResponse == null) {
            return;
        }
        Activity activity = detailResponse.getActivityResult().getActivity().get(0);
        Details details = activity.getDetails() == null ? new Details() : activity.getDetails();
        Bundle bundle = new Bundle();
        bundle.putBoolean("viatorinfo", "viator".equals(activity.getSupplierCode()));
        bundle.putString("overview", FunctionUtil.fromhtmlToString(details.getOverview() == null ? "" : details.getOverview()));
        bundle.putString("detailRequest", FunctionUtil.fromhtmlToString(details.getDetailDescription() == null ? "" : Uri.decode(details.getDetailDescription())));
        bundle.putString("inclusion", details.getInclusions());
        bundle.putString("exclusion", details.getExclusions());
        bundle.putString("salespoint", details.getSalesPoints());
        bundle.putString("departurepoint", details.getDeparturePoint());
        bundle.putString("voucherinfo", details.getVoucherInfo());
        bundle.putString("addinfo", details.getAdditionalInfo());
        Intent intent = new Intent(this, ActivityDescriptionView.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * An age band count changed in the row of ticket mode activityIndex (AgeBandAdapter).
     */
    public void setAgeBands(int activityIndex, String count, int bandPos) {
        SparseArray<String> counts = ageBandCounts.get(activityIndex);
        if (counts == null) {
            counts = new SparseArray<>();
            ageBandCounts.put(activityIndex, counts);
        }
        counts.put(bandPos, count);
    }

    /**
     * Before a "viator" mode is blocked: its rows' age band counts become the travellers of the
     * block (the bands' counts, and the adult and child counts of the search criteria).
     */
    public void setTravelerCount(int modeIndex) {
        if (detailResponse == null) {
            return;
        }
        Activity activity = detailResponse.getActivityResult().getActivity().get(0);
        List<AgeBands> bands = activity.getAgeBands();
        SparseArray<String> counts = ageBandCounts.get(modeIndex);
        if (bands == null || counts == null) {
            return;
        }
        int adults = 0, children = 0;
        for (int i = 0; i < bands.size(); i++) {
            int count = Integer.parseInt(counts.get(i, String.valueOf(bands.get(i).getCount())));
            bands.get(i).setCount(count);
            if ("Adult".equalsIgnoreCase(bands.get(i).getDescription())) {
                adults += count;
            } else {
                children += count;
            }
        }
        if (detailResponse.getActivitySearchCriteria() != null) {
            detailResponse.getActivitySearchCriteria().setAdultCount(String.valueOf(adults));
            detailResponse.getActivitySearchCriteria().setChildCount(String.valueOf(children));
        }
    }

    /**
     * Reserve in the row of ticket mode modeIndex with the date picked there (yyyy-MM-dd). The
     * block is asked on a copy of the details, since the request keeps only the chosen mode.
     */
    public void callActivityBlockcall(int modeIndex, String date) {
        if (detailResponse == null) {
            return;
        }
        ActivityDetailResponse copy = detailResponse;
        try {
            copy = mapper.readValue(mapper.writeValueAsString(detailResponse), ActivityDetailResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showProgress();
        presenter.getBlockResponse(copy, modeIndex, date);
    }

    @Override
    public void showBlockResponse(ActivityBlockResponse response) {
        hideProgress();
        try {
            Bundle bundle = new Bundle();
            bundle.putString("blockResponse", mapper.writeValueAsString(response));
            Intent intent = new Intent(this, Activityblockview.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            showBlockError(getString(R.string.msg_no_activity_available));
        }
    }

    @Override
    public void showBlockError(String message) {
        hideProgress();
        showMessage(message);
    }
}
