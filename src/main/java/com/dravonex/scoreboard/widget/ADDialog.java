/*
 * Shows a dialog whose confirm button fires an optional callback and whose cancel button only
 * closes it. When the constructor flag is true, it also loads one native express ad through the
 * ByteDance ad SDK and shows it inside llParent. The ad client is created in the constructor.
 * onCreate inflates the layout and finds the views before it starts the load, so llParent exists
 * when the listeners run. Control then passes from the load listener to bindAdListener, then to
 * render(), and finally to onRenderSuccess, which puts the ad view into llParent.
 */
package com.dravonex.scoreboard.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.dravonex.scoreboard.R;

import java.util.List;

public class ADDialog extends android.app.AlertDialog {
    private TextView positiveButton;
    private TextView negativeButton;
    private TTAdNative mTTAdNative;
    private LinearLayout llParent;
    private myAddCallback clickAddCallback;
    private boolean isShowAd = false;

    private TTNativeExpressAd mTTAd;

    /**
     * isShowAd is a boxed Boolean, so passing null throws a NullPointerException when it is
     * unboxed into the primitive field.
     */
    public ADDialog(Context context, myAddCallback clickCallback,Boolean isShowAd) {
        super(context);
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(getContext());
        clickAddCallback = clickCallback;
        this.isShowAd = isShowAd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_ad_dialog);
        // Must come before the ad load, because both the error and render-success callbacks touch
        // llParent.
        initView();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        // Asks for a single ad with an accepted express view size of 350 by 350.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, 350)
                .build();
        if (isShowAd){
            mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int i, String s) {
                    Log.d("TAG","onError" + s + i);
                    // On a load error, llParent is emptied of whatever children the layout gave
                    // it.
                    llParent.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    // Only the first ad is used. A null or empty list leaves llParent as it was
                    // inflated.
                    if (list != null && list.size() > 0) {
                        mTTAd = list.get(0);
                        bindAdListener(mTTAd);
                        mTTAd.render();
                    }
                }
            });

        }

    }

    /**
     * The interaction listener is attached before render() is called in the load callback, so the
     * render result reaches it. Only render success changes the dialog.
     */
    private void bindAdListener(TTNativeExpressAd ad) {

        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Replaces any existing children, so llParent holds only the rendered ad view.
                llParent.removeAllViews();
                llParent.addView(view);
            }
        });
        int interactionType = ad.getInteractionType();

    }


    void initView() {
        positiveButton = findViewById(R.id.positiveButton);
        negativeButton = findViewById(R.id.negativeButton);
        llParent = findViewById(R.id.llParent);
        //取消按钮点击事件
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //确认按钮点击事件
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is optional, and the dialog closes whether or not one was given.
                if (clickAddCallback != null) {
                    clickAddCallback.onClickCallback();
                }
                dismiss();
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    public interface myAddCallback {
        void onClickCallback();
    }
}
