/*
 * Binds a filter row whose root LinearLayout holds a CheckBox and a count TextView, putting the
 * title string into the check box's text and the count string into the label. setTitle and
 * setCount store the value, set their own dirty bit under the instance lock and request a rebind.
 * executeBindings then takes and clears all bits and writes only the views whose bit, or the
 * full-rebind bit, is set. Instances come from inflate, from bind on a view tagged for this
 * layout, or from the constructor, which marks everything dirty so the first pass writes both
 * texts.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One check box of the car filter with its count.
 */
public class RowCarFilterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final CheckBox selectbox;
    @NonNull
    public final TextView lblcount;
    /**
     * Bits: 0x1 title, 0x2 count, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private String title;
    @Nullable
    private String count;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public RowCarFilterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are filled from the view tree: 0 the root, 1 the check box, 2 the count
        // label. sViewsWithIds is null, so every slot is found through view tags, and each tag is
        // cleared once its view has been picked up.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectbox = (CheckBox) bindings[1];
        this.selectbox.setTag(null);
        this.lblcount = (TextView) bindings[2];
        this.lblcount.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit is set, so the first executeBindings writes both texts even if
        // no setter has been called; a null title or count then shows empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The mask is replaced rather than ORed, because 0x4 alone already makes executeBindings
        // write every bound view.
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 58 is routed to setTitle and id 8 to setCount. Any other id returns false and changes
        // nothing. A value that is not a String throws ClassCastException at the cast.
        if (58 == variableId) {
            setTitle((String) variable);
        } else if (8 == variableId) {
            setCount((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        // The bit is ORed under the lock so that a concurrent read-and-clear in executeBindings
        // cannot drop it. For example, setTitle("A") leaves 0x1: 0x1 & 0x5 is non-zero, so the
        // check box is written, while 0x1 & 0x6 is zero, so the count is skipped.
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

    public void setCount(@Nullable String count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public String getCount() {
        return this.count;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so setter calls made while the views
        // are being written set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x5 is the title bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {
            this.selectbox.setText(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.lblcount.setText(count);
        }
    }

    @NonNull
    public static RowCarFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowCarFilterBinding>inflate(inflater, R.layout.row_car_filter, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCarFilterBinding bind(@NonNull View view) {
        // A missing or null tag also fails this check, and the exception reports the tag that was
        // found.
        if (!"layout/row_car_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowCarFilterBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
