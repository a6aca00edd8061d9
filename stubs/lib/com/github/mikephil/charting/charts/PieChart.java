/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting, not served at any version): only the
 * pie chart pieces this app uses, following the library's 3.0 API. PieChart is a View that draws
 * the slices of its PieData (with the hole, centre text, values, entry labels, legend and
 * description as set), animates them in with animateY, highlights a slice on tap and turns by
 * drag when those are enabled.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A pie (or doughnut) chart.
 */
public class PieChart extends View {

    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();

    private boolean usePercentValues;
    private float extraLeft, extraTop, extraRight, extraBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSizeDp = 13f;

    /** Index of the highlighted slice, -1 for none. */
    private int highlighted = -1;
    /** Animation phase, 0..1: the share of the full circle drawn. */
    private float phaseY = 1f;
    private ValueAnimator animator;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float touchStartAngle;
    private float touchStartRotation;
    private float touchDownX, touchDownY;
    private boolean dragged;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(Color.BLACK);
    }

    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra space around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        this.extraLeft = left;
        this.extraTop = top;
        this.extraRight = right;
        this.extraBottom = bottom;
        invalidate();
    }

    /** Kept; the stand-in's drag rotation stops when the finger lifts. */
    public void setDragDecelerationFrictionCoef(float coef) {
        // MPAndroidChart clamps this coefficient to below 1 and uses it to slow the spin after the
        // finger lifts, but this stub never reads it.
        this.dragDecelerationFrictionCoef = coef;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** Hole radius, in percent of the chart radius. */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    /** Radius of the see-through ring around the hole, in percent of the chart radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadiusPercent = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
        invalidate();
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTap = enabled;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    /** Entry label text size, in dp. */
    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSizeDp = size;
    }

    /** Sets the data and draws it. */
    public void setData(PieData data) {
        this.data = data;
        this.highlighted = -1;
        invalidate();
    }

    /** Highlights the given values; null clears every highlight. */
    public void highlightValues(Highlight[] highs) {
        // This stub ignores the array and always clears the highlight, unlike MPAndroidChart,
        // which highlights the given values and clears only when the array is null.
        this.highlighted = -1;
        invalidate();
    }

    /** Grows the slices from nothing to the full circle over the duration, with the easing. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(Easing.getEasingFunctionFromOption(easing));
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private float sp(float value) {
        return value * getResources().getDisplayMetrics().scaledDensity;
    }

    private float legendHeight() {
        if (!legend.isEnabled() || legend.isDrawInsideEnabled() || data == null) {
            return 0f;
        }
        int rows = legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                ? data.getDataSet().getEntryCount() : 1;
        return rows * (dp(12) + dp(legend.getYEntrySpace())) + dp(legend.getYOffset()) + dp(4);
    }

    /** Sets oval to the circle of the chart; returns false when there is no room. */
    private boolean computeCircle() {
        float legendSpace = legendHeight();
        float top = getPaddingTop() + dp(extraTop)
                + (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? legendSpace : 0f);
        float bottom = getHeight() - getPaddingBottom() - dp(extraBottom)
                - (legend.getVerticalAlignment() != Legend.LegendVerticalAlignment.TOP ? legendSpace : 0f);
        float left = getPaddingLeft() + dp(extraLeft);
        float right = getWidth() - getPaddingRight() - dp(extraRight);
        float shift = data == null ? 0f : dp(data.getDataSet().getSelectionShift());
        float radius = Math.min(right - left, bottom - top) / 2f - shift;
        if (radius <= 0) {
            return false;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSet().getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12));
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        if (!computeCircle()) {
            return;
        }
        PieDataSet set = data.getDataSet();
        float total = set.getYValueSum();
        float cx = oval.centerX();
        float cy = oval.centerY();
        float radius = oval.width() / 2f;
        float angle = rotationAngle;
        float[] mids = new float[set.getEntryCount()];
        for (int i = 0; i < set.getEntryCount(); i++) {
            float value = Math.abs(set.getEntryForIndex(i).getValue());
            float sweep = total > 0 ? value / total * 360f * phaseY : 0f;
            mids[i] = angle + sweep / 2f;
            slicePaint.setColor(set.getColor(i));
            slicePaint.setStyle(Paint.Style.FILL);
            float shift = i == highlighted ? dp(set.getSelectionShift()) : 0f;
            double mid = Math.toRadians(mids[i]);
            float dx = (float) (Math.cos(mid) * shift);
            float dy = (float) (Math.sin(mid) * shift);
            RectF sliceOval = new RectF(oval.left + dx, oval.top + dy, oval.right + dx, oval.bottom + dy);
            float gap = set.getEntryCount() > 1 && sweep > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
            if (sweep - gap > 0) {
                canvas.drawArc(sliceOval, angle + gap / 2f, sweep - gap, true, slicePaint);
            }
            angle += sweep;
        }
        if (drawHole) {
            slicePaint.setColor(transparentCircleColor);
            slicePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, slicePaint);
            slicePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, slicePaint);
        }
        drawValues(canvas, set, total, mids, cx, cy, radius);
        if (drawCenterText && centerText.length() > 0) {
            drawCenterText(canvas, cx, cy, radius);
        }
        drawLegend(canvas, set);
        if (description.isEnabled()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextSize(dp(8));
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5),
                    getHeight() - getPaddingBottom() - dp(5), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private void drawValues(Canvas canvas, PieDataSet set, float total, float[] mids, float cx, float cy, float radius) {
        IValueFormatter formatter = set.getValueFormatter() != null ? set.getValueFormatter()
                : new DefaultValueFormatter(usePercentValues ? 1 : 0);
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float textRadius = drawHole ? (radius + inner) / 2f : radius * 0.6f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float shown = usePercentValues && total > 0 ? Math.abs(entry.getValue()) / total * 100f : entry.getValue();
            String text = formatter.getFormattedValue(shown, entry, 0, viewPortHandler);
            double mid = Math.toRadians(mids[i]);
            float x = cx + (float) Math.cos(mid) * textRadius;
            float y = cy + (float) Math.sin(mid) * textRadius;
            if (entry.getLabel() != null && !entry.getLabel().isEmpty()) {
                textPaint.setColor(entryLabelColor);
                textPaint.setTextSize(dp(entryLabelTextSizeDp));
                canvas.drawText(entry.getLabel(), x, y, textPaint);
                y += textPaint.getTextSize();
            }
            if (text != null && !text.isEmpty()) {
                textPaint.setColor(set.getValueTextColor());
                textPaint.setTextSize(sp(set.getValueTextSize()));
                canvas.drawText(text, x, y, textPaint);
            }
        }
    }

    private void drawCenterText(Canvas canvas, float cx, float cy, float radius) {
        float width = drawHole ? radius * holeRadiusPercent / 100f * 2f * 0.8f : radius;
        if (width <= 0) {
            return;
        }
        centerPaint.setTextSize(dp(12));
        StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerPaint, (int) width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        if (!legend.isEnabled()) {
            return;
        }
        float box = dp(8);
        float gap = dp(4);
        textPaint.setTextSize(dp(11));
        textPaint.setTextAlign(Paint.Align.LEFT);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float rowHeight = dp(12) + dp(legend.getYEntrySpace());
        int rows = vertical ? set.getEntryCount() : 1;
        float top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() + dp(legend.getYOffset())
                : legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER
                ? (getHeight() - rows * rowHeight) / 2f
                : getHeight() - getPaddingBottom() - dp(legend.getYOffset()) - rows * rowHeight;
        float[] widths = new float[set.getEntryCount()];
        float rowWidth = 0f;
        float widest = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            widths[i] = box + gap + textPaint.measureText(label == null ? "" : label);
            rowWidth += widths[i] + (i > 0 ? dp(legend.getXEntrySpace()) : 0f);
            widest = Math.max(widest, widths[i]);
        }
        float blockWidth = vertical ? widest : rowWidth;
        float left;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                left = getWidth() - getPaddingRight() - dp(5) - blockWidth;
                break;
            case CENTER:
                left = (getWidth() - blockWidth) / 2f;
                break;
            case LEFT:
            default:
                left = getPaddingLeft() + dp(5);
                break;
        }
        float x = left;
        float y = top;
        for (int i = 0; i < set.getEntryCount(); i++) {
            slicePaint.setColor(set.getColor(i));
            slicePaint.setAlpha(255);
            canvas.drawRect(x, y + (rowHeight - box) / 2f, x + box, y + (rowHeight + box) / 2f, slicePaint);
            textPaint.setColor(Color.BLACK);
            String label = set.getEntryForIndex(i).getLabel();
            canvas.drawText(label == null ? "" : label, x + box + gap, y + rowHeight / 2f + dp(4), textPaint);
            if (vertical) {
                y += rowHeight;
            } else {
                x += widths[i] + dp(legend.getXEntrySpace());
            }
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Angle of a point from the chart centre, in degrees clockwise from 3 o'clock (0..360). */
    private float angleOf(float x, float y) {
        double a = Math.toDegrees(Math.atan2(y - oval.centerY(), x - oval.centerX()));
        return (float) ((a + 360.0) % 360.0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !computeCircle()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                touchStartAngle = angleOf(x, y);
                touchStartRotation = rotationAngle;
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - touchDownX, y - touchDownY) > dp(8)) {
                    dragged = true;
                }
                if (dragged && rotationEnabled) {
                    rotationAngle = touchStartRotation + angleOf(x, y) - touchStartAngle;
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragged && highlightPerTap) {
                    int index = sliceAt(x, y);
                    highlighted = index == highlighted ? -1 : index;
                    invalidate();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The slice under the point, or -1. */
    private int sliceAt(float x, float y) {
        float radius = oval.width() / 2f;
        double distance = Math.hypot(x - oval.centerX(), y - oval.centerY());
        if (distance > radius || (drawHole && distance < radius * holeRadiusPercent / 100f)) {
            return -1;
        }
        PieDataSet set = data.getDataSet();
        float total = set.getYValueSum();
        if (total <= 0) {
            return -1;
        }
        float touch = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (touch >= start && touch < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }
}
