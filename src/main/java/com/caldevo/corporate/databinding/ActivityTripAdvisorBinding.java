/*
 * Holds the views of a hotel ratings dialog: title bar, name, rank, rating bar, percentage, review
 * count, and the sub-rating and award panels. Other code fills these in directly, because the
 * binding accepts no variables. The constructor locates all ten views, and every inflate and bind
 * path ends in that constructor, with bind first checking the root's layout tag. The dirty-flag
 * methods only track whether a pass is pending: executeBindings clears the flag and sets nothing
 * on the views.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * TripAdvisor summary dialog: hotel name, rank, rating, share of good reviews, the reviews link,
 * sub-ratings and awards.
 */
public class ActivityTripAdvisorBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root container, held privately; callers reach it through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar tripadvisorBar;
    @NonNull
    public final TextView advisorhotelnameTxt;
    @NonNull
    public final TextView rankTxt;
    @NonNull
    public final RatingBar ratingImage;
    @NonNull
    public final TextView percentageTxt;
    @NonNull
    public final TextView numberReview;
    @NonNull
    public final LinearLayout subratingLayout;
    @NonNull
    public final TextView awardheaderTxt;
    @NonNull
    public final LinearLayout awardLayout;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        // Nine views are found by id into slots 1 to 9; slot 0 is the root, located by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tripadvisor_bar, 1);
        sViewsWithIds.put(R.id.advisorhotelname_txt, 2);
        sViewsWithIds.put(R.id.rank_txt, 3);
        sViewsWithIds.put(R.id.rating_image, 4);
        sViewsWithIds.put(R.id.percentage_txt, 5);
        sViewsWithIds.put(R.id.number_review, 6);
        sViewsWithIds.put(R.id.subrating_layout, 7);
        sViewsWithIds.put(R.id.awardheader_txt, 8);
        sViewsWithIds.put(R.id.award_layout, 9);
    }

    public ActivityTripAdvisorBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root plus the nine mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the root has been found.
        this.mboundView0.setTag(null);
        this.tripadvisorBar = (Toolbar) bindings[1];
        this.advisorhotelnameTxt = (TextView) bindings[2];
        this.rankTxt = (TextView) bindings[3];
        this.ratingImage = (RatingBar) bindings[4];
        this.percentageTxt = (TextView) bindings[5];
        this.numberReview = (TextView) bindings[6];
        this.subratingLayout = (LinearLayout) bindings[7];
        this.awardheaderTxt = (TextView) bindings[8];
        this.awardLayout = (LinearLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is rejected, so this always returns false and the value is ignored.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking the flags and resetting them under the lock is all this pass does. Afterwards
            // hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTripAdvisorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityTripAdvisorBinding>inflate(inflater, R.layout.activity_trip_advisor, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTripAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and binds with the default component, so the result is not
        // attached to any view group.
        return bind(inflater.inflate(R.layout.activity_trip_advisor, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTripAdvisorBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTripAdvisorBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view whose tag is not this layout's root tag, so a view from another layout
        // cannot be bound here.
        if (!"layout/activity_trip_advisor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The given component, possibly null, goes to the constructor unchanged; the one-argument
        // bind supplies the default one.
        return new ActivityTripAdvisorBinding(bindingComponent, view);
    }
}
