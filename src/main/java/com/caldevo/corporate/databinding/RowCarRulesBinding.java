/*
 * Binds a rule row: a title string into one TextView and a description string into another, both
 * inside a LinearLayout root. setTitle and setDescription store their value and set bit 0x1 or 0x2
 * under the instance lock. executeBindings takes and clears the bits and writes a view when its
 * own bit or the full-rebind bit 0x4 is set. The constructor sets 0x4, so the first pass writes
 * both texts.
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
 * One rental rule: title and description.
 */
public class RowCarRulesBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtDescription;
    /**
     * Bits: 0x1 title, 0x2 description, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private String title;
    @Nullable
    private String description;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowCarRulesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // With sViewsWithIds null, all three slots come from tags: 0 the root, 1 the title, 2 the
        // description.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTitle = (TextView) bindings[1];
        this.txtTitle.setTag(null);
        this.txtDescription = (TextView) bindings[2];
        this.txtDescription.setTag(null);
        setRootTag(root);
        // Only bit 0x4 is set, so the first pass writes both text views. Values never set show as
        // empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
        // Id 58 is routed to setTitle and id 13 to setDescription; any other id returns false. A
        // value that is not a String throws ClassCastException.
        if (58 == variableId) {
            setTitle((String) variable);
        } else if (13 == variableId) {
            setDescription((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        // The bit is set under the lock so it cannot be lost in a concurrent read-and-clear. For
        // example, setTitle("Fuel") leaves 0x1, and the next pass writes only the title view.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.title;
    }

    public void setDescription(@Nullable String description) {
        this.description = description;
        // For example, setDescription("Full to full") leaves 0x2: 0x2 & 0x5 is zero and 0x2 & 0x6
        // is non-zero, so only the description view is written.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public String getDescription() {
        return this.description;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setter running during the
        // writes marks its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x5 covers the title bit and the full-rebind bit, and 0x6 covers the description bit and
        // the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            this.txtTitle.setText(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtDescription.setText(description);
        }
    }

    @NonNull
    public static RowCarRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowCarRulesBinding>inflate(inflater, R.layout.row_car_rules, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCarRulesBinding bind(@NonNull View view) {
        // A tag that does not match row_car_rules, null included, throws before any view is
        // mapped.
        if (!"layout/row_car_rules_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowCarRulesBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the zero passed to the superclass.
        return false;
    }
}
