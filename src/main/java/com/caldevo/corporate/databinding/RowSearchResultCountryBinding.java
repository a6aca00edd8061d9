/*
 * Binds one country row: a CountryEntity fills the country name and dial code, and a
 * SearchCountryMvpView receives the entity when the row is tapped. Setters record a dirty bit
 * under the instance lock and request a rebind; executeBindings takes and clears those bits, then
 * rebuilds the click listener and texts only when their inputs changed. The flag image is mapped
 * into a public field but never set by executeBindings, so its picture comes only through that
 * field. The constructor marks a full rebind so the first pass sets everything.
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
import com.caldevo.corporate.app.data.local.CountryEntity;
import com.caldevo.corporate.app.ui.view.SearchCountryMvpView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * A country of the picker: flag, name and dial code; a tap picks it.
 */
public class RowSearchResultCountryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final TextView txtCountry;
    @NonNull
    public final TextView txtDialCode;
    /**
     * Bits: 0x1 callback, 0x2 data, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private SearchCountryMvpView callback;
    @Nullable
    private CountryEntity data;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id map fixes slots 1 to 3 for the flag, name and dial code; slot 0 is the root.
        sViewsWithIds.put(R.id.flagImage, 1);
        sViewsWithIds.put(R.id.txtCountry, 2);
        sViewsWithIds.put(R.id.txtDialCode, 3);
    }

    public RowSearchResultCountryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root plus the three mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has read it.
        this.rootLayout.setTag(null);
        this.flagImage = (ImageView) bindings[1];
        this.txtCountry = (TextView) bindings[2];
        this.txtDialCode = (TextView) bindings[3];
        setRootTag(root);
        // The initial 0x4 bit passes both masks in executeBindings, so the first pass sets the
        // listener and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because 0x4 alone triggers every update.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings runs and zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 routes to setCallback and id 11 to setData; any other id returns false, and a wrong
        // value type throws ClassCastException at the cast.
        if (4 == variableId) {
            setCallback((SearchCountryMvpView) variable);
        } else if (11 == variableId) {
            setData((CountryEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCallback(@Nullable SearchCountryMvpView callback) {
        this.callback = callback;
        // Locked so the bit cannot be lost while executeBindings is reading and resetting the
        // flags on another thread.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public SearchCountryMvpView getCallback() {
        return this.callback;
    }

    public void setData(@Nullable CountryEntity data) {
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public CountryEntity getData() {
        return this.data;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared in one locked step; setters called afterwards mark
            // a new pass.
            this.dirtyFlags = 0;
        }
        // Example: setData alone gives 0x2, which passes this 0x7 test and the 0x6 tests below, so
        // the listener and both texts are refreshed; setCallback alone gives 0x1 and refreshes
        // only the listener.
        if ((dirtyFlags & 0x7L) != 0) {
            final SearchCountryMvpView callbackValue = this.callback;
            // With no callback the listener is removed; otherwise the callback is captured here,
            // while data is read from the field at the moment of the tap.
            this.rootLayout.setOnClickListener(callbackValue == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callbackValue.onClickItem(data);
                }
            });
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Null data clears both texts instead of leaving the last country shown.
            this.txtCountry.setText(data != null ? data.getName() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtDialCode.setText(data != null ? data.getDialCode() : null);
        }
    }

    @NonNull
    public static RowSearchResultCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowSearchResultCountryBinding>inflate(inflater, R.layout.row_search_result_country, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowSearchResultCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.row_search_result_country, null, false));
    }

    @NonNull
    public static RowSearchResultCountryBinding bind(@NonNull View view) {
        // Accepts only a view carrying this layout's tag; any other tag, including none, throws.
        if (!"layout/row_search_result_country_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSearchResultCountryBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the super call passes 0), so there is never a change
        // to handle.
        return false;
    }
}
