/*
 * Holds direct references to the fragment_hotel_info layout: a ScrollView root and three sections,
 * each a LinearLayout wrapper with a header TextView and a text TextView. No values are bound
 * here, so callers fill the texts and show or hide the sections through the public fields. A
 * rebind does nothing but clear the single full-rebind flag. The static table places the nine
 * views at slots 1 to 9, with the root at slot 0.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One hotel info tab: up to three sections, each a header and its text.
 */
public class FragmentHotelInfoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final LinearLayout header1Layout;
    @NonNull
    public final TextView header1;
    @NonNull
    public final TextView headerText1;
    @NonNull
    public final LinearLayout header2Layout;
    @NonNull
    public final TextView header2;
    @NonNull
    public final TextView headerText2;
    @NonNull
    public final LinearLayout header3Layout;
    @NonNull
    public final TextView header3;
    @NonNull
    public final TextView headerText3;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header1_layout, 1);
        sViewsWithIds.put(R.id.header1, 2);
        sViewsWithIds.put(R.id.header_text1, 3);
        sViewsWithIds.put(R.id.header2_layout, 4);
        sViewsWithIds.put(R.id.header2, 5);
        sViewsWithIds.put(R.id.header_text2, 6);
        sViewsWithIds.put(R.id.header3_layout, 7);
        sViewsWithIds.put(R.id.header3, 8);
        sViewsWithIds.put(R.id.header_text3, 9);
    }

    public FragmentHotelInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: the root plus the nine ids above, in the order the casts below expect.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // Only the root's tag is cleared; the other views are found by id, not by tag.
        this.mboundView0.setTag(null);
        this.header1Layout = (LinearLayout) bindings[1];
        this.header1 = (TextView) bindings[2];
        this.headerText1 = (TextView) bindings[3];
        this.header2Layout = (LinearLayout) bindings[4];
        this.header2 = (TextView) bindings[5];
        this.headerText2 = (TextView) bindings[6];
        this.header3Layout = (LinearLayout) bindings[7];
        this.header3 = (TextView) bindings[8];
        this.headerText3 = (TextView) bindings[9];
        // Ties the binding to the root so it can be fetched back from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; it marks a pending pass until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Turns false after the constructor's first pass and stays false, since nothing sets a
            // bit again except invalidateAll.
            if (mDirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHotelInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentHotelInfoBinding>inflate(inflater, R.layout.fragment_hotel_info, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotelInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent and validates the result through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_hotel_info, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotelInfoBinding bind(@NonNull View view) {
        // Uses the default component; the two-argument form lets a caller pass its own, which may
        // be null.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHotelInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, naming the tag found in the
        // exception message.
        if (!"layout/fragment_hotel_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHotelInfoBinding(bindingComponent, view);
    }
}
