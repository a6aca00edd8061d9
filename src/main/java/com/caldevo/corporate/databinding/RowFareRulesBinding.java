/*
 * Binds a fare-rules row whose loading and isEmpty flags control the visibility of a progress bar
 * and of an empty message. The title, arrow and content container are left to callers as public
 * fields. Each setter stores its value, sets its own dirty bit, notifies its property id and
 * schedules a rebind. executeBindings then applies only the visibilities whose own bit, or the
 * full-rebind bit, is set. All these bits live in one long that the setters and the pass share
 * under the instance lock.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One leg of the fare rules: title and arrow that expand a container of rule texts, with loading and empty states.
 */
public class RowFareRulesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final LinearLayout exactContent;
    /**
     * Bits: 0x1 loading, 0x2 isEmpty, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    private boolean loading;
    private boolean isEmpty;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 1);
        sViewsWithIds.put(R.id.arrowIcon, 2);
        sViewsWithIds.put(R.id.progress, 3);
        sViewsWithIds.put(R.id.emptyMsg, 4);
        // Slots 1 to 5 follow the root at slot 0, which gives the count of 6 used below.
        sViewsWithIds.put(R.id.exactContent, 5);
    }

    public RowFareRulesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtTitle = (TextView) bindings[1];
        this.arrowIcon = (ImageView) bindings[2];
        this.progress = (ProgressBar) bindings[3];
        this.emptyMsg = (TextView) bindings[4];
        this.exactContent = (LinearLayout) bindings[5];
        setRootTag(root);
        // The first pass runs with both flags at their default of false, so it hides both the
        // progress bar and the empty message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit, and both masks in executeBindings, 0x5 and 0x6, include
            // it.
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
        // Id 38 is the one setLoading notifies and id 29 the one setIsEmpty notifies. The cast
        // unboxes the value, so a null throws NullPointerException instead of being read as false.
        if (38 == variableId) {
            setLoading((Boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else {
            // An unknown id leaves all state untouched and returns false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            // ORs in its own bit, so a pending isEmpty or full-rebind bit stays set until the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        // requestRebind schedules a pass instead of running it, so several setter calls made
        // before the pass are handled by one executeBindings with all their bits.
        super.requestRebind();
    }

    public boolean getLoading() {
        return this.loading;
    }

    public void setIsEmpty(boolean isEmpty) {
        this.isEmpty = isEmpty;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return this.isEmpty;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x5 is loading (0x1) plus full rebind (0x4). For example, after setLoading(true) alone
        // the bits are 0x1: this test passes and the progress bar shows, while the 0x6 test fails
        // and the empty message keeps its current visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            this.progress.setVisibility((loading) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses GONE rather than INVISIBLE, so a hidden message takes no space in the row.
            this.emptyMsg.setVisibility((isEmpty) ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static RowFareRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RowFareRulesBinding>inflate(inflater, R.layout.row_fare_rules, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFareRulesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and then goes through bind, so the layout tag check applies and
        // a mismatched view throws.
        return bind(inflater.inflate(R.layout.row_fare_rules, null, false));
    }

    @NonNull
    public static RowFareRulesBinding bind(@NonNull View view) {
        if (!"layout/row_fare_rules_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowFareRulesBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
