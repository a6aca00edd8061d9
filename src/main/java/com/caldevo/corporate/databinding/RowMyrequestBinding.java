/*
 * Holds references to the eleven child views of a request row, so that a caller can fill and wire
 * them directly. The layout declares no variables. setVariable rejects every id, and
 * executeBindings only clears the dirty flags, so the binding itself never writes to a view.
 * Instances come from inflate through the data binding library, or from bind, which checks the
 * root's tag first.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Row of my requests: type, date, status, reference, department, creator and a cancel button.
 */
public class RowMyrequestBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout statusView;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView status;
    @NonNull
    public final ImageView typeImage;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView referenceNumber;
    @NonNull
    public final TextView department;
    @NonNull
    public final TextView creator;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final TextView clickEvent;
    /**
     * Bits:  0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot order is the root at 0, then these ids at 1 to 11, and the constructor casts follow
        // the same order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusView, 1);
        sViewsWithIds.put(R.id.statusImage, 2);
        sViewsWithIds.put(R.id.status, 3);
        sViewsWithIds.put(R.id.typeImage, 4);
        sViewsWithIds.put(R.id.date, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.referenceNumber, 7);
        sViewsWithIds.put(R.id.department, 8);
        sViewsWithIds.put(R.id.creator, 9);
        sViewsWithIds.put(R.id.btnCancel, 10);
        sViewsWithIds.put(R.id.clickEvent, 11);
    }

    public RowMyrequestBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 12 covers slot 0 for the root plus the eleven ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker string that bind() checked, before setRootTag attaches this binding to
        // the view.
        this.rootLayout.setTag(null);
        this.statusView = (LinearLayout) bindings[1];
        this.statusImage = (ImageView) bindings[2];
        this.status = (TextView) bindings[3];
        this.typeImage = (ImageView) bindings[4];
        this.date = (TextView) bindings[5];
        this.time = (TextView) bindings[6];
        this.referenceNumber = (TextView) bindings[7];
        this.department = (TextView) bindings[8];
        this.creator = (TextView) bindings[9];
        this.btnCancel = (Button) bindings[10];
        this.clickEvent = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, so a full rebind is the only pending state this binding
            // can have.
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
        // Every id returns false, so data binding variables cannot be set on this row.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, and nothing is bound after that; this
        // only ends the pending state that hasPendingBindings reports.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RowMyrequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowMyrequestBinding>inflate(inflater, R.layout.row_myrequest, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowMyrequestBinding bind(@NonNull View view) {
        // Only a root tagged with this layout's marker string is accepted; any other view throws
        // before construction.
        if (!"layout/row_myrequest_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowMyrequestBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so no field change is handled.
        return false;
    }
}
