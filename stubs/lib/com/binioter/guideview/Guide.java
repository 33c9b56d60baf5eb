/*
 * Stand-in for GuideView's Guide (com.binioter.guideview): a mask over the whole activity that
 * darkens everything but a rounded hole around the target view, shows the components beside the
 * hole, and goes away (telling the listener) when tapped.
 */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Adds a dimming mask over the activity's decor view, with the components laid out around a hole
 * cut over the target. It is removed on any tap, and the builder's listener hears both the show
 * and the dismiss.
 */
public class Guide {
    private final GuideBuilder builder;
    private MaskView mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (mask != null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            view.setTag(component);
            mask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) builder.listener.onShown();
    }

    public void dismiss() {
        if (mask == null) return;
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) parent.removeView(mask);
        mask = null;
        if (builder.listener != null) builder.listener.onDismiss();
    }

    private class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private final RectF hole = new RectF();
        private final float density;

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            density = context.getResources().getDisplayMetrics().density;
            paint.setColor(Color.argb(builder.alpha, 0, 0, 0));
            setOnClickListener(v -> dismiss());
        }

        /** The target's bounds plus padding, in this view's coordinates. */
        private void findHole() {
            hole.setEmpty();
            View target = builder.targetView;
            if (target == null || !target.isAttachedToWindow()) return;
            int[] mine = new int[2];
            int[] its = new int[2];
            getLocationInWindow(mine);
            target.getLocationInWindow(its);
            float pad = builder.padding * density;
            float left = its[0] - mine[0];
            float top = its[1] - mine[1];
            hole.set(left - pad, top - pad, left + target.getWidth() + pad, top + target.getHeight() + pad);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            findHole();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                // Each component is centred horizontally on the hole and sits fully above or below
                // it, then is pushed back inside the mask. This stub reads no offset or fit
                // position from the component, which GuideView's Component also supplies.
                int x = (int) (hole.centerX() - w / 2f);
                int y = ((Component) child.getTag()).getAnchor() == Component.ANCHOR_TOP
                        ? (int) hole.top - h : (int) hole.bottom;
                x = Math.max(0, Math.min(x, getWidth() - w));
                y = Math.max(0, Math.min(y, getHeight() - h));
                child.layout(x, y, x + w, y + h);
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            findHole();
            float corner = builder.corner * density;
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            // The hole is always a rounded rectangle in this stub. GuideView can also cut a
            // circle, chosen through the builder's graph style.
            if (!hole.isEmpty()) path.addRoundRect(hole, corner, corner, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }
}
