/*
 * Binds a navigation row with an icon and a title, and passes taps on the row to a HomeView
 * together with the row's NavigationItem. The data and handler arrive through setVariable or the
 * setters, each setting a dirty bit and requesting a rebind. executeBindings attaches one shared
 * click listener only on a full rebind. The click handler reads the current fields, so later
 * setter calls take effect without touching the view again. The binding does not set the icon or
 * the title; the caller reaches them through public fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevo.corporate.app.models.NavigationItem;
import com.caldevo.corporate.app.ui.view.HomeView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One drawer entry: icon and title; a tap opens the entry's module.
 */
public class RowNavItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView navIcon;
    @NonNull
    public final TextView navTitle;
    /**
     * Bits: 0x1 data, 0x2 handler, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private NavigationItem data;
    @Nullable
    private HomeView handler;
    /**
     * Created once in the constructor; it routes every tap on the root to _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final View.OnClickListener clickListener1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navIcon, 1);
        sViewsWithIds.put(R.id.navTitle, 2);
    }

    public RowNavItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 3 covers slot 0 for the root and slots 1 and 2 for the icon and title
        // registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker string that bind() checked, before setRootTag attaches this binding to
        // the view.
        this.rootLayout.setTag(null);
        this.navIcon = (ImageView) bindings[1];
        this.navTitle = (TextView) bindings[2];
        setRootTag(root);
        this.clickListener1 = new OnClickListener(this, 1);
        // Leaves only the full-rebind bit set, so the first pass attaches the root's click
        // listener.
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
        // Unknown ids return false and change nothing; a value of the wrong type for ids 11 or 25
        // fails with a ClassCastException.
        if (11 == variableId) {
            setData((NavigationItem) variable);
        } else if (25 == variableId) {
            setHandler((HomeView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable NavigationItem Data) {
        this.data = Data;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to take and clear the flags,
            // so a change made during a rebind carries over to the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public NavigationItem getData() {
        return this.data;
    }

    public void setHandler(@Nullable HomeView Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public HomeView getHandler() {
        return this.handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags in one locked step.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NavigationItem data = this.data;
        HomeView handler = this.handler;
        // Click listeners are attached on a full rebind; they read the handler on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                HomeView handler = this.handler;
                NavigationItem data = this.data;
                // Each tap passes true as the second argument; with no handler the tap is dropped,
                // and data may reach the handler as null.
                if (handler != null) {
                    handler.onNavigation(data, true);
                }
                break;
            }
        }
    }

    @NonNull
    public static RowNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument inflate with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library builds the binding from the row layout; the component given here is used
        // instead of the default.
        return (RowNavItemBinding) android.databinding.DataBindingUtil.<RowNavItemBinding>inflate(inflater, R.layout.row_nav_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowNavItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNavItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker string is accepted; any other view throws
        // before a binding is built.
        if (!"layout/row_nav_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowNavItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so no field change ever arrives here.
        return false;
    }
}
