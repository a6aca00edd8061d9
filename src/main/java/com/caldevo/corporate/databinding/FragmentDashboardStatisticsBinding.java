/*
 * Shows or hides one statistics page's pie chart from a single showChart flag, and exposes the
 * title, the counts container and four count TextViews as fields for callers to fill. setShowChart
 * stores the flag, marks bit 0x1 and requests a rebind, and executeBindings then sets only
 * detailsChart's visibility. The constructor's invalidateAll sets the full-rebind bit 0x2, so the
 * first pass sets that visibility even if setShowChart was never called. In that case showChart is
 * still false and the chart starts GONE.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.github.mikephil.charting.charts.PieChart;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One statistics page: title, the four counts and their pie chart.
 */
public class FragmentDashboardStatisticsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView lblTitle;
    @NonNull
    public final LinearLayout counts;
    @NonNull
    public final TextView requestnoTxt;
    @NonNull
    public final TextView approvenoTxt;
    @NonNull
    public final TextView pendingnoTxt;
    @NonNull
    public final TextView rejectnoTxt;
    @NonNull
    public final PieChart detailsChart;
    /**
     * Bits: 0x1 showChart, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    private boolean showChart;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 2 to 7 are found by id. detailsChart at index 1 is not listed, so it is the only
        // child whose tag the constructor clears.
        sViewsWithIds.put(R.id.lblTitle, 2);
        sViewsWithIds.put(R.id.counts, 3);
        sViewsWithIds.put(R.id.requestnoTxt, 4);
        sViewsWithIds.put(R.id.approvenoTxt, 5);
        sViewsWithIds.put(R.id.pendingnoTxt, 6);
        sViewsWithIds.put(R.id.rejectnoTxt, 7);
    }

    public FragmentDashboardStatisticsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root, 1 the chart, and 2 to 7 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lblTitle = (TextView) bindings[2];
        this.counts = (LinearLayout) bindings[3];
        this.requestnoTxt = (TextView) bindings[4];
        this.approvenoTxt = (TextView) bindings[5];
        this.pendingnoTxt = (TextView) bindings[6];
        this.rejectnoTxt = (TextView) bindings[7];
        this.detailsChart = (PieChart) bindings[1];
        this.detailsChart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits; 0x2 falls inside the 0x3 mask, so the next pass always
            // updates the chart.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 48 is also the id that setShowChart sends to notifyPropertyChanged, and other ids return
        // false. A null value throws NullPointerException when unboxed.
        if (48 == variableId) {
            setShowChart((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowChart(boolean showChart) {
        this.showChart = showChart;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public boolean getShowChart() {
        return this.showChart;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taken and cleared under the lock, so a setShowChart call made while binding runs
            // leaves its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // showChart shows detailsChart
        if ((dirtyFlags & 0x3L) != 0) {
            this.detailsChart.setVisibility(showChart ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static FragmentDashboardStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentDashboardStatisticsBinding>inflate(inflater, R.layout.fragment_dashboard_statistics, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDashboardStatisticsBinding bind(@NonNull View view) {
        // Rejects, with RuntimeException, any view not tagged as this layout's root, including one
        // with no tag.
        if (!"layout/fragment_dashboard_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardStatisticsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observable fields given to super, no field ever changes, so this always returns
        // false.
        return false;
    }
}
