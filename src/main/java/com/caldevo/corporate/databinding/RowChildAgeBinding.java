/*
 * Binds a child-age row: a label string goes into a TextView, and an age Spinner is exposed for
 * direct use. setLabel stores the value, sets bit 0x1 under the instance lock and requests a
 * rebind. executeBindings clears the bits and writes the label when bit 0x1 or the full-rebind bit
 * 0x2 is set; the spinner is never touched here. The constructor sets 0x2, so the first pass
 * writes the label.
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
import android.widget.Spinner;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One child of the transfer form: its label and an age spinner (the position is the age).
 */
public class RowChildAgeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txtLabel;
    @NonNull
    public final Spinner ageSpinner;
    /**
     * Bits: 0x1 label, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private String label;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // Only the spinner is located by id, in slot 2. The label sits in slot 1 and is found
        // through its tag because its text is bound.
        sViewsWithIds.put(R.id.ageSpinner, 2);
    }

    public RowChildAgeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root, the tagged label and the id-located spinner.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtLabel = (TextView) bindings[1];
        // The label's tag is cleared after mapping. The spinner's tag is left alone because it was
        // located by id.
        this.txtLabel.setTag(null);
        this.ageSpinner = (Spinner) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the mask with 0x2 is enough for the next pass to write the label.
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
        // Id 37 is the only accepted variable and is routed to setLabel; any other id returns
        // false. A value that is not a String throws ClassCastException.
        if (37 == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(@Nullable String label) {
        this.label = label;
        // For example, setLabel("Child 2") leaves bit 0x1. The next pass sees 0x1 & 0x3 as
        // non-zero and writes "Child 2" into the label.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Nullable
    public String getLabel() {
        return this.label;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared together under the lock, so a setLabel arriving during
        // the write is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x3 covers the label bit and the full-rebind bit. A null label shows as empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtLabel.setText(label);
        }
    }

    @NonNull
    public static RowChildAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowChildAgeBinding>inflate(inflater, R.layout.row_child_age, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowChildAgeBinding bind(@NonNull View view) {
        // A tag that does not match row_child_age, null included, throws with the tag that was
        // found.
        if (!"layout/row_child_age_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowChildAgeBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }
}
