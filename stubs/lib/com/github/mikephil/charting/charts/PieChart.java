/*
 * Stand-in for MPAndroidChart's pie chart (com.github.mikephil.charting.charts.PieChart): draws the
 * data set's slices in proportion to their values, in the set's colours and with the entries'
 * labels, an optional centre hole and translucent ring (radii in percent of the pie's radius) and
 * the description; when rotation is enabled, dragging turns the pie.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * This stub is a plain View, where MPAndroidChart's PieChart is a ViewGroup under Chart. It draws
 * no legend, no value text on the slices and no animation, and a tap highlights no slice.
 */
public class PieChart extends View {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;
    private Description description = new Description();
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private float lastTouchAngle;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
        invalidate();
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    /** Percent of the pie's radius; 0 draws a full pie. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
        invalidate();
    }

    public float getTransparentCircleRadius() {
        return transparentCircleRadius;
    }

    /** Percent of the pie's radius of the translucent ring around the hole; 0 draws none. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f * 0.9f;
        // With no data this stub leaves the chart blank apart from the description, where the
        // library draws its no-data text.
        if (data != null && data.getDataSet() != null && radius > 0) {
            PieDataSet set = data.getDataSet();
            List<PieEntry> entries = set.getEntries();
            float total = 0;
            for (PieEntry entry : entries) {
                total += Math.abs(entry.getValue());
            }
            if (total > 0) {
                RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
                float angle = rotationAngle;
                slicePaint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < entries.size(); i++) {
                    float sweep = Math.abs(entries.get(i).getValue()) / total * 360f;
                    slicePaint.setColor(set.getColor(i));
                    canvas.drawArc(oval, angle, sweep, true, slicePaint);
                    angle += sweep;
                }
                textPaint.setColor(Color.WHITE);
                textPaint.setTextAlign(Paint.Align.CENTER);
                float labelRadius = radius * (holeRadius > 0 ? (100 + holeRadius) / 200f : 0.6f);
                angle = rotationAngle;
                for (PieEntry entry : entries) {
                    float sweep = Math.abs(entry.getValue()) / total * 360f;
                    String label = entry.getLabel();
                    if (sweep > 0 && label != null && !label.isEmpty()) {
                        double middle = Math.toRadians(angle + sweep / 2);
                        canvas.drawText(label, cx + (float) (labelRadius * Math.cos(middle)),
                                cy + (float) (labelRadius * Math.sin(middle)), textPaint);
                    }
                    angle += sweep;
                }
                if (transparentCircleRadius > holeRadius) {
                    slicePaint.setColor(Color.argb(100, 255, 255, 255));
                    canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, slicePaint);
                }
                if (holeRadius > 0) {
                    slicePaint.setColor(Color.WHITE);
                    canvas.drawCircle(cx, cy, radius * holeRadius / 100f, slicePaint);
                }
            }
        }
        String text = description == null ? null : description.getText();
        if (text != null && !text.isEmpty()) {
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, getWidth() - getPaddingRight(), getHeight() - getPaddingBottom() - textPaint.descent(), textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!rotationEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        float angle = (float) Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = angle;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The pie turns only while the finger moves. Unlike the library, whose drag
                // deceleration is on by default, lifting the finger does not let the pie keep
                // spinning and slow down.
                rotationAngle = (rotationAngle + angle - lastTouchAngle + 360f) % 360f;
                lastTouchAngle = angle;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
