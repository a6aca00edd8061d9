/*
 * Binds one contact entry layout to a ContactInfoView callback, a ContactModel and an empty flag.
 * Setters mark a bit in dirtyFlags (0x1 for callback, 0x2 for data, 0x4 for empty, 0x8 for a full
 * rebind) and request a rebind. executeBindings takes and clears the bits under a lock, sets the
 * root's click listener on a full rebind, and hides txtName when empty is true. A tap on the root
 * passes the data held at that moment to the callback's addEditTravelerInfo.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevo.corporate.app.models.flight.ContactModel;
import com.caldevo.corporate.app.ui.view.ContactInfoView;
import com.tpconnects.vensimaltravelsvesion1.R;

public class FragmentContactInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView roundBack;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final ImageView travlericon;
    @NonNull
    public final TextView txtAction;
    @NonNull
    public final TextView txtName;
    /**
     * Starts as -1 until the constructor's invalidateAll sets it to 0x8; each later read and write
     * holds this object's lock.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private ContactInfoView callback;
    /**
     * Not drawn by executeBindings and read only when the root is tapped, so setData alone changes
     * nothing on screen.
     */
    @Nullable
    private ContactModel data;
    /**
     * Defaults to false, so txtName is shown after the first rebind until setEmpty(true) is
     * called.
     */
    @Nullable
    private boolean empty;
    /**
     * Source id 1, the only listener this binding creates.
     */
    @Nullable
    private final View.OnClickListener rootClickListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 hold views found by id; slot 0 (the root) and slot 1 (txtName) are the
        // views with bindings.
        sViewsWithIds.put(R.id.roundBack, 2);
        sViewsWithIds.put(R.id.travlericon, 3);
        sViewsWithIds.put(R.id.txtAction, 4);
        sViewsWithIds.put(R.id.statusIcon, 5);
    }

    public FragmentContactInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots in all; only the root and txtName have their tags cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.roundBack = (ImageView) bindings[2];
        this.statusIcon = (ImageView) bindings[5];
        this.travlericon = (ImageView) bindings[3];
        this.txtAction = (TextView) bindings[4];
        this.txtName = (TextView) bindings[1];
        this.txtName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        this.rootClickListener = new OnClickListener(this, 1);
        // Must come after the listener is created, because the 0x8 pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x8 bit is tested by both blocks of executeBindings, so the next pass reattaches
            // the listener and recomputes txtName's visibility.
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
        if (4 == variableId) {
            setCallback((ContactInfoView) variable);
        } else if (11 == variableId) {
            setData((ContactModel) variable);
        } else if (16 == variableId) {
            setEmpty((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable ContactInfoView Callback) {
        this.callback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Bit 0x1 is not tested by executeBindings; the new callback is used at the next tap.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ContactInfoView getCallback() {
        return this.callback;
    }

    public void setData(@Nullable ContactModel Data) {
        this.data = Data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public ContactModel getData() {
        return this.data;
    }

    public void setEmpty(boolean Empty) {
        this.empty = Empty;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public boolean getEmpty() {
        return this.empty;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during this pass
        // marks bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidDatabindingsGenericPropertyHandlerEmptyGetBooleanPrimitive = false;
        int emptyIntViewGONEViewVISIBLE = 0;

        // 0xc is the empty bit 0x4 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            // read empty
            androidDatabindingsGenericPropertyHandlerEmptyGetBooleanPrimitive = empty;
            if ((dirtyFlags & 0xcL) != 0) {
                if (androidDatabindingsGenericPropertyHandlerEmptyGetBooleanPrimitive) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read empty ? View.GONE : View.VISIBLE
            emptyIntViewGONEViewVISIBLE = androidDatabindingsGenericPropertyHandlerEmptyGetBooleanPrimitive ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.txtName.setVisibility(emptyIntViewGONEViewVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // callback
        ContactInfoView callback = this.callback;
        // callback != null
        boolean javaLangObjectNullCallback = false;
        // data
        ContactModel data = this.data;


        // callback != null
        javaLangObjectNullCallback = (callback) != (null);
        // Both fields are copied to locals first, so the values used here cannot change mid-call.
        // sourceId is not checked, since the root listener is the only one. Only a null callback
        // skips the call; a null data is passed through as is.
        if (javaLangObjectNullCallback) {


            callback.addEditTravelerInfo(data);
        }
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentContactInfoBinding) android.databinding.DataBindingUtil.<FragmentContactInfoBinding>inflate(inflater, R.layout.fragment_contact_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_contact_info, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentContactInfoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactInfoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this generated tag; any other view, including one with
        // no tag, throws here.
        if (!"layout/fragment_contact_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactInfoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
