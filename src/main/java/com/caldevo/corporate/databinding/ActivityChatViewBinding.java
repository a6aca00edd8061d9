/*
 * Binds the chat layout. The empty flag shows emptyTxt, the sendmessage flag shows sendLayout, and
 * a tap on btnSend calls sendMessage on the ChatView handler. Setters record a value and a dirty
 * bit, and executeBindings applies only the steps whose bit, or the full-rebind bit 0x8, is set.
 * The send listener is attached once, on the full pass, and looks up the handler at tap time. The
 * chat list and message field are exposed as fields without bindings.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.ChatView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Approval chat: the messages, an empty text, and the box to send one when allowed.
 */
public class ActivityChatViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView chatRecycler;
    @NonNull
    public final TextView emptyTxt;
    @NonNull
    public final LinearLayout sendLayout;
    @NonNull
    public final EditText message;
    @NonNull
    public final Button btnSend;
    /**
     * Bits: 0x1 handler, 0x2 empty, 0x4 sendmessage, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    @Nullable
    private ChatView handler;
    /**
     * Both flags default to false, so the first pass hides emptyTxt and sendLayout until a setter
     * shows them.
     */
    private boolean empty;
    private boolean sendmessage;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The chat list and message box have no bound expression and are found by id in slots 4
        // and 5.
        sViewsWithIds.put(R.id.chatRecycler, 4);
        sViewsWithIds.put(R.id.message, 5);
    }

    public ActivityChatViewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: 0 is the root, 1 to 3 are emptyTxt, sendLayout and btnSend, and 4
        // and 5 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chatRecycler = (RecyclerView) bindings[4];
        this.emptyTxt = (TextView) bindings[1];
        this.emptyTxt.setTag(null);
        this.sendLayout = (LinearLayout) bindings[2];
        this.sendLayout.setTag(null);
        this.message = (EditText) bindings[5];
        this.btnSend = (Button) bindings[3];
        this.btnSend.setTag(null);
        setRootTag(root);
        // Source id 1 matches the only case in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 passes the 0xa, 0xc and 0x8 masks, so the first pass sets both visibilities and
            // attaches the send listener.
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
        // Ids 25, 16 and 46 select handler, empty and sendmessage. The boolean casts unbox a
        // Boolean, so null for 16 or 46 throws NullPointerException.
        if (25 == variableId) {
            setHandler((ChatView) variable);
        } else if (16 == variableId) {
            setEmpty((boolean) variable);
        } else if (46 == variableId) {
            setSendmessage((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ChatView handler) {
        // Bit 0x1 matches no mask in executeBindings, so the pass this requests changes no view.
        // The tap callback reads the new handler directly.
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public ChatView getHandler() {
        return this.handler;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public boolean getEmpty() {
        return this.empty;
    }

    public void setSendmessage(boolean sendmessage) {
        this.sendmessage = sendmessage;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    public boolean getSendmessage() {
        return this.sendmessage;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // empty shows emptyTxt
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is empty (0x2) or full rebind (0x8). For example, setEmpty(true) leaves the
            // flags at 0x2, so only this step runs and emptyTxt becomes VISIBLE.
            this.emptyTxt.setVisibility(empty ? View.VISIBLE : View.GONE);
        }
        // sendmessage shows sendLayout
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is sendmessage (0x4) or full rebind (0x8). Hiding sendLayout also hides the
            // message box and send button inside it.
            this.sendLayout.setVisibility(sendmessage ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on the full pass, and a handler change needs no
            // reattachment.
            this.btnSend.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // The handler is read into a local at tap time, and a tap with no handler set does
                // nothing.
                ChatView handler = this.handler;
                if (handler != null) {
                    handler.sendMessage();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ActivityChatViewBinding>inflate(inflater, R.layout.activity_chat_view, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatViewBinding bind(@NonNull View view) {
        // Only a view tagged for this layout passes; any other tag, including null, throws
        // RuntimeException.
        if (!"layout/activity_chat_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatViewBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
