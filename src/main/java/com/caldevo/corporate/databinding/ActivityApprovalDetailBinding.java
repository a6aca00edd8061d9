/*
 * Binds the approval detail layout to an ApprovalView handler and to three booleans that switch
 * the progress bar, the empty layout and the retry button between VISIBLE and GONE. Each setter
 * stores its value, sets its own dirty bit under the lock and asks for a rebind. executeBindings
 * takes a snapshot of the bits and updates only the views whose own bit or the full-rebind bit
 * 0x10 is set. Two click callbacks, on the user header and the retry button, are attached on a
 * full rebind and call the handler present when the click happens. Views listed in sViewsWithIds
 * are only looked up by id and are never written to here.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.caldevo.corporate.app.ui.view.ApprovalView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Flight approval detail: the requester, the first requested flight and the approval levels.
 */
public class ActivityApprovalDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout userHeader;
    @NonNull
    public final TextView nameTxt;
    @NonNull
    public final TextView departmentTxt;
    @NonNull
    public final TextView bookingdateTxt;
    @NonNull
    public final LinearLayout flightLayout;
    @NonNull
    public final ImageView flightImage;
    @NonNull
    public final TextView flightName;
    @NonNull
    public final TextView lblFrom;
    @NonNull
    public final TextView timeDeparture;
    @NonNull
    public final TextView lblTo;
    @NonNull
    public final TextView timeArraival;
    @NonNull
    public final TextView txtClass;
    @NonNull
    public final RecyclerView statusRecyclerView;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final Button btnRetry;
    /**
     * Bits: 0x1 handler, 0x2 isLoading, 0x4 isEmpty, 0x8 showretry, 0x10 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private ApprovalView handler;
    private boolean isLoading;
    private boolean isEmpty;
    private boolean showretry;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        // Each id-only view is mapped to its slot in the bindings array; the root at slot 0 and
        // the bound views in slots 1 to 4 are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nameTxt, 6);
        sViewsWithIds.put(R.id.departmentTxt, 7);
        sViewsWithIds.put(R.id.bookingdateTxt, 8);
        sViewsWithIds.put(R.id.flightLayout, 9);
        sViewsWithIds.put(R.id.flightImage, 10);
        sViewsWithIds.put(R.id.flightName, 11);
        sViewsWithIds.put(R.id.lblFrom, 12);
        sViewsWithIds.put(R.id.timeDeparture, 13);
        sViewsWithIds.put(R.id.lblTo, 14);
        sViewsWithIds.put(R.id.timeArraival, 15);
        sViewsWithIds.put(R.id.txtClass, 16);
        sViewsWithIds.put(R.id.statusRecyclerView, 17);
        sViewsWithIds.put(R.id.emptyMsg, 18);
    }

    public ActivityApprovalDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 19 slots: 0 is the root, 1 to 4 are the bound views and 5 to 18 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.userHeader = (LinearLayout) bindings[4];
        // Only views found through binding tags have their tag cleared; id-only views such as
        // toolbar keep theirs.
        this.userHeader.setTag(null);
        this.nameTxt = (TextView) bindings[6];
        this.departmentTxt = (TextView) bindings[7];
        this.bookingdateTxt = (TextView) bindings[8];
        this.flightLayout = (LinearLayout) bindings[9];
        this.flightImage = (ImageView) bindings[10];
        this.flightName = (TextView) bindings[11];
        this.lblFrom = (TextView) bindings[12];
        this.timeDeparture = (TextView) bindings[13];
        this.lblTo = (TextView) bindings[14];
        this.timeArraival = (TextView) bindings[15];
        this.txtClass = (TextView) bindings[16];
        this.statusRecyclerView = (RecyclerView) bindings[17];
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        this.emptyMsg = (TextView) bindings[18];
        this.btnRetry = (Button) bindings[3];
        this.btnRetry.setTag(null);
        setRootTag(root);
        // Callback 1 serves the user header and callback 2 the retry button, matching the cases in
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // This replaces the -1 field initializer with the full-rebind bit, so the first pass sets
        // all three visibilities and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 alone is enough, because every test in executeBindings also checks
            // 0x10.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings stay pending from any setter or invalidateAll call until executeBindings
            // sets the flags back to zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 25, 31, 29 and 56 are the same ids each setter passes to notifyPropertyChanged; an
        // unknown id returns false.
        if (25 == variableId) {
            setHandler((ApprovalView) variable);
        } else if (31 == variableId) {
            // The Object is unboxed to boolean: a null value throws NullPointerException and a
            // non-Boolean throws ClassCastException, as it does for the two branches below.
            setIsLoading((boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((boolean) variable);
        } else if (56 == variableId) {
            setShowretry((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ApprovalView handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 drives no view in executeBindings, because the click callbacks read the
            // handler only when clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public ApprovalView getHandler() {
        return this.handler;
    }

    public void setIsLoading(boolean isLoading) {
        // The flag bit is set after the field is written, so a pass that sees the bit also reads
        // the new value.
        this.isLoading = isLoading;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean getIsLoading() {
        return this.isLoading;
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
            // The bits are taken and cleared under the lock, so a setter arriving mid-pass leaves
            // its bit for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // isLoading shows progress
        if ((dirtyFlags & 0x12L) != 0) {
            // The mask 0x12 combines isLoading's bit 0x2 with the full-rebind bit 0x10. For
            // example, after setIsLoading(true) alone the flags are 0x2, this test passes and
            // progress becomes VISIBLE, while the empty layout and the retry button are left
            // untouched.
            this.progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        // isEmpty shows emptyLayout
        if ((dirtyFlags & 0x14L) != 0) {
            // The mask 0x14 pairs isEmpty's bit 0x4 with the full-rebind bit.
            this.emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        // showretry shows btnRetry
        if ((dirtyFlags & 0x18L) != 0) {
            // The mask 0x18 pairs showretry's bit 0x8 with 0x10. The click listener below is
            // attached to btnRetry even while the button is GONE.
            this.btnRetry.setVisibility(showretry ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are set only on a full rebind; because they dispatch through this binding,
            // later handler changes reach them without re-attaching.
            this.userHeader.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnRetry.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The case numbers match the OnClickListener ids created in the constructor.
        switch (sourceId) {
            case 1: {
                // If no handler is set, the click is a no-op; the same holds for the retry case.
                ApprovalView handler = this.handler;
                if (handler != null) {
                    handler.showUserDetails();
                }
                break;
            }
            case 2: {
                ApprovalView handler = this.handler;
                if (handler != null) {
                    handler.doRetry();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityApprovalDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityApprovalDetailBinding>inflate(inflater, R.layout.activity_approval_detail, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityApprovalDetailBinding bind(@NonNull View view) {
        // Only a root tagged layout/activity_approval_detail_0 is accepted; any other view throws
        // a RuntimeException with its tag in the message.
        if (!"layout/activity_approval_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApprovalDetailBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for every field, since the constructor passes 0 observed fields to
        // super.
        return false;
    }
}
