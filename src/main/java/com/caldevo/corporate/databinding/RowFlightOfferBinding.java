/*
 * Holds the eight views of the row_flight_offer layout that have ids, and binds two booleans to
 * visibility: hasmore shows or hides lblShowmore, and test shows or hides ownerInfo. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings then copies and
 * clears the bits and updates only the views whose mask matches. Text, list contents, the button
 * and its clicks are left to callers through the public fields. Instances come from inflate or
 * bind, which both reach the constructor and its full first pass.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * An offer card: price, owner, the legs' flights, book, more options, itinerary and fare details.
 */
public class RowFlightOfferBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView ownerInfo;
    @NonNull
    public final ImageView iconInfo;
    @NonNull
    public final android.support.v7.widget.RecyclerView offerList;
    @NonNull
    public final TextView lblShowmore;
    @NonNull
    public final TextView lblfaredetails;
    @NonNull
    public final TextView txtCurrency;
    @NonNull
    public final TextView flightAmount;
    @NonNull
    public final Button btnBookNow;
    /**
     * Bits: 0x1 test, 0x2 hasmore, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Drives the visibility of ownerInfo. It is false until set, so the first full pass hides
     * ownerInfo.
     */
    private boolean test;
    /**
     * Drives the visibility of lblShowmore. It is false until set, so the first full pass hides
     * lblShowmore.
     */
    private boolean hasmore;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ownerInfo, 1);
        sViewsWithIds.put(R.id.iconInfo, 2);
        sViewsWithIds.put(R.id.offerList, 3);
        sViewsWithIds.put(R.id.lblShowmore, 4);
        sViewsWithIds.put(R.id.lblfaredetails, 5);
        sViewsWithIds.put(R.id.txtCurrency, 6);
        sViewsWithIds.put(R.id.flightAmount, 7);
        sViewsWithIds.put(R.id.btnBookNow, 8);
    }

    public RowFlightOfferBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ownerInfo = (TextView) bindings[1];
        this.iconInfo = (ImageView) bindings[2];
        this.offerList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.lblShowmore = (TextView) bindings[4];
        this.lblfaredetails = (TextView) bindings[5];
        this.txtCurrency = (TextView) bindings[6];
        this.flightAmount = (TextView) bindings[7];
        this.btnBookNow = (Button) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit, 0x4, is needed, because both masks in executeBindings
            // include it.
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
        // Ids 57 and 27 go to setTest and setHasmore, and both expect a non-null Boolean, since a
        // null fails on unboxing. Any other id returns false, which tells the caller the variable
        // does not belong to this layout.
        if (57 == variableId) {
            setTest((Boolean) variable);
        } else if (27 == variableId) {
            setHasmore((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTest(boolean test) {
        this.test = test;
        synchronized (this) {
            // Sets bit 0x1, which only the ownerInfo mask 0x5 picks up.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    public boolean getTest() {
        return this.test;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
        synchronized (this) {
            // Sets bit 0x2, which only the lblShowmore mask 0x6 picks up.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public boolean getHasmore() {
        return this.hasmore;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a setter that runs mid-pass from losing
            // its bit.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x6 is hasmore (0x2) plus full rebind (0x4). After only setHasmore(false) the flags are
        // 0x2, so lblShowmore becomes GONE. The 0x5 test below then fails, and ownerInfo keeps its
        // current visibility.
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses GONE rather than INVISIBLE, so the hidden label takes no space in the card.
            this.lblShowmore.setVisibility((hasmore) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // After only setTest(true) the flags are 0x1, so this branch makes ownerInfo VISIBLE
            // and the hasmore branch above is skipped.
            this.ownerInfo.setVisibility((test) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static RowFlightOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowFlightOfferBinding>inflate(inflater, R.layout.row_flight_offer, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFlightOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent drops the root's XML layout parameters before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.row_flight_offer, null, false));
    }

    @NonNull
    public static RowFlightOfferBinding bind(@NonNull View view) {
        // A root without this exact marker tag makes bind throw a RuntimeException instead of
        // mapping the wrong layout.
        if (!"layout/row_flight_offer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowFlightOfferBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so this never reports a change.
        return false;
    }
}
