/*
 * Binds one member block of the recycler_insure_occupancy layout to three variables: a visibility
 * flag, an InsuranceBlockView handler and the row position. Each setter marks its dirty bit and
 * schedules executeBindings, which shows or hides membersLayout from the flag. Handler and
 * position are not applied to views. They are read when dobEdittext is clicked, which passes the
 * position to the handler's onDobClick. The form fields are public for callers to fill and read.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.caldevo.corporate.app.ui.view.InsuranceBlockView;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One insured member: title, names, passport and birth date, shown when opened.
 */
public class RecyclerInsureOccupancyBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView memberCount;
    @NonNull
    public final TextView membersviewBtn;
    @NonNull
    public final TextView errorTxt;
    @NonNull
    public final LinearLayout membersLayout;
    @NonNull
    public final Spinner titileTxtinput;
    @NonNull
    public final EditText firstnameEdittext;
    @NonNull
    public final EditText lastnameEdittext;
    @NonNull
    public final EditText passportEdittext;
    @NonNull
    public final TextView dobEdittext;
    /**
     * Bits: 0x1 isVisible, 0x2 handler, 0x4 position, 0x8 full rebind.
     */
    private long dirtyFlags = -1L;
    /**
     * Starts false, so the first full rebind hides membersLayout until setIsVisible(true).
     */
    private boolean isVisible;
    @Nullable
    private InsuranceBlockView handler;
    /**
     * Starts at 0 and is read only when dobEdittext is clicked.
     */
    private int position;
    @Nullable
    private final View.OnClickListener dobEdittextClickListener;

    static {
        sIncludes = null;
        // Views that have only an id (no bound expression) are found through their id.
        sViewsWithIds = new SparseIntArray();
        // membersLayout and dobEdittext take slots 1 and 2 because they carry bound expressions,
        // so the id-only views start at slot 3.
        sViewsWithIds.put(R.id.memberCount, 3);
        sViewsWithIds.put(R.id.membersviewBtn, 4);
        sViewsWithIds.put(R.id.errorTxt, 5);
        sViewsWithIds.put(R.id.titileTxtinput, 6);
        sViewsWithIds.put(R.id.firstnameEdittext, 7);
        sViewsWithIds.put(R.id.lastnameEdittext, 8);
        sViewsWithIds.put(R.id.passportEdittext, 9);
    }

    public RecyclerInsureOccupancyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0, the two bound views at 1 and 2, and the seven id-mapped views
        // at 3 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.memberCount = (TextView) bindings[3];
        this.membersviewBtn = (TextView) bindings[4];
        this.errorTxt = (TextView) bindings[5];
        this.membersLayout = (LinearLayout) bindings[1];
        this.membersLayout.setTag(null);
        this.titileTxtinput = (Spinner) bindings[6];
        this.firstnameEdittext = (EditText) bindings[7];
        this.lastnameEdittext = (EditText) bindings[8];
        this.passportEdittext = (EditText) bindings[9];
        this.dobEdittext = (TextView) bindings[2];
        // Clears the tag on the bound view once it is held in a field.
        this.dobEdittext.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the listener exists when the scheduled full rebind
        // attaches it.
        this.dobEdittextClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 drops the variable bits, because a full pass applies every variable.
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
        if (33 == variableId) {
            // The cast unboxes, so a null value throws NullPointerException; the same holds for a
            // null Integer passed as position.
            setIsVisible((Boolean) variable);
        } else if (25 == variableId) {
            setHandler((InsuranceBlockView) variable);
        } else if (42 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsVisible(boolean isVisible) {
        this.isVisible = isVisible;
        synchronized (this) {
            // Only this 0x1 bit, or a full rebind, reaches the visibility step in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public boolean getIsVisible() {
        return this.isVisible;
    }

    public void setHandler(@Nullable InsuranceBlockView handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public InsuranceBlockView getHandler() {
        return this.handler;
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // This bit matches no check in executeBindings; the new position only matters on the
            // next click.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x9 covers the isVisible bit and the full-rebind bit. Example: setIsVisible(true) sets
        // 0x1, 0x1 & 0x9 is non-zero, and membersLayout becomes VISIBLE; setPosition alone sets
        // 0x4, which misses 0x9, so visibility stays as it is.
        if ((dirtyFlags & 0x9L) != 0) {
            this.membersLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        // Click listeners are attached on a full rebind; they read the variables on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dobEdittext.setOnClickListener(dobEdittextClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                InsuranceBlockView handler = this.handler;
                // Example: setPosition(2) followed by a tap calls onDobClick(2).
                int position = this.position;
                // Without a handler the tap is dropped.
                if (handler != null) {
                    handler.onDobClick(position);
                }
                break;
            }
        }
    }

    @NonNull
    public static RecyclerInsureOccupancyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RecyclerInsureOccupancyBinding>inflate(inflater, R.layout.recycler_insure_occupancy, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerInsureOccupancyBinding bind(@NonNull View view) {
        // Throws for any view not inflated from recycler_insure_occupancy or with a null tag; the
        // binding always uses the default component.
        if (!"layout/recycler_insure_occupancy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerInsureOccupancyBinding(android.databinding.DataBindingUtil.getDefaultComponent(), view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
