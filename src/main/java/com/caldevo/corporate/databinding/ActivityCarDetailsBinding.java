/*
 * Binds the car details layout to a CarDetailsView handler and to five booleans that switch the
 * progress bar, the empty message, the retry button and the cancellation and pickup labels between
 * VISIBLE and GONE. It also holds contactInfo, an included LayoutCarContactBinding inside the
 * bottom sheet, and passes invalidateAll, the pending check and executeBindings on to it so that
 * parent and child refresh together. Each setter sets one dirty bit under the lock and requests a
 * rebind. executeBindings takes a snapshot of the bits, updates the matching views, attaches four
 * click listeners on a full rebind and then runs the child's bindings. Clicks on rules, retry,
 * close and book reach whatever handler is set at click time.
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
import com.caldevo.corporate.app.ui.view.CarDetailsView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Car details screen: the car, its specs and programs, the retry and empty states, and a
 * bottom sheet with the driver contact form (contactInfo) and the book button.
 */
public class ActivityCarDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    public final ImageView carimage;
    @NonNull
    public final ImageView comapnayimage;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtCurrency;
    @NonNull
    public final TextView txtPrice;
    @NonNull
    public final TextView btnRules;
    @NonNull
    public final TextView lblCancel;
    @NonNull
    public final TextView lblPickup;
    @NonNull
    public final RecyclerView sepcsList;
    @NonNull
    public final RecyclerView carprogramlist;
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
    @Nullable
    public final LayoutCarContactBinding contactInfo;
    /**
     * Bits: 0x1 handler, 0x2 loading, 0x4 isEmpty, 0x8 showretry, 0x10 showcancel, 0x20 showpickup, 0x40 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private CarDetailsView handler;
    private boolean loading;
    private boolean isEmpty;
    private boolean showretry;
    private boolean showcancel;
    private boolean showpickup;
    @Nullable
    private final View.OnClickListener btnRulesClickListener;
    @Nullable
    private final View.OnClickListener btnRetryClickListener;
    @Nullable
    private final View.OnClickListener btnCloseContactClickListener;
    @Nullable
    private final View.OnClickListener btnBookClickListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include inside slot 9, the bottomSheet, puts its layout_car_contact binding in slot
        // 21, so mapBindings creates the child binding there.
        sIncludes.setIncludes(9, new String[]{"layout_car_contact"}, new int[]{21}, new int[]{R.layout.layout_car_contact});
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.detailsScroll, 12);
        sViewsWithIds.put(R.id.detailsContent, 13);
        sViewsWithIds.put(R.id.carimage, 14);
        sViewsWithIds.put(R.id.comapnayimage, 15);
        sViewsWithIds.put(R.id.txtTitle, 16);
        sViewsWithIds.put(R.id.txtCurrency, 17);
        sViewsWithIds.put(R.id.txtPrice, 18);
        sViewsWithIds.put(R.id.sepcsList, 19);
        sViewsWithIds.put(R.id.carprogramlist, 20);
    }

    public ActivityCarDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 22 slots: 0 is the root, 1 to 8 are tagged bound views, 9 is the bottom sheet
        // holding the include, 10 to 20 are id-only views and 21 is the included binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appbar = (AppBarLayout) bindings[10];
        this.toolbar = (Toolbar) bindings[11];
        this.detailsScroll = (NestedScrollView) bindings[12];
        this.detailsContent = (LinearLayout) bindings[13];
        this.carimage = (ImageView) bindings[14];
        this.comapnayimage = (ImageView) bindings[15];
        this.txtTitle = (TextView) bindings[16];
        this.txtCurrency = (TextView) bindings[17];
        this.txtPrice = (TextView) bindings[18];
        // btnRules sits in tagged slot 6, so its tag is cleared; the id-only views above keep
        // their tags.
        this.btnRules = (TextView) bindings[6];
        this.btnRules.setTag(null);
        this.lblCancel = (TextView) bindings[4];
        this.lblCancel.setTag(null);
        this.lblPickup = (TextView) bindings[5];
        this.lblPickup.setTag(null);
        this.sepcsList = (RecyclerView) bindings[19];
        this.carprogramlist = (RecyclerView) bindings[20];
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.emptyMsg = (TextView) bindings[2];
        this.emptyMsg.setTag(null);
        this.btnRetry = (Button) bindings[3];
        this.btnRetry.setTag(null);
        this.bottomSheet = (LinearLayout) bindings[9];
        this.bottomSheet.setTag(null);
        this.btnCloseContact = (TextView) bindings[7];
        this.btnCloseContact.setTag(null);
        this.btnBook = (Button) bindings[8];
        this.btnBook.setTag(null);
        // The field is nullable, and invalidateAll and hasPendingBindings check it for null before
        // use.
        this.contactInfo = (LayoutCarContactBinding) bindings[21];
        setRootTag(root);
        // The callback ids are 1 for rules, 2 for retry, 3 for close contact and 4 for book;
        // _internalCallbackOnClick switches on these numbers.
        this.btnRulesClickListener = new OnClickListener(this, 1);
        this.btnRetryClickListener = new OnClickListener(this, 2);
        this.btnCloseContactClickListener = new OnClickListener(this, 3);
        this.btnBookClickListener = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the full-rebind bit, and every branch of executeBindings tests it.
            dirtyFlags = 0x40L;
        }
        if (contactInfo != null) {
            // The child is invalidated as well, so a full rebind here also refreshes the contact
            // form.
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
        // Pending work in the child counts as pending here, because this binding runs the child's
        // bindings at the end of its own pass.
        if (contactInfo != null && contactInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (25 == variableId) {
            setHandler((CarDetailsView) variable);
        } else if (38 == variableId) {
            // The Boolean is unboxed when it is passed to the boolean setter, so a null value
            // throws NullPointerException; the same holds for the four branches below.
            setLoading((Boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (56 == variableId) {
            setShowretry((Boolean) variable);
        } else if (54 == variableId) {
            setShowcancel((Boolean) variable);
        } else if (55 == variableId) {
            setShowpickup((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable CarDetailsView handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 0x1 changes no view in executeBindings, because the listeners read the handler
            // when they are clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public CarDetailsView getHandler() {
        return this.handler;
    }

    public void setLoading(boolean loading) {
        // Like the other setters, this writes the field before setting the bit, so the pass that
        // clears the bit reads the new value.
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

    public void setShowcancel(boolean showcancel) {
        this.showcancel = showcancel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public boolean getShowcancel() {
        return this.showcancel;
    }

    public void setShowpickup(boolean showpickup) {
        this.showpickup = showpickup;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public boolean getShowpickup() {
        return this.showpickup;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are copied and zeroed under the lock, so any bit a setter sets after this
            // point is handled by the next pass.
            this.dirtyFlags = 0;
        }
        // Each mask pairs one variable's bit with 0x40. For example, setShowcancel(true) alone
        // leaves the flags at 0x10; only the 0x50 test matches, so lblCancel becomes VISIBLE and
        // every other view is left untouched.
        if ((dirtyFlags & 0x42L) != 0) {
            this.progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // The mask 0x44 means isEmpty changed or a full rebind is due.
            this.emptyMsg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.btnRetry.setVisibility(showretry ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The mask 0x50 pairs showcancel's bit 0x10 with the full-rebind bit.
            this.lblCancel.setVisibility(showcancel ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The mask 0x60 pairs showpickup's bit 0x20 with 0x40.
            this.lblPickup.setVisibility(showpickup ? View.VISIBLE : View.GONE);
        }
        // Click listeners are attached on a full rebind; they read the variables on each click.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnRules.setOnClickListener(btnRulesClickListener);
            this.btnRetry.setOnClickListener(btnRetryClickListener);
            this.btnCloseContact.setOnClickListener(btnCloseContactClickListener);
            this.btnBook.setOnClickListener(btnBookClickListener);
        }
        // This runs the included contact form's pending bindings after this binding's own, whether
        // or not any parent bit was set.
        executeBindingsOn(contactInfo);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The cases match the callback ids from the constructor; an unknown id does nothing.
        switch (sourceId) {
            case 1: {
                CarDetailsView handler = this.handler;
                if (handler != null) {
                    handler.showRules();
                }
                break;
            }
            case 2: {
                CarDetailsView handler = this.handler;
                if (handler != null) {
                    handler.doRetry();
                }
                break;
            }
            case 3: {
                CarDetailsView handler = this.handler;
                if (handler != null) {
                    // hideContact is reached from btnCloseContact, and dobookCar in the next case
                    // from btnBook; with no handler set, either click is ignored.
                    handler.hideContact();
                }
                break;
            }
            case 4: {
                CarDetailsView handler = this.handler;
                if (handler != null) {
                    handler.dobookCar();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityCarDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityCarDetailsBinding>inflate(inflater, R.layout.activity_car_details, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarDetailsBinding bind(@NonNull View view) {
        // Only a root tagged layout/activity_car_details_0 is accepted; any other view throws a
        // RuntimeException naming its tag.
        if (!"layout/activity_car_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarDetailsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for every field, since the constructor passes 0 observed fields to
        // super; the included binding handles its own updates.
        return false;
    }
}
