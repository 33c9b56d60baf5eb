/*
 * Draws its image clipped to a circle.
 */
package com.dravonex.scoreboard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image clipped to a circle, e.g. a team's colour on the floating scoreboard.
 */
public class RoundedImagView extends AppCompatImageView {
    private final Path path = new Path();

    public RoundedImagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // The radius is half the shorter side: a 100x60 view gets a radius-30 circle centred at
        // (50, 30).
        path.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        // The clip is set before super.onDraw, so the image is cut; the background is drawn before
        // onDraw and stays unclipped.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
