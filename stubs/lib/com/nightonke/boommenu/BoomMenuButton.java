/*
 * Stand-in for BoomMenu's BoomMenuButton (com.nightonke.boommenu): a round button with dots that,
 * when clicked (or on boom()), opens a menu of the buttons its builders describe; picking one
 * closes the menu and tells that button's OnBMClickListener its index.
 */
package com.nightonke.boommenu;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.GridLayout;

import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.TextOutsideCircleButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub is a View that opens a Dialog with a grid of buttons, where the library's
 * BoomMenuButton is a FrameLayout that animates its buttons out over the screen.
 */
public class BoomMenuButton extends View {
    private final List<TextOutsideCircleButton.Builder> builders = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ButtonEnum buttonEnum = ButtonEnum.TextOutsideCircle;
    private PiecePlaceEnum piecePlaceEnum = PiecePlaceEnum.DOT_4_1;
    private ButtonPlaceEnum buttonPlaceEnum = ButtonPlaceEnum.SC_4_1;
    private Dialog menu;

    public BoomMenuButton(Context context) {
        this(context, null);
    }

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> boom());
    }

    /**
     * The value is only stored; whatever is set here, this stub builds every button from
     * TextOutsideCircleButton builders.
     */
    public void setButtonEnum(ButtonEnum buttonEnum) {
        this.buttonEnum = buttonEnum;
    }

    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum) {
        this.piecePlaceEnum = piecePlaceEnum;
        invalidate();
    }

    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum) {
        this.buttonPlaceEnum = buttonPlaceEnum;
    }

    public void addBuilder(TextOutsideCircleButton.Builder builder) {
        builders.add(builder);
    }

    /** Opens the menu. */
    public void boom() {
        if (menu != null && menu.isShowing()) return;
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(Math.max(1, Math.min(buttonPlaceEnum.columns, builders.size())));
        menu = new Dialog(getContext());
        menu.requestWindowFeature(Window.FEATURE_NO_TITLE);
        for (int i = 0; i < builders.size(); i++) {
            TextOutsideCircleButton.Builder builder = builders.get(i);
            int index = i;
            TextOutsideCircleButton button = builder.build(getContext());
            button.setOnClickListener(v -> {
                menu.dismiss();
                if (builder.getListener() != null) builder.getListener().onBoomButtonClick(index);
            });
            grid.addView(button);
        }
        menu.setContentView(grid);
        menu.getWindow().setBackgroundDrawable(new ColorDrawable(0xCC000000));
        menu.show();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        paint.setColor(0x99000000);
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.WHITE);
        int n = piecePlaceEnum.pieceCount;
        for (int i = 0; i < n; i++) {
            canvas.drawCircle(cx + (i - (n - 1) / 2f) * r / 2.5f, cy, r / 10f, paint);
        }
    }
}
