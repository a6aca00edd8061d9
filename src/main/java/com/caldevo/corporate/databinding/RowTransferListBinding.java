/*
 * Holds the views of one transfer result row: an inner LinearLayout, an image, and TextViews for
 * the title, price, currency and location. No variables are bound, so setVariable refuses every id
 * and executeBindings only resets the dirty flags; the content is set only through the public
 * fields. The constructor finds each view by id, clears the root's layout tag and requests a first
 * rebind that writes nothing.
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
 * One transfer of the results: picture, vehicle, price and meeting point.
 */
public class RowTransferListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout parentView;
    @NonNull
    public final ImageView transferImage;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtCurrency;
    @NonNull
    public final TextView txtLocation;
    /**
     * Bits: 0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // parentView sits inside the root, which has slot 0; it is a separate LinearLayout at slot
        // 1.
        sViewsWithIds.put(R.id.parentView, 1);
        sViewsWithIds.put(R.id.transferImage, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtPrice, 4);
        sViewsWithIds.put(R.id.txtCurrency, 5);
        sViewsWithIds.put(R.id.txtLocation, 6);
    }

    public RowTransferListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root plus the six mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.parentView = (LinearLayout) bindings[1];
        this.transferImage = (ImageView) bindings[2];
        this.txtTitle = (TextView) bindings[3];
        this.txtPrice = (TextView) bindings[4];
        this.txtCurrency = (TextView) bindings[5];
        this.txtLocation = (TextView) bindings[6];
        setRootTag(root);
        // Marks the single full-rebind bit so hasPendingBindings reports true until the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; no setters exist to add others.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero only between an invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is refused because this layout has no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Only the reset happens here; values written through the public fields are not
            // overwritten on rebind.
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowTransferListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which builds this binding for the row layout and
        // attaches it to root only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<RowTransferListBinding>inflate(inflater, R.layout.row_transfer_list, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTransferListBinding bind(@NonNull View view) {
        // A view without this layout's tag throws instead of being mapped into the wrong fields.
        if (!"layout/row_transfer_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowTransferListBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to the super constructor, no field change can arrive.
        return false;
    }
}
