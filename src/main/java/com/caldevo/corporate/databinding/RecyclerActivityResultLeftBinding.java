/*
 * Holds the views of an activity result row that has its photo on the left. The static id table
 * puts the thumbnail in slot 1 and name, description and price in slots 2 to 4. The constructor
 * has mapBindings fill a five-slot array from the view tree, casts each slot into its field and
 * sets a full rebind pending. Callers come in through the inflate and bind helpers, and since
 * nothing is data-bound, a rebind only clears the dirty flag.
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
 * An activity result row with the photo on the left: name, description and price.
 */
public class RecyclerActivityResultLeftBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView thumbnailImageview;
    @NonNull
    public final android.widget.TextView actvitiynameTextview;
    @NonNull
    public final android.widget.TextView descriptionTextview;
    @NonNull
    public final android.widget.TextView amountTextview;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order follows this table, not the field names, so the casts below must use the same
        // numbers.
        sViewsWithIds.put(R.id.thumbnail_imageview, 1);
        sViewsWithIds.put(R.id.actvitiyname_textview, 2);
        sViewsWithIds.put(R.id.description_textview, 3);
        sViewsWithIds.put(R.id.amount_textview, 4);
    }

    public RecyclerActivityResultLeftBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root LinearLayout at 0 plus the four ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Cleared after the lookup has used it to recognise the root.
        this.mboundView0.setTag(null);
        this.thumbnailImageview = (android.widget.ImageView) bindings[1];
        this.actvitiynameTextview = (android.widget.TextView) bindings[2];
        this.descriptionTextview = (android.widget.TextView) bindings[3];
        this.amountTextview = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Sets the dirty bit to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock that executeBindings uses to read and clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // False only after executeBindings has cleared the flags and nothing has invalidated
            // since.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id, because the layout has no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and reset atomically; with no bound expressions, nothing else
            // follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @NonNull
    public static RecyclerActivityResultLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes attachToRoot through to the inflater; with a null root the row stays detached.
        return android.databinding.DataBindingUtil.<RecyclerActivityResultLeftBinding>inflate(inflater, R.layout.recycler_activity_result_left, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerActivityResultLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.recycler_activity_result_left, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerActivityResultLeftBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerActivityResultLeftBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag; a right-photo result row's root, for
        // example, is refused.
        if (!"layout/recycler_activity_result_left_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerActivityResultLeftBinding(bindingComponent, view);
    }
}
