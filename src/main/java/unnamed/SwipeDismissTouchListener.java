/*
 * Lets a single view be dragged sideways and dismissed, as the OnTouchListener attached to it. A
 * down event starts a VelocityTracker only if canDismiss allows it. A move that is mostly
 * horizontal and past the touch slop becomes a swipe that slides and fades the view. On up, the
 * view is dismissed by distance or by fling, or otherwise springs back. A dismissal slides the
 * view off, collapses its height, calls onDismiss and then restores the alpha, translation and
 * height; the tracker, down point and swipe flag are reset after every up or cancel.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class SwipeDismissTouchListener implements View.OnTouchListener {
    private final int flingVelocity;
    private final int touchSlop;
    final long animDuration;
    final SwipeDismissCallbacks callbacks;
    /**
     * Starts at 1 and is read again from the view while below 2, for example while the view has
     * not been laid out and reports 0.
     */
    private int viewWidth = 1;
    /**
     * Token passed to canDismiss and onDismiss; starts as null.
     */
    Object token;
    final View view;
    private float downX;
    private float downY;
    /**
     * Horizontal drag distance of the current swipe, added back onto each incoming event.
     */
    private float lastTranslation;
    private boolean swiping;
    /**
     * Plus or minus touchSlop, taken off the translation so the view does not jump by the slop
     * when a swipe begins.
     */
    private int dragOffset;
    private VelocityTracker velocityTracker;

    public SwipeDismissTouchListener(View view, SwipeDismissCallbacks callbacks) {
        ViewConfiguration configuration = ViewConfiguration.get(view.getContext());
        this.touchSlop = configuration.getScaledTouchSlop();
        // A fling must reach sixteen times the platform's minimum fling speed, in pixels per
        // second, to dismiss.
        this.flingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        this.animDuration = (long)view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.view = view;
        this.token = null;
        this.callbacks = callbacks;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB_MR1)
    public final boolean onTouch(View touchedView, MotionEvent event) {
        // Shifts the event by the current drag distance so its coordinates stay relative to the
        // untranslated view.
        event.offsetLocation(this.lastTranslation, 0.0F);
        if(this.viewWidth < 2) {
            this.viewWidth = this.view.getWidth();
        }

        switch(event.getActionMasked()) {
            // ACTION_DOWN returns false so the view still handles the press. With no tracker, the
            // later move and up events are ignored.
            case 0:
                this.downX = event.getRawX();
                this.downY = event.getRawY();
                if(this.callbacks.canDismiss(this.token)) {
                    this.velocityTracker = VelocityTracker.obtain();
                    this.velocityTracker.addMovement(event);
                }

                this.callbacks.onTouch(touchedView, true);
                return false;
            // ACTION_UP decides between dismissing and springing back.
            case 1:
                if(this.velocityTracker == null) {
                    return false;
                }

                float deltaX = event.getRawX() - this.downX;
                this.velocityTracker.addMovement(event);
                this.velocityTracker.computeCurrentVelocity(1000);
                float velocityX = this.velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(this.velocityTracker.getYVelocity());
                boolean dismiss = false;
                boolean dismissRight = false;
                // Distance rule: on a 400 px wide view, a drag of 250 px dismisses to the right
                // and one of -250 px to the left, since each is beyond 200.
                if(Math.abs(deltaX) > (float) (this.viewWidth / 2) && this.swiping) {
                    dismissRight = deltaX > 0.0F;
                    dismiss = true;
                } else if(this.flingVelocity <= absVelocityX && absVelocityY < absVelocityX && this.swiping) {
                    dismiss = velocityX < 0.0F == deltaX < 0.0F;
                    dismissRight = this.velocityTracker.getXVelocity() > 0.0F;
                }

                if(dismiss) {
                    this.view.animate().translationX(dismissRight ? (float) this.viewWidth : (float) (-this.viewWidth)).alpha(0.0F).setDuration(this.animDuration).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public final void onAnimationEnd(Animator animation) {
                            // collapse the view's height, then report the dismissal and restore it
                            final ViewGroup.LayoutParams layoutParams = SwipeDismissTouchListener.this.view.getLayoutParams();
                            final int originalHeight = SwipeDismissTouchListener.this.view.getHeight();
                            // Height runs from its current value down to 1, then the original
                            // layout height is put back after onDismiss.
                            ValueAnimator animator = ValueAnimator.ofInt(new int[]{originalHeight, 1}).setDuration(SwipeDismissTouchListener.this.animDuration);
                            animator.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public final void onAnimationEnd(Animator animation) {
                                    SwipeDismissTouchListener.this.callbacks.onDismiss(SwipeDismissTouchListener.this.view, SwipeDismissTouchListener.this.token);
                                    SwipeDismissTouchListener.this.view.setAlpha(1.0F);
                                    SwipeDismissTouchListener.this.view.setTranslationX(0.0F);
                                    layoutParams.height = originalHeight;
                                    SwipeDismissTouchListener.this.view.setLayoutParams(layoutParams);
                                }
                            });
                            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                                    layoutParams.height = (Integer)valueAnimator.getAnimatedValue();
                                    SwipeDismissTouchListener.this.view.setLayoutParams(layoutParams);
                                }
                            });
                            animator.start();
                        }
                    });
                } else if(this.swiping) {
                    this.view.animate().translationX(0.0F).alpha(1.0F).setDuration(this.animDuration).setListener(null);
                    this.callbacks.onTouch(touchedView, false);
                }

                // Releases the tracker so the next down starts fresh.
                this.velocityTracker.recycle();
                this.velocityTracker = null;
                this.lastTranslation = 0.0F;
                this.downX = 0.0F;
                this.downY = 0.0F;
                this.swiping = false;
                break;
            // ACTION_MOVE starts or continues a swipe.
            case 2:
                if(this.velocityTracker == null) {
                    break;
                }

                this.velocityTracker.addMovement(event);
                float moveX = event.getRawX() - this.downX;
                float moveY = event.getRawY() - this.downY;
                // With a slop of 16, a move of dx 40 and dy 15 starts a swipe, while dy 25 does
                // not, because it is not under 40 / 2.
                if(Math.abs(moveX) > (float) this.touchSlop && Math.abs(moveY) < Math.abs(moveX) / 2.0F) {
                    this.swiping = true;
                    this.dragOffset = moveX > 0.0F ? this.touchSlop : -this.touchSlop;
                    // Keeps the parent from taking over the gesture while swiping.
                    this.view.getParent().requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    // ACTION_CANCEL with the pointer index in bits 8 and up, sent to the view so
                    // it drops its pressed state.
                    cancelEvent.setAction(3 | event.getActionIndex() << 8);
                    this.view.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }

                if(this.swiping) {
                    this.lastTranslation = moveX;
                    this.view.setTranslationX(moveX - (float) this.dragOffset);
                    // Fades with distance as 1 - 2|dx| / width, clamped to 0..1, so 100 px on a
                    // 400 px view gives 0.5 and half the width gives 0.
                    this.view.setAlpha(Math.max(0.0F, Math.min(1.0F, 1.0F - 2.0F * Math.abs(moveX) / (float) this.viewWidth)));
                    // Consumes the move while swiping.
                    return true;
                }
                break;
            // ACTION_CANCEL springs back and resets without calling any callback.
            case 3:
                if(this.velocityTracker != null) {
                    this.view.animate().translationX(0.0F).alpha(1.0F).setDuration(this.animDuration).setListener(null);
                    this.velocityTracker.recycle();
                    this.velocityTracker = null;
                    this.lastTranslation = 0.0F;
                    this.downX = 0.0F;
                    this.downY = 0.0F;
                    this.swiping = false;
                }
                break;
            // Any other action, such as a second pointer going down, calls performClick on the
            // touched view.
            default:
                touchedView.performClick();
        }

        return false;
    }
}
