/*
 * Builds an online/offline toggle from the custom_network_switch layout. Clicking the view flips
 * its state, and setChecked slides the thumb, swaps its wifi icon, recolours the two labels and
 * notifies the listener. State starts unchecked (offline), and init only paints that state,
 * without animation. Every change, from a click or from code, goes through setChecked, which
 * ignores calls that would not change the value.
 */
package com.dravonex.scoreboard.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.util.Utils;

public class NetworkSwitchView extends FrameLayout {

    private boolean isChecked = false;

    private ImageView ivSwitchThumb;

    private TextView tvOnline,tvOffline;
    public NetworkSwitchView(Context context) {
        super(context);
        init(context);
    }
    public NetworkSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    public NetworkSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_network_switch, this, true);

        ivSwitchThumb = view.findViewById(R.id.iv_switch_thumb);
        tvOffline = view.findViewById(R.id.tv_offline);
        tvOnline = view.findViewById(R.id.tv_online);

        setOnClickListener(v -> toggle());
        updateUI();
    }

    public void setChecked(boolean isChecked) {
        // Setting the current value again is a no-op: no animation, no redraw and no listener
        // call.
        if (this.isChecked != isChecked) {
            this.isChecked = isChecked;
            animateSwitch();
            updateUI();

            // The listener runs after the UI is updated and fires for programmatic changes too,
            // not only for clicks.
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, isChecked);
            }
        }
    }
    public boolean isChecked() {
        return isChecked;
    }

    public void toggle() {
        setChecked(!isChecked);
    }

    private void animateSwitch() {
        // Reads the already-updated isChecked: turning on slides from 2 px to 28 dp (converted by
        // Utils.dp2px), and turning off slides back. The 2 is raw pixels.
        float startX = isChecked ? 2 : Utils.dp2px(getContext(),28);
        float endX = isChecked ? Utils.dp2px(getContext(),28) : 2;

        ValueAnimator animator = ValueAnimator.ofFloat(startX, endX);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            ivSwitchThumb.setTranslationX(value);
        });
        animator.start();
    }

    private void updateUI() {
        // The active label gets dark 0xFF333333 and the other gets gray 0xFF9E9E9E. Checked means
        // online.
        if (isChecked) {

            ivSwitchThumb.setImageResource(R.drawable.ic_wifi_connected);
            tvOffline.setTextColor(0xFF9E9E9E);
            tvOnline.setTextColor(0xFF333333);
        } else {
            ivSwitchThumb.setImageResource(R.drawable.ic_wifi_disconnected);
            tvOffline.setTextColor(0xFF333333);
            tvOnline.setTextColor(0xFF9E9E9E);
        }
    }
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }
    private OnCheckedChangeListener onCheckedChangeListener;
    public interface OnCheckedChangeListener {
        void onCheckedChanged(NetworkSwitchView view, boolean isChecked);
    }
}
