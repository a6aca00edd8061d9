/*
 * Wraps the activity detail layout and decides which of three regions shows: a progress bar while
 * loading, an empty message, or the scrollable content. The two booleans arrive through
 * setIsLoading and setIsEmpty, or through setVariable by id. Each setter records its value, marks
 * its own dirty bit and requests a rebind. executeBindings then updates only the visibilities
 * whose inputs changed, and shows the content region only when neither flag is set. The remaining
 * views are exposed as fields for the screen code to fill.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Activity detail screen: photo strip, name, price, short description with "More info", and the
 * ticket modes (or the loader, or the error message).
 */
public class ActivityDetailViewBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ProgressBar detailProgress;
    @NonNull
    public final android.widget.TextView emptyMsg;
    @NonNull
    public final android.support.v4.widget.NestedScrollView detailContent;
    @NonNull
    public final android.support.v7.widget.Toolbar detailToolbar;
    @NonNull
    public final android.widget.ImageView thumbnailImageview;
    @NonNull
    public final android.support.v7.widget.RecyclerView photoRecycler;
    @NonNull
    public final android.widget.TextView activityNameTxt;
    @NonNull
    public final android.widget.TextView totalPriceTxt;
    @NonNull
    public final android.widget.TextView descriptionTxt;
    @NonNull
    public final android.widget.Button moreInfoButton;
    @NonNull
    public final android.support.v7.widget.RecyclerView modesRecycler;
    /**
     * Bits: 0x1 isLoading, 0x2 isEmpty, 0x4 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private boolean isLoading;
    private boolean isEmpty;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions are listed here. The progress bar, the empty
        // message and the content scroll view take slots 1 to 3 because executeBindings sets their
        // visibility, and the root takes slot 0.
        sViewsWithIds.put(R.id.detail_toolbar, 4);
        sViewsWithIds.put(R.id.thumbnail_imageview, 5);
        sViewsWithIds.put(R.id.photo_recycler, 6);
        sViewsWithIds.put(R.id.activity_name_txt, 7);
        sViewsWithIds.put(R.id.total_price_txt, 8);
        sViewsWithIds.put(R.id.description_txt, 9);
        sViewsWithIds.put(R.id.more_info_button, 10);
        sViewsWithIds.put(R.id.modes_recycler, 11);
    }

    public ActivityDetailViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots cover the root, the three expression-bound views and the eight ids listed
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.detailProgress = (android.widget.ProgressBar) bindings[1];
        this.detailProgress.setTag(null);
        this.emptyMsg = (android.widget.TextView) bindings[2];
        this.emptyMsg.setTag(null);
        this.detailContent = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.detailContent.setTag(null);
        this.detailToolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.thumbnailImageview = (android.widget.ImageView) bindings[5];
        this.photoRecycler = (android.support.v7.widget.RecyclerView) bindings[6];
        this.activityNameTxt = (android.widget.TextView) bindings[7];
        this.totalPriceTxt = (android.widget.TextView) bindings[8];
        this.descriptionTxt = (android.widget.TextView) bindings[9];
        this.moreInfoButton = (android.widget.Button) bindings[10];
        this.modesRecycler = (android.support.v7.widget.RecyclerView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and every mask in executeBindings includes it. The first
            // pass therefore sets all three visibilities from the default false values: the loader
            // and message are hidden and the content is shown.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids are the same ones the setters pass to notifyPropertyChanged: 31 for isLoading
        // and 29 for isEmpty. An unmatched id returns false. A null value for either fails when
        // unboxed into the boolean setter.
        if (31 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsLoading(boolean isLoading) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new value.
        this.isLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change before the rebind is requested.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean getIsLoading() {
        return this.isLoading;
    }

    public void setIsEmpty(boolean isEmpty) {
        // Follows the same pattern as setIsLoading, with bit 0x2 and id 29.
        this.isEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return this.isEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is isLoading's bit plus the full-rebind bit, so the progress bar updates only when
        // isLoading changed or everything is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            // isLoading ? View.VISIBLE : View.GONE
            this.detailProgress.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
        }
        // 0x6 combines isEmpty's bit with the full-rebind bit.
        if ((dirtyFlags & 0x6L) != 0) {
            // isEmpty ? View.VISIBLE : View.GONE
            this.emptyMsg.setVisibility((isEmpty) ? View.VISIBLE : View.GONE);
        }
        // 0x7 covers both flags plus full rebind, because the content depends on both. For
        // example, isLoading false and isEmpty true shows only the empty message and hides the
        // content.
        if ((dirtyFlags & 0x7L) != 0) {
            // !isLoading && !isEmpty ? View.VISIBLE : View.GONE
            this.detailContent.setVisibility((!isLoading && !isEmpty) ? View.VISIBLE : View.GONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @NonNull
    public static ActivityDetailViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityDetailViewBinding>inflate(inflater, R.layout.activity_detail_view, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and binds with the default component.
        return bind(inflater.inflate(R.layout.activity_detail_view, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailViewBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailViewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including an untagged one, throws RuntimeException.
        if (!"layout/activity_detail_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailViewBinding(bindingComponent, view);
    }
}
