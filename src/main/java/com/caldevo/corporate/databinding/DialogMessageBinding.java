/*
 * Maps the views of dialog_message to typed fields and sends the two button taps to a MessageView
 * handler. The action button calls doConfirm and the cancel button calls skipOperation. Two click
 * listeners, created in the constructor with source ids 1 and 2, are installed on a full rebind
 * and route into _internalCallbackOnClick. That method reads the handler at tap time. So
 * setHandler takes effect for the next tap, even though its dirty bit 0x1 is outside the mask
 * executeBindings tests.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.MessageView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Approve, hold or decline dialog: coloured header, optional message, confirm and cancel.
 */
public class DialogMessageBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final TextView headerTxt;
    @NonNull
    public final EditText edMessage;
    @NonNull
    public final LinearLayout btns;
    /**
     * Slot 2; a tap calls handler.skipOperation.
     */
    @NonNull
    public final Button btnCancel;
    /**
     * Slot 1; a tap calls handler.doConfirm.
     */
    @NonNull
    public final Button btnAction;
    /**
     * Bits: 0x1 handler, 0x2 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private MessageView handler;
    /**
     * Source id 1, installed on btnAction.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Source id 2, installed on btnCancel.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 3 because the buttons in slots 1 and 2 have no entry here. mapBindings
        // places them by their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.headerTxt, 4);
        sViewsWithIds.put(R.id.edMessage, 5);
        sViewsWithIds.put(R.id.btns, 6);
    }

    public DialogMessageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the root, two buttons and four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.header = (LinearLayout) bindings[3];
        this.headerTxt = (TextView) bindings[4];
        this.edMessage = (EditText) bindings[5];
        this.btns = (LinearLayout) bindings[6];
        this.btnCancel = (Button) bindings[2];
        // Clears the binding tag that located this button.
        this.btnCancel.setTag(null);
        this.btnAction = (Button) bindings[1];
        this.btnAction.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // The listeners are created before invalidateAll, so the first pass has them to install.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        // 25 is the handler variable, the same id the flight form uses for its handler. Any other
        // id returns false, and a value that is not a MessageView throws ClassCastException.
        if (25 == variableId) {
            setHandler((MessageView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable MessageView handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public MessageView getHandler() {
        return this.handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind (0x2) installs the listeners. Bit 0x1 from setHandler leaves them
        // untouched, which works because they read the handler on every tap.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAction.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                MessageView handler = this.handler;
                // With a null handler the tap is ignored.
                if (handler != null) {
                    handler.doConfirm();
                }
                break;
            }
            case 2: {
                MessageView handler = this.handler;
                if (handler != null) {
                    handler.skipOperation();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<DialogMessageBinding>inflate(inflater, R.layout.dialog_message, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogMessageBinding bind(@NonNull View view) {
        // A null or different tag throws RuntimeException naming the tag.
        if (!"layout/dialog_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogMessageBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
