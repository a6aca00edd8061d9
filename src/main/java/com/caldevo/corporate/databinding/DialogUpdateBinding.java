/*
 * Binds the update prompt layout to an UpdateView handler, a message string and a critical flag.
 * Each setter stores its value, ORs its own bit into dirtyFlags, notifies observers and requests a
 * rebind. executeBindings then copies and clears the bits under the lock and updates only the
 * views whose masks match. Both buttons route through one callback entry point, which forwards by
 * source id to doUpdate or skipUpdate on whatever handler is set at click time, and does nothing
 * if none is.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevo.corporate.app.ui.view.UpdateView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * Update prompt of UpdateDialog: message, an update button and a skip button hidden for a
 * critical update.
 */
public class DialogUpdateBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only updateBackground is found by id; the message and both buttons fill slots 2 to 4 from
     * their binding tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout updateBackground;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final Button btnUpdate;
    @NonNull
    public final Button btnSkip;
    /**
     * Bits: 0x1 handler, 0x2 message, 0x4 critical, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Read at click time, not at bind time, so no view update depends on it.
     */
    @Nullable
    private UpdateView handler;
    @Nullable
    private String message;
    private boolean critical;
    /**
     * Source id 1 routes to doUpdate and id 2 to skipUpdate; both listeners are built once here
     * and reattached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener clickListener1;
    @Nullable
    private final View.OnClickListener clickListener2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.updateBackground, 1);
    }

    public DialogUpdateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root, updateBackground, then the message text, the update button and the
        // skip button.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updateBackground = (LinearLayout) bindings[1];
        this.txtMessage = (TextView) bindings[2];
        this.txtMessage.setTag(null);
        this.btnUpdate = (Button) bindings[3];
        this.btnUpdate.setTag(null);
        this.btnSkip = (Button) bindings[4];
        this.btnSkip.setTag(null);
        setRootTag(root);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener2 = new OnClickListener(this, 2);
        // Runs after the listeners are built, because the full rebind it schedules attaches them
        // to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in every mask that executeBindings tests, so a full rebind redraws the text,
            // the skip button and the listeners.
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
        // Ids 25, 40 and 9 select the handler, message and critical variables; critical is
        // unboxed, so a null value throws NullPointerException, and any other id returns false and
        // changes nothing.
        if (25 == variableId) {
            setHandler((UpdateView) variable);
        } else if (40 == variableId) {
            setMessage((String) variable);
        } else if (9 == variableId) {
            setCritical((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable UpdateView Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 appears in no mask below; a new handler takes effect on the next click
            // without any view being redrawn.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public UpdateView getHandler() {
        return this.handler;
    }

    public void setMessage(@Nullable String Message) {
        this.message = Message;
        synchronized (this) {
            // Bit 0x2 makes the next pass set only txtMessage.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Nullable
    public String getMessage() {
        return this.message;
    }

    public void setCritical(boolean Critical) {
        this.critical = Critical;
        synchronized (this) {
            // Bit 0x4 makes the next pass update only the skip button's visibility.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public boolean getCritical() {
        return this.critical;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UpdateView handler = this.handler;
        String message = this.message;
        boolean critical = this.critical;
        // Click listeners are attached on a full rebind; they read the handler on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnUpdate.setOnClickListener(clickListener1);
            this.btnSkip.setOnClickListener(clickListener2);
        }
        // 0xa is message 0x2 plus full 0x8; for example, after setMessage alone, 0x2 & 0xa = 0x2
        // sets the text, while 0x2 & 0xc = 0 leaves the skip button alone.
        if ((dirtyFlags & 0xaL) != 0) {
            this.txtMessage.setText(message);
        }
        // A critical (mandatory) update cannot be skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            // GONE rather than INVISIBLE removes the skip button from the layout, so it takes no
            // space.
            this.btnSkip.setVisibility(critical ? View.GONE : View.VISIBLE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source ids match those given to clickListener1 and clickListener2; a null handler turns
        // either click into a no-op.
        switch (sourceId) {
            case 1: {
                UpdateView handler = this.handler;
                if (handler != null) {
                    handler.doUpdate();
                }
                break;
            }
            case 2: {
                UpdateView handler = this.handler;
                if (handler != null) {
                    handler.skipUpdate();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogUpdateBinding) android.databinding.DataBindingUtil.<DialogUpdateBinding>inflate(inflater, R.layout.dialog_update, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or a root whose tag was already cleared by an earlier
        // binding, throws here.
        if (!"layout/dialog_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpdateBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
