/*
 * Stand-in for SmartTable's table view (com.bin.david.form.core.SmartTable): draws the table's name,
 * the column letters, the column titles and the cells (through each column's IDrawFormat), scrolls
 * by dragging, and reports taps on a column title (OnColumnClickListener) and on a cell
 * (TableData.OnItemClickListener).
 */
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.column.ColumnInfo;
import com.bin.david.form.data.format.draw.IDrawFormat;
import com.bin.david.form.data.table.TableData;
import com.bin.david.form.listener.OnColumnClickListener;

import java.util.List;

/**
 * A view that measures all columns and rows again on every measure and draw pass, then draws every
 * cell and scrolls only while a finger drags it. Lifting the finger stops the scroll at once, and
 * there is no pinch zoom, unlike SmartTable, which can zoom and fling.
 */
public class SmartTable<T> extends View {
    private final TableConfig config = new TableConfig();
    private final Paint linePaint = new Paint();
    private final Paint headerPaint = new Paint();
    private final float textSize;
    private final int padding;
    private final int touchSlop;
    private TableData<T> tableData;
    private OnColumnClickListener onColumnClickListener;

    private int[] colWidths = new int[0];
    private int[] rowHeights = new int[0];
    private int titleHeight;
    private int sequenceHeight;
    private int headerHeight;
    private int contentWidth;
    private int contentHeight;

