/*
 * Stand-in for android.viewbinding.ViewBinding (the viewbinding library, not served at any
 * version for the old android.databinding runtime). ViewDataBinding 9.5.0 implements this
 * interface; getRoot() is its only member.
 */
package android.viewbinding;

import android.view.View;

/**
 * A binding of a layout: gives its root view.
 */
public interface ViewBinding {

    /** The outermost view of the bound layout. */
    View getRoot();
}
