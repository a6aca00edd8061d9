/*
 * Binds the insurance block layout, whose only bound value is a loading flag that shows or hides
 * the progress bar. setLoading records bit 0x1 and requests a rebind. executeBindings clears the
 * bits and applies the flag when that bit or the full-rebind bit is set. All other views are
 * located by id and exposed as fields. bind checks the root tag before building an instance, and
 * inflate delegates to DataBindingUtil.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Insurance block screen: the chosen plan, one form per member, the contact email and
 * the button that blocks and pre-books.
 */
public class ActivityInsuranceBlockBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final NestedScrollView blockScroll;
    @NonNull
    public final LinearLayout blockContent;
    @NonNull
    public final TextView txtPolicyName;
    @NonNull
    public final TextView txtCurrency;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final EditText edContactName;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final Button btnContinue;
    /**
     * Bits: 0x1 loading, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * False until setLoading runs, so the first full rebind hides the progress bar.
     */
    private boolean loading;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.blockScroll, 3);
        sViewsWithIds.put(R.id.blockContent, 4);
        sViewsWithIds.put(R.id.txtPolicyName, 5);
        sViewsWithIds.put(R.id.txtCurrency, 6);
        sViewsWithIds.put(R.id.txtPrice, 7);
        sViewsWithIds.put(R.id.memberList, 8);
        sViewsWithIds.put(R.id.edContactName, 9);
        // Slot 1 is absent from this map; the progress bar there is filled from its own view
        // during mapping, as is the root in slot 0.
        sViewsWithIds.put(R.id.btnContinue, 10);
    }

    public ActivityInsuranceBlockBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are eleven slots, indices 0 to 10, and each cast below depends on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.blockScroll = (NestedScrollView) bindings[3];
        this.blockContent = (LinearLayout) bindings[4];
        this.txtPolicyName = (TextView) bindings[5];
        this.txtCurrency = (TextView) bindings[6];
        this.txtPrice = (TextView) bindings[7];
        this.memberList = (RecyclerView) bindings[8];
        this.edContactName = (EditText) bindings[9];
        this.progress = (ProgressBar) bindings[1];
        // Only the root and the progress bar have their tags cleared; the views found by id keep
        // theirs.
        this.progress.setTag(null);
        this.btnContinue = (Button) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit 0x2 replaces the initial -1, which had every bit set.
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
        // 38 is the id for loading, and any other id returns false. A null value throws
        // NullPointerException when it is unboxed.
        if (38 == variableId) {
            setLoading((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags,
            // so a change made during a pass carries over to the next pass.
            dirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 38 changed.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public boolean getLoading() {
        return this.loading;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local variable shadows the field of the same name, so this. is needed to reach
            // the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x3 covers loading (0x1) and a full rebind (0x2). Example: after setLoading(true), 0x1 &
        // 0x3 is 1, so the bar becomes VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityInsuranceBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityInsuranceBlockBinding>inflate(inflater, R.layout.activity_insurance_block, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInsuranceBlockBinding bind(@NonNull View view) {
        // This is the only bind overload, and it always uses the default component. A view whose
        // tag does not name this layout throws, and the message includes that tag.
        if (!"layout/activity_insurance_block_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInsuranceBlockBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so nothing observed here triggers a rebind.
        return false;
    }
}
