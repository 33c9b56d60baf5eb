/*
 * Shows a consent dialog that must be answered, since outside taps and the back key cannot close
 * it. onCreate builds the message from a start string, two clickable spans handled by
 * PrivacyClickSpan with indexes 0 and 1, a literal separator and an end string. Accepting records
 * "mmkv_privacy" as true in the default MMKV store, notifies the positive listener and dismisses.
 * Declining finishes the hosting Activity.
 */
package com.dravonex.scoreboard.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.dravonex.scoreboard.R;
import com.dravonex.scoreboard.util.PrivacyClickSpan;
import com.dravonex.scoreboard.util.ViewUtil;

public class PrivacyDialog extends AlertDialog implements View.OnClickListener{
    private TextView ok;
    private TextView cancel;
    private TextView content;
    private TextView title;
    AlertDialog.Builder builder;
    AlertDialog alertdialog;

    public PrivacyDialog(Context context) {
        super(context);
    }

    DialogInterface.OnClickListener listener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_privacy_dialog);
        ok = findViewById(R.id.positiveButton);
        ok.setOnClickListener(this);
        cancel = findViewById(R.id.negativeButton);
        cancel.setOnClickListener(this);

        content = findViewById(R.id.message);
        title = findViewById(R.id.title);
        content.append(getContext().getString(R.string.privacy_startt));
        //设置中间部分文字点击后监听事件
        SpannableString ss1 = new SpannableString(getContext().getString(R.string.privacy_middle));
        // Each span covers its whole string, and the index passed to PrivacyClickSpan tells the
        // two links apart.
        ss1.setSpan(new PrivacyClickSpan(0), 0, ss1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置《用户协议》点击后监听事件
        SpannableString ss2 = new SpannableString(getContext().getString(R.string.title_user_agreement));
        ss2.setSpan(new PrivacyClickSpan(1), 0, ss2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        content.append(ss1);
        content.append("》与《");
        content.append(ss2);
        content.append(getContext().getString(R.string.privacy_end));
        // Without LinkMovementMethod the spans would draw, but taps on them would not reach
        // PrivacyClickSpan.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        //触摸不关闭
        this.setCanceledOnTouchOutside(false);
        //按返回键不关闭
        this.setCancelable(false);
    }


    public void setDialogSize(int width, int height) {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Values are pixel sizes or LayoutParams constants such as MATCH_PARENT, and setAttributes
        // applies them to the live window.
        params.width = width;
        params.height = height;
        this.getWindow().setAttributes(params);
    }

    public void setPositiveListener(DialogInterface.OnClickListener listener){
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.positiveButton){
            // Written before the listener runs, so the listener already sees consent stored.
            MMKV.defaultMMKV().putBoolean("mmkv_privacy",true);
            if (null != listener){
              // Passes this dialog and 1 as the which value. With no listener set, the dialog just
              // dismisses.
              listener.onClick(this,1);
            }
            this.dismiss();
        }else if (viewId == R.id.negativeButton){
            // Finishes the Activity that ViewUtil resolves from the clicked button.
            ViewUtil.getActivityFromView(v).finish();
            this.dismiss();
        }
    }
}
