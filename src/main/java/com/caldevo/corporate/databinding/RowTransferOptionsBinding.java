/*
 * Binds one transfer vehicle option: three views trigger actions on a TransferDetailsView handler,
 * each passing the row's position. The handler and position are stored by their setters. All three
 * clicks go through a single dispatcher that reads both values at tap time, so changing either
 * needs no new listener. executeBindings attaches the listeners only on a full rebind, and the
 * title, price and currency texts are never written here, only exposed through public fields.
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
import com.caldevo.corporate.app.ui.view.TransferDetailsView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One vehicle option of a transfer with its inclusions, cancellation and select buttons.
 */
public class RowTransferOptionsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtCurrency;
    @NonNull
    public final TextView btnInclusions;
    @NonNull
    public final TextView btnPolicy;
    @NonNull
    public final Button btnSelect;
    /**
     * Bits: 0x1 handler, 0x2 position, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private TransferDetailsView handler;
    private int position;
    @Nullable
    private final View.OnClickListener btnInclusionsClickListener;
    @Nullable
    private final View.OnClickListener btnPolicyClickListener;
    @Nullable
    private final View.OnClickListener btnSelectClickListener;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // Only the three texts are found by id; the three clickable views get slots 1 to 3 through
        // their binding tags, so they need no entry here.
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtPrice, 5);
        sViewsWithIds.put(R.id.txtCurrency, 6);
    }

    public RowTransferOptionsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root, the three clickable views and the three texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTitle = (TextView) bindings[4];
        this.txtPrice = (TextView) bindings[5];
        this.txtCurrency = (TextView) bindings[6];
        this.btnInclusions = (TextView) bindings[1];
        // The tags that located the clickable views are cleared once mapping is done, like the
        // root's.
        this.btnInclusions.setTag(null);
        this.btnPolicy = (TextView) bindings[2];
        this.btnPolicy.setTag(null);
        this.btnSelect = (Button) bindings[3];
        this.btnSelect.setTag(null);
        setRootTag(root);
        // Each listener carries a source id (1 inclusions, 2 policy, 3 select), and every tap
        // comes back to _internalCallbackOnClick with that id.
        this.btnInclusionsClickListener = new OnClickListener(this, 1);
        this.btnPolicyClickListener = new OnClickListener(this, 2);
        this.btnSelectClickListener = new OnClickListener(this, 3);
        // Called after the listeners exist, so the 0x4 pass it requests can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 because only the full-rebind bit makes executeBindings attach the
            // listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit is set, including the handler and position bits that
            // executeBindings otherwise ignores.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 routes to setHandler and id 42 to setPosition; a null for id 42 throws
        // NullPointerException when the Integer is unboxed, and other ids return false.
        if (25 == variableId) {
            setHandler((TransferDetailsView) variable);
        } else if (42 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable TransferDetailsView handler) {
        this.handler = handler;
        synchronized (this) {
            // The lock pairs with the read-and-clear in executeBindings so a bit set concurrently
            // is not dropped.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public TransferDetailsView getHandler() {
        return this.handler;
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // The 0x2 bit causes no view update, since the listeners read position when tapped.
            dirtyFlags |= 0x2L;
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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are taken and zeroed under the lock; only the 0x4 bit is acted on below.
            this.dirtyFlags = 0;
        }
        // Click listeners are attached on a full rebind; they read the variables on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnInclusions.setOnClickListener(btnInclusionsClickListener);
            this.btnPolicy.setOnClickListener(btnPolicyClickListener);
            this.btnSelect.setOnClickListener(btnSelectClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: after setPosition(3), a tap on btnSelect reaches case 3 and calls
        // handler.selectVehicle(3); with no handler set, the tap does nothing.
        switch (sourceId) {
            case 1: {
                // Handler and position are read into locals so the null check and the call see the
                // same handler.
                TransferDetailsView handler = this.handler;
                int position = this.position;
                if (handler != null) {
                    handler.showInclusions(position);
                }
                break;
            }
            case 2: {
                TransferDetailsView handler = this.handler;
                int position = this.position;
                if (handler != null) {
                    handler.showCancelPolicy(position);
                }
                break;
            }
            case 3: {
                TransferDetailsView handler = this.handler;
                int position = this.position;
                if (handler != null) {
                    handler.selectVehicle(position);
                }
                break;
            }
        }
    }

    @NonNull
    public static RowTransferOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the options row through DataBindingUtil with the default binding component.
        return android.databinding.DataBindingUtil.<RowTransferOptionsBinding>inflate(inflater, R.layout.row_transfer_options, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowTransferOptionsBinding bind(@NonNull View view) {
        // Rejects any view that lacks this layout's tag before the constructor maps its children.
        if (!"layout/row_transfer_options_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowTransferOptionsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is no field change to report.
        return false;
    }
}
