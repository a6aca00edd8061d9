/*
 * Gives typed access to the views of one room in the room picker. These are the room number label,
 * the remove button, the adult and child counters with their plus and minus buttons, and two
 * child-age sections, each a layout holding an age list. The constructor fills a thirteen-slot
 * array through mapBindings, with the id table deciding which view lands in which slot. It casts
 * each slot into its field before setting a full rebind pending. All inflate and bind paths end in
 * that constructor, and this class sets no listeners or counts.
 */
package com.caldevo.corporate.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tpconnects.vensimaltravelsvesion1.R;

/**
 * One room of the room picker: adults and children counters, the remove button and one age grid
 * per child.
 */
public class RecyclerAddPersonBinding extends ViewDataBinding {

    /**
     * Null, because the layout includes no other layout, so mapBindings resolves no includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id a slot from 1 to 12; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView roomnoTextview;
    @NonNull
    public final Button removeroomButton;
    @NonNull
    public final Button adultsminusButton;
    @NonNull
    public final TextView adultsTextview;
    @NonNull
    public final Button adultsplusButton;
    @NonNull
    public final Button childminusButton;
    @NonNull
    public final TextView childrenTextview;
    @NonNull
    public final Button childplusButton;
    @NonNull
    public final LinearLayout child1Layout;
    @NonNull
    public final RecyclerView childAgeRecycler1;
    @NonNull
    public final LinearLayout child2Layout;
    @NonNull
    public final RecyclerView childAgeRecycler2;
    /**
     * Bits: 0x1 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roomno_textview, 1);
        sViewsWithIds.put(R.id.removeroom_button, 2);
        sViewsWithIds.put(R.id.adultsminus_button, 3);
        sViewsWithIds.put(R.id.adults_textview, 4);
        sViewsWithIds.put(R.id.adultsplus_button, 5);
        sViewsWithIds.put(R.id.childminus_button, 6);
        sViewsWithIds.put(R.id.children_textview, 7);
        sViewsWithIds.put(R.id.childplus_button, 8);
        sViewsWithIds.put(R.id.child1_layout, 9);
        sViewsWithIds.put(R.id.child_age_recycler1, 10);
        sViewsWithIds.put(R.id.child2_layout, 11);
        sViewsWithIds.put(R.id.child_age_recycler2, 12);
    }

    public RecyclerAddPersonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 slots: the root plus twelve ids. The indexes used below run from 0 to 12 and must
        // stay under this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared only after the lookup has read it.
        this.mboundView0.setTag(null);
        this.roomnoTextview = (TextView) bindings[1];
        this.removeroomButton = (Button) bindings[2];
        this.adultsminusButton = (Button) bindings[3];
        this.adultsTextview = (TextView) bindings[4];
        this.adultsplusButton = (Button) bindings[5];
        this.childminusButton = (Button) bindings[6];
        this.childrenTextview = (TextView) bindings[7];
        this.childplusButton = (Button) bindings[8];
        // child1Layout and childAgeRecycler1 form the first child's section in slots 9 and 10; the
        // second child's section sits in slots 11 and 12.
        this.child1Layout = (LinearLayout) bindings[9];
        this.childAgeRecycler1 = (RecyclerView) bindings[10];
        this.child2Layout = (LinearLayout) bindings[11];
        this.childAgeRecycler2 = (RecyclerView) bindings[12];
        setRootTag(root);
        // Sets the single full-rebind bit and schedules a rebind.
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
            // Any non-zero flag means work is pending; after construction this holds until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist here, so the result is always false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset happen in one locked step, so an invalidateAll from another thread
            // cannot fall between them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RecyclerAddPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return android.databinding.DataBindingUtil.<RecyclerAddPersonBinding>inflate(inflater, R.layout.recycler_add_person, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerAddPersonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attaches nothing, then binds the new root.
        return bind(inflater.inflate(R.layout.recycler_add_person, null, false), android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerAddPersonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecyclerAddPersonBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root from any other layout, or one without a tag, throws here rather than mis-casting
        // the twelve fields.
        if (!"layout/recycler_add_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecyclerAddPersonBinding(bindingComponent, view);
    }
}
