/*
 * Binds the sign-up layout's views to three variables, a SignupView handler and two booleans,
 * under a ScrollView root, and sends seven kinds of click to the handler. Each setter stores its
 * value, sets its bit in dirtyFlags under the object lock and requests a rebind. executeBindings
 * later takes and clears all the bits in one step and updates only the views whose mask matches.
 * The constructor ends in invalidateAll, whose full-rebind bit is in every mask, so the first pass
 * attaches all listeners and applies both visibility rules. Clicks return through
 * _internalCallbackOnClick with the source id each listener was built with, and are dropped while
 * the handler is null.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.SignupView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Sign-up form of SignupActivity. lululayout switches between the user fields (username) and the
 * staff fields (employee id, designation, birth date, passport, additional phone); corporate
 * shows the staff switch only in corporate apps.
 */
public class ActivitySignupBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of each view that is found only by its id to its slot in the bindings array. The
     * constructor's casts read those same slots; for example, R.id.inputEmpid goes to slot 12,
     * which becomes inputEmpid.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    @NonNull
    private final ScrollView rootLayout;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final EditText inputFirstName;
    @NonNull
    public final EditText inputLastName;
    @NonNull
    public final EditText inputEmail;
    @NonNull
    public final TextView txtPhoneCode;
    @NonNull
    public final EditText inputPhone;
    @NonNull
    public final EditText inputPassword;
    @NonNull
    public final EditText inputConfirmPassword;
    @NonNull
    public final SwitchCompat staffSwitch;
    @NonNull
    public final EditText inputUsername;
    @NonNull
    public final LinearLayout staffLayout;
    @NonNull
    public final EditText inputEmpid;
    @NonNull
    public final EditText inpuDesignation;
    @NonNull
    public final TextView txtdob;
    @NonNull
    public final EditText txtPPnumber;
    @NonNull
    public final TextView txtExpDate;
    @NonNull
    public final TextView inputCountry;
    @NonNull
    public final TextView txtPhoneCodeSec;
    @NonNull
    public final EditText txtExtraNumber;
    @NonNull
    public final Button btnRegister;
    /**
     * Bits: 0x1 handler, 0x2 lululayout, 0x4 corporate, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Each click reads this field when it happens, not when the listeners are attached, so it may
     * be set or replaced at any time. While it is null every click is ignored.
     */
    @Nullable
    private SignupView handler;
    /**
     * True shows staffLayout and hides inputUsername; false does the reverse.
     */
    private boolean lululayout;
    /**
     * Only decides whether staffSwitch is VISIBLE or GONE.
     */
    private boolean corporate;
    /**
     * The seven listeners carry source ids 1 to 7 in field order, and those ids are the case
     * labels _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;
    @Nullable
    private final View.OnClickListener clickListener3;
    @Nullable
    private final View.OnClickListener clickListener4;
    @Nullable
    private final View.OnClickListener clickListener5;
    @Nullable
    private final View.OnClickListener clickListener6;
    @Nullable
    private final View.OnClickListener clickListener7;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputFirstName, 2);
        sViewsWithIds.put(R.id.inputLastName, 3);
        sViewsWithIds.put(R.id.inputEmail, 4);
        sViewsWithIds.put(R.id.inputPhone, 6);
        sViewsWithIds.put(R.id.inputPassword, 7);
        sViewsWithIds.put(R.id.inputConfirmPassword, 8);
        sViewsWithIds.put(R.id.inputEmpid, 12);
        sViewsWithIds.put(R.id.inpuDesignation, 13);
        sViewsWithIds.put(R.id.txtPPnumber, 15);
        sViewsWithIds.put(R.id.txtExtraNumber, 19);
    }

    public ActivitySignupBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills 21 slots, 0 to 20, from binding tags and from
        // sViewsWithIds. The casts below depend on each slot holding the view type these indices
        // assume.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the tag that was used to find a view with a bound expression. Views found through
        // sViewsWithIds, such as inputFirstName, are not touched.
        this.rootLayout.setTag(null);
        this.btnBack = (ImageView) bindings[1];
        this.btnBack.setTag(null);
        this.inputFirstName = (EditText) bindings[2];
        this.inputLastName = (EditText) bindings[3];
        this.inputEmail = (EditText) bindings[4];
        this.txtPhoneCode = (TextView) bindings[5];
        this.txtPhoneCode.setTag(null);
        this.inputPhone = (EditText) bindings[6];
        this.inputPassword = (EditText) bindings[7];
        this.inputConfirmPassword = (EditText) bindings[8];
        this.staffSwitch = (SwitchCompat) bindings[9];
        this.staffSwitch.setTag(null);
        this.inputUsername = (EditText) bindings[10];
        this.inputUsername.setTag(null);
        this.staffLayout = (LinearLayout) bindings[11];
        this.staffLayout.setTag(null);
        this.inputEmpid = (EditText) bindings[12];
        this.inpuDesignation = (EditText) bindings[13];
        this.txtdob = (TextView) bindings[14];
        this.txtdob.setTag(null);
        this.txtPPnumber = (EditText) bindings[15];
        this.txtExpDate = (TextView) bindings[16];
        this.txtExpDate.setTag(null);
        this.inputCountry = (TextView) bindings[17];
        this.inputCountry.setTag(null);
        this.txtPhoneCodeSec = (TextView) bindings[18];
        this.txtPhoneCodeSec.setTag(null);
        this.txtExtraNumber = (EditText) bindings[19];
        this.btnRegister = (Button) bindings[20];
        this.btnRegister.setTag(null);
        // Stores this binding on the root view, so the data binding library can return it later
        // for that view.
        setRootTag(root);
        // Ids 1 to 7 must match the case numbers in _internalCallbackOnClick; for example, 7 is
        // btnRegister's listener and calls onRegister.
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener5 = new OnClickListener(this, 5);
        this.clickListener6 = new OnClickListener(this, 6);
        this.clickListener7 = new OnClickListener(this, 7);
        // Ensures the first executeBindings attaches every listener and sets all three
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; 0x8 alone is enough because every mask
            // in executeBindings includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged, and returns false
        // for any other id. The two boolean cases unbox their value, so a null there throws
        // NullPointerException.
        if (25 == variableId) {
            setHandler((SignupView) variable);
        } else if (39 == variableId) {
            setLululayout((boolean) variable);
        } else if (7 == variableId) {
            setCorporate((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable SignupView Handler) {
        this.handler = Handler;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a bind is either seen by it or left for the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // called in a row are applied in one pass.
        super.requestRebind();
    }

    @Nullable
    public SignupView getHandler() {
        return this.handler;
    }

    public void setLululayout(boolean Lululayout) {
        this.lululayout = Lululayout;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public boolean getLululayout() {
        return this.lululayout;
    }

    public void setCorporate(boolean Corporate) {
        this.corporate = Corporate;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public boolean getCorporate() {
        return this.corporate;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step; any change made while this pass runs
            // sets fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignupView handler = this.handler;
        // Local copies keep every view update in this pass on the same value.
        boolean lululayout = this.lululayout;
        boolean corporate = this.corporate;
        // Click listeners are attached on a full rebind; they read the handler on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnBack.setOnClickListener(clickListener1);
            this.txtPhoneCode.setOnClickListener(clickListener2);
            this.txtdob.setOnClickListener(clickListener3);
            this.txtExpDate.setOnClickListener(clickListener4);
            this.inputCountry.setOnClickListener(clickListener5);
            this.txtPhoneCodeSec.setOnClickListener(clickListener6);
            this.btnRegister.setOnClickListener(clickListener7);
        }
        // Staff sign up with their employee id, so the username field gives way to the staff fields.
        if ((dirtyFlags & 0xaL) != 0) {
            // Runs when dirtyFlags has 0x2 or 0x8, which together make 0xa. The two views always
            // get opposite visibility, so exactly one of the username field and the staff block
            // shows.
            this.staffLayout.setVisibility(lululayout ? View.VISIBLE : View.GONE);
            this.inputUsername.setVisibility(lululayout ? View.GONE : View.VISIBLE);
        }
        // 0xc is corporate (0x4) or full rebind (0x8). For example, after only
        // setCorporate(false), dirtyFlags is 0x4: 0x4 & 0xa is 0 and 0x4 & 0xc is 4, so only
        // staffSwitch changes, to GONE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.staffSwitch.setVisibility(corporate ? View.VISIBLE : View.GONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number the constructor gave the listener; an id outside 1 to 7 matches
        // no case and does nothing. Each case reads handler again, so the call reaches whichever
        // handler is set at click time.
        switch (sourceId) {
            case 1: {
                SignupView handler = this.handler;
                if (handler != null) {
                    handler.goBack();
                }
                break;
            }
            case 2: {
                SignupView handler = this.handler;
                if (handler != null) {
                    handler.setPhoneCode();
                }
                break;
            }
            case 3: {
                SignupView handler = this.handler;
                if (handler != null) {
                    handler.openDobDialog();
                }
                break;
            }
            case 4: {
                SignupView handler = this.handler;
                if (handler != null) {
                    handler.openExpiryDialog();
                }
                break;
            }
            case 5: {
                SignupView handler = this.handler;
                if (handler != null) {
                    handler.selectIssuingCountry();
                }
                break;
            }
            case 6: {
                SignupView handler = this.handler;
                if (handler != null) {
                    handler.setSecPhoneCode();
                }
                break;
            }
            case 7: {
                SignupView handler = this.handler;
                if (handler != null) {
                    handler.onRegister();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivitySignupBinding) android.databinding.DataBindingUtil.<ActivitySignupBinding>inflate(inflater, R.layout.activity_signup, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySignupBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_signup_0. Any other view fails
        // here, before the constructor casts a single slot.
        if (!"layout/activity_signup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySignupBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, since the super constructor was given a count of 0, so no
        // field change ever needs handling.
        return false;
    }
}
