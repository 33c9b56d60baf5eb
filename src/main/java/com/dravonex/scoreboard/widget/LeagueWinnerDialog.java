/*
 * Shows layout_league_winner in an AlertDialog whose default window background is swapped for an
 * empty drawable. onCreate inflates it, then calls the overridable initViewClickListener hook.
 */
package com.dravonex.scoreboard.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;

import com.dravonex.scoreboard.R;

public class LeagueWinnerDialog extends AlertDialog {

    public LeagueWinnerDialog(Context context, String invitecode, OperationCallBack callBack, Boolean isCounting) {
        super(context);
        this.getWindow().setBackgroundDrawable(new BitmapDrawable());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_league_winner);
        initViewClickListener();
    }


    protected void initViewClickListener() {
    }


    /**
     * A separate type from GameOperationDialog.OperationCallBack despite identical methods, so an
     * implementer of one does not satisfy the other.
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
