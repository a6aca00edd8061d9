/*
 * Shows a hotel's review summary in a dialog. It parses the JSON string passed under "taview" into
 * a HotelReview with Jackson, then fills the hotel name from "hotelname", the share of good
 * reviews, the ranking, the star rating and the review count, and adds one row per subrating and
 * one per award. The row builders read the hotelReview field, so they run only after parsing
 * succeeds. The review-count link opens TripAdvisorWebViewActivity with the review's web URL under
 * "advisorurl", or just closes the dialog when no review was parsed.
 */
package com.caldevo.corporate.app.ui.hotel;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.Award;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.HotelReview;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.ReviewRatingCount;
import com.caldevo.corporate.app.data.remote.response.hotel.tripadvisor.Subrating;
import com.caldevo.corporate.databinding.ActivityTripAdvisorBinding;
import com.caldevo.corporate.databinding.RowTripAdvisorAwardsBinding;
import com.caldevo.corporate.databinding.RowTripAdvisorSummaryBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.io.IOException;

public class HotelTripAdvisorActivity extends DialogFragment {

    ActivityTripAdvisorBinding binding;
    private LayoutInflater inflater;
    HotelReview hotelReview;
    String hotelName;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_trip_advisor, container, false);

        // The no-title feature is requested here because a window feature must be requested before
        // the dialog's content is set, and the fragment's view is attached to the dialog only
        // after this method returns.
        hideTitleBar();

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(R.drawable.transparent_corner);
        }

        // Any menu item on this toolbar closes the dialog; the listener is in place before the
        // close menu is inflated.
        binding.tripadvisorBar.setOnMenuItemClickListener(item -> {
            dismiss();
            return true;
        });
        binding.tripadvisorBar.inflateMenu(R.menu.menu_close);
        binding.tripadvisorBar.setTitle("Trip Advisor Review");

        // Both arguments must be supplied by whoever shows this fragment; getArguments() is used
        // without a null check.
        String tripadvisorjsonRespnce = getArguments().getString("taview");
        hotelName = getArguments().getString("hotelname");

        // Only IOException, which Jackson raises for malformed JSON or mapping failures, is
        // caught; views already set before such a failure keep their new values.
        try {
            hotelReview = new ObjectMapper().readValue(tripadvisorjsonRespnce, HotelReview.class);
            binding.advisorhotelnameTxt.setText(hotelName);
            String ratingpercentage = getPercentageReview(hotelReview);
            binding.percentageTxt.setText(ratingpercentage);
            binding.rankTxt.setText("Ranked " + hotelReview.getRankingData().getRankingString());
            // A half-star step lets a rating string such as "4.5" show as four and a half stars.
            binding.ratingImage.setStepSize(0.5f);
            binding.ratingImage.setRating(Float.parseFloat(hotelReview.getRating()));
            binding.numberReview.setText("See " + hotelReview.getNumReviews() + " Reviews");
            addSubratingViews();
            addAwardViews();
        } catch (IOException e) {
            e.printStackTrace();
        }

        binding.numberReview.setOnClickListener(v -> {
            // hotelReview is still null when parsing failed, so there is no URL to open and the
            // link only closes the dialog.
            if (hotelReview == null) {
                dismiss();
                return;
            }
            Bundle bndlanimation = new Bundle();
            bndlanimation.putString("advisorurl", hotelReview.getWebUrl());
            Intent intent = new Intent(getActivity(), TripAdvisorWebViewActivity.class);
            intent.putExtras(bndlanimation);
            startActivity(intent);
            dismiss();

        });

        return binding.getRoot();
    }

    /**
     * Returns the share of reviews rated 3, 4 or 5, with counts parsed from strings. For example,
     * with 60, 25 and 5 such reviews out of 120, the ratio is 90 / 120 = 0.75, which becomes
     * "75.0%".
     */
    public String getPercentageReview(HotelReview hotelReviews) {
        Double percentage = null;
        ReviewRatingCount reviewRatingCount = hotelReviews.getReviewRatingCount();
        Double ratingSum = Double.parseDouble(reviewRatingCount.get5()) + Double.parseDouble(reviewRatingCount.get4()) + Double.parseDouble(reviewRatingCount.get3());
        percentage = ratingSum / Double.parseDouble(hotelReviews.getNumReviews());

        // Math.round yields a whole number that is cast to double, so the text always ends in
        // ".0%". If both the sum and the review count are zero, 0/0 is NaN, which rounds to 0 and
        // gives "0.0%".
        return String.valueOf((double) Math.round(percentage * 100)) + "%";

    }

    private void addSubratingViews() {
        // Clearing first keeps repeated calls from stacking duplicate rows.
        binding.subratingLayout.removeAllViews();
        inflater = LayoutInflater.from(getActivity());
        // getSubratings() must return a non-null list; each entry gets a row with its localized
        // name and rating image.
        if (hotelReview.getSubratings().size() > 0) {
            for (Subrating subrating : hotelReview.getSubratings()) {
                RowTripAdvisorSummaryBinding summaryBinding = DataBindingUtil.inflate(inflater, R.layout.row_trip_advisor_summary, null, false);
                summaryBinding.subratingTxt.setText(subrating.getLocalizedName());

                RequestOptions mOptions = new RequestOptions();
                // The star drawable shows while the image loads and stays if the load fails.
                mOptions.placeholder(R.drawable.ic_rating_star);
                mOptions.error(R.drawable.ic_rating_star);
                mOptions.centerInside();
                // This load is tied to the host activity's lifecycle, unlike the award images
                // below, which follow this fragment.
                Glide.with(getActivity())
                        .setDefaultRequestOptions(mOptions)
                        .load(subrating.getRatingImageUrl())
                        .into(summaryBinding.subratingImageview);

                // Rows are inflated with no parent, so they are attached to the layout only here.
                binding.subratingLayout.addView(summaryBinding.getRoot());
            }
        }

    }

    private void addAwardViews(){
        binding.awardLayout.removeAllViews();
        inflater = LayoutInflater.from(getActivity());
        if (hotelReview.getAwards().size() > 0) {
            // The header text is set only when awards exist; otherwise it keeps whatever the
            // layout gives it.
            binding.awardheaderTxt.setText("Award");
            for (Award award : hotelReview.getAwards()) {
                RowTripAdvisorAwardsBinding awardsBinding = DataBindingUtil.inflate(inflater, R.layout.row_trip_advisor_awards, null, false);
                awardsBinding.awardnameTxt.setText(award.getDisplayName());

                RequestOptions mOptions = new RequestOptions();
                mOptions.placeholder(R.drawable.hotel_default_placeholder_icon);
                mOptions.error(R.drawable.hotel_default_placeholder_icon);
                mOptions.centerInside();
                Glide.with(this)
                        .setDefaultRequestOptions(mOptions)
                        .load(award.getImages().getLarge())
                        .into(awardsBinding.awardImageview);

                binding.awardLayout.addView(awardsBinding.getRoot());
            }
        }
    }

    //hide title bars
    protected void hideTitleBar() {
        // When there is no dialog, for example when the fragment is shown inline, nothing is
        // requested.
        final Dialog dialog = getDialog();
        if (dialog != null)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
