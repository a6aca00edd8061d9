/*
 * Binds the search-history layout to a HistoryView handler and two flags, emptyFlight and
 * emptyHotel. Each flag chooses between a recent list and its empty text, and the clear button is
 * hidden only when both flags are true. Setters store the value, OR in a dirty bit and request a
 * rebind. executeBindings snapshots and clears the bits, then updates each view group whose mask
 * hits. The clear button's click runs through callback id 1 to the handler's clearHistory, reading
 * the handler at click time.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.HistoryView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Search history screen: recent flight and hotel searches, each list with its empty text, and a
 * clear button.
 */
public class FragmentSearchHistoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView rootLayout;
    @NonNull
    public final RecyclerView recentFlightList;
    @NonNull
    public final TextView emptyFlightTxt;
    @NonNull
    public final RecyclerView recentHotelList;
    @NonNull
    public final TextView emptyHotelTxt;
    @NonNull
    public final Button btnClear;
    /**
     * Bits: 0x1 handler, 0x2 emptyFlight, 0x4 emptyHotel, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private HistoryView handler;
    private boolean emptyFlight;
    private boolean emptyHotel;
    @Nullable
    private final View.OnClickListener clickListener1;

    static {
        sIncludes = null;
        // With no id table, all six views are located through their binding tags, which the
        // constructor then clears.
        sViewsWithIds = null;
    }

    public FragmentSearchHistoryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.recentFlightList = (RecyclerView) bindings[1];
        this.recentFlightList.setTag(null);
        this.emptyFlightTxt = (TextView) bindings[2];
        this.emptyFlightTxt.setTag(null);
        this.recentHotelList = (RecyclerView) bindings[3];
        this.recentHotelList.setTag(null);
        this.emptyHotelTxt = (TextView) bindings[4];
        this.emptyHotelTxt.setTag(null);
        this.btnClear = (Button) bindings[5];
        this.btnClear.setTag(null);
        setRootTag(root);
        // Id 1 is the only case _internalCallbackOnClick handles, and it invokes clearHistory.
        this.clickListener1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough: the full-rebind bit is part of every mask, so any bits
            // it drops are still covered.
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
        if (25 == variableId) {
            setHandler((HistoryView) variable);
        } else if (17 == variableId) {
            setEmptyFlight((boolean) variable);
        } else if (18 == variableId) {
            setEmptyHotel((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable HistoryView Handler) {
        // Only bit 0x1 is marked, and no mask in executeBindings reads it. The new handler takes
        // effect on the next click, not through a rebind.
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public HistoryView getHandler() {
        return this.handler;
    }

    public void setEmptyFlight(boolean EmptyFlight) {
        this.emptyFlight = EmptyFlight;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public boolean getEmptyFlight() {
        return this.emptyFlight;
    }

    public void setEmptyHotel(boolean EmptyHotel) {
        this.emptyHotel = EmptyHotel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public boolean getEmptyHotel() {
        return this.emptyHotel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing together under the lock keeps a setter that runs mid-bind from
            // having its bit wiped, and that setter schedules its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies give each field one consistent value for the whole pass.
        HistoryView handler = this.handler;
        boolean emptyFlight = this.emptyFlight;
        boolean emptyHotel = this.emptyHotel;
        // Click listeners are attached on a full rebind; they read the handler on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnClear.setOnClickListener(clickListener1);
        }
        // An empty list gives way to its empty text.
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is emptyFlight plus full rebind, and 0xc is emptyHotel plus full rebind. Each
            // list and its text are always set as an opposite pair.
            this.recentFlightList.setVisibility(emptyFlight ? View.GONE : View.VISIBLE);
            this.emptyFlightTxt.setVisibility(emptyFlight ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.recentHotelList.setVisibility(emptyHotel ? View.GONE : View.VISIBLE);
            this.emptyHotelTxt.setVisibility(emptyHotel ? View.VISIBLE : View.GONE);
        }
        // Nothing to clear when both lists are empty.
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: with emptyFlight true, emptyHotel false and flags 0x2, the flight pair
            // switches to its text. Since 0x2 & 0xc is zero, the hotel views keep their state.
            // Since 0x2 & 0xe hits, the button is set, and the false operand keeps it VISIBLE.
            this.btnClear.setVisibility(emptyFlight && emptyHotel ? View.GONE : View.VISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read at click time; with a null handler the click is ignored.
                HistoryView handler = this.handler;
                if (handler != null) {
                    handler.clearHistory();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSearchHistoryBinding) android.databinding.DataBindingUtil.<FragmentSearchHistoryBinding>inflate(inflater, R.layout.fragment_search_history, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSearchHistoryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or belongs to another layout fails this check and throws a
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_search_history_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSearchHistoryBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to react to.
        return false;
    }
}
