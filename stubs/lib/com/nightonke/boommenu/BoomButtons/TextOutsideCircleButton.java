/*
 * Stand-in for BoomMenu's TextOutsideCircleButton (com.nightonke.boommenu.BoomButtons): a menu
 * button with its image in a circle and its text below, made by a Builder.
 */
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

/**
 * This stub is a TextView with its image above white text and no circle drawn, unlike the
 * library's round boom button.
 */
public class TextOutsideCircleButton extends TextView {

    TextOutsideCircleButton(Context context, Builder builder) {
        super(context);
        setText(builder.normalText);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        if (builder.normalImageRes != 0) {
            setCompoundDrawablesWithIntrinsicBounds(0, builder.normalImageRes, 0, 0);
        }
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setCompoundDrawablePadding(pad);
    }

    public static class Builder {
        int normalImageRes;
        String normalText;
        OnBMClickListener listener;

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public Builder normalText(String normalText) {
            this.normalText = normalText;
            return this;
        }

        public Builder listener(OnBMClickListener listener) {
            this.listener = listener;
            return this;
        }

        public OnBMClickListener getListener() {
            return listener;
        }

        public TextOutsideCircleButton build(Context context) {
            return new TextOutsideCircleButton(context, this);
        }
    }
}
