/*
 * A drawing canvas for a tactics board that keeps strokes, eraser strokes and numbered player
 * markers in one ordered list, which sets both the drawing order and the undo order. Touch input
 * either drags the topmost marker under the finger or starts a new path in the current mode,
 * colour and size. undo moves the last item onto a redo stack, redo moves it back, and adding any
 * new item empties that stack. Every finished change goes through changed(), which redraws and
 * tells the listener. onDraw paints only the items, while getmBitmap renders them over a white
 * fill and the court bitmap into a new bitmap.
 */
package com.dravonex.scoreboard.palybook;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 战术板画布: strokes in the pen's colour and size, eraser strokes, numbered player markers that
 * can be dragged; undo, redo and clear. getmBitmap draws the court (setmBitmap) with the drawing
 * on it.
 */
public class SketchView extends View {
    public static final int STROKE = 0;
    public static final int ERASER = 1;

    public interface OnDrawChangedListener {
        void onDrawChanged();
    }

    /** A stroke (path) or a player marker (number > 0). */
    private static class Item {
        Path path;
        final Paint paint;
        float x, y;
        int number;

        Item(Paint paint) {
            this.paint = paint;
        }
    }

    /**
     * Items in the order they were added; the last one is drawn on top and is the first one undo
     * removes.
     */
    private final List<Item> items = new ArrayList<>();
    /**
     * Stack of undone items; only redo reads it, and a new stroke or marker empties it, so redo
     * can only follow an undo.
     */
    private final List<Item> undone = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float markerRadius;
    private int mode = STROKE;
    private int strokeColor = Color.RED;
    private int strokeSize = 3;
    private int eraserSize = 24;
    private Bitmap mBitmap;
    private Item current;
    private Item dragged;
    private float lastX, lastY;
    private OnDrawChangedListener onDrawChangedListener;

    public SketchView(Context context) {
        this(context, null);
    }

    public SketchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The marker radius is 12 dp in pixels, so markers keep the same physical size on every
        // screen density; the label text size reuses the same value.
        markerRadius = 12 * getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(markerRadius);
    }

    public void setOnDrawChangedListener(OnDrawChangedListener listener) {
        onDrawChangedListener = listener;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    /** size in px, for the pen (STROKE) or the eraser (ERASER). */
    public void setSize(int size, int eraserOrStroke) {
        if (eraserOrStroke == ERASER) {
            eraserSize = size;
        } else {
            strokeSize = size;
        }
    }

    public void setmBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        invalidate();
    }

    /** The court with the drawing on it; null when there is neither a court nor a laid-out view. */
    public Bitmap getmBitmap() {
        // The output takes the court bitmap's size when there is one, and otherwise the view's
        // laid-out size, which is 0 before layout.
        int width = mBitmap != null ? mBitmap.getWidth() : getWidth();
        int height = mBitmap != null ? mBitmap.getHeight() : getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // The white fill lies under the court, so areas an eraser clears show the court, or white
        // where no court is set.
        canvas.drawColor(Color.WHITE);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        drawItems(canvas);
        return result;
    }

    public void undo() {
        if (!items.isEmpty()) {
            undone.add(items.remove(items.size() - 1));
            changed();
        }
    }

    public void redo() {
        if (!undone.isEmpty()) {
            items.add(undone.remove(undone.size() - 1));
            changed();
        }
    }

    public void clear() {
        items.clear();
        undone.clear();
        changed();
    }

    /** A numbered marker in the pen's colour, placed mid-court, a little apart from the last. */
    public void addPlayerPoint() {
        // The new number is one more than the count of markers now in the list; with markers 1 and
        // 2 present it gives 3, and after undoing marker 2 it gives 2 again.
        int number = 1;
        for (Item item : items) {
            if (item.number > 0) {
                number++;
            }
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(strokeColor);
        Item marker = new Item(paint);
        marker.number = number;
        // Markers sit five to a row, 3 radii apart, centred on the middle: number 1 gives column
        // (0 % 5) - 2 = -2, so x = centre - 6r; number 6 starts row 1, 3r lower, back at -6r.
        marker.x = (mBitmap != null ? mBitmap.getWidth() : getWidth()) / 2f + ((number - 1) % 5 - 2) * markerRadius * 3;
        marker.y = (mBitmap != null ? mBitmap.getHeight() : getHeight()) / 2f + ((number - 1) / 5) * markerRadius * 3;
        add(marker);
    }

    private void add(Item item) {
        items.add(item);
        undone.clear();
        changed();
    }

    private void changed() {
        invalidate();
        if (onDrawChangedListener != null) {
            onDrawChangedListener.onDrawChanged();
        }
    }

    private void drawItems(Canvas canvas) {
        // A layer, so eraser strokes clear the drawing and not what lies under it.
        int layer = canvas.saveLayer(null, null);
        for (Item item : items) {
            if (item.number > 0) {
                canvas.drawCircle(item.x, item.y, markerRadius, item.paint);
                // The text is centre-aligned, and a baseline r/3 below the centre sets the digits
                // roughly in the middle of the circle.
                canvas.drawText(String.valueOf(item.number), item.x, item.y + markerRadius / 3, textPaint);
            } else {
                canvas.drawPath(item.path, item.paint);
            }
        }
        canvas.restoreToCount(layer);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawItems(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch that lands on a marker drags it and draws nothing.
                dragged = markerAt(x, y);
                if (dragged == null) {
                    // Each stroke gets its own Paint, so later changes to colour, size or mode
                    // leave earlier strokes as they were.
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeJoin(Paint.Join.ROUND);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    paint.setColor(strokeColor);
                    paint.setStrokeWidth(mode == ERASER ? eraserSize : strokeSize);
                    if (mode == ERASER) {
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    }
                    current = new Item(paint);
                    current.path = new Path();
                    current.path.moveTo(x, y);
                    // The stroke joins the list on touch-down so it shows while it is drawn; the
                    // listener is only told on touch-up.
                    items.add(current);
                    undone.clear();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.x = x;
                    dragged.y = y;
                } else if (current != null) {
                    // The previous point is the control point and the midpoint to the new point is
                    // the end, which smooths the line through the sampled points.
                    current.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    // A tap leaves a dot.
                    current.path.lineTo(x == lastX && y == lastY ? x + 1 : x, y);
                }
                current = null;
                dragged = null;
                // Touch-up or cancel notifies even after a marker drag, because a moved marker
                // changes the picture.
                changed();
                break;
            default:
                return super.onTouchEvent(event);
        }
        // These points are stored after every handled event, so the next move or up event compares
        // against this one.
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    private Item markerAt(float x, float y) {
        for (int i = items.size() - 1; i >= 0; i--) {
            Item item = items.get(i);
            // Markers are tested from the last to the first, so where markers overlap the one
            // drawn on top is picked, within one radius of the touch.
            if (item.number > 0 && Math.hypot(item.x - x, item.y - y) <= markerRadius) {
                return item;
            }
        }
        return null;
    }
}
