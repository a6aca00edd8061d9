/*
 * Connects the itinerary review layout to its views and keeps the progress indicator, the error
 * message and two click targets in step with four bound variables. Each setter stores its value,
 * ORs one bit into dirtyFlags under the object lock, notifies observers and asks for a rebind.
 * executeBindings later takes and clears the flags in one locked step and updates only the views
 * whose bit, or the full-rebind bit 0x10, is set. The constructor ends with invalidateAll, so the
 * first pass sets every bound view. The toolbar, trip text views, list, price and fare label are
 * only looked up here, and no binding in this class writes to them.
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
import com.caldevo.corporate.app.ui.view.ItineraryView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Review screen: trip header, itinerary list, live price, fare details link and continue; loading and error states.
 */
public class ActivityReviewItineryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final TextView tripName;
    @NonNull
    public final TextView txtFrom;
    @NonNull
    public final TextView txtTo;
    @NonNull
    public final TextView tripDetails;
    @NonNull
    public final ImageView progress;
    @NonNull
    public final TextView errorMsg;
    @NonNull
    public final android.support.v7.widget.RecyclerView itineryList;
    @NonNull
    public final TextView lblfaredetails;
    @NonNull
    public final TextView price;
    @NonNull
    public final Button btnContinue;
    /**
     * Bits: 0x1 handler, 0x2 isLoading, 0x4 isEmpty, 0x8 corporate, 0x10 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private ItineraryView handler;
    private boolean isLoading;
    private boolean isEmpty;
    private boolean corporate;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings places the 11 views
        // in slots 1 to 11 and the root in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tripName, 2);
        sViewsWithIds.put(R.id.txtFrom, 3);
        sViewsWithIds.put(R.id.txtTo, 4);
        sViewsWithIds.put(R.id.tripDetails, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.errorMsg, 7);
        sViewsWithIds.put(R.id.itineryList, 8);
        sViewsWithIds.put(R.id.lblfaredetails, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.btnContinue, 11);
    }

    /**
     * Resolves all 12 views in one mapBindings pass, so every public view field is set before the
     * first rebind; the root's binding tag is cleared and setRootTag then links the root to this
     * binding.
     */
    public ActivityReviewItineryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tripName = (TextView) bindings[2];
        this.txtFrom = (TextView) bindings[3];
        this.txtTo = (TextView) bindings[4];
        this.tripDetails = (TextView) bindings[5];
        this.progress = (ImageView) bindings[6];
        this.errorMsg = (TextView) bindings[7];
        this.itineryList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.lblfaredetails = (TextView) bindings[9];
        this.price = (TextView) bindings[10];
        this.btnContinue = (Button) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing them; 0x10 alone is enough because every test in
            // executeBindings includes it.
            dirtyFlags = 0x10L;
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

    /**
     * Dispatches by variable id to the matching setter and returns false for any other id; the
     * three Boolean ids unbox the value, so they need a non-null Boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setHandler((ItineraryView) variable);
        } else if (31 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else if (7 == variableId) {
            setCorporate((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Takes effect on the next rebind, when both click listeners are rebuilt around the new
     * handler; passing null removes them.
     */
    public void setHandler(@Nullable ItineraryView handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public ItineraryView getHandler() {
        return this.handler;
    }

    public void setIsLoading(boolean isLoading) {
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

    public void setCorporate(boolean corporate) {
        this.corporate = corporate;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public boolean getCorporate() {
        return this.corporate;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter called during this pass marks a
        // new change instead of having it lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x11 means handler or full rebind. The handler is captured in a final local, so the
        // listener calls the handler current at this pass until a later handler change rebinds it;
        // with a null handler the button gets no listener.
        if ((dirtyFlags & 0x11L) != 0) {
            final ItineraryView handlerValue = this.handler;
            this.btnContinue.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.confirmItinerary();
                }
            });
        }
        // Same capture as above for the error message, whose click calls onRetry.
        if ((dirtyFlags & 0x11L) != 0) {
            final ItineraryView handlerValue = this.handler;
            this.errorMsg.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.onRetry();
                }
            });
        }
        // Example: after only setIsLoading(true) the flags are 0x2; 0x2 & 0x11 is 0, so the
        // listeners stay as they are, while 0x2 & 0x12 is nonzero and progress becomes VISIBLE, or
        // GONE when false.
        if ((dirtyFlags & 0x12L) != 0) {
            this.progress.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
        }
        // Driven by isEmpty through mask 0x14; GONE takes the message out of the layout, so its
        // retry click cannot be reached while it is hidden.
        if ((dirtyFlags & 0x14L) != 0) {
            this.errorMsg.setVisibility((isEmpty) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityReviewItineryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityReviewItineryBinding>inflate(inflater, R.layout.activity_review_itinery, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, then validates the root tag through bind.
     */
    @NonNull
    public static ActivityReviewItineryBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_review_itinery, null, false));
    }

    @NonNull
    public static ActivityReviewItineryBinding bind(@NonNull View view) {
        // Rejects any view that is not the root inflated from this layout, judged by its tag; the
        // exception text includes the tag found.
        if (!"layout/activity_review_itinery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReviewItineryBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * Always false: this binding observes no observable fields, so no field change triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
