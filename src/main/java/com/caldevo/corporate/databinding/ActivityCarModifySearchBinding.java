/*
 * Binds the car search form and sends its clicks to a CarModifyView handler. Nine views (the
 * pickup and drop-off fields, the date, day and time texts for each, and the search button) each
 * get their own listener object carrying a source id from 1 to 9, and _internalCallbackOnClick
 * switches on that id. The listeners are attached only on a full rebind and read the handler at
 * click time, so setHandler changes the target without reattaching anything. setShowDropoff
 * switches the drop-off field between visible and gone on the next executeBindings pass.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.CarModifyView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Car search form: pick-up and drop-off places, dates and times, return to the same place.
 */
public class ActivityCarModifySearchBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText edPickup;
    @NonNull
    public final SwitchCompat switchreturn;
    @NonNull
    public final EditText edDropoff;
    @NonNull
    public final TextView txtPickupdate;
    @NonNull
    public final TextView txtPickupday;
    @NonNull
    public final TextView txtPickuptime;
    @NonNull
    public final TextView txtdropoffdate;
    @NonNull
    public final TextView txtdropoffday;
    @NonNull
    public final TextView txtdropofftime;
    @NonNull
    public final Button btnSearch;
    /**
     * Bits: 0x1 handler, 0x2 showDropoff, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private CarModifyView handler;
    /**
     * This defaults to false, so until setShowDropoff(true) is called the first pass leaves
     * edDropoff GONE.
     */
    private boolean showDropoff;
    /**
     * Each listener wraps this binding together with its own source id. All of them are created
     * once in the constructor and never replaced.
     */
    @Nullable
    private final View.OnClickListener edPickupClickListener;
    @Nullable
    private final View.OnClickListener edDropoffClickListener;
    @Nullable
    private final View.OnClickListener txtPickupdateClickListener;
    @Nullable
    private final View.OnClickListener txtPickupdayClickListener;
    @Nullable
    private final View.OnClickListener txtPickuptimeClickListener;
    @Nullable
    private final View.OnClickListener txtdropoffdateClickListener;
    @Nullable
    private final View.OnClickListener txtdropoffdayClickListener;
    @Nullable
    private final View.OnClickListener txtdropofftimeClickListener;
    @Nullable
    private final View.OnClickListener btnSearchClickListener;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar and the return switch have no bound expression. Their slots, 10 and 11,
        // come after the bound views in slots 1 to 9.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.switchreturn, 11);
    }

    public ActivityCarModifySearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are twelve slots. Slot order is not listener order: edDropoff sits in slot 1 but
        // has source id 2, and edPickup sits in slot 2 but has source id 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        this.edPickup = (EditText) bindings[2];
        // Views found by tag during mapping have the tag cleared. The id-only toolbar and switch
        // are left untouched.
        this.edPickup.setTag(null);
        this.switchreturn = (SwitchCompat) bindings[11];
        this.edDropoff = (EditText) bindings[1];
        this.edDropoff.setTag(null);
        this.txtPickupdate = (TextView) bindings[3];
        this.txtPickupdate.setTag(null);
        this.txtPickupday = (TextView) bindings[4];
        this.txtPickupday.setTag(null);
        this.txtPickuptime = (TextView) bindings[5];
        this.txtPickuptime.setTag(null);
        this.txtdropoffdate = (TextView) bindings[6];
        this.txtdropoffdate.setTag(null);
        this.txtdropoffday = (TextView) bindings[7];
        this.txtdropoffday.setTag(null);
        this.txtdropofftime = (TextView) bindings[8];
        this.txtdropofftime.setTag(null);
        this.btnSearch = (Button) bindings[9];
        this.btnSearch.setTag(null);
        setRootTag(root);
        // Source ids 1 to 9 are the case labels in _internalCallbackOnClick, so changing an id
        // here means changing its case there too.
        this.edPickupClickListener = new OnClickListener(this, 1);
        this.edDropoffClickListener = new OnClickListener(this, 2);
        this.txtPickupdateClickListener = new OnClickListener(this, 3);
        this.txtPickupdayClickListener = new OnClickListener(this, 4);
        this.txtPickuptimeClickListener = new OnClickListener(this, 5);
        this.txtdropoffdateClickListener = new OnClickListener(this, 6);
        this.txtdropoffdayClickListener = new OnClickListener(this, 7);
        this.txtdropofftimeClickListener = new OnClickListener(this, 8);
        this.btnSearchClickListener = new OnClickListener(this, 9);
        // This runs last, so the pass it requests finds every view and listener field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It passes both the 0x6 visibility test and the 0x4
            // listener test, so the first pass applies everything.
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
        // Id 25 sets the handler and id 49 sets showDropoff. The Boolean cast is unboxed into
        // setShowDropoff, so a null value for id 49 throws NullPointerException.
        if (25 == variableId) {
            setHandler((CarModifyView) variable);
        } else if (49 == variableId) {
            setShowDropoff((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable CarModifyView handler) {
        // The handler is stored before bit 0x1 is set. No step in executeBindings tests 0x1,
        // because the click callbacks read this field directly.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public CarModifyView getHandler() {
        return this.handler;
    }

    public void setShowDropoff(boolean showDropoff) {
        this.showDropoff = showDropoff;
        synchronized (this) {
            // Bit 0x2 on its own reruns only the visibility step and leaves the listeners as they
            // are.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public boolean getShowDropoff() {
        return this.showDropoff;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 0x6 combines showDropoff (0x2) with full rebind (0x4). For example,
        // setShowDropoff(true) after the first pass leaves the flags at 0x2: 0x2 & 0x6 is 0x2, so
        // edDropoff becomes VISIBLE, and 0x2 & 0x4 is 0, so the listeners are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.edDropoff.setVisibility(showDropoff ? View.VISIBLE : View.GONE);
        }
        // Click listeners are attached on a full rebind; they read the variables on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.edPickup.setOnClickListener(edPickupClickListener);
            this.edDropoff.setOnClickListener(edDropoffClickListener);
            this.txtPickupdate.setOnClickListener(txtPickupdateClickListener);
            this.txtPickupday.setOnClickListener(txtPickupdayClickListener);
            this.txtPickuptime.setOnClickListener(txtPickuptimeClickListener);
            this.txtdropoffdate.setOnClickListener(txtdropoffdateClickListener);
            this.txtdropoffday.setOnClickListener(txtdropoffdayClickListener);
            this.txtdropofftime.setOnClickListener(txtdropofftimeClickListener);
            this.btnSearch.setOnClickListener(btnSearchClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies the handler into a local and skips the call when it is null, so clicks
        // before setHandler do nothing.
        switch (sourceId) {
            case 1: {
                CarModifyView handler = this.handler;
                if (handler != null) {
                    handler.onPickupLocClick();
                }
                break;
            }
            case 2: {
                CarModifyView handler = this.handler;
                if (handler != null) {
                    handler.onDropoffLocClick();
                }
                break;
            }
            // Cases 3 and 4 both call onPickupDate, so the pickup date and day texts act as one
            // target. Cases 6 and 7 do the same with onDropoffDate.
            case 3: {
                CarModifyView handler = this.handler;
                if (handler != null) {
                    handler.onPickupDate();
                }
                break;
            }
            case 4: {
                CarModifyView handler = this.handler;
                if (handler != null) {
                    handler.onPickupDate();
                }
                break;
            }
            case 5: {
                CarModifyView handler = this.handler;
                if (handler != null) {
                    handler.onPickupTime();
                }
                break;
            }
            case 6: {
                CarModifyView handler = this.handler;
                if (handler != null) {
                    handler.onDropoffDate();
                }
                break;
            }
            case 7: {
                CarModifyView handler = this.handler;
                if (handler != null) {
                    handler.onDropoffDate();
                }
                break;
            }
            case 8: {
                CarModifyView handler = this.handler;
                if (handler != null) {
                    handler.onDropoffTime();
                }
                break;
            }
            case 9: {
                CarModifyView handler = this.handler;
                if (handler != null) {
                    handler.onSearch();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityCarModifySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityCarModifySearchBinding>inflate(inflater, R.layout.activity_car_modify_search, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarModifySearchBinding bind(@NonNull View view) {
        // Only a view tagged for this layout passes; any other tag, including null, throws
        // RuntimeException.
        if (!"layout/activity_car_modify_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarModifySearchBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }
}
