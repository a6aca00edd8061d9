/*
 * Binds one fare-brand card to a Brands object. setData stores the object, raises the data bit and
 * requests a rebind, and executeBindings copies the brand name, currency and amount into three
 * text views. The dirty word holds two bits, one for the data and one for a full rebind, and a
 * pass writes the texts when either bit is set. The card and layout views are located by id but
 * not bound. Construction and the static inflate and bind methods follow one path: map the views,
 * clear their tags, store the binding, invalidate.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.models.suggestion.Brands;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * A fare brand of a flight option with its price; tapping it chooses it.
 */
public class RowBrandBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout brandMain;
    @NonNull
    public final CardView titleView;
    @NonNull
    public final TextView txtBrandName;
    @NonNull
    public final CardView contentView;
    @NonNull
    public final LinearLayout amountLayout;
    @NonNull
    public final TextView txtBrandCurrency;
    @NonNull
    public final TextView txtBrandAmount;
    /**
     * Bits: 0x1 data, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private Brands data;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the unbound views appear here, in slots 4 to 7; slots 1 to 3 hold the bound text
        // views, which mapping finds by their binding tags instead.
        sViewsWithIds.put(R.id.brandMain, 4);
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.contentView, 6);
        sViewsWithIds.put(R.id.amountLayout, 7);
    }

    public RowBrandBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, three bound texts and four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.brandMain = (LinearLayout) bindings[4];
        this.titleView = (CardView) bindings[5];
        this.txtBrandName = (TextView) bindings[1];
        // Each bound view has its binding tag cleared after mapping, just as the root does.
        this.txtBrandName.setTag(null);
        this.contentView = (CardView) bindings[6];
        this.amountLayout = (LinearLayout) bindings[7];
        this.txtBrandCurrency = (TextView) bindings[2];
        this.txtBrandCurrency.setTag(null);
        this.txtBrandAmount = (TextView) bindings[3];
        this.txtBrandAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; executeBindings tests the mask 0x3, so this bit alone
            // makes every text refresh from the current data.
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
        // 11 is the data variable id, the same one that setData passes to notifyPropertyChanged;
        // any object other than a Brands or null fails the cast with a ClassCastException.
        if (11 == variableId) {
            setData((Brands) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable Brands data) {
        // The field is written before the bit is raised, so the rebind requested below reads the
        // new value.
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the data property changed, before the view update
        // is queued.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public Brands getData() {
        return this.data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The mask 0x3 covers both bits: setData alone leaves the flags at 0x1 and invalidateAll
        // at 0x2, and both 0x1 & 0x3 and 0x2 & 0x3 are non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data the text is set to null, so a card without data shows empty fields
            // instead of keeping earlier values.
            this.txtBrandName.setText(data != null ? data.getBrandName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtBrandCurrency.setText(data != null ? data.getBrandCurrency() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtBrandAmount.setText(data != null ? data.getBrandAmount() : null);
        }
    }

    @NonNull
    public static RowBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowBrandBinding>inflate(inflater, R.layout.row_brand, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBrandBinding bind(@NonNull View view) {
        if (!"layout/row_brand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowBrandBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
