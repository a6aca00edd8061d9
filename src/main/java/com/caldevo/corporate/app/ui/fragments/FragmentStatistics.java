/*
 * Shows four request counts for one module as numbers and as a donut chart built with
 * MPAndroidChart. newInstance packs the title and counts into arguments, onCreate copies them into
 * fields, and onCreateView fills the text views and configures the chart from those fields. The
 * chart binding flag is off while the chart is built and turned on just before the view is
 * returned.
 */
package com.caldevo.corporate.app.ui.fragments;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.caldevo.corporate.app.common.NonZeroChartValueFormatter;
import com.caldevo.corporate.common.Constants;
import com.caldevo.corporate.databinding.FragmentDashboardStatisticsBinding;
import com.tpconnects.vensimaltravelsvesion1.R;

import java.util.ArrayList;

public class FragmentStatistics extends Fragment {

    private FragmentDashboardStatisticsBinding binding;

    private String title;
    private int requested;
    private int approved;
    private int pending;
    private int rejected;

    private PieChart chart;

    /**
     * The only way to create this fragment that works: onCreate reads every value from these
     * arguments without a null check.
     */
    public static FragmentStatistics newInstance(int requested, int approved, int pending, int rejected, String title)
    {
        FragmentStatistics fragmentStatistics = new FragmentStatistics();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("requested", requested);
        bundle.putInt("approved", approved);
        bundle.putInt("pending", pending);
        bundle.putInt("rejected", rejected);
        fragmentStatistics.setArguments(bundle);
        return fragmentStatistics;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was not built through newInstance, and this line
        // then throws.
        title = getArguments().getString("title");
        requested = getArguments().getInt("requested");
        approved = getArguments().getInt("approved");
        pending = getArguments().getInt("pending");
        rejected = getArguments().getInt("rejected");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard_statistics, container, false);
        // Hidden until the chart is fully set up; it is set true at the end of this method.
        binding.setShowChart(false);
        binding.lblTitle.setText(title);
        binding.requestnoTxt.setText(String.valueOf(requested));
        binding.approvenoTxt.setText(String.valueOf(approved));
        binding.pendingnoTxt.setText(String.valueOf(pending));
        binding.rejectnoTxt.setText(String.valueOf(rejected));

        chart = binding.detailsChart;
        int requested = this.requested;
        int approved = this.approved;
        int pending = this.pending;
        int rejected = this.rejected;
        chart.setUsePercentValues(false);
        chart.getDescription().setEnabled(false);
        // Extra padding around the chart, in the order left, top, right, bottom.
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        // Only the leading characters of the title are styled at 1.7 times size and bold: 6 when
        // it equals the flight module constant, 5 otherwise. The title must be at least that long,
        // or setSpan throws.
        SpannableString s = new SpannableString(title);
        if(Constants.MODULE_FLIGHT.equals(title)) {
            s.setSpan(new RelativeSizeSpan(1.7f), 0, 6, 0);
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 0);
            s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 6, 0);
            s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), 0, 6, 0);
        }
        else {
            s.setSpan(new RelativeSizeSpan(1.7f), 0, 5, 0);
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);
            s.setSpan(new ForegroundColorSpan(Color.GRAY), 0, 5, 0);
            s.setSpan(new ForegroundColorSpan(ColorTemplate.getHoloBlue()), 0, 5, 0);
        }

        chart.setCenterText(s);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // Both radii are percent of the chart radius, so the semi-transparent ring extends 3
        // percent past the white hole as a thin band around the center text.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        PieChart chart = this.chart;
        ArrayList<PieEntry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Only positive counts become slices, so a state with a zero count gets neither a slice
        // nor a legend entry.
        if(requested>0) {
            values.add(new PieEntry(requested, "Requested"));
        }
        if(approved>0) {
            values.add(new PieEntry(approved, "Approved"));
        }
        if(pending>0) {
            values.add(new PieEntry(pending, "Pending"));
        }
        if(rejected>0) {
            values.add(new PieEntry(rejected, "Rejected"));
        }
        // With no positive total, a single placeholder slice labelled No Data fills the ring in
        // one color.
        if(requested + approved + pending + rejected <= 0) {
            values.add(new PieEntry(9999999.0f, "No Data"));
            colors.add(Color.rgb(40,166,217));
        }
        else {
            // Colors match slices by position, not by label: for requested 0, approved 3, pending
            // 2 and rejected 0 the slices are Approved and Pending, and they take the first and
            // second colors.
            colors.add(Color.rgb(58, 181, 74));
            colors.add(Color.rgb(134, 62, 174));
            colors.add(Color.rgb(242, 142, 39));
            colors.add(Color.rgb(201, 51, 47));
        }

        PieDataSet dataSet = new PieDataSet(values, "Booking Details");
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new NonZeroChartValueFormatter(0));
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);

        // Clears any highlighted slice before redrawing; the Y animation then grows the slices in
        // over 1400 ms.
        chart.highlightValues(null);
        chart.invalidate();
        chart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = this.chart.getLegend();
        // The legend sits below the chart at the right, laid out horizontally and outside the
        // drawing area.
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        this.chart.setEntryLabelColor(Color.WHITE);
        this.chart.setEntryLabelTextSize(12f);

        binding.setShowChart(true);
        return binding.getRoot();
    }
}
