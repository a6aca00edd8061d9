/*
 * Stand-in for the Alerter library's Alert view (com.tapadoo.alerter, not served at any version).
 * A banner at the top of the window with a bold title and a text on a coloured background; it
 * removes itself after its duration, when tapped, or when swiped sideways (if enabled).
 */
package com.tapadoo.alerter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The banner view of an alert.
 */
public class Alert extends FrameLayout {

    private static final long DEFAULT_DURATION = 3000;

    private final TextView titleView;
    private final TextView textView;
    private long duration = DEFAULT_DURATION;
    private boolean swipeToDismiss;
    private boolean pulse = true;
    private float downX;
    private final Runnable hideTask = this::hide;

    public Alert(Context context) {
        this(context, null);
    }

    public Alert(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(16);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(pad, pad + statusBarHeight(), pad, pad);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setVisibility(View.GONE);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setVisibility(View.GONE);
        body.addView(titleView);
        body.addView(textView);
        addView(body, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setBackgroundColor(Color.rgb(255, 87, 34));
        setClickable(true);
        setOnClickListener(v -> hide());
    }

    void setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }

    void setText(String text) {
        textView.setText(text);
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    void setDuration(long duration) {
        this.duration = duration;
    }

    void enableSwipeToDismiss() {
        this.swipeToDismiss = true;
    }

    void setAlertBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /**
     * Only stores the flag, which nothing here reads; Alerter uses it to pulse the banner's icon,
     * and this stub shows no icon.
     */
    void pulseIcon(boolean pulse) {
        this.pulse = pulse;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching only starts the hide timer; no entry animation plays, unlike Alerter, which
        // slides the banner in from the top.
        postDelayed(hideTask, duration);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeToDismiss) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    break;
                case MotionEvent.ACTION_MOVE:
                    setTranslationX(event.getRawX() - downX);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    float moved = event.getRawX() - downX;
                    setTranslationX(0);
                    if (Math.abs(moved) > getWidth() / 3f && getWidth() > 0) {
                        hide();
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /** Removes the banner from the window. */
    public void hide() {
        // The banner is removed at once with no exit animation, unlike Alerter, which slides it
        // away before removing it.
        removeCallbacks(hideTask);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private int statusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }
}
