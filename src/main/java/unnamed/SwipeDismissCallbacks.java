/*
 * Hooks SwipeDismissTouchListener uses to gate swipes and report touches and dismissals.
 */
package unnamed;

import android.view.View;

public interface SwipeDismissCallbacks {
    void onDismiss(View view, Object token);

    void onTouch(View view, boolean isTouching);

    boolean canDismiss(Object token);
}
