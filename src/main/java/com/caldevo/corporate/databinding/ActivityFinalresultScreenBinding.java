/*
 * Wraps the booking result layout, toggling four optional regions from boolean variables and
 * routing three button clicks to a FlightFinalResultView handler. Each setter stores its value,
 * ORs in its own dirty bit, notifies observers and requests a rebind; executeBindings then applies
 * only the visibilities whose own bit, or the full-rebind bit, is set. The click listeners are
 * created once in the constructor, numbered 1 to 3, and attached on the full rebind. A click
 * reaches _internalCallbackOnClick, which reads the handler at that moment, so the handler can be
 * set or replaced after the buttons are wired. The remaining views are exposed as fields for the
 * screen to fill.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.FlightFinalResultView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Booking result screen shared by the modules: the message box (showMessage), the trip id, the
 * payment, booking and voucher steps with their bullets, progress and lines, and the voucher,
 * home (showHome) and permission (showPermission) buttons calling the FlightFinalResultView handler.
 */
public class ActivityFinalresultScreenBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout boxMessage;
    @NonNull
    public final ImageView iconMain;
    @NonNull
    public final TextView txtmessageMain;
    @NonNull
    public final TextView txtmessageSub;
    @NonNull
    public final TextView txttripid;
    @NonNull
    public final View firstbulletview;
    @NonNull
    public final ProgressBar firstbulletpgs;
    @NonNull
    public final TextView lblPaymentmain;
    @NonNull
    public final TextView lblPaymentsub;
    @NonNull
    public final View firstline;
    @NonNull
    public final View secondBulletview;
    @NonNull
    public final ProgressBar secondBulletpgs;
    @NonNull
    public final TextView lblBookmain;
    @NonNull
    public final TextView lblBooksub;
    @NonNull
    public final View secondline;
    @NonNull
    public final View thirdBulletView;
    @NonNull
    public final ProgressBar thirdBulletpgs;
    @NonNull
    public final TextView lblVouchermain;
    @NonNull
    public final TextView lblVouchersub;
    @NonNull
    public final Button btnVoucher;
    @NonNull
    private final Button btnHome;
    @NonNull
    private final Button btnPermission;
    /**
     * Bits: 0x1 handler, 0x2 showHome, 0x4 showMessage, 0x8 showPermission, 0x10 showVoucher, 0x20 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Nullable
    private FlightFinalResultView handler;
    private boolean showHome;
    private boolean showMessage;
    private boolean showPermission;
    private boolean showVoucher;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the message box and the three buttons, which expressions bind, so they
        // are absent from this table. The listed views start at slot 5, and mapBindings is asked
        // for 23 slots to reach index 22.
        sViewsWithIds.put(R.id.icon_main, 5);
        sViewsWithIds.put(R.id.txtmessage_main, 6);
        sViewsWithIds.put(R.id.txtmessage_sub, 7);
        sViewsWithIds.put(R.id.txttripid, 8);
        sViewsWithIds.put(R.id.firstbulletview, 9);
        sViewsWithIds.put(R.id.firstbulletpgs, 10);
        sViewsWithIds.put(R.id.lbl_paymentmain, 11);
        sViewsWithIds.put(R.id.lbl_paymentsub, 12);
        sViewsWithIds.put(R.id.firstline, 13);
        sViewsWithIds.put(R.id.second_bulletview, 14);
        sViewsWithIds.put(R.id.second_bulletpgs, 15);
        sViewsWithIds.put(R.id.lbl_bookmain, 16);
        sViewsWithIds.put(R.id.lbl_booksub, 17);
        sViewsWithIds.put(R.id.secondline, 18);
        sViewsWithIds.put(R.id.third_bullet_view, 19);
        sViewsWithIds.put(R.id.third_bulletpgs, 20);
        sViewsWithIds.put(R.id.lbl_vouchermain, 21);
        sViewsWithIds.put(R.id.lbl_vouchersub, 22);
    }

    public ActivityFinalresultScreenBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.boxMessage = (LinearLayout) bindings[1];
        this.boxMessage.setTag(null);
        this.iconMain = (ImageView) bindings[5];
        this.txtmessageMain = (TextView) bindings[6];
        this.txtmessageSub = (TextView) bindings[7];
        this.txttripid = (TextView) bindings[8];
        this.firstbulletview = (View) bindings[9];
        this.firstbulletpgs = (ProgressBar) bindings[10];
        this.lblPaymentmain = (TextView) bindings[11];
        this.lblPaymentsub = (TextView) bindings[12];
        this.firstline = (View) bindings[13];
        this.secondBulletview = (View) bindings[14];
        this.secondBulletpgs = (ProgressBar) bindings[15];
        this.lblBookmain = (TextView) bindings[16];
        this.lblBooksub = (TextView) bindings[17];
        this.secondline = (View) bindings[18];
        this.thirdBulletView = (View) bindings[19];
        this.thirdBulletpgs = (ProgressBar) bindings[20];
        this.lblVouchermain = (TextView) bindings[21];
        this.lblVouchersub = (TextView) bindings[22];
        this.btnVoucher = (Button) bindings[2];
        this.btnVoucher.setTag(null);
        this.btnHome = (Button) bindings[3];
        this.btnHome.setTag(null);
        this.btnPermission = (Button) bindings[4];
        // btnHome and btnPermission are private, so outside code controls them only through
        // showHome, showPermission and the handler; btnVoucher stays public.
        this.btnPermission.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The numbers passed with the listeners are the sourceId values that
        // _internalCallbackOnClick switches on: 1 for voucher, 2 for home and 3 for permission,
        // matching the assignments in executeBindings.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // The full rebind requested here sets all four visibilities from their false defaults,
        // hiding every optional region, and attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit, and every mask in executeBindings includes it, so a
            // full rebind reapplies all four visibilities and the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including 0x20 from construction, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. A null value for any
        // show variable fails on unboxing. A null handler is accepted and makes the button clicks
        // do nothing.
        if (25 == variableId) {
            setHandler((FlightFinalResultView) variable);
        } else if (50 == variableId) {
            setShowHome((Boolean) variable);
        } else if (51 == variableId) {
            setShowMessage((Boolean) variable);
        } else if (52 == variableId) {
            setShowPermission((Boolean) variable);
        } else if (53 == variableId) {
            setShowVoucher((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable FlightFinalResultView handler) {
        // The handler marks bit 0x1, but no mask in executeBindings tests that bit, so changing it
        // updates no view; clicks read the field directly instead.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public FlightFinalResultView getHandler() {
        return this.handler;
    }

    public void setShowHome(boolean showHome) {
        // showHome marks bit 0x2; showMessage, showPermission and showVoucher below use 0x4, 0x8
        // and 0x10.
        this.showHome = showHome;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    public boolean getShowHome() {
        return this.showHome;
    }

    public void setShowMessage(boolean showMessage) {
        this.showMessage = showMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    public boolean getShowMessage() {
        return this.showMessage;
    }

    public void setShowPermission(boolean showPermission) {
        this.showPermission = showPermission;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    public boolean getShowPermission() {
        return this.showPermission;
    }

    public void setShowVoucher(boolean showVoucher) {
        this.showVoucher = showVoucher;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public boolean getShowVoucher() {
        return this.showVoucher;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x24 is showMessage's bit 0x4 plus the full-rebind bit 0x20. For example, after
        // setShowMessage(true) the flags hold 0x4; 0x4 & 0x24 is nonzero, so the box becomes
        // visible, while the other three checks evaluate to zero and are skipped.
        if ((dirtyFlags & 0x24L) != 0) {
            // showMessage ? View.VISIBLE : View.GONE
            this.boxMessage.setVisibility(showMessage ? View.VISIBLE : View.GONE);
        }
        // 0x22 pairs showHome's bit with the full-rebind bit.
        if ((dirtyFlags & 0x22L) != 0) {
            // showHome ? View.VISIBLE : View.GONE
            this.btnHome.setVisibility(showHome ? View.VISIBLE : View.GONE);
        }
        // 0x28 pairs showPermission's bit with the full-rebind bit.
        if ((dirtyFlags & 0x28L) != 0) {
            // showPermission ? View.VISIBLE : View.GONE
            this.btnPermission.setVisibility(showPermission ? View.VISIBLE : View.GONE);
        }
        // 0x30 pairs showVoucher's bit with the full-rebind bit.
        if ((dirtyFlags & 0x30L) != 0) {
            // showVoucher ? View.VISIBLE : View.GONE
            this.btnVoucher.setVisibility(showVoucher ? View.VISIBLE : View.GONE);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind; rebinds caused by the setters leave them in place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnVoucher.setOnClickListener(mCallback1);
            this.btnHome.setOnClickListener(mCallback2);
            this.btnPermission.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; any other id
        // falls through with no action.
        switch (sourceId) {
            case 1: {
                // Copying the field to a local makes the null check and the call use the same
                // reference even if setHandler replaces the handler meanwhile; with no handler
                // set, the click does nothing.
                FlightFinalResultView handler = this.handler;
                if (handler != null) {
                    handler.showVoucher();
                }
                break;
            }
            case 2: {
                FlightFinalResultView handler = this.handler;
                if (handler != null) {
                    handler.gotoHome();
                }
                break;
            }
            case 3: {
                FlightFinalResultView handler = this.handler;
                if (handler != null) {
                    handler.grantPermission();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityFinalresultScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityFinalresultScreenBinding>inflate(inflater, R.layout.activity_finalresult_screen, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFinalresultScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and binds with the default component.
        return bind(inflater.inflate(R.layout.activity_finalresult_screen, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFinalresultScreenBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFinalresultScreenBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including an untagged one, throws RuntimeException
        // before any cast in the constructor runs.
        if (!"layout/activity_finalresult_screen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFinalresultScreenBinding(bindingComponent, view);
    }
}
