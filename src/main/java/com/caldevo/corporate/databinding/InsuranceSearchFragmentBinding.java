/*
 * Binds an insurance search form to an InsuranceSearchView handler and one flag, isAdvanceView,
 * which shows or hides the advanced-options container. Apart from that visibility, the binding
 * only attaches eighteen click listeners on the full rebind, each built with its own source id.
 * _internalCallbackOnClick maps each id to a handler method, reading the handler at click time.
 * Setters store the value, OR in a dirty bit and request a rebind, and executeBindings takes and
 * clears the bits under the lock before acting on the masks that hit. Four benefit checkboxes
 * share one handler method and pass along the clicked view.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.InsuranceSearchView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Insurance search form as a screen of its own (InsuranceHomeSearch): the same fields as
 * insure_home_fragment under a toolbar.
 */
public class InsuranceSearchFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ScrollView formScroll;
    @NonNull
    public final LinearLayout formContent;
    @NonNull
    public final TextView edFrom;
    @NonNull
    public final ImageView btnSwap;
    @NonNull
    public final TextView edTo;
    @NonNull
    public final EditText dateofInceptionEdt;
    @NonNull
    public final EditText periodEdt;
    @NonNull
    public final EditText dobEdt;
    @NonNull
    public final TextView txtAdults;
    @NonNull
    public final Button btnSubAdult;
    @NonNull
    public final Button btnAddAdult;
    @NonNull
    public final TextView txtChildren;
    @NonNull
    public final Button btnSubChild;
    @NonNull
    public final Button btnAddChild;
    @NonNull
    public final TextView txtinfant;
    @NonNull
    public final Button btnSubInfant;
    @NonNull
    public final Button btnAddInfant;
    @NonNull
    public final SwitchCompat advanceSwitch;
    @NonNull
    public final LinearLayout advanceContainer;
    @NonNull
    public final RadioGroup insuranceplanRdg;
    @NonNull
    public final RadioButton travelGold;
    @NonNull
    public final RadioButton travelSilver;
    @NonNull
    public final RadioButton travelPlatinum;
    @NonNull
    public final CheckBox nobenefitsCb;
    @NonNull
    public final CheckBox winterCb;
    @NonNull
    public final CheckBox terrorismCb;
    @NonNull
    public final CheckBox twinterCb;
    @NonNull
    public final Button btnSearch;
    /**
     * Bits: 0x1 handler, 0x2 isAdvanceView, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private InsuranceSearchView handler;
    /**
     * Toggling advanceSwitch does not change this field; the switch click only calls
     * advanceOptions, and the field changes only through setIsAdvanceView.
     */
    private boolean isAdvanceView;
    @Nullable
    private final View.OnClickListener edFromClickListener;
    @Nullable
    private final View.OnClickListener edToClickListener;
    @Nullable
    private final View.OnClickListener btnSwapClickListener;
    @Nullable
    private final View.OnClickListener dateofInceptionEdtClickListener;
    @Nullable
    private final View.OnClickListener periodEdtClickListener;
    @Nullable
    private final View.OnClickListener dobEdtClickListener;
    @Nullable
    private final View.OnClickListener btnSubAdultClickListener;
    @Nullable
    private final View.OnClickListener btnAddAdultClickListener;
    @Nullable
    private final View.OnClickListener btnSubChildClickListener;
    @Nullable
    private final View.OnClickListener btnAddChildClickListener;
    @Nullable
    private final View.OnClickListener btnSubInfantClickListener;
    @Nullable
    private final View.OnClickListener btnAddInfantClickListener;
    @Nullable
    private final View.OnClickListener advanceSwitchClickListener;
    @Nullable
    private final View.OnClickListener nobenefitsCbClickListener;
    @Nullable
    private final View.OnClickListener winterCbClickListener;
    @Nullable
    private final View.OnClickListener terrorismCbClickListener;
    @Nullable
    private final View.OnClickListener twinterCbClickListener;
    @Nullable
    private final View.OnClickListener btnSearchClickListener;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // Slots 20 to 29 come after the tagged slots 0 to 19, which is why mapBindings is given an
        // array size of 30.
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.formScroll, 21);
        sViewsWithIds.put(R.id.formContent, 22);
        sViewsWithIds.put(R.id.txtAdults, 23);
        sViewsWithIds.put(R.id.txtChildren, 24);
        sViewsWithIds.put(R.id.txtinfant, 25);
        sViewsWithIds.put(R.id.insuranceplanRdg, 26);
        sViewsWithIds.put(R.id.travel_gold, 27);
        sViewsWithIds.put(R.id.travel_silver, 28);
        sViewsWithIds.put(R.id.travel_platinum, 29);
    }

    public InsuranceSearchFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 30 must cover the highest slot, 29. Slots 0 to 19 are matched by tag, and only
        // those views get setTag(null) below.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[20];
        this.formScroll = (ScrollView) bindings[21];
        this.formContent = (LinearLayout) bindings[22];
        // Slot numbers follow the layout's tagging, not field order: edTo is slot 3, btnSwap is
        // slot 4 and advanceContainer is slot 1.
        this.edFrom = (TextView) bindings[2];
        this.edFrom.setTag(null);
        this.btnSwap = (ImageView) bindings[4];
        this.btnSwap.setTag(null);
        this.edTo = (TextView) bindings[3];
        this.edTo.setTag(null);
        this.dateofInceptionEdt = (EditText) bindings[5];
        this.dateofInceptionEdt.setTag(null);
        this.periodEdt = (EditText) bindings[6];
        this.periodEdt.setTag(null);
        this.dobEdt = (EditText) bindings[7];
        this.dobEdt.setTag(null);
        // This binding never writes the text of the adult, child or infant count views; the add
        // and subtract buttons only call the handler.
        this.txtAdults = (TextView) bindings[23];
        this.btnSubAdult = (Button) bindings[8];
        this.btnSubAdult.setTag(null);
        this.btnAddAdult = (Button) bindings[9];
        this.btnAddAdult.setTag(null);
        this.txtChildren = (TextView) bindings[24];
        this.btnSubChild = (Button) bindings[10];
        this.btnSubChild.setTag(null);
        this.btnAddChild = (Button) bindings[11];
        this.btnAddChild.setTag(null);
        this.txtinfant = (TextView) bindings[25];
        this.btnSubInfant = (Button) bindings[12];
        this.btnSubInfant.setTag(null);
        this.btnAddInfant = (Button) bindings[13];
        this.btnAddInfant.setTag(null);
        this.advanceSwitch = (SwitchCompat) bindings[14];
        this.advanceSwitch.setTag(null);
        this.advanceContainer = (LinearLayout) bindings[1];
        this.advanceContainer.setTag(null);
        // The plan radio group and its buttons get no listener in this binding, so a plan choice
        // is not reported to the handler from here.
        this.insuranceplanRdg = (RadioGroup) bindings[26];
        this.travelGold = (RadioButton) bindings[27];
        this.travelSilver = (RadioButton) bindings[28];
        this.travelPlatinum = (RadioButton) bindings[29];
        this.nobenefitsCb = (CheckBox) bindings[15];
        this.nobenefitsCb.setTag(null);
        this.winterCb = (CheckBox) bindings[16];
        this.winterCb.setTag(null);
        this.terrorismCb = (CheckBox) bindings[17];
        this.terrorismCb.setTag(null);
        this.twinterCb = (CheckBox) bindings[18];
        this.twinterCb.setTag(null);
        this.btnSearch = (Button) bindings[19];
        this.btnSearch.setTag(null);
        setRootTag(root);
        // Source ids 1 to 18 run in the order listed here and must stay in step with the cases in
        // _internalCallbackOnClick. A listener given an id with no matching case does nothing when
        // clicked.
        this.edFromClickListener = new OnClickListener(this, 1);
        this.edToClickListener = new OnClickListener(this, 2);
        this.btnSwapClickListener = new OnClickListener(this, 3);
        this.dateofInceptionEdtClickListener = new OnClickListener(this, 4);
        this.periodEdtClickListener = new OnClickListener(this, 5);
        this.dobEdtClickListener = new OnClickListener(this, 6);
        this.btnSubAdultClickListener = new OnClickListener(this, 7);
        this.btnAddAdultClickListener = new OnClickListener(this, 8);
        this.btnSubChildClickListener = new OnClickListener(this, 9);
        this.btnAddChildClickListener = new OnClickListener(this, 10);
        this.btnSubInfantClickListener = new OnClickListener(this, 11);
        this.btnAddInfantClickListener = new OnClickListener(this, 12);
        this.advanceSwitchClickListener = new OnClickListener(this, 13);
        this.nobenefitsCbClickListener = new OnClickListener(this, 14);
        this.winterCbClickListener = new OnClickListener(this, 15);
        this.terrorismCbClickListener = new OnClickListener(this, 16);
        this.twinterCbClickListener = new OnClickListener(this, 17);
        this.btnSearchClickListener = new OnClickListener(this, 18);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough, because the full-rebind bit 0x4 is in every mask
            // executeBindings tests.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bit 0x1 from setHandler also counts here, although nothing is rebound for it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((InsuranceSearchView) variable);
        } else if (28 == variableId) {
            setIsAdvanceView((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable InsuranceSearchView handler) {
        // Marks only bit 0x1, which no mask reads. Clicks pick up the new handler when they fire.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public InsuranceSearchView getHandler() {
        return this.handler;
    }

    public void setIsAdvanceView(boolean isAdvanceView) {
        // Only the container's visibility follows this value; the switch's checked state is not
        // bound to it.
        this.isAdvanceView = isAdvanceView;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public boolean getIsAdvanceView() {
        return this.isAdvanceView;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing under the lock keeps a setter that runs during the pass from
            // losing its bit, and that setter requests its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x6 is isAdvanceView plus full rebind. Example: setIsAdvanceView(true) leaves 0x2. Since
        // 0x2 & 0x6 hits, the container turns VISIBLE; since 0x2 & 0x4 is zero, the listeners are
        // not set again.
        if ((dirtyFlags & 0x6L) != 0) {
            this.advanceContainer.setVisibility(isAdvanceView ? View.VISIBLE : View.GONE);
        }
        // Click listeners are attached on a full rebind; they read the variables on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.edFrom.setOnClickListener(edFromClickListener);
            this.edTo.setOnClickListener(edToClickListener);
            this.btnSwap.setOnClickListener(btnSwapClickListener);
            this.dateofInceptionEdt.setOnClickListener(dateofInceptionEdtClickListener);
            this.periodEdt.setOnClickListener(periodEdtClickListener);
            this.dobEdt.setOnClickListener(dobEdtClickListener);
            this.btnSubAdult.setOnClickListener(btnSubAdultClickListener);
            this.btnAddAdult.setOnClickListener(btnAddAdultClickListener);
            this.btnSubChild.setOnClickListener(btnSubChildClickListener);
            this.btnAddChild.setOnClickListener(btnAddChildClickListener);
            this.btnSubInfant.setOnClickListener(btnSubInfantClickListener);
            this.btnAddInfant.setOnClickListener(btnAddInfantClickListener);
            // The switch reports only that it was clicked; its on or off state is not passed to
            // advanceOptions.
            this.advanceSwitch.setOnClickListener(advanceSwitchClickListener);
            // The four checkboxes get separate listeners, but all of them reach getBenefits with
            // the clicked checkbox as the argument.
            this.nobenefitsCb.setOnClickListener(nobenefitsCbClickListener);
            this.winterCb.setOnClickListener(winterCbClickListener);
            this.terrorismCb.setOnClickListener(terrorismCbClickListener);
            this.twinterCb.setOnClickListener(twinterCbClickListener);
            this.btnSearch.setOnClickListener(btnSearchClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A source id with no case, such as 0 or 19, falls out of the switch with no effect.
        switch (sourceId) {
            case 1: {
                // Each case copies the handler into a local and calls it only when it is non-null.
                // Clicks before setHandler, or after the handler is set to null, are dropped.
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.searchDepartureAirport();
                }
                break;
            }
            case 2: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.searchArrivalAirport();
                }
                break;
            }
            case 3: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.swapPlaces();
                }
                break;
            }
            case 4: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.dateOfInception();
                }
                break;
            }
            case 5: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.periodCoverage();
                }
                break;
            }
            case 6: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.dateOfBirth();
                }
                break;
            }
            case 7: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.subAdult();
                }
                break;
            }
            case 8: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.addAdult();
                }
                break;
            }
            case 9: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.subChildren();
                }
                break;
            }
            case 10: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.addChildren();
                }
                break;
            }
            case 11: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.subInfant();
                }
                break;
            }
            case 12: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.addInfant();
                }
                break;
            }
            case 13: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.advanceOptions();
                }
                break;
            }
            case 14: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    // callbackArg_0 is the clicked view, which is the only thing that differs
                    // between cases 14 to 17: nobenefitsCb, winterCb, terrorismCb and twinterCb.
                    handler.getBenefits(callbackArg_0);
                }
                break;
            }
            case 15: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.getBenefits(callbackArg_0);
                }
                break;
            }
            case 16: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.getBenefits(callbackArg_0);
                }
                break;
            }
            case 17: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    handler.getBenefits(callbackArg_0);
                }
                break;
            }
            case 18: {
                InsuranceSearchView handler = this.handler;
                if (handler != null) {
                    // Id 18 comes from btnSearch, the last listener the constructor builds.
                    handler.SearchInsurance();
                }
                break;
            }
        }
    }

    @NonNull
    public static InsuranceSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and the insurance_search_fragment layout; this class offers
        // no overload for another component.
        return android.databinding.DataBindingUtil.<InsuranceSearchFragmentBinding>inflate(inflater, R.layout.insurance_search_fragment, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InsuranceSearchFragmentBinding bind(@NonNull View view) {
        // A null or foreign root tag fails this check and throws, so only a root inflated from
        // this layout is accepted.
        if (!"layout/insurance_search_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InsuranceSearchFragmentBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call declares no observed local fields, so this has no change to react to.
        return false;
    }
}
