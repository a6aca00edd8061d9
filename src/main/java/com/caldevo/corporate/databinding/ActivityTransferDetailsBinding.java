/*
 * Binds the transfer details layout to a TransferDetailsView handler and three Boolean state
 * flags, and holds the nested binding of an included contact layout. Each setter sets its bit in
 * dirtyFlags under the object lock and requests a rebind. executeBindings then shows or hides the
 * progress bar, the empty message and the retry button from their flags, attaches three click
 * listeners on a full rebind, and lastly runs the contact binding's pending work. invalidateAll
 * and hasPendingBindings also reach into the nested binding, so parent and child are refreshed and
 * checked together.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.TransferDetailsView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Transfer details screen: the chosen transfer, its vehicle options, the retry and empty
 * states, and a bottom sheet with the passenger and flight form and the book button.
 */
public class ActivityTransferDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final NestedScrollView detailsScroll;
    @NonNull
    public final LinearLayout detailsContent;
    @NonNull
    public final ImageView transferImage;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtCurrency;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView txtRoute;
    @NonNull
    public final RecyclerView vehicleList;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final Button btnRetry;
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final TextView btnCloseContact;
    @NonNull
    public final Button btnBook;
    /**
     * Built by mapBindings from the include entry in sIncludes and stored in slot 17.
     */
    @Nullable
    public final LayoutTransferContactBinding contactInfo;
    /**
     * Bits: 0x1 handler, 0x2 loading, 0x4 isEmpty, 0x8 showretry, 0x10 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Only the click callbacks read this field. Its bit 0x1 is in none of the masks in
     * executeBindings, so setting it changes no view.
     */
    @Nullable
    private TransferDetailsView handler;
    /**
     * True shows the progress bar; false sets it GONE.
     */
    private boolean loading;
    /**
     * Decides whether emptyMsg is shown.
     */
    private boolean isEmpty;
    /**
     * Decides whether btnRetry is shown; its listener is attached either way.
     */
    private boolean showretry;
    @Nullable
    private final View.OnClickListener btnRetryClickListener;
    @Nullable
    private final View.OnClickListener btnCloseContactClickListener;
    @Nullable
    private final View.OnClickListener btnBookClickListener;

    static {
        // 18 entries, one per bindings slot. The include sits inside the view at slot 6,
        // bottomSheet, and its binding takes slot 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(6, new String[]{"layout_transfer_contact"}, new int[]{17}, new int[]{R.layout.layout_transfer_contact});
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.detailsScroll, 9);
        sViewsWithIds.put(R.id.detailsContent, 10);
        sViewsWithIds.put(R.id.transferImage, 11);
        sViewsWithIds.put(R.id.txtTitle, 12);
        sViewsWithIds.put(R.id.txtCurrency, 13);
        sViewsWithIds.put(R.id.txtPrice, 14);
        sViewsWithIds.put(R.id.txtRoute, 15);
        sViewsWithIds.put(R.id.vehicleList, 16);
    }

    public ActivityTransferDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 slots: 0 to 6 are views with bound expressions, 7 to 16 are views found by id, and 17
        // is the included binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appbar = (AppBarLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[8];
        this.detailsScroll = (NestedScrollView) bindings[9];
        this.detailsContent = (LinearLayout) bindings[10];
        this.transferImage = (ImageView) bindings[11];
        this.txtTitle = (TextView) bindings[12];
        this.txtCurrency = (TextView) bindings[13];
        this.txtPrice = (TextView) bindings[14];
        this.txtRoute = (TextView) bindings[15];
        this.vehicleList = (RecyclerView) bindings[16];
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.emptyMsg = (TextView) bindings[2];
        this.emptyMsg.setTag(null);
        this.btnRetry = (Button) bindings[3];
        this.btnRetry.setTag(null);
        this.bottomSheet = (LinearLayout) bindings[6];
        this.bottomSheet.setTag(null);
        this.btnCloseContact = (TextView) bindings[4];
        this.btnCloseContact.setTag(null);
        this.btnBook = (Button) bindings[5];
        this.btnBook.setTag(null);
        this.contactInfo = (LayoutTransferContactBinding) bindings[17];
        setRootTag(root);
        // Ids 1 to 3 match the cases in _internalCallbackOnClick: 1 is retry, 2 is close contact
        // and 3 is book.
        this.btnRetryClickListener = new OnClickListener(this, 1);
        this.btnCloseContactClickListener = new OnClickListener(this, 2);
        this.btnBookClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is needed, because every mask in executeBindings includes
            // 0x10.
            dirtyFlags = 0x10L;
        }
        if (contactInfo != null) {
            // Also invalidates the included layout, so its views are fully rebound in the same
            // pass.
            contactInfo.invalidateAll();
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
        // Pending work in the contact binding counts as well, so a caller waiting on this binding
        // also waits on the contact form.
        if (contactInfo != null && contactInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids match those the setters pass to notifyPropertyChanged. The Boolean casts unbox into
        // boolean setters, so a null value throws NullPointerException.
        if (25 == variableId) {
            setHandler((TransferDetailsView) variable);
        } else if (38 == variableId) {
            setLoading((Boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (56 == variableId) {
            setShowretry((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable TransferDetailsView handler) {
        this.handler = handler;
        synchronized (this) {
            // Set under the lock that executeBindings uses to read and clear the flags.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public TransferDetailsView getHandler() {
        return this.handler;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public boolean getLoading() {
        return this.loading;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return this.isEmpty;
    }

    public void setShowretry(boolean showretry) {
        this.showretry = showretry;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public boolean getShowretry() {
        return this.showretry;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags in one locked step; setters called during this pass
            // trigger another.
            this.dirtyFlags = 0;
        }
        // 0x12 is loading (0x2) or full rebind (0x10). For example, after setLoading(true) and
        // setShowretry(false), dirtyFlags is 0xa. 0xa & 0x12 is 2, so progress becomes VISIBLE;
        // 0xa & 0x14 is 0, so emptyMsg is left alone; 0xa & 0x18 is 8, so btnRetry becomes GONE.
        if ((dirtyFlags & 0x12L) != 0) {
            // Each of the three flags is applied on its own, so more than one of these views can
            // be visible at the same time.
            this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.emptyMsg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnRetry.setVisibility(showretry ? View.VISIBLE : View.GONE);
        }
        // Click listeners are attached on a full rebind; they read the variables on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnRetry.setOnClickListener(btnRetryClickListener);
            this.btnCloseContact.setOnClickListener(btnCloseContactClickListener);
            this.btnBook.setOnClickListener(btnBookClickListener);
        }
        // Runs after the parent's own updates and on every pass, so the included binding's pending
        // changes are applied together with the parent's.
        executeBindingsOn(contactInfo);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // An id outside 1 to 3 does nothing. Each case reads handler at click time, so clicks
        // before a handler is set are ignored.
        switch (sourceId) {
            case 1: {
                TransferDetailsView handler = this.handler;
                if (handler != null) {
                    handler.doRetry();
                }
                break;
            }
            case 2: {
                TransferDetailsView handler = this.handler;
                if (handler != null) {
                    handler.hideContact();
                }
                break;
            }
            case 3: {
                TransferDetailsView handler = this.handler;
                if (handler != null) {
                    handler.doBookTransfer();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityTransferDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityTransferDetailsBinding>inflate(inflater, R.layout.activity_transfer_details, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTransferDetailsBinding bind(@NonNull View view) {
        // Only the root of activity_transfer_details carries this tag; any other view throws
        // before mapping.
        if (!"layout/activity_transfer_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransferDetailsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reacts to a change.
        return false;
    }
}
