/*
 * Binds the itinerary review layout's seven views and holds three inputs: an ItineraryView handler
 * and the isLoading and isEmpty flags. Each setter stores its value, ORs its own bit into
 * dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and updates
 * only the views whose masks match. The handler is attached to the continue button and to the
 * empty message, which calls onRetry when tapped. The two flags switch the progress image and the
 * empty message between VISIBLE and GONE.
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
 * The older review screen: itinerary list, progress and empty message, and the continue bar.
 */
public class ActivityNewreviewItineryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final ImageView progress;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final android.support.v7.widget.RecyclerView itineryList;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btnContinue;
    /**
     * Bits: 0x1 handler, 0x2 isLoading, 0x4 isEmpty, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private ItineraryView handler;
    private boolean isLoading;
    private boolean isEmpty;

    static {
        sIncludes = null;
        // Maps each view id that has no bound expression to its slot in the bindings array built
        // in the constructor; for example, R.id.btnContinue goes to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.emptyMsg, 3);
        sViewsWithIds.put(R.id.itineryList, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.btnContinue, 6);
    }

    public ActivityNewreviewItineryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields the binding watches, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0);
        // 7 is the array size: slot 0 for the root layout and slots 1 to 6 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.progress = (ImageView) bindings[2];
        this.emptyMsg = (TextView) bindings[3];
        this.itineryList = (android.support.v7.widget.RecyclerView) bindings[4];
        this.bottomLayout = (LinearLayout) bindings[5];
        this.btnContinue = (Button) bindings[6];
        setRootTag(root);
        // Replaces the -1 start value of dirtyFlags with the full-rebind bit 0x8 and schedules the
        // first pass. Until a setter runs, that pass applies the defaults: a null handler and both
        // flags false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already matches every mask in
            // executeBindings.
            dirtyFlags = 0x8L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing. Passing null for a Boolean id throws
        // NullPointerException when the value is unboxed.
        if (25 == variableId) {
            setHandler((ItineraryView) variable);
        } else if (31 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the handler and sets bit 0x1; the click listeners are rebuilt on the next
     * executeBindings pass, not here.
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

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass leaves
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x9 means handler or full rebind. Each pass builds a new listener that captures the
        // handler as it is at that moment, so a later setHandler only takes effect after another
        // pass. A null handler removes the listener.
        if ((dirtyFlags & 0x9L) != 0) {
            final ItineraryView handlerValue = this.handler;
            this.btnContinue.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.confirmItinerary();
                }
            });
        }
        if ((dirtyFlags & 0x9L) != 0) {
            final ItineraryView handlerValue = this.handler;
            this.emptyMsg.setOnClickListener(handlerValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handlerValue.onRetry();
                }
            });
        }
        // 0xa means isLoading or full rebind. For example, setIsLoading(true) leaves 0x2, which
        // passes this test but fails 0x9 and 0xc, so only the progress image changes.
        if ((dirtyFlags & 0xaL) != 0) {
            this.progress.setVisibility((isLoading) ? View.VISIBLE : View.GONE);
        }
        // 0xc means isEmpty or full rebind; the empty message follows isEmpty alone, whatever
        // isLoading is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.emptyMsg.setVisibility((isEmpty) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ActivityNewreviewItineryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil with the default component; when attachToRoot is true,
        // the new view is added to root.
        return android.databinding.DataBindingUtil.<ActivityNewreviewItineryBinding>inflate(inflater, R.layout.activity_newreview_itinery, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewreviewItineryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and passes the result through bind, so the layout tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_newreview_itinery, null, false));
    }

    @NonNull
    public static ActivityNewreviewItineryBinding bind(@NonNull View view) {
        // Throws RuntimeException for a view whose tag is not this layout's marker string, such as
        // a null tag or one naming another layout.
        if (!"layout/activity_newreview_itinery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewreviewItineryBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
