/*
 * Exposes the views of dialog_activities_add_person as typed fields and binds nothing else. It
 * declares no variables, sets no listeners and writes no text, so the counters, buttons and child
 * age list are read and wired from outside. The constructor maps nine ids to slots 1 to 9, with
 * the root in slot 0, and marks a full rebind. executeBindings only clears that mark, and the
 * click callback is empty.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * People dialog of the activity search: adult and child counters with their plus and minus
 * buttons, the child age list, and Back and Done.
 */
public class DialogActivitiesAddPersonBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button adultsminusButton;
    /**
     * Adult count; this binding never writes its text.
     */
    @NonNull
    public final android.widget.TextView adultsTextview;
    @NonNull
    public final android.widget.Button adultsplusButton;
    @NonNull
    public final android.widget.Button childminusButton;
    @NonNull
    public final android.widget.TextView childrenTextview;
    @NonNull
    public final android.widget.Button childplusButton;
    /**
     * Child age list; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView childRecycler;
    @NonNull
    public final android.widget.Button dialogBack;
    /**
     * Done button; like dialogBack, it gets no listener here.
     */
    @NonNull
    public final android.widget.Button dialogDne;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indices must match the casts in the constructor, or a cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.adultsminus_button, 1);
        sViewsWithIds.put(R.id.adults_textview, 2);
        sViewsWithIds.put(R.id.adultsplus_button, 3);
        sViewsWithIds.put(R.id.childminus_button, 4);
        sViewsWithIds.put(R.id.children_textview, 5);
        sViewsWithIds.put(R.id.childplus_button, 6);
        sViewsWithIds.put(R.id.child_recycler, 7);
        sViewsWithIds.put(R.id.dialog_back, 8);
        sViewsWithIds.put(R.id.dialog_dne, 9);
    }

    public DialogActivitiesAddPersonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 10 slots: the root plus nine mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.adultsminusButton = (android.widget.Button) bindings[1];
        this.adultsTextview = (android.widget.TextView) bindings[2];
        this.adultsplusButton = (android.widget.Button) bindings[3];
        this.childminusButton = (android.widget.Button) bindings[4];
        this.childrenTextview = (android.widget.TextView) bindings[5];
        this.childplusButton = (android.widget.Button) bindings[6];
        this.childRecycler = (android.support.v7.widget.RecyclerView) bindings[7];
        this.dialogBack = (android.widget.Button) bindings[8];
        this.dialogDne = (android.widget.Button) bindings[9];
        setRootTag(root);
        // Marks the full-rebind bit, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs, since nothing else clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is rejected because the layout has no variables, so callers always get false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Only resets the flags, which makes hasPendingBindings false; no view is touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    }

    @NonNull
    public static DialogActivitiesAddPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<DialogActivitiesAddPersonBinding>inflate(inflater, R.layout.dialog_activities_add_person, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActivitiesAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_activities_add_person, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActivitiesAddPersonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogActivitiesAddPersonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws RuntimeException that names the tag.
        if (!"layout/dialog_activities_add_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogActivitiesAddPersonBinding(bindingComponent, view);
    }
}
