/*
 * Binds one age button that, when tapped, reports its age, position and count to a HotelChildAge
 * handler. Each of the four setters stores a value, sets one dirty bit and requests a rebind.
 * executeBindings reacts only to the full-rebind bit 0x10, attaching one shared click listener.
 * That listener reads the current field values at tap time, so later setter calls take effect
 * without rebinding. Without a handler, taps do nothing.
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

import com.caldevo.corporate.app.ui.view.HotelChildAge;
import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One age button of the child age grid; a tap hands its age, room and child number to the
 * HotelChildAge handler.
 */
public class ChildAgeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final Button buttonChildAge;
    /**
     * Bits: 0x1 age, 0x2 count, 0x4 handler, 0x8 position, 0x10 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    private int age;
    private int count;
    @Nullable
    private HotelChildAge handler;
    private int position;
    /**
     * Created once in the constructor with source id 1, the case _internalCallbackOnClick switches
     * on.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sIncludes = null;
        // No id map: both the root and the button are found through their layout tags.
        sViewsWithIds = null;
    }

    public ChildAgeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.buttonChildAge = (Button) bindings[1];
        this.buttonChildAge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Comes after mCallback1 is created, because the first pass installs that listener on the
        // button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the only bit executeBindings tests, so the listener is set again only after
            // this call.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 8 and 42 need a non-null Integer, and id 25 a HotelChildAge or null. Any other id
        // returns false.
        if (2 == variableId) {
            setAge((Integer) variable);
        } else if (8 == variableId) {
            setCount((Integer) variable);
        } else if (25 == variableId) {
            setHandler((HotelChildAge) variable);
        } else if (42 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAge(int age) {
        this.age = age;
        synchronized (this) {
            // The click callback reads this field at tap time, so the new age applies from the
            // next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public int getAge() {
        return this.age;
    }

    public void setCount(int count) {
        this.count = count;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public int getCount() {
        return this.count;
    }

    public void setHandler(@Nullable HotelChildAge handler) {
        this.handler = handler;
        synchronized (this) {
            // A handler set after the first pass still receives taps, because the callback fetches
            // this field on every click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Nullable
    public HotelChildAge getHandler() {
        return this.handler;
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public int getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Sets the same listener object each time, so repeated full rebinds leave one listener
            // on the button.
            this.buttonChildAge.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Copies the fields into locals so the null check and the call see the same
                // handler and values.
                HotelChildAge handler = this.handler;
                int age = this.age;
                int count = this.count;
                int position = this.position;
                if (handler != null) {
                    // Argument order is age, position, count. Example: age 5, position 1, count 2
                    // calls setHotelChildAge(5, 1, 2).
                    handler.setHotelChildAge(age, position, count);
                }
                break;
            }
        }
    }

    @NonNull
    public static ChildAgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<ChildAgeBinding>inflate(inflater, R.layout.child_age, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChildAgeBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.child_age, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChildAgeBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChildAgeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as this layout's root, so a view from another layout
        // cannot be bound.
        if (!"layout/child_age_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChildAgeBinding(bindingComponent, view);
    }
}
