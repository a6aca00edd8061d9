/*
 * Stand-in for the material range bar library (com.appyvet.rangebar, not served at any version).
 * A small working range view: a bar of ticks from tickStart to tickEnd (interval 1) with a left
 * and a right pin that the user drags; the pins' values show above them, and the listener hears
 * every change, including the ones made by setTickStart/setTickEnd/setRangePinsByValue, as in the
 * library.
 */
package com.appyvet.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A two-pin range selector over a scale of ticks.
 */
public class RangeBar extends View {

    /**
     * Hears the pins' new indexes and values whenever the range changes.
     */
    public interface OnRangeBarChangeListener {
        void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex,
                                   String leftPinValue, String rightPinValue);
    }

    /**
     * Turns a pin's value into the text shown (and reported) for it.
     */
    public interface PinTextFormatter {
        String getText(String value);
    }

    private float tickStart = 0f;
    private float tickEnd = 5f;
    private final float tickInterval = 1f;
    private int tickCount = 6;
    private int leftIndex = 0;
    private int rightIndex = 5;

    private OnRangeBarChangeListener listener;
    private PinTextFormatter pinTextFormatter = value -> value;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 0 none, 1 left pin, 2 right pin: the pin being dragged. */
    private int dragging;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        barPaint.setColor(Color.rgb(204, 204, 204));
        barPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(Color.rgb(0, 150, 136));
        rangePaint.setStrokeWidth(4 * density);
        pinPaint.setColor(Color.rgb(0, 150, 136));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnRangeBarChangeListener(OnRangeBarChangeListener listener) {
        this.listener = listener;
    }

    public void setPinTextFormatter(PinTextFormatter formatter) {
        this.pinTextFormatter = formatter != null ? formatter : value -> value;
        invalidate();
    }

    /** Sets the first value of the scale; the pins go to both ends. */
    public void setTickStart(float tickStart) {
        this.tickStart = tickStart;
        resetTicks();
    }

    /** Sets the last value of the scale; the pins go to both ends. */
    public void setTickEnd(float tickEnd) {
        this.tickEnd = tickEnd;
        resetTicks();
    }

    /**
     * Places the pins at the ticks nearest the values (kept within the scale; the library throws
     * for values outside it).
     */
    public void setRangePinsByValue(float leftPinValue, float rightPinValue) {
        int left = indexOf(leftPinValue);
        int right = indexOf(rightPinValue);
        leftIndex = Math.min(left, right);
        rightIndex = Math.max(left, right);
        changed();
    }

    /** The left pin's value as text, e.g. "12". */
    public String getLeftPinValue() {
        return pinValue(leftIndex);
    }

    /** The right pin's value as text, e.g. "480". */
    public String getRightPinValue() {
        return pinValue(rightIndex);
    }

    private void resetTicks() {
        // While only one end has been set the scale may be empty; it then has a single tick.
        tickCount = Math.max(1, (int) Math.floor((tickEnd - tickStart) / tickInterval) + 1);
        leftIndex = 0;
        rightIndex = tickCount - 1;
        changed();
    }

    private int indexOf(float value) {
        int index = Math.round((value - tickStart) / tickInterval);
        return Math.max(0, Math.min(tickCount - 1, index));
    }

    private String pinValue(int index) {
        float value = (index == tickCount - 1 && tickCount > 1) ? tickEnd : tickStart + index * tickInterval;
        String text = value == Math.ceil(value) && Math.abs(value) < Integer.MAX_VALUE
                ? String.valueOf((int) value) : String.valueOf(value);
        return pinTextFormatter.getText(text);
    }

    private void changed() {
        invalidate();
        if (listener != null) {
            listener.onRangeChangeListener(this, leftIndex, rightIndex, getLeftPinValue(), getRightPinValue());
        }
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private float barLeft() {
        return getPaddingLeft() + 16 * density();
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - 16 * density();
    }

    private float xOf(int index) {
        if (tickCount <= 1) {
            return barLeft();
        }
        return barLeft() + (barRight() - barLeft()) * index / (tickCount - 1);
    }

    private int indexAt(float x) {
        if (tickCount <= 1 || barRight() <= barLeft()) {
            return 0;
        }
        int index = Math.round((x - barLeft()) / (barRight() - barLeft()) * (tickCount - 1));
        return Math.max(0, Math.min(tickCount - 1, index));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) (200 * density()), widthMeasureSpec);
        int height = resolveSize((int) (64 * density()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = density();
        float y = getHeight() - getPaddingBottom() - 20 * density;
        canvas.drawLine(barLeft(), y, barRight(), y, barPaint);
        float leftX = xOf(leftIndex);
        float rightX = xOf(rightIndex);
        canvas.drawLine(leftX, y, rightX, y, rangePaint);
        canvas.drawCircle(leftX, y, 8 * density, pinPaint);
        canvas.drawCircle(rightX, y, 8 * density, pinPaint);
        canvas.drawText(getLeftPinValue(), leftX, y - 16 * density, textPaint);
        if (rightIndex != leftIndex) {
            canvas.drawText(getRightPinValue(), rightX, y - 16 * density, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(x - xOf(leftIndex)) <= Math.abs(x - xOf(rightIndex)) ? 1 : 2;
                if (leftIndex == rightIndex) {
                    dragging = x < xOf(leftIndex) ? 1 : 2;
                }
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                moveTo(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(x);
                dragging = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Moves the dragged pin to the tick under x, never past the other pin. */
    private void moveTo(float x) {
        int index = indexAt(x);
        if (dragging == 1) {
            index = Math.min(index, rightIndex);
            if (index != leftIndex) {
                leftIndex = index;
                changed();
            }
        } else if (dragging == 2) {
            index = Math.max(index, leftIndex);
            if (index != rightIndex) {
                rightIndex = index;
                changed();
            }
        }
    }
}
