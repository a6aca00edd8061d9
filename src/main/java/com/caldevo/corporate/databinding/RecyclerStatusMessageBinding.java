/*
 * Holds references to the views of one approval-level row of the recycler_status_message layout,
 * covering status, approver name, message, date, time and department. No variables are bound, so
 * the screen that owns the row writes these public views itself. The constructor places the root
 * at slot 0 and eight id-mapped views at slots 1 to 8, then schedules one pass that only clears
 * the pending flag.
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
 * Row of an approval level: approver, comment, date, level name and status.
 */
public class RecyclerStatusMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id the slot it takes in the array from mapBindings; statuslayout is listed
     * as well, so the status container can be reached directly.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout statuslayout;
    @NonNull
    public final ImageView statusImg;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView managerName;
    @NonNull
    public final TextView approvalMessage;
    @NonNull
    public final TextView approvalDate;
    @NonNull
    public final TextView approvalTime;
    @NonNull
    public final TextView department;
    /**
     * Bits:  0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statuslayout, 1);
        sViewsWithIds.put(R.id.statusImg, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.managerName, 4);
        sViewsWithIds.put(R.id.approvalMessage, 5);
        sViewsWithIds.put(R.id.approvalDate, 6);
        sViewsWithIds.put(R.id.approvalTime, 7);
        sViewsWithIds.put(R.id.department, 8);
    }

    public RecyclerStatusMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots hold the root plus the eight ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is not looked up by id; its tag is cleared once it is placed at slot 0, before
        // setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        this.statuslayout = (LinearLayout) bindings[1];
        this.statusImg = (ImageView) bindings[2];
        this.status = (TextView) bindings[3];
        this.managerName = (TextView) bindings[4];
        this.approvalMessage = (TextView) bindings[5];
        this.approvalDate = (TextView) bindings[6];
        this.approvalTime = (TextView) bindings[7];
        this.department = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and means a full pass is due.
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
        // With no variables declared, every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock; since nothing is bound, clearing them is
        // the whole effect of the pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RecyclerStatusMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RecyclerStatusMessageBinding>inflate(inflater, R.layout.recycler_status_message, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerStatusMessageBinding bind(@NonNull View view) {
        // Only a view tagged with this layout's marker string can be bound; a mismatch throws with
        // the tag it found.
        if (!"layout/recycler_status_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerStatusMessageBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because the binding observes no fields.
        return false;
    }
}
