/*
 * Binds the fragment_flightdetails layout, a close ImageView, an empty-message TextView and a
 * RecyclerView under a LinearLayout root, to three values: handler, emptyList and
 * emptyListMessage. Each setter stores its value, ORs one bit into dirtyFlags and queues a rebind.
 * executeBindings then takes and zeroes the flags under the lock and updates only the views whose
 * bit, or the full-rebind bit 0x8, is set. The RecyclerView is exposed for callers to fill; no
 * bound value touches it.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.FlightDetailsView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Itinerary dialog: the segment list with a close button, or the empty message.
 */
public class FragmentFlightdetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final android.support.v7.widget.RecyclerView flightlistview;
    /**
     * Bits: 0x1 handler, 0x2 emptyList, 0x4 emptyListMessage, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private FlightDetailsView handler;
    private boolean emptyList;
    @Nullable
    private String emptyListMessage;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.emptyMsg, 2);
        sViewsWithIds.put(R.id.flightlistview, 3);
    }

    public FragmentFlightdetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once into 4 slots, so the index casts below must match the
        // sViewsWithIds table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnClose = (ImageView) bindings[1];
        this.emptyMsg = (TextView) bindings[2];
        this.flightlistview = (android.support.v7.widget.RecyclerView) bindings[3];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the -1 start value with just the full-rebind bit, so the first pass applies
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 already forces every branch of executeBindings.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after any setter.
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
            setHandler((FlightDetailsView) variable);
        } else if (19 == variableId) {
            setEmptyList((Boolean) variable);
        } else if (20 == variableId) {
            setEmptyListMessage((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null handler leaves the close button without a click listener after the next pass.
     */
    public void setHandler(@Nullable FlightDetailsView handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 25 changed before the rebind is queued.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public FlightDetailsView getHandler() {
        return this.handler;
    }

    public void setEmptyList(boolean emptyList) {
        this.emptyList = emptyList;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    public boolean getEmptyList() {
        return this.emptyList;
    }

    public void setEmptyListMessage(@Nullable String emptyListMessage) {
        this.emptyListMessage = emptyListMessage;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public String getEmptyListMessage() {
        return this.emptyListMessage;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the field inside the lock, so a setter that runs during this pass
        // leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x9 is the handler bit 0x1 plus the full bit 0x8. After only setEmptyList the flags are
        // 0x2, 0x2 & 0x9 = 0, and this branch is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // Held in a final local so each listener keeps the handler of its own pass even if
            // setHandler later swaps it.
            final FlightDetailsView handlerValue = this.handler;
            this.btnClose.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.closeDialog();
                }
            });
        }
        // 0xa is 0x2 plus 0x8. With flags 0x2 the message shows when emptyList is true and is
        // removed from layout when it is false.
        if ((dirtyFlags & 0xaL) != 0) {
            this.emptyMsg.setVisibility((emptyList) ? View.VISIBLE : View.GONE);
        }
        // 0xc is 0x4 plus 0x8; a null message goes straight to setText.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyMsg.setText(emptyListMessage);
        }
    }

    @NonNull
    public static FragmentFlightdetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentFlightdetailsBinding>inflate(inflater, R.layout.fragment_flightdetails, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFlightdetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_flightdetails, null, false));
    }

    @NonNull
    public static FragmentFlightdetailsBinding bind(@NonNull View view) {
        // Accepts only a root tagged for this layout; any other tag, or no tag, throws.
        if (!"layout/fragment_flightdetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFlightdetailsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
