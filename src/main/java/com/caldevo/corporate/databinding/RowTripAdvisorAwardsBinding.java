/*
 * Holds the views of one TripAdvisor award row: a LinearLayout root, the award name text and the
 * award image. No variables are bound, so setVariable refuses every id and executeBindings only
 * resets the dirty flags; both views are filled only through the public fields. Unlike the other
 * rows, it offers a bind overload that takes an explicit binding component, and the other bind and
 * inflate helpers route through it.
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
 * One TripAdvisor award: its name and image.
 */
public class RowTripAdvisorAwardsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView awardnameTxt;
    @NonNull
    public final ImageView awardImageview;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the name text and the image; slot 0 is the root.
        sViewsWithIds.put(R.id.awardname_txt, 1);
        sViewsWithIds.put(R.id.award_imageview, 2);
    }

    public RowTripAdvisorAwardsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root plus the two mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.awardnameTxt = (TextView) bindings[1];
        this.awardImageview = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; nothing else ever sets the flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is refused because the layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the super call passes 0), so nothing changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only the reset happens; the text and image set through the fields are left as they
            // are.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowTripAdvisorAwardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowTripAdvisorAwardsBinding>inflate(inflater, R.layout.row_trip_advisor_awards, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTripAdvisorAwardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then checks the tag and builds the binding through the
        // two-argument bind.
        return bind(inflater.inflate(R.layout.row_trip_advisor_awards, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTripAdvisorAwardsBinding bind(@NonNull View view) {
        // Uses the default component, so this behaves like the two-argument form with
        // getDefaultComponent().
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTripAdvisorAwardsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without this layout's tag throws before the constructor maps its children.
        if (!"layout/row_trip_advisor_awards_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The given component is passed straight to the constructor, where it is also used for
        // mapping.
        return new RowTripAdvisorAwardsBinding(bindingComponent, view);
    }
}
