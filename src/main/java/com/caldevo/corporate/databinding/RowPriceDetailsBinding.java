/*
 * Gives typed access to the four text views of the row_price_details layout, so a caller can set
 * the passenger type, base, tax and total texts without id lookups. A binding comes from one of
 * the static factories, which either inflate the layout or accept an inflated root. The
 * constructor then resolves the views through the static id table and marks a full rebind. The
 * layout declares no variables and no observable fields, so executeBindings only clears the
 * pending flag, and the texts are written by whoever holds the binding.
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
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Price of one passenger type: base fare, taxes and total.
 */
public class RowPriceDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 4 and the constructor asks for 4 + 1 = 5 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView ptcTypeName;
    @NonNull
    public final TextView txtBaseFee;
    @NonNull
    public final TextView txtTaxFee;
    @NonNull
    public final TextView txtTotalFee;
    /**
     * Bits: none, 0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptcTypeName, 1);
        sViewsWithIds.put(R.id.txtBaseFee, 2);
        sViewsWithIds.put(R.id.txtTaxFee, 3);
        sViewsWithIds.put(R.id.txtTotalFee, 4);
    }

    public RowPriceDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain layout tag after mapping means a later bind() on the same view
        // fails its tag check and throws.
        this.rootLayout.setTag(null);
        this.ptcTypeName = (TextView) bindings[1];
        this.txtBaseFee = (TextView) bindings[2];
        this.txtTaxFee = (TextView) bindings[3];
        this.txtTotalFee = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock is what lets hasPendingBindings answer
        // false afterwards. With no bound expressions, nothing reads the copied value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowPriceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowPriceDetailsBinding>inflate(inflater, R.layout.row_price_details, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPriceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.row_price_details, null, false));
    }

    @NonNull
    public static RowPriceDetailsBinding bind(@NonNull View view) {
        if (!"layout/row_price_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowPriceDetailsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
