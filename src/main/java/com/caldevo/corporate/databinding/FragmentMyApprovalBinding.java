/*
 * Binds a FrameLayout holding a ProgressBar, an empty-state LinearLayout, a message TextView, a
 * retry Button and a RecyclerView, driven by three booleans and a RequestView handler. Each setter
 * stores its value, ORs its own bit into dirtyFlags and requests a rebind. executeBindings takes
 * and clears the flags under the lock and updates only the views whose mask matches. isEmpty sets
 * the empty layout and the list under the same mask, so the two always flip together. The retry
 * listener is attached only on a full-rebind pass, and it forwards clicks to whatever handler is
 * set at click time.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.RequestView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * My approvals tab: the list, a loader, and an empty message with a retry button.
 */
public class FragmentMyApprovalBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    public final RecyclerView myapprovalRecycler;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final TextView emptyMsg;
    @NonNull
    public final Button btnRetry;
    /**
     * Bits: 0x1 handler, 0x2 isLoading, 0x4 isEmpty, 0x8 showretry, 0x10 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private RequestView handler;
    private boolean isLoading;
    private boolean isEmpty;
    private boolean showretry;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only emptyMsg is found by id, into slot 5; the other five views come from binding tags.
        sViewsWithIds.put(R.id.emptyMsg, 5);
    }

    public FragmentMyApprovalBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots are 0 root, 1 progress, 2 emptyLayout, 3 list, 4 retry button and 5 message.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.myapprovalRecycler = (RecyclerView) bindings[3];
        this.myapprovalRecycler.setTag(null);
        this.progress = (ProgressBar) bindings[1];
        this.progress.setTag(null);
        this.emptyLayout = (LinearLayout) bindings[2];
        this.emptyLayout.setTag(null);
        // emptyMsg was found by id, so its tag is not reset like the others.
        this.emptyMsg = (TextView) bindings[5];
        this.btnRetry = (Button) bindings[4];
        this.btnRetry.setTag(null);
        setRootTag(root);
        // Source id 1 is the case that _internalCallbackOnClick handles. The listener is built
        // before invalidateAll schedules the first pass, which attaches it to btnRetry.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask in executeBindings, so a full pass applies all three
            // visibilities and attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids map to handler (25), isLoading (31), isEmpty (29) and showretry (56), matching
        // each setter's notifyPropertyChanged; any other id returns false. The boolean casts
        // unbox, so a null value throws NullPointerException.
        if (25 == variableId) {
            setHandler((RequestView) variable);
        } else if (31 == variableId) {
            setIsLoading((boolean) variable);
        } else if (29 == variableId) {
            setIsEmpty((boolean) variable);
        } else if (56 == variableId) {
            setShowretry((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable RequestView handler) {
        this.handler = handler;
        synchronized (this) {
            // No branch in executeBindings tests 0x1, so a handler change updates no view; the
            // click path reads the field directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public RequestView getHandler() {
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

    public void setShowretry(boolean showretry) {
        this.showretry = showretry;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    public boolean getShowretry() {
        return this.showretry;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setter running after this
            // point sets a new bit for the next pass.
            this.dirtyFlags = 0;
        }
        // isLoading shows progress
        if ((dirtyFlags & 0x12L) != 0) {
            this.progress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
        // isEmpty shows emptyLayout
        if ((dirtyFlags & 0x14L) != 0) {
            this.emptyLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        // isEmpty hides myapprovalRecycler
        if ((dirtyFlags & 0x14L) != 0) {
            this.myapprovalRecycler.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
        // showretry shows btnRetry
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnRetry.setVisibility(showretry ? View.VISIBLE : View.GONE);
        }
        // Only the full-rebind bit attaches the listener; later passes leave the one already set.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnRetry.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The handler is read into a local once, and a null handler makes the click do
                // nothing.
                RequestView handler = this.handler;
                if (handler != null) {
                    handler.doRetry();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentMyApprovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<FragmentMyApprovalBinding>inflate(inflater, R.layout.fragment_my_approval, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMyApprovalBinding bind(@NonNull View view) {
        // A view without this layout's tag is rejected with a RuntimeException.
        if (!"layout/fragment_my_approval_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyApprovalBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
