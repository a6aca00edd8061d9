/*
 * Holds the views of one chat row as typed fields. The row contains both an outgoing block, with
 * its text and send status icon, and an incoming block, with avatar, name and text. The
 * constructor has mapBindings fill an eight-slot array, places the views by the id table, casts
 * each slot into its field and marks a full rebind pending. Callers enter through inflate or bind;
 * no data is bound, and this class does not choose which block shows.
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
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Chat row: either an outgoing message with its send tick or an incoming one with avatar and name.
 */
public class RecyclerChatViewBinding extends ViewDataBinding {
    /**
     * Null, because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 7 for the ids; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout outgoinglayout;
    @NonNull
    public final TextView senderTxt;
    @NonNull
    public final ImageView sendingStatus;
    @NonNull
    public final LinearLayout incominglayout;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final TextView nameTxt;
    @NonNull
    public final TextView chatTxt;
    /**
     * Bits:  0x1 full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outgoinglayout, 1);
        sViewsWithIds.put(R.id.senderTxt, 2);
        sViewsWithIds.put(R.id.sendingStatus, 3);
        sViewsWithIds.put(R.id.incominglayout, 4);
        sViewsWithIds.put(R.id.profileImage, 5);
        sViewsWithIds.put(R.id.nameTxt, 6);
        sViewsWithIds.put(R.id.chatTxt, 7);
    }

    public RecyclerChatViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared only after mapBindings has used the layout tag on the root.
        this.rootLayout.setTag(null);
        this.outgoinglayout = (LinearLayout) bindings[1];
        this.senderTxt = (TextView) bindings[2];
        this.sendingStatus = (ImageView) bindings[3];
        this.incominglayout = (LinearLayout) bindings[4];
        this.profileImage = (ImageView) bindings[5];
        this.nameTxt = (TextView) bindings[6];
        this.chatTxt = (TextView) bindings[7];
        setRootTag(root);
        // Leaves only bit 0x1 set in place of the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a write here and the read-and-clear
        // there never overlap.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // No variables exist, so false is returned for every id.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local shadows the field, hence the explicit this; the field is zeroed in the
            // same locked step.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static RecyclerChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root, attaching only if attachToRoot is true.
        return android.databinding.DataBindingUtil.<RecyclerChatViewBinding>inflate(inflater, R.layout.recycler_chat_view, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerChatViewBinding bind(@NonNull View view) {
        // Only a root inflated from recycler_chat_view passes; any other tag throws a
        // RuntimeException that names it.
        if (!"layout/recycler_chat_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Uses the default binding component.
        return new RecyclerChatViewBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never cause a rebind.
        return false;
    }
}
