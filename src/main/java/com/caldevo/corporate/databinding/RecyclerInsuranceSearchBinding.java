/*
 * Binds the recycler_insurance_search layout: a root LinearLayout with three TextViews, a WebView
 * and a Button, found once in the constructor through the id table. No variable or callback is
 * bound, so callers fill the views and set the button's listener themselves. invalidateAll sets
 * the single full-rebind flag, and executeBindings clears it without touching any view. bind
 * checks the root's layout tag before building the binding.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One insurance plan: name, price, description and the button that chooses it.
 */
public class RecyclerInsuranceSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView insurancePolicyName;
    @NonNull
    public final TextView insuranceCurrency;
    @NonNull
    public final TextView insurancePrice;
    @NonNull
    public final WebView insuranceDetails;
    @NonNull
    public final Button issueButton;
    /**
     * Bits: 0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the five ids take slots 1 to 5.
        sViewsWithIds.put(R.id.insurancePolicyName, 1);
        sViewsWithIds.put(R.id.insuranceCurrency, 2);
        sViewsWithIds.put(R.id.insurancePrice, 3);
        sViewsWithIds.put(R.id.insuranceDetails, 4);
        sViewsWithIds.put(R.id.issueButton, 5);
    }

    public RecyclerInsuranceSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.insurancePolicyName = (TextView) bindings[1];
        this.insuranceCurrency = (TextView) bindings[2];
        this.insurancePrice = (TextView) bindings[3];
        // If the view under this id is not a WebView, the cast throws ClassCastException during
        // construction.
        this.insuranceDetails = (WebView) bindings[4];
        this.issueButton = (Button) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, marking a full rebind.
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
        // The layout declares no variable, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapped out under the lock; no view depends on the value.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RecyclerInsuranceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RecyclerInsuranceSearchBinding>inflate(inflater, R.layout.recycler_insurance_search, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerInsuranceSearchBinding bind(@NonNull View view) {
        // Always uses the default component, and throws for a view from another layout or one with
        // a null tag.
        if (!"layout/recycler_insurance_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerInsuranceSearchBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
