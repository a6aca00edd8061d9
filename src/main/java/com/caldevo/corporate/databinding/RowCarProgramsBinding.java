/*
 * Binds a rate-program row: five text views located by id, plus info, cancellation-policy and
 * select views whose clicks go to a CarDetailsView handler. The setters store handler, program and
 * position and set dirty bits. executeBindings acts only on the full-rebind bit, which attaches
 * the three click listeners. The listeners read the current fields when a click happens, so later
 * setter calls take effect without reattaching. Each listener carries a source id from 1 to 3, and
 * _internalCallbackOnClick switches on it to call showInformations or showCancelation with the
 * position, or showContact with the program.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.data.remote.response.cars.details.Program;
import com.caldevo.corporate.app.ui.view.CarDetailsView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One rate program of a car with its prices and the info, cancellation and select buttons.
 */
public class RowCarProgramsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView lblprogram;
    @NonNull
    public final TextView txtTotlCurrency;
    @NonNull
    public final TextView txtpgmprice;
    @NonNull
    public final TextView txtTotPrice;
    @NonNull
    public final TextView txtpgmdueprice;
    @NonNull
    public final TextView btnInfo;
    @NonNull
    public final TextView btnCancelPolicy;
    @NonNull
    public final Button btnSelect;
    /**
     * Bits: 0x1 handler, 0x2 program, 0x4 position, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private CarDetailsView handler;
    @Nullable
    private Program program;
    private int position;
    /**
     * The three listeners are created once in the constructor and reused. Each wraps this binding
     * and a source id that comes back through _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener btnInfoClickListener;
    @Nullable
    private final View.OnClickListener btnCancelPolicyClickListener;
    @Nullable
    private final View.OnClickListener btnSelectClickListener;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // The five plain text views take slots 4 to 8, after the three clickable views in slots 1
        // to 3, which are found through tags.
        sViewsWithIds.put(R.id.lblprogram, 4);
        sViewsWithIds.put(R.id.txtTotlCurrency, 5);
        sViewsWithIds.put(R.id.txtpgmprice, 6);
        sViewsWithIds.put(R.id.txtTotPrice, 7);
        sViewsWithIds.put(R.id.txtpgmdueprice, 8);
    }

    public RowCarProgramsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0, the clickable views at 1 to 3, and the id-located text views
        // at 4 to 8; the casts below must match these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lblprogram = (TextView) bindings[4];
        this.txtTotlCurrency = (TextView) bindings[5];
        this.txtpgmprice = (TextView) bindings[6];
        this.txtTotPrice = (TextView) bindings[7];
        this.txtpgmdueprice = (TextView) bindings[8];
        this.btnInfo = (TextView) bindings[1];
        // The clickable views carry bound click expressions and so were located by tag; the tag is
        // cleared after mapping.
        this.btnInfo.setTag(null);
        this.btnCancelPolicy = (TextView) bindings[2];
        this.btnCancelPolicy.setTag(null);
        this.btnSelect = (Button) bindings[3];
        this.btnSelect.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 3 must match the case labels in _internalCallbackOnClick. Changing
        // one side alone sends a click to the wrong handler method, or to none.
        this.btnInfoClickListener = new OnClickListener(this, 1);
        this.btnCancelPolicyClickListener = new OnClickListener(this, 2);
        this.btnSelectClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the one bit executeBindings acts on, so this alone is enough to get the
            // listeners attached.
            dirtyFlags = 0x8L;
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
        // Id 25 goes to the handler, 43 to the program and 42 to the position. The position is
        // cast to Integer and then unboxed, so a null value throws NullPointerException and a
        // non-Integer throws ClassCastException.
        if (25 == variableId) {
            setHandler((CarDetailsView) variable);
        } else if (43 == variableId) {
            setProgram((Program) variable);
        } else if (42 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable CarDetailsView handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 only marks the binding as pending; executeBindings writes nothing for it.
            // The new handler is used on the next click because the callback reads the field then.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public CarDetailsView getHandler() {
        return this.handler;
    }

    public void setProgram(@Nullable Program program) {
        this.program = program;
        synchronized (this) {
            // As with the handler, bit 0x2 triggers no view write. The program reaches showContact
            // only when the select view is clicked.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public Program getProgram() {
        return this.program;
    }

    public void setPosition(int position) {
        // For example, setPosition(3) sets bit 0x4. A later click on the info view calls
        // showInformations(3).
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags such as 0x6, left by setProgram and setPosition, are only cleared here; only 0x8
        // leads to work.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Click listeners are attached on a full rebind; they read the variables on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnInfo.setOnClickListener(btnInfoClickListener);
            this.btnCancelPolicy.setOnClickListener(btnCancelPolicyClickListener);
            this.btnSelect.setOnClickListener(btnSelectClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id other than 1, 2 or 3 falls through and does nothing.
        switch (sourceId) {
            case 1: {
                // The field is copied into a local so that the null check and the call use the
                // same handler.
                CarDetailsView handler = this.handler;
                int position = this.position;
                // With no handler set, the click is dropped without any effect.
                if (handler != null) {
                    handler.showInformations(position);
                }
                break;
            }
            case 2: {
                CarDetailsView handler = this.handler;
                int position = this.position;
                if (handler != null) {
                    handler.showCancelation(position);
                }
                break;
            }
            case 3: {
                CarDetailsView handler = this.handler;
                // The program is passed as it is, and it can be null if setProgram was never
                // called.
                Program program = this.program;
                if (handler != null) {
                    handler.showContact(program);
                }
                break;
            }
        }
    }

    @NonNull
    public static RowCarProgramsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowCarProgramsBinding>inflate(inflater, R.layout.row_car_programs, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCarProgramsBinding bind(@NonNull View view) {
        // A view whose tag is not the row_car_programs string, null included, throws before any
        // mapping.
        if (!"layout/row_car_programs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowCarProgramsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
