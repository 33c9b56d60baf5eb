/*
 * Shows a game-control popup for a scoreboard: it displays the invite code and five image buttons,
 * and each button forwards to one OperationCallBack method and then closes the dialog. Views are
 * looked up in onCreate, and listeners are attached last because they read those fields. Every
 * button first runs the same gate: when getApp_OP_VIP() is on and LoginModel reports no payment,
 * it calls onNoVip and leaves the dialog open. The counting flag, fixed at construction, picks
 * both the pause label's text and what the stop-time button reports.
 */
package com.dravonex.scoreboard.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravonex.AppConstant;
import com.dravonex.scoreboard.LoginModel;
import com.dravonex.scoreboard.R;

public class GameOperationDialog extends AlertDialog {

    private OperationCallBack callBack;
    private TextView mPause;
    private TextView mName;
    private ImageView mInputScore;
    private ImageView mStartTime;
    private ImageView mStopTime;
    private ImageView mStopBall;
    private ImageView mStarBall;
    /**
     * Fixed at construction. When true, the pause label offers to pause and the stop-time button
     * reports onStopTime rather than onKeepBall.
     */
    private boolean iscounting;
    private TextView tvInputScore;
    private String invitecode;

    /**
     * isCounting is unboxed into the primitive field, so passing null throws a
     * NullPointerException here.
     */
    public GameOperationDialog(Context context, String invitecode, OperationCallBack callBack, Boolean isCounting) {
        super(context);
        this.callBack = callBack;
        this.invitecode = invitecode;
        this.iscounting = isCounting;
        // An empty BitmapDrawable replaces the window's default background, so only the inflated
        // layout draws.
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_game_operation);
        mStartTime = findViewById(R.id.mStartTime);
        mStopTime = findViewById(R.id.mStopTime);
        mStopBall = findViewById(R.id.mBecameBall);
        mStarBall = findViewById(R.id.mStartBall);


        mPause = findViewById(R.id.tv_pause_count);
        tvInputScore = findViewById(R.id.tv_input_score);
        mInputScore = findViewById(R.id.mInputScore);
        // Both score-input views are forced visible each time the dialog is created, whatever the
        // layout declares.
        mInputScore.setVisibility(View.VISIBLE);
        tvInputScore.setVisibility(View.VISIBLE);
        // Example: constructed with isCounting true, the label reads pause_count; with false, it
        // reads continue_count.
        if (iscounting) {
            mPause.setText(R.string.pause_count);
        } else {
            mPause.setText(R.string.continue_count);
        }

        mName = findViewById(R.id.tv_invite_number);
        mName.setText(invitecode);
        // Runs after every findViewById above, since the listeners read those fields.
        initViewClickListener();
    }


    protected void initViewClickListener() {
        mInputScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback the click does nothing and the dialog stays open.
                if (null != callBack) {
                    // Gate shared by all five buttons: VIP mode on plus an unpaid login sends
                    // onNoVip and returns before dismiss, so the user stays on this dialog.
                    if (AppConstant.Companion.getApp_OP_VIP()) {
                        if (!LoginModel.Companion.get().isPay()) {
                            callBack.onNoVip();
                            return;
                        }
                    }
                    // The callback runs before dismiss, so it sees the dialog still showing.
                    callBack.inputScore();
                    dismiss();
                }
            }
        });
        mStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    if (AppConstant.Companion.getApp_OP_VIP()) {
                        if (!LoginModel.Companion.get().isPay()) {
                            callBack.onNoVip();
                            return;
                        }
                    }
                    callBack.onStartTime();
                    dismiss();
                }
            }
        });
        mStopTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    if (AppConstant.Companion.getApp_OP_VIP()) {
                        if (!LoginModel.Companion.get().isPay()) {
                            callBack.onNoVip();
                            return;
                        }
                    }
                    // One button has two meanings: while counting it stops time, and otherwise it
                    // reports onKeepBall.
                    if (iscounting) {
                        callBack.onStopTime();
                        dismiss();
                    } else {
                        callBack.onKeepBall();
                        dismiss();
                    }

                }
            }
        });
        mStarBall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    if (AppConstant.Companion.getApp_OP_VIP()) {
                        if (!LoginModel.Companion.get().isPay()) {
                            callBack.onNoVip();
                            return;
                        }
                    }
                    callBack.onStartBall();
                    dismiss();
                }
            }
        });
        mStopBall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != callBack) {
                    if (AppConstant.Companion.getApp_OP_VIP()) {
                        if (!LoginModel.Companion.get().isPay()) {
                            callBack.onNoVip();
                            return;
                        }
                    }
                    callBack.onStopBall();
                    dismiss();
                }
            }
        });
    }


    /**
     * Implemented by the host screen. Button handlers call onNoVip when the VIP gate fails and the
     * matching action method when it passes.
     */
    public interface OperationCallBack {
        void onStartTime();

        void onStopTime();

        void onStartBall();

        void onStopBall();

        void onKeepBall();

        void inputScore();

        void onResetScore();

        void onNoVip();
    }
}
