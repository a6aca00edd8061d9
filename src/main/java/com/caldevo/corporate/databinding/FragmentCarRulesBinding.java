/*
 * Binds the rule details dialog layout to a RuleDetailsView handler and an isEmpty flag.
 * setIsEmpty sets bit 0x2, and the next executeBindings swaps the list and the empty message so
 * that one shows and the other is hidden. setHandler sets bit 0x1, which no view update depends
 * on. The close button gets its listener only on a full rebind, and each click is forwarded
 * through _internalCallbackOnClick to the handler read at that moment, so a handler set later
 * still receives it; with no handler the click does nothing.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.RuleDetailsView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Dialog body shared by the car rules, car inclusions/cancellation and transfer vehicle
 * dialogs: a title, the list, an empty message and a close button.
 */
public class FragmentCarRulesBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView lblTitle;
    @NonNull
    public final TextView btnClose;
    @NonNull
    public final RecyclerView ruleList;
    @NonNull
    public final TextView emptyMsg;
    /**
     * Bits: 0x1 handler, 0x2 isEmpty, 0x4 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Read when the close button is clicked, not when views are bound.
     */
    @Nullable
    private RuleDetailsView handler;
    /**
     * Starts false, so the first pass shows the list and hides the empty message.
     */
    private boolean isEmpty;
    /**
     * Uses source id 1, the only case handled in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener btnCloseClickListener;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // Only lblTitle is found by id, in slot 4; slots 1 to 3 come from the tags on emptyMsg,
        // ruleList and btnClose, which the constructor clears.
        sViewsWithIds.put(R.id.lblTitle, 4);
    }

    public FragmentCarRulesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, emptyMsg, ruleList, btnClose and lblTitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lblTitle = (TextView) bindings[4];
        this.btnClose = (TextView) bindings[3];
        this.btnClose.setTag(null);
        this.ruleList = (RecyclerView) bindings[2];
        this.ruleList.setTag(null);
        this.emptyMsg = (TextView) bindings[1];
        this.emptyMsg.setTag(null);
        setRootTag(root);
        this.btnCloseClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks below, so the first pass sets both visibilities and attaches
            // the close listener.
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
        // Ids 25 and 29 select the handler and isEmpty; isEmpty is unboxed, so null throws
        // NullPointerException, and any other id returns false.
        if (25 == variableId) {
            setHandler((RuleDetailsView) variable);
        } else if (29 == variableId) {
            setIsEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable RuleDetailsView handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public RuleDetailsView getHandler() {
        return this.handler;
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
        // 0x6 is isEmpty 0x2 plus full 0x4; for example, setIsEmpty(true) makes the message
        // VISIBLE and the list GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.emptyMsg.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            this.ruleList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        // Click listeners are attached on a full rebind; they read the variables on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnClose.setOnClickListener(btnCloseClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null handler makes the close click a no-op.
        switch (sourceId) {
            case 1: {
                RuleDetailsView handler = this.handler;
                if (handler != null) {
                    handler.closeDialog();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentCarRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component through DataBindingUtil.
        return android.databinding.DataBindingUtil.<FragmentCarRulesBinding>inflate(inflater, R.layout.fragment_car_rules, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCarRulesBinding bind(@NonNull View view) {
        // Throws with the actual tag for a view from another layout, or for one whose tag an
        // earlier binding cleared.
        if (!"layout/fragment_car_rules_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCarRulesBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled.
        return false;
    }
}
