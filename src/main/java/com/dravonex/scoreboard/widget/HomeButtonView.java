/*
 * Makes a FrameLayout act as a pressable button. It consumes every touch event, shrinks to 95% on
 * press, springs back on release or when the finger leaves, and delivers its click only when the
 * release animation ends. Two flags track the gesture: moveCalled marks a press abandoned by
 * leaving the bounds or by cancel, and upCalled marks a press that may still click. An optional
 * customBgColor attribute paints a rounded solid background.
 */
package com.dravonex.scoreboard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import com.dravonex.scoreboard.R;

public class HomeButtonView extends FrameLayout {

    private float touchSlop;
    private boolean moveCalled = false;
    private ScaleAnimation pressAnimation;
    private ScaleAnimation releaseAnimation;
    private boolean upCalled = false;

    public HomeButtonView(Context context) {
        super(context);
        init(context, null);
    }

    public HomeButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HomeButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 10 dp in pixels, for example 30 px at density 3. Touches may stray this far past each
        // edge and still count as inside.
        touchSlop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

        pressAnimation = new ScaleAnimation(1, 0.95f, 1, 0.95f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // fillAfter keeps the 0.95 scale after the 200 ms run instead of snapping back to full
        // size.
        pressAnimation.setFillAfter(true);
        pressAnimation.setDuration(200);
        releaseAnimation = new ScaleAnimation(0.95f, 1, 0.95f, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        releaseAnimation.setFillAfter(true);
        releaseAnimation.setDuration(200);

        releaseAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Fires the click about 200 ms after ACTION_UP, so listeners run once the button
                // has visually returned. An abandoned press (moveCalled) never clicks.
                if (upCalled && !moveCalled) {
                    performClick();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HomeButtonView);
        String customBgColor = typedArray.getString(R.styleable.HomeButtonView_customBgColor);
        if (!TextUtils.isEmpty(customBgColor)) {
            setBgColor(customBgColor);
        }
        typedArray.recycle();
    }

    public void setBgColor(String color){
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(15);
        // Color.parseColor throws IllegalArgumentException on an unrecognised string, such as a
        // bad customBgColor value. The corner radius 15 is in pixels.
        gradientDrawable.setColor(Color.parseColor(color));
        setBackgroundDrawable(gradientDrawable);
    }

    private boolean isTouchInside(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Example: a width of 300 and a slop of 30 accept x from -30 up to 329.
        return x >= -touchSlop && y >= -touchSlop && x < touchSlop + getWidth() && y < touchSlop + getHeight();
    }


    private void playPressAnimation() {
        invalidate();
        startAnimation(pressAnimation);
    }

    private void playReleaseAnimation() {
        invalidate();
        startAnimation(releaseAnimation);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Only the first exit is handled. Moving back inside does not restart the press,
                // so the click is lost for this gesture.
                if (!isTouchInside(event) && !moveCalled) {
                    moveCalled = true;
                    playReleaseAnimation();
                }
                break;
            case MotionEvent.ACTION_UP:
                // After an exit or cancel the button has already sprung back, so ACTION_UP does
                // nothing more.
                if (!moveCalled) {
                    upCalled = true;
                    playReleaseAnimation();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!moveCalled) {
                    moveCalled = true;
                    playReleaseAnimation();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                // Resets the abandoned flag for the new gesture. upCalled is already set true
                // here, so whether the release ends in a click depends on moveCalled.
                moveCalled = false;
                upCalled = true;
                playPressAnimation();
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps later MOVE and UP events
        // coming to this view.
        return true;
    }
}
