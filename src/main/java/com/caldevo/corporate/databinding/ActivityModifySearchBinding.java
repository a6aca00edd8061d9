/*
 * Binds the activity modify-search layout to an ActivityHomeView handler, which receives clicks
 * from four input fields and the search button. setHandler stores the handler, records bit 0x1 and
 * requests a rebind. executeBindings attaches the five numbered listeners only on a full rebind
 * (bit 0x2). Each listener reports its number to _internalCallbackOnClick, which picks the handler
 * method for that view and calls it if a handler is set. inflate and bind create instances, and
 * bind rejects a view whose tag does not name this layout.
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

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Modify activity search form: the same fields as the search form, calling the ActivityHomeView
 * handler.
 */
public class ActivityModifySearchBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText destinationEdt;
    @NonNull
    public final android.widget.EditText checkinEdt;
    @NonNull
    public final android.widget.EditText checkoutEdt;
    @NonNull
    public final android.widget.EditText roomEdittext;
    @NonNull
    public final android.widget.Button searchActivityButton;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Bits: 0x1 handler, 0x2 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Null until setHandler runs; a click that arrives while it is null does nothing.
     */
    @Nullable
    private com.caldevo.corporate.app.ui.view.ActivityHomeView handler;
    /**
     * The five listeners are created once in the constructor and numbered 1 to 5; that number
     * selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is located by id, in slot 6; slots 0 to 5 are filled from the remaining
        // views.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    public ActivityModifySearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are seven slots, indices 0 to 6, and each cast below depends on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the views taken from slots 0 to 5; the toolbar keeps its tag.
        this.mboundView0.setTag(null);
        this.destinationEdt = (android.widget.EditText) bindings[1];
        this.destinationEdt.setTag(null);
        this.checkinEdt = (android.widget.EditText) bindings[2];
        this.checkinEdt.setTag(null);
        this.checkoutEdt = (android.widget.EditText) bindings[3];
        this.checkoutEdt.setTag(null);
        this.roomEdittext = (android.widget.EditText) bindings[4];
        this.roomEdittext.setTag(null);
        this.searchActivityButton = (android.widget.Button) bindings[5];
        this.searchActivityButton.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[6];
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Must come after the listeners are built, because the first executeBindings attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones flags with 0x2, which is the only bit that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; the lock pairs this read with the read-and-clear in
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the id for handler, and other ids return false. A value of another type throws
        // ClassCastException.
        if (25 == variableId) {
            setHandler((com.caldevo.corporate.app.ui.view.ActivityHomeView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable com.caldevo.corporate.app.ui.view.ActivityHomeView handler) {
        this.handler = handler;
        synchronized (this) {
            // executeBindings does not test bit 0x1. A new handler still takes effect, because
            // each click reads this.handler at the moment it happens.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that variable 25 changed.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public com.caldevo.corporate.app.ui.view.ActivityHomeView getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, so nothing observed here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so bits set during this pass are
            // handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setHandler alone the flags are 0x1, and 0x1 & 0x2 is 0, so the listeners
        // are left in place while the new handler is still used.
        if ((dirtyFlags & 0x2L) != 0) {
            this.destinationEdt.setOnClickListener(mCallback1);
            this.checkinEdt.setOnClickListener(mCallback2);
            this.checkoutEdt.setOnClickListener(mCallback3);
            this.roomEdittext.setOnClickListener(mCallback4);
            this.searchActivityButton.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; an id outside 1 to 5
        // matches no case and nothing happens.
        switch (sourceId) {
            case 1: {
                // Copied to a local so that the null check and the call use the same reference.
                com.caldevo.corporate.app.ui.view.ActivityHomeView handler = this.handler;
                if (handler != null) {
                    handler.setDestinationCity();
                }
                break;
            }
            case 2: {
                com.caldevo.corporate.app.ui.view.ActivityHomeView handler = this.handler;
                if (handler != null) {
                    handler.setStartDate();
                }
                break;
            }
            case 3: {
                com.caldevo.corporate.app.ui.view.ActivityHomeView handler = this.handler;
                if (handler != null) {
                    handler.setEndDate();
                }
                break;
            }
            case 4: {
                com.caldevo.corporate.app.ui.view.ActivityHomeView handler = this.handler;
                if (handler != null) {
                    handler.setPeopleCount();
                }
                break;
            }
            case 5: {
                com.caldevo.corporate.app.ui.view.ActivityHomeView handler = this.handler;
                if (handler != null) {
                    handler.searchAction();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityModifySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityModifySearchBinding>inflate(inflater, R.layout.activity_modify_search, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates the layout without a parent and then goes through bind, so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_modify_search, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifySearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityModifySearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails here, and the message includes
        // the tag it found.
        if (!"layout/activity_modify_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifySearchBinding(bindingComponent, view);
    }
}
