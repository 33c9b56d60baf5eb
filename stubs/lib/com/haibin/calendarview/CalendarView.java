/*
 * Stand-in for CalendarView's month view (com.haibin.calendarview.CalendarView): a header with the
 * month ("‹ 2024年5月 ›", a tap on either end turns the month), the weekdays and the month's days.
 * Today's number is coloured, the selected day circled, and a day of setSchemeDate gets a dot in its
 * scheme colour. Tapping a day selects it (OnCalendarSelectListener); turning into another year
 * reports it (OnYearChangeListener).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * This stub is a single View, where the library's CalendarView is a FrameLayout of month pages
 * turned by swiping. Here months turn only by taps on the header row, and swiping does nothing.
 */
public class CalendarView extends View {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int ROWS = 6;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private final Calendar today = new Calendar();
    private final Map<String, Calendar> schemes = new HashMap<>();
    private int year;
    private int month;
    private Calendar selected;
    private OnCalendarSelectListener onCalendarSelectListener;
    private OnYearChangeListener onYearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        year = today.getYear();
        month = today.getMonth();
        selected = today;
    }

    /** The days to mark, keyed by Calendar.toString() (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes.clear();
        if (schemeDates != null) {
            schemes.putAll(schemeDates);
        }
        invalidate();
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.onCalendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.onYearChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rowHeight * (ROWS + 2)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    /** Column (0 = Sunday) of the month's first day. */
    private int firstColumn() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private int daysInMonth() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.toString().equals(b.toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float cell = cellWidth();
        float baseline = (rowHeight - textPaint.ascent() - textPaint.descent()) / 2;
        textPaint.setColor(Color.BLACK);
        canvas.drawText("‹", left + cell / 2, top + baseline, textPaint);
        canvas.drawText(year + "年" + month + "月", left + cell * 3.5f, top + baseline, textPaint);
        canvas.drawText("›", left + cell * 6.5f, top + baseline, textPaint);
        textPaint.setColor(Color.GRAY);
        for (int i = 0; i < 7; i++) {
            canvas.drawText(WEEK[i], left + cell * (i + 0.5f), top + rowHeight + baseline, textPaint);
        }
        int first = firstColumn();
        int days = daysInMonth();
        float radius = Math.min(cell, rowHeight) * 0.42f;
        for (int d = 1; d <= days; d++) {
            int index = first + d - 1;
            float cx = left + cell * (index % 7 + 0.5f);
            float rowTop = top + rowHeight * (2 + index / 7);
            Calendar calendar = day(d);
            boolean isSelected = sameDay(calendar, selected);
            if (isSelected) {
                markPaint.setColor(Color.rgb(0x2E, 0x7D, 0xF6));
                canvas.drawCircle(cx, rowTop + rowHeight / 2, radius, markPaint);
            }
            Calendar scheme = schemes.get(calendar.toString());
            if (scheme != null) {
                markPaint.setColor(scheme.getSchemeColor() != 0 ? scheme.getSchemeColor() : Color.RED);
                canvas.drawCircle(cx, rowTop + rowHeight - radius * 0.3f, radius * 0.12f, markPaint);
            }
            textPaint.setColor(isSelected ? Color.WHITE : sameDay(calendar, today) ? Color.RED : Color.BLACK);
            canvas.drawText(String.valueOf(d), cx, rowTop + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        performClick();
        float cell = cellWidth();
        int col = (int) ((event.getX() - getPaddingLeft()) / cell);
        int row = (int) ((event.getY() - getPaddingTop()) / rowHeight);
        if (col < 0 || col > 6 || row < 0) {
            return true;
        }
        if (row == 0) {
            if (col <= 1) {
                turnMonth(-1);
            } else if (col >= 5) {
                turnMonth(1);
            }
            return true;
        }
        int d = (row - 2) * 7 + col - firstColumn() + 1;
        if (row >= 2 && d >= 1 && d <= daysInMonth()) {
            selected = day(d);
            invalidate();
            if (onCalendarSelectListener != null) {
                // Only a tap changes the selection in this stub, so isClick is always true. The
                // library also reports false when the selection changes without a tap.
                onCalendarSelectListener.onCalendarSelect(selected, true);
            }
        }
        return true;
    }

    private void turnMonth(int step) {
        int oldYear = year;
        month += step;
        if (month < 1) {
            month = 12;
            year--;
        } else if (month > 12) {
            month = 1;
            year++;
        }
        invalidate();
        if (year != oldYear && onYearChangeListener != null) {
            onYearChangeListener.onYearChange(year);
        }
    }

    public interface OnCalendarSelectListener {
        /** A day outside the selectable range was tapped (the stand-in has no range: never called). */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
