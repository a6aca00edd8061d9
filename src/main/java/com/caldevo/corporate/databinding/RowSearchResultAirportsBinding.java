/*
 * Binds one airport row: an AirportEntity fills the name and code texts, and a
 * SearchAirportMvpView becomes the row's click target, which receives that airport on a tap. Each
 * setter stores its value, sets its dirty bit under the instance lock and asks for a rebind.
 * executeBindings later reads and clears the bits and updates only the views whose inputs changed.
 * The constructor maps the inflated views into fields and marks a full rebind, so the first pass
 * fills every view.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.data.local.AirportEntity;
import com.caldevo.corporate.app.ui.view.SearchAirportMvpView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * An airport of the picker: name and code; a tap picks it.
 */
public class RowSearchResultAirportsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txtAirportName;
    @NonNull
    public final TextView txtAirportCode;
    /**
     * Bits: 0x1 callback, 0x2 data, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private SearchAirportMvpView callback;
    @Nullable
    private AirportEntity data;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAirportName, 1);
        sViewsWithIds.put(R.id.txtAirportCode, 2);
    }

    public RowSearchResultAirportsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the slot count: the root plus the two text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.txtAirportName = (TextView) bindings[1];
        this.txtAirportCode = (TextView) bindings[2];
        setRootTag(root);
        // Marks a full rebind so the first executeBindings sets both the click listener and the
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 passes both masks in executeBindings, so the
            // other bits would add nothing.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll ran since executeBindings last cleared
            // the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller learns the variable is not part of this row; a
        // value of the wrong type fails the cast with ClassCastException.
        if (4 == variableId) {
            setCallback((SearchAirportMvpView) variable);
        } else if (11 == variableId) {
            setData((AirportEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable SearchAirportMvpView callback) {
        this.callback = callback;
        // The lock pairs with the read-and-clear in executeBindings, so a bit set from another
        // thread is not lost between that read and the reset.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public SearchAirportMvpView getCallback() {
        return this.callback;
    }

    public void setData(@Nullable AirportEntity data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public AirportEntity getData() {
        return this.data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Working from a local copy lets setters run during this pass; the bits they set stay
            // for the next pass.
            this.dirtyFlags = 0;
        }
        // 0x7 covers all three bits: a data-only change (0x2) still rebuilds the listener, while a
        // callback-only change (0x1 & 0x6 = 0) skips both text updates below.
        if ((dirtyFlags & 0x7L) != 0) {
            final SearchAirportMvpView callbackValue = this.callback;
            // A null callback removes the listener, so taps do nothing; the callback is captured
            // now, but data is read from the field at tap time, so a later setData is seen even
            // before the next pass.
            this.rootLayout.setOnClickListener(callbackValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callbackValue.onAirportSelect(data);
                }
            });
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With null data both texts are cleared rather than keeping the previous airport.
            this.txtAirportName.setText(data != null ? data.getAirportName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtAirportCode.setText(data != null ? data.getAirportCode() : null);
        }
    }

    @NonNull
    public static RowSearchResultAirportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowSearchResultAirportsBinding>inflate(inflater, R.layout.row_search_result_airports, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSearchResultAirportsBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.row_search_result_airports, null, false));
    }

    @NonNull
    public static RowSearchResultAirportsBinding bind(@NonNull View view) {
        // Throws for any view whose tag is not this layout's marker, for example a view inflated
        // from a different layout.
        if (!"layout/row_search_result_airports_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSearchResultAirportsBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no change can arrive here and false is
        // returned.
        return false;
    }
}
