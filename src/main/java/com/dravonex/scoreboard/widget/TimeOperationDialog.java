/*
 * Shows a one-button dialog that either starts or pauses a count. The isCounting value given at
 * construction sets the label and decides which callback a tap fires, after which the dialog
 * closes.
 */
package com.dravonex.scoreboard.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravonex.scoreboard.R;

public class TimeOperationDialog extends android.app.AlertDialog {

    private ImageView mStartTime;
    private TextView mTvStartTime;
    private OperationCallBack callBack;
    boolean isCounting;

    /**
     * The Boolean isCounting is unboxed into a boolean field, so null throws a
     * NullPointerException.
     */
    public TimeOperationDialog(Context context, OperationCallBack callBack, Boolean isCounting) {
        super(context);
        this.callBack = callBack;
        this.isCounting = isCounting;
        getWindow().setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_time_operation);

        mStartTime = findViewById(R.id.ivStartTime);
        mTvStartTime = findViewById(R.id.tv_input_score);

        // The label shows the action a tap will take: pause while counting, start otherwise.
        if (isCounting) {
            mTvStartTime.setText(R.string.pause_count);
        } else {
            mTvStartTime.setText(R.string.start_count);
        }
        initViewClickListener();
    }

    protected void initViewClickListener() {
        mStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // callBack is called without a null check, so a non-null callback must be passed
                // to the constructor.
                if (isCounting) {
                    callBack.onStopTime();
                } else {
                    callBack.onStartTime();
                }
                // The dialog closes after either action, so each tap fires exactly one callback.
                dismiss();
            }
        });
    }

    public interface OperationCallBack {


        void onStartTime();

        void onStopTime();
    }


}
