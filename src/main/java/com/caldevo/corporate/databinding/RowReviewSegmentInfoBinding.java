/*
 * Holds references to the eleven views of one segment row from row_review_segment_info: one image
 * view and ten text views for name, number, origin, destination, their times and dates, duration
 * and waiting time. The constructor resolves all of them in one pass of mapBindings over the
 * static id table. It then schedules a rebind that only clears the dirty flag, because the layout
 * binds no variables. Callers fill the views directly after getting the binding from inflate or
 * bind.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One segment of a flight: departure and arrival places, dates and times, airline, number, duration and layover.
 */
public class RowReviewSegmentInfoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The slot order here fixes the index used for each cast in the constructor. Slot 1 is the
     * ImageView and slots 2 to 11 are TextViews; with slot 0 for the root, the array has 12
     * entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView flightImg;
    @NonNull
    public final TextView flightName;
    @NonNull
    public final TextView flightNumber;
    @NonNull
    public final TextView txtFrom;
    @NonNull
    public final TextView txtTimeFrom;
    @NonNull
    public final TextView txtStartDate;
    @NonNull
    public final TextView txtTo;
    @NonNull
    public final TextView txtTimeTo;
    @NonNull
    public final TextView txtEndDate;
    @NonNull
    public final TextView txtDuration;
    @NonNull
    public final TextView txtWaitingTime;
    /**
     * Bits: none, 0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flightImg, 1);
        sViewsWithIds.put(R.id.flightName, 2);
        sViewsWithIds.put(R.id.flightNumber, 3);
        sViewsWithIds.put(R.id.txtFrom, 4);
        sViewsWithIds.put(R.id.txtTimeFrom, 5);
        sViewsWithIds.put(R.id.txtStartDate, 6);
        sViewsWithIds.put(R.id.txtTo, 7);
        sViewsWithIds.put(R.id.txtTimeTo, 8);
        sViewsWithIds.put(R.id.txtEndDate, 9);
        sViewsWithIds.put(R.id.txtDuration, 10);
        sViewsWithIds.put(R.id.txtWaitingTime, 11);
    }

    public RowReviewSegmentInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each cast assumes the view with that id in the layout has that type. A mismatch, such as
        // a TextView under flightImg, fails here with a ClassCastException.
        this.flightImg = (ImageView) bindings[1];
        this.flightName = (TextView) bindings[2];
        this.flightNumber = (TextView) bindings[3];
        this.txtFrom = (TextView) bindings[4];
        this.txtTimeFrom = (TextView) bindings[5];
        this.txtStartDate = (TextView) bindings[6];
        this.txtTo = (TextView) bindings[7];
        this.txtTimeTo = (TextView) bindings[8];
        this.txtEndDate = (TextView) bindings[9];
        this.txtDuration = (TextView) bindings[10];
        this.txtWaitingTime = (TextView) bindings[11];
        setRootTag(root);
        // Starting dirty keeps hasPendingBindings true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so it sees
     * either the pending 0x1 or the cleared 0.
     */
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowReviewSegmentInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowReviewSegmentInfoBinding>inflate(inflater, R.layout.row_review_segment_info, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent ignores the root's layout params from the XML. The result still
     * goes through bind, so a root without the expected tag throws.
     */
    @NonNull
    public static RowReviewSegmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.row_review_segment_info, null, false));
    }

    @NonNull
    public static RowReviewSegmentInfoBinding bind(@NonNull View view) {
        if (!"layout/row_review_segment_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowReviewSegmentInfoBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * With no observable fields registered, field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
