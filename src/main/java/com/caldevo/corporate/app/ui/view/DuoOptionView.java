/*
 * A selectable option row: a text label plus two optional images (a selector and a side selector),
 * inflated from a layout into this view. Selection lives only in the label's alpha, 1 for selected
 * and 0.5 for unselected. setSelected writes that alpha and shows or hides the images according to
 * two enable flags, and isSelected reads the alpha back. onLayout reapplies the current state
 * after every layout pass, so changing a flag, which requests a layout, updates the images without
 * an explicit setSelected call. The bind overloads set the label, start unselected, and enable
 * whichever selector images they take.
 */
package com.caldevo.corporate.app.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.tpconnects.vensimaltravelsvesion1.R;

import unnamed.DuoOptionViewHolder;

public class DuoOptionView extends RelativeLayout {

    /**
     * Created once in the constructor; every other method assumes it is non-null.
     */
    private DuoOptionViewHolder views;
    /**
     * Both flags start false, so until a bind enables them the layout pass keeps both images
     * hidden.
     */
    private boolean sideSelectorEnabled = false;
    private boolean selectorEnabled = false;

    public DuoOptionView(Context context) {
        this(context, null);
    }

    public DuoOptionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DuoOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this view as the parent and attaches the layout to it, so the holder finds
        // its children under this view.
        ViewGroup root = (ViewGroup) inflate(getContext(), R.layout.duo_view_option, this);
        views = new DuoOptionViewHolder(this, root);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Rebuilds image visibility from the alpha-encoded state; the flag setters rely on this,
        // because they only request a layout.
        setSelected(isSelected());
    }

    public boolean isSideSelectorEnabled(){
        return this.sideSelectorEnabled;
    }

    public boolean isSelectorEnabled(){
        return this.selectorEnabled;
    }

    /**
     * Takes effect on the next layout pass, through onLayout and setSelected.
     */
    public void setSideSelectorEnabled(boolean sideSelectorEnabled){
        this.sideSelectorEnabled = sideSelectorEnabled;
        invalidate();
        requestLayout();
    }

    public void setSelectorEnabled(boolean selectorEnabled) {
        this.selectorEnabled = selectorEnabled;
        invalidate();
        requestLayout();
    }

    @Override
    public void setSelected(boolean selected) {
        // Example with both flags on: selected gives an opaque label and selector and a visible
        // side selector; unselected dims the label and selector to 0.5 and hides the side selector
        // whichever flag is set.
        if(selected) {
            views.optionText.setAlpha(1f);
            if(selectorEnabled) {
                views.selectorImage.setVisibility(VISIBLE);
                views.selectorImage.setAlpha(1f);
            }else{
                views.selectorImage.setVisibility(GONE);
            }
            if(sideSelectorEnabled){
                views.sideSelectorImage.setVisibility(VISIBLE);
            }else{
                views.sideSelectorImage.setVisibility(GONE);
            }
        }else {
            views.optionText.setAlpha(0.5f);
            if(selectorEnabled) {
                views.selectorImage.setVisibility(VISIBLE);
                views.selectorImage.setAlpha(0.5f);
            }else{
                views.selectorImage.setVisibility(GONE);
            }
            if(sideSelectorEnabled){
                views.sideSelectorImage.setVisibility(GONE);
            }else{
                views.sideSelectorImage.setVisibility(GONE);
            }
        }
    }

    // The selection state is carried by the option text's alpha.
    @Override
    public boolean isSelected() {
        // Exact float comparison works because this class only ever writes 1f or 0.5f; any other
        // alpha set elsewhere reads as unselected.
        return views.optionText.getAlpha() == 1f;
    }

    /**
     * Leaves both flags as they were, so on a reused view whose selectorEnabled is still true the
     * next layout pass shows the selector image again.
     */
    public void bind(String mainOption) {
        views.optionText.setText(mainOption);
        views.optionText.setAlpha(0.5f);
        views.selectorImage.setVisibility(GONE);
    }

    /**
     * A null icon keeps whatever drawable the image already holds; enabling the selector requests
     * the layout that makes it visible at half alpha.
     */
    public void bind(String mainOption, @Nullable Drawable selectorIcon) {
        views.optionText.setText(mainOption);
        views.optionText.setAlpha(0.5f);
        if(selectorIcon != null) {
            views.selectorImage.setImageDrawable(selectorIcon);
        }
        views.selectorImage.setAlpha(0.5f);

        setSelectorEnabled(true);
    }

    /**
     * As the two-argument bind, but also sets and enables the side selector, which stays hidden
     * until the option is selected.
     */
    public void bind(String mainOption, @Nullable Drawable selectorIcon, @Nullable Drawable sideSelectorIcon) {
        views.optionText.setText(mainOption);
        views.optionText.setAlpha(0.5f);
        if(selectorIcon != null) {
            views.selectorImage.setImageDrawable(selectorIcon);
        }
        views.selectorImage.setAlpha(0.5f);

        if(sideSelectorIcon != null){
            views.sideSelectorImage.setImageDrawable(sideSelectorIcon);
        }

        setSelectorEnabled(true);
        setSideSelectorEnabled(true);
    }
}