    private float scrollXOffset;
    private float scrollYOffset;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public SmartTable(Context context) {
        this(context, null);
    }

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        linePaint.setColor(Color.LTGRAY);
        linePaint.setStyle(Paint.Style.STROKE);
        headerPaint.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
        resetPaint();
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        measureTable();
        requestLayout();
        invalidate();
    }

    public void setOnColumnClickListener(OnColumnClickListener onColumnClickListener) {
        this.onColumnClickListener = onColumnClickListener;
    }

    private void resetPaint() {
        Paint paint = config.getPaint();
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.FILL);
    }

    private int lineHeight() {
        return (int) Math.ceil(config.getPaint().getFontSpacing()) + 2 * padding;
    }

    /** Column widths and row heights from the draw formats and the texts. */
    private void measureTable() {
        resetPaint();
        Paint paint = config.getPaint();
        titleHeight = config.isShowTableTitle() ? lineHeight() : 0;
        // Only the row of column letters is drawn here. This stub has no row-number column on the
        // left, while SmartTable's config also has one and shows it by default.
        sequenceHeight = config.isShowXSequence() ? lineHeight() : 0;
        headerHeight = lineHeight();
        if (tableData == null) {
            colWidths = new int[0];
            rowHeights = new int[0];
        } else {
            List<Column<T>> columns = tableData.getColumns();
            int rows = tableData.getRowCount();
            colWidths = new int[columns.size()];
            rowHeights = new int[rows];
            for (int c = 0; c < columns.size(); c++) {
                Column<T> column = columns.get(c);
                IDrawFormat<T> format = column.getDrawFormat();
                int width = (int) paint.measureText(String.valueOf(column.getColumnName())) + 2 * padding;
                List<T> datas = column.getDatas();
                for (int r = 0; r < datas.size(); r++) {
                    if (format != null) {
                        width = Math.max(width, format.measureWidth(column, r, config));
                        rowHeights[r] = Math.max(rowHeights[r], format.measureHeight(column, r, config));
                    } else {
                        width = Math.max(width, (int) paint.measureText(String.valueOf(datas.get(r))) + 2 * padding);
                        rowHeights[r] = Math.max(rowHeights[r], lineHeight());
                    }
                }
                colWidths[c] = width;
            }
        }
        contentWidth = 0;
        for (int w : colWidths) {
            contentWidth += w;
        }
        if (tableData != null && config.isShowTableTitle()) {
            contentWidth = Math.max(contentWidth, (int) paint.measureText(String.valueOf(tableData.getTableName())) + 2 * padding);
        }
        contentHeight = titleHeight + sequenceHeight + headerHeight;
        for (int h : rowHeights) {
            contentHeight += h;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureTable();
        setMeasuredDimension(resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) {
            return;
        }
        measureTable();
        clampScroll();
        canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.translate(getPaddingLeft() - scrollXOffset, getPaddingTop() - scrollYOffset);
        Paint paint = config.getPaint();
        int top = 0;
        if (titleHeight > 0) {
            Rect rect = new Rect(0, 0, contentWidth, titleHeight);
            drawHeaderCell(canvas, rect, String.valueOf(tableData.getTableName()));
            top += titleHeight;
        }
        List<Column<T>> columns = tableData.getColumns();
        int left = 0;
        for (int c = 0; c < columns.size(); c++) {
            Column<T> column = columns.get(c);
            int y = top;
            if (sequenceHeight > 0) {
                drawHeaderCell(canvas, new Rect(left, y, left + colWidths[c], y + sequenceHeight), sequenceName(c));
                y += sequenceHeight;
            }
            drawHeaderCell(canvas, new Rect(left, y, left + colWidths[c], y + headerHeight), String.valueOf(column.getColumnName()));
            y += headerHeight;
            List<T> datas = column.getDatas();
            for (int r = 0; r < rowHeights.length; r++) {
                Rect rect = new Rect(left, y, left + colWidths[c], y + rowHeights[r]);
                canvas.drawRect(rect, linePaint);
                if (r < datas.size()) {
                    resetPaint();
                    IDrawFormat<T> format = column.getDrawFormat();
                    if (format != null) {
                        format.draw(canvas, rect, new CellInfo<>(datas.get(r), column, r), config);
                    } else {
                        drawCenteredText(canvas, rect, String.valueOf(datas.get(r)), paint);
                    }
                }
                y += rowHeights[r];
            }
            left += colWidths[c];
        }
        canvas.restore();
    }

    private void drawHeaderCell(Canvas canvas, Rect rect, String text) {
        canvas.drawRect(rect, headerPaint);
        canvas.drawRect(rect, linePaint);
        resetPaint();
        drawCenteredText(canvas, rect, text, config.getPaint());
    }

    private static void drawCenteredText(Canvas canvas, Rect rect, String text, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, paint);
    }

    /** A, B, ... Z, AA, AB ... */
    private static String sequenceName(int index) {
        StringBuilder name = new StringBuilder();
        for (int i = index + 1; i > 0; i = (i - 1) / 26) {
            name.insert(0, (char) ('A' + (i - 1) % 26));
        }
        return name.toString();
    }

    private void clampScroll() {
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        scrollXOffset = Math.max(0, Math.min(scrollXOffset, contentWidth - viewWidth));
        scrollYOffset = Math.max(0, Math.min(scrollYOffset, contentHeight - viewHeight));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    scrollXOffset += lastX - event.getX();
                    scrollYOffset += lastY - event.getY();
                    clampScroll();
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                    onTap(event.getX() - getPaddingLeft() + scrollXOffset, event.getY() - getPaddingTop() + scrollYOffset);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** x and y in table coordinates. */
    private void onTap(float x, float y) {
        if (tableData == null || x < 0) {
            return;
        }
        int col = -1;
        int left = 0;
        for (int c = 0; c < colWidths.length; c++) {
            if (x < left + colWidths[c]) {
                col = c;
                break;
            }
            left += colWidths[c];
        }
        int headerTop = titleHeight + sequenceHeight;
        if (col < 0 || y < headerTop) {
            return;
        }
        Column<T> column = tableData.getColumns().get(col);
        if (y < headerTop + headerHeight) {
            if (onColumnClickListener != null) {
                onColumnClickListener.onClick(new ColumnInfo(column));
            }
            return;
        }
        int top = headerTop + headerHeight;
        for (int r = 0; r < rowHeights.length; r++) {
            top += rowHeights[r];
            if (y < top) {
                TableData.OnItemClickListener<T> listener = tableData.getOnItemClickListener();
                if (listener != null && r < column.getDatas().size()) {
                    T value = column.getDatas().get(r);
                    listener.onClick(column, String.valueOf(value), value, col, r);
                }
                return;
            }
        }
    }
}
