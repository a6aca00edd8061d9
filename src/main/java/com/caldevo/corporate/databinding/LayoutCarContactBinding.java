/*
 * Binds the car contact layout's four text fields and holds a CarDetailsView handler. The
 * constructor finds the fields by id through sViewsWithIds and marks the binding for a full
 * rebind. setHandler records the handler and requests a rebind, but executeBindings only clears
 * the dirty bits, so no view changes as a result. Callers read and write the public fields
 * directly.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.caldevo.corporate.app.ui.view.CarDetailsView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Driver contact form included in the car details bottom sheet.
 */
public class LayoutCarContactBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 4 hold the text fields and slot 0 the root, giving the 5 slots passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final EditText txtFirstName;
    @NonNull
    public final EditText txtLastName;
    @NonNull
    public final EditText txtEmail;
    @NonNull
    public final EditText txtPhone;
    /**
     * Bits: 0x1 handler, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Only stored and returned by the accessors; nothing here reads it to update a view.
     */
    @Nullable
    private CarDetailsView handler;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtFirstName, 1);
        sViewsWithIds.put(R.id.txtLastName, 2);
        sViewsWithIds.put(R.id.txtEmail, 3);
        sViewsWithIds.put(R.id.txtPhone, 4);
    }

    /**
     * Only the root gets its tag cleared, since the four fields are found by id and carry no
     * binding tag.
     */
    public LayoutCarContactBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtFirstName = (EditText) bindings[1];
        this.txtLastName = (EditText) bindings[2];
        this.txtEmail = (EditText) bindings[3];
        this.txtPhone = (EditText) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; assigning it replaces a pending 0x1 rather than adding
            // to it.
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
        if (25 == variableId) {
            setHandler((CarDetailsView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 25 and requests a rebind, so observers of the binding hear
     * of the change even though no view depends on it.
     */
    public void setHandler(@Nullable CarDetailsView handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public CarDetailsView getHandler() {
        return this.handler;
    }

    /**
     * No view here has a bound expression, so the step ends once the bits are cleared; that alone
     * turns hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * Inflates layout_car_contact with the default component; root and attachToRoot act as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static LayoutCarContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<LayoutCarContactBinding>inflate(inflater, R.layout.layout_car_contact, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCarContactBinding bind(@NonNull View view) {
        // Throws when the view's tag is not this layout's root tag, for example a view from a
        // different layout or a view with no tag.
        if (!"layout/layout_car_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCarContactBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * The 0 passed to super registers no observable fields, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
