/*
 * Connects the retrieve and back buttons of the voucher retrieval layout to a
 * RetrieveHotelVoucherView handler, and exposes the toolbar and the trip id field as public
 * fields. Each button gets a fixed callback on the first full rebind. A click reaches
 * _internalCallbackOnClick, which reads the handler at that moment and calls retrieve or onBack.
 * Setting the handler only marks the binding dirty; no view changes. Instances come from inflate,
 * or from bind after it checks the root's layout tag.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.caldevo.corporate.app.ui.view.RetrieveHotelVoucherView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Retrieve a hotel voucher: toolbar, the trip id field and the retrieve and back buttons, which call
 * the RetrieveHotelVoucherView handler.
 */
public class ActivityRetrieveHotelBookBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText tripid;
    /**
     * The buttons are private, so callers cannot reach them; clicks act only through the handler
     * set with setHandler.
     */
    @NonNull
    private final Button retrieveButton;
    @NonNull
    private final Button backButton;
    /**
     * Bits: 0x1 handler, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private RetrieveHotelVoucherView handler;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 3 and 4, after the bound buttons at 1 and 2.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tripid, 4);
    }

    public ActivityRetrieveHotelBookBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0, retrieveButton at 1, backButton at 2, toolbar at 3 and tripid at
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.tripid = (EditText) bindings[4];
        this.retrieveButton = (Button) bindings[1];
        this.retrieveButton.setTag(null);
        this.backButton = (Button) bindings[2];
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 matches the id that setHandler passes to notifyPropertyChanged; any other id returns
        // false.
        if (25 == variableId) {
            setHandler((RetrieveHotelVoucherView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which keeps hasPendingBindings true until the next pass, although that pass
     * changes no view. The handler is read only when a button is clicked.
     */
    public void setHandler(@Nullable RetrieveHotelVoucherView handler) {
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public RetrieveHotelVoucherView getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so setters that run meanwhile keep their bits
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listeners; since the callbacks are final, attaching them
        // once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.retrieveButton.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // 1 is the retrieve button and 2 the back button, per the ids given in the constructor.
        // With no handler set, a click does nothing.
        switch (sourceId) {
            case 1: {
                RetrieveHotelVoucherView handler = this.handler;
                if (handler != null) {
                    handler.retrieve();
                }
                break;
            }
            case 2: {
                RetrieveHotelVoucherView handler = this.handler;
                if (handler != null) {
                    handler.onBack();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityRetrieveHotelBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityRetrieveHotelBookBinding>inflate(inflater, R.layout.activity_retrieve_hotel_book, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetrieveHotelBookBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then checks the layout tag through the two-argument bind.
        return bind(inflater.inflate(R.layout.activity_retrieve_hotel_book, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetrieveHotelBookBinding bind(@NonNull View view) {
        // Uses the default component in place of a caller-supplied one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRetrieveHotelBookBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag is this layout's marker string, such as
        // when the view comes from another layout.
        if (!"layout/activity_retrieve_hotel_book_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRetrieveHotelBookBinding(bindingComponent, view);
    }
}
