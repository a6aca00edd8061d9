/*
 * Connects the contact-entry form layout to three variables (an adult flag, a child flag and a
 * ContactEditView handler) and sends taps on sixteen views to that handler. The constructor finds
 * every view by its slot in the array that mapBindings fills, creates one click listener per
 * tappable view, and then forces a full rebind. Setters record which variable changed as a bit in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under a lock and
 * updates only the views tied to them. Each tap reaches _internalCallbackOnClick with its
 * listener's source id, which picks the handler method to call.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.ContactEditView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * The bits of dirtyFlags are 0x1 for adult, 0x2 for handler, 0x4 for child and 0x8 for a full
 * rebind; bits 0x10 to 0x80 are set only on the local copy inside executeBindings.
 */
public class FragmentContactInfoAddBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that have no binding expression to their slots 17 to 45 in
     * the bindings array; slot 0 is the root and slots 1 to 16 are the views that have bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final Barrier btnBarrier;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button btnTitlechdmiss;
    @NonNull
    public final Button btnTitlemiss;
    @NonNull
    public final Button btnTitlemr;
    @NonNull
    public final Button btnTitlemrs;
    @NonNull
    public final Button btnTitlemstr;
    @NonNull
    public final CardView cardDob;
    @NonNull
    public final CardView cardExpiry;
    @NonNull
    public final CardView cardFirstName;
    @NonNull
    public final CardView cardIdentification;
    @NonNull
    public final CardView cardIssueCountry;
    @NonNull
    public final CardView cardLstName;
    @NonNull
    public final CardView cardMidName;
    @NonNull
    public final CardView cardNationality;
    @NonNull
    public final CardView cardfflyer;
    @NonNull
    public final CardView cardfflyernum;
    @NonNull
    public final CardView cardppnum;
    @NonNull
    public final TextInputEditText compatIdType;
    @NonNull
    public final TextInputEditText compatIssueCountry;
    @NonNull
    public final TextInputEditText compatNationality;
    @NonNull
    public final Guideline endDivider;
    @NonNull
    public final TextView lbldobaction;
    @NonNull
    public final TextView lblexpaction;
    @NonNull
    public final TextView lblfflyenumract;
    @NonNull
    public final TextView lblfflyeract;
    @NonNull
    public final TextView lblfrqflyer;
    @NonNull
    public final TextView lblissueaction;
    @NonNull
    public final TextView lblnationaltyaction;
    @NonNull
    public final TextView lblpassportinformation;
    @NonNull
    public final TextView lbltitle;
    /**
     * Slot 0, the layout's root; callers reach it through getRoot() of the base class.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline middleDivider;
    @NonNull
    public final Guideline startDivider;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextInputEditText txtDob;
    @NonNull
    public final TextInputEditText txtExpDate;
    @NonNull
    public final TextInputEditText txtFirstName;
    @NonNull
    public final TextInputEditText txtFrequentFlyer;
    @NonNull
    public final TextInputEditText txtFrequentFlyerNum;
    @NonNull
    public final TextInputEditText txtLastName;
    @NonNull
    public final TextInputEditText txtMiddleName;
    @NonNull
    public final TextInputEditText txtPPnumber;
    @NonNull
    public final Guideline vertDividerTop;
    /**
     * Starts as -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x8; each later read and write holds this object's lock.
     */
    private long dirtyFlags = -1L;
    /**
     * Read at tap time rather than in executeBindings; while it is null, taps do nothing.
     */
    @Nullable
    private ContactEditView handler;
    /**
     * Both flags default to false, so the adult and child title buttons are hidden after the first
     * rebind until their setters are called.
     */
    @Nullable
    private
    boolean adult;
    @Nullable
    private
    boolean child;
    /**
     * Each listener is created once in the constructor and holds the source id that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener btnTitlemrsClickListener;
    @Nullable
    private final android.view.View.OnClickListener lblexpactionClickListener;
    @Nullable
    private final android.view.View.OnClickListener txtFrequentFlyerClickListener;
    @Nullable
    private final android.view.View.OnClickListener btnTitlemissClickListener;
    @Nullable
    private final android.view.View.OnClickListener lblissueactionClickListener;
    @Nullable
    private final android.view.View.OnClickListener txtExpDateClickListener;
    @Nullable
    private final android.view.View.OnClickListener btnTitlemrClickListener;
    @Nullable
    private final android.view.View.OnClickListener compatIdTypeClickListener;
    @Nullable
    private final android.view.View.OnClickListener txtDobClickListener;
    @Nullable
    private final android.view.View.OnClickListener compatIssueCountryClickListener;
    @Nullable
    private final android.view.View.OnClickListener lbldobactionClickListener;
    @Nullable
    private final android.view.View.OnClickListener btnTitlemstrClickListener;
    @Nullable
    private final android.view.View.OnClickListener compatNationalityClickListener;
    @Nullable
    private final android.view.View.OnClickListener btnConfirmClickListener;
    @Nullable
    private final android.view.View.OnClickListener lblnationaltyactionClickListener;
    @Nullable
    private final android.view.View.OnClickListener btnTitlechdmissClickListener;

    static {
        // There are no included layouts, so mapBindings has nothing extra to resolve.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertDividerTop, 17);
        sViewsWithIds.put(R.id.appBar, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.lbltitle, 20);
        sViewsWithIds.put(R.id.btnBarrier, 21);
        sViewsWithIds.put(R.id.startDivider, 22);
        sViewsWithIds.put(R.id.endDivider, 23);
        sViewsWithIds.put(R.id.middleDivider, 24);
        sViewsWithIds.put(R.id.cardFirstName, 25);
        sViewsWithIds.put(R.id.txtFirstName, 26);
        sViewsWithIds.put(R.id.cardMidName, 27);
        sViewsWithIds.put(R.id.txtMiddleName, 28);
        sViewsWithIds.put(R.id.cardLstName, 29);
        sViewsWithIds.put(R.id.txtLastName, 30);
        sViewsWithIds.put(R.id.textView4, 31);
        sViewsWithIds.put(R.id.cardDob, 32);
        sViewsWithIds.put(R.id.cardNationality, 33);
        sViewsWithIds.put(R.id.lblpassportinformation, 34);
        sViewsWithIds.put(R.id.cardIdentification, 35);
        sViewsWithIds.put(R.id.cardppnum, 36);
        sViewsWithIds.put(R.id.txtPPnumber, 37);
        sViewsWithIds.put(R.id.cardIssueCountry, 38);
        sViewsWithIds.put(R.id.cardExpiry, 39);
        sViewsWithIds.put(R.id.lblfrqflyer, 40);
        sViewsWithIds.put(R.id.cardfflyer, 41);
        sViewsWithIds.put(R.id.lblfflyeract, 42);
        sViewsWithIds.put(R.id.cardfflyernum, 43);
        sViewsWithIds.put(R.id.txtFrequentFlyerNum, 44);
        sViewsWithIds.put(R.id.lblfflyenumract, 45);
    }

    /**
     * Fills 46 slots: 0 is the root, 1 to 16 are views with bindings, and 17 to 45 come from
     * sViewsWithIds. Each slot is then cast to its field.
     */
    public FragmentContactInfoAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[18];
        this.btnBarrier = (Barrier) bindings[21];
        this.btnConfirm = (Button) bindings[16];
        // Views that have bindings get their tag cleared after lookup; views found only by id keep
        // their tag.
        this.btnConfirm.setTag(null);
        this.btnTitlechdmiss = (Button) bindings[5];
        this.btnTitlechdmiss.setTag(null);
        this.btnTitlemiss = (Button) bindings[3];
        this.btnTitlemiss.setTag(null);
        this.btnTitlemr = (Button) bindings[1];
        this.btnTitlemr.setTag(null);
        this.btnTitlemrs = (Button) bindings[2];
        this.btnTitlemrs.setTag(null);
        this.btnTitlemstr = (Button) bindings[4];
        this.btnTitlemstr.setTag(null);
        this.cardDob = (CardView) bindings[32];
        this.cardExpiry = (CardView) bindings[39];
        this.cardFirstName = (CardView) bindings[25];
        this.cardIdentification = (CardView) bindings[35];
        this.cardIssueCountry = (CardView) bindings[38];
        this.cardLstName = (CardView) bindings[29];
        this.cardMidName = (CardView) bindings[27];
        this.cardNationality = (CardView) bindings[33];
        this.cardfflyer = (CardView) bindings[41];
        this.cardfflyernum = (CardView) bindings[43];
        this.cardppnum = (CardView) bindings[36];
        this.compatIdType = (TextInputEditText) bindings[10];
        this.compatIdType.setTag(null);
        this.compatIssueCountry = (TextInputEditText) bindings[11];
        this.compatIssueCountry.setTag(null);
        this.compatNationality = (TextInputEditText) bindings[8];
        this.compatNationality.setTag(null);
        this.endDivider = (Guideline) bindings[23];
        this.lbldobaction = (TextView) bindings[7];
        this.lbldobaction.setTag(null);
        this.lblexpaction = (TextView) bindings[14];
        this.lblexpaction.setTag(null);
        this.lblfflyenumract = (TextView) bindings[45];
        this.lblfflyeract = (TextView) bindings[42];
        this.lblfrqflyer = (TextView) bindings[40];
        this.lblissueaction = (TextView) bindings[12];
        this.lblissueaction.setTag(null);
        this.lblnationaltyaction = (TextView) bindings[9];
        this.lblnationaltyaction.setTag(null);
        this.lblpassportinformation = (TextView) bindings[34];
        this.lbltitle = (TextView) bindings[20];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.middleDivider = (Guideline) bindings[24];
        this.startDivider = (Guideline) bindings[22];
        this.textView4 = (TextView) bindings[31];
        this.toolbar = (Toolbar) bindings[19];
        this.txtDob = (TextInputEditText) bindings[6];
        this.txtDob.setTag(null);
        this.txtExpDate = (TextInputEditText) bindings[13];
        this.txtExpDate.setTag(null);
        this.txtFirstName = (TextInputEditText) bindings[26];
        this.txtFrequentFlyer = (TextInputEditText) bindings[15];
        this.txtFrequentFlyer.setTag(null);
        this.txtFrequentFlyerNum = (TextInputEditText) bindings[44];
        this.txtLastName = (TextInputEditText) bindings[30];
        this.txtMiddleName = (TextInputEditText) bindings[28];
        this.txtPPnumber = (TextInputEditText) bindings[37];
        this.vertDividerTop = (Guideline) bindings[17];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        this.btnTitlemrsClickListener = new OnClickListener(this, 2);
        this.lblexpactionClickListener = new OnClickListener(this, 14);
        this.txtFrequentFlyerClickListener = new OnClickListener(this, 15);
        this.btnTitlemissClickListener = new OnClickListener(this, 3);
        this.lblissueactionClickListener = new OnClickListener(this, 12);
        this.txtExpDateClickListener = new OnClickListener(this, 13);
        this.btnTitlemrClickListener = new OnClickListener(this, 1);
        this.compatIdTypeClickListener = new OnClickListener(this, 10);
        this.txtDobClickListener = new OnClickListener(this, 6);
        this.compatIssueCountryClickListener = new OnClickListener(this, 11);
        this.lbldobactionClickListener = new OnClickListener(this, 7);
        this.btnTitlemstrClickListener = new OnClickListener(this, 4);
        this.compatNationalityClickListener = new OnClickListener(this, 8);
        this.btnConfirmClickListener = new OnClickListener(this, 16);
        this.lblnationaltyactionClickListener = new OnClickListener(this, 9);
        this.btnTitlechdmissClickListener = new OnClickListener(this, 5);
        // Runs last because the 0x8 pass of executeBindings attaches the listeners created just
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, including the -1 that the field starts with.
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
        if (1 == variableId) {
            setAdult((boolean) variable);
        } else if (25 == variableId) {
            setHandler((ContactEditView) variable);
        } else if (6 == variableId) {
            setChild((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * observers with the property id, then request a rebind.
     */
    public void setAdult(boolean Adult) {
        this.adult = Adult;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public boolean getAdult() {
        return this.adult;
    }

    /**
     * No block of executeBindings tests bit 0x2, so a new handler changes no view; it takes effect
     * at the next tap, because the callback reads this.handler at that moment.
     */
    public void setHandler(@Nullable ContactEditView Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public ContactEditView getHandler() {
        return this.handler;
    }

    public void setChild(boolean Child) {
        this.child = Child;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public boolean getChild() {
        return this.child;
    }

    /**
     * Updates only the views whose source bits are set. For example, after setAdult(true) alone
     * the flags are 0x1, so only the three adult title buttons become VISIBLE and no listener is
     * touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter called during this pass
        // marks bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidDatabindingsGenericPropertyHandlerAdultGetBooleanPrimitive = false;
        int childIntViewGONEViewVISIBLE = 0;
        boolean androidDatabindingsGenericPropertyHandlerChildGetBooleanPrimitive = false;
        int adultIntViewGONEViewVISIBLE = 0;

        // 0x9 is the adult bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // read adult
            androidDatabindingsGenericPropertyHandlerAdultGetBooleanPrimitive = this.adult;
            if ((dirtyFlags & 0x9L) != 0) {
                if (androidDatabindingsGenericPropertyHandlerAdultGetBooleanPrimitive) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read adult ? View.VISIBLE : View.GONE
            adultIntViewGONEViewVISIBLE = androidDatabindingsGenericPropertyHandlerAdultGetBooleanPrimitive ? View.VISIBLE : View.GONE;
        }
        // 0xc is the child bit 0x4 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0xcL) != 0L) {
            // read child
            androidDatabindingsGenericPropertyHandlerChildGetBooleanPrimitive = this.child;
            if ((dirtyFlags & 0xcL) != 0) {
                if (androidDatabindingsGenericPropertyHandlerChildGetBooleanPrimitive) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read child ? View.VISIBLE : View.GONE
            childIntViewGONEViewVISIBLE = androidDatabindingsGenericPropertyHandlerChildGetBooleanPrimitive ? View.VISIBLE : View.GONE;
        }

        // btnTitlemiss, btnTitlemr and btnTitlemrs follow adult, while btnTitlechdmiss and
        // btnTitlemstr below follow child, so both groups can be shown at once or both hidden.
        if ((dirtyFlags & 0x9L) != 0) {
            this.btnTitlemiss.setVisibility(adultIntViewGONEViewVISIBLE);
            this.btnTitlemr.setVisibility(adultIntViewGONEViewVISIBLE);
            this.btnTitlemrs.setVisibility(adultIntViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.btnTitlechdmiss.setVisibility(childIntViewGONEViewVISIBLE);
            this.btnTitlemstr.setVisibility(childIntViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full rebind. They never need replacing, because each
        // one looks up the handler at tap time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnConfirm.setOnClickListener(btnConfirmClickListener);
            this.btnTitlechdmiss.setOnClickListener(btnTitlechdmissClickListener);
            this.btnTitlemiss.setOnClickListener(btnTitlemissClickListener);
            this.btnTitlemr.setOnClickListener(btnTitlemrClickListener);
            this.btnTitlemrs.setOnClickListener(btnTitlemrsClickListener);
            this.btnTitlemstr.setOnClickListener(btnTitlemstrClickListener);
            this.compatIdType.setOnClickListener(compatIdTypeClickListener);
            this.compatIssueCountry.setOnClickListener(compatIssueCountryClickListener);
            this.compatNationality.setOnClickListener(compatNationalityClickListener);
            this.lbldobaction.setOnClickListener(lbldobactionClickListener);
            this.lblexpaction.setOnClickListener(lblexpactionClickListener);
            this.lblissueaction.setOnClickListener(lblissueactionClickListener);
            this.lblnationaltyaction.setOnClickListener(lblnationaltyactionClickListener);
            this.txtDob.setOnClickListener(txtDobClickListener);
            this.txtExpDate.setOnClickListener(txtExpDateClickListener);
            this.txtFrequentFlyer.setOnClickListener(txtFrequentFlyerClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId comes from the listener's constructor; for example, a tap on btnTitlemr (id 1)
        // calls selectTitle("Mr"). Pairs such as 6 and 7 give a field and its label the same
        // action, and ids 3 and 5 both pass "Miss", one from an adult button and one from a child
        // button.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectTitle("Mr");
                }
                break;
            }
            case 2: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectTitle("Mrs");
                }
                break;
            }
            case 3: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectTitle("Miss");
                }
                break;
            }
            case 4: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectTitle("Mstr");
                }
                break;
            }
            case 5: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectTitle("Miss");
                }
                break;
            }
            case 6: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.openDobDialog();
                }
                break;
            }
            case 7: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.openDobDialog();
                }
                break;
            }
            case 8: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectNationality();
                }
                break;
            }
            case 9: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectNationality();
                }
                break;
            }
            case 10: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectId();
                }
                break;
            }
            case 11: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectIssuingCountry();
                }
                break;
            }
            case 12: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectIssuingCountry();
                }
                break;
            }
            case 13: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.openExpiryDialog();
                }
                break;
            }
            case 14: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.openExpiryDialog();
                }
                break;
            }
            case 15: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.selectFrequentFlyer();
                }
                break;
            }
            // Id 16, from btnConfirm, calls wrapUpData; as in every case, nothing happens while
            // handler is null.
            case 16: {
                ContactEditView handler = this.handler;
                if (handler != null) {
                    handler.wrapUpData();
                }
                break;
            }
            // Any id outside 1 to 16 is ignored.
            default:
                break;
        }
    }

    @NonNull
    public static FragmentContactInfoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactInfoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentContactInfoAddBinding) android.databinding.DataBindingUtil.<FragmentContactInfoAddBinding>inflate(inflater, R.layout.fragment_contact_info_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentContactInfoAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactInfoAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.fragment_contact_info_add, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentContactInfoAddBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactInfoAddBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this generated tag; any other view, including one with
        // no tag, throws here before any field is cast.
        if (!"layout/fragment_contact_info_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentContactInfoAddBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
