package com.dravonex.advert;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

/**
 * Splash screen with a Pangle splash ad: subclasses give the layout, the ad container, the ad code
 * id and where to go next. Closing the ad, a load error or the time-out all call
 * jumpToMainActivity(), once.
 */
public abstract class PangleSplashActivity extends AppCompatActivity {
    private static final String TAG = "PangleSplash";
    /** How long the splash ad may take to load, in ms. */
    private static final int AD_TIME_OUT = 3000;
    private boolean jumped;

    public abstract int getContentView();

    /** The view the splash ad is shown in. */
    public abstract ViewGroup getContentRootView();

    public abstract void jumpToMainActivity();

    /** The splash ad's code id. */
    public abstract String getCode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
    }

    protected void showChaAd() {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(getCode())
                .build();
        adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError " + code + " " + message);
                jump();
            }

            @Override
            public void onTimeout() {
                jump();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                if (ad == null || ad.getSplashView() == null) {
                    jump();
                    return;
                }
                ad.setSplashInteractionListener(new TTSplashAd.SplashInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        jump();
                    }

                    @Override
                    public void onAdTimeOver() {
                        jump();
                    }
                });
                ViewGroup root = getContentRootView();
                root.removeAllViews();
                root.addView(ad.getSplashView());
            }
        }, AD_TIME_OUT);
    }

    private void jump() {
        if (jumped || isFinishing()) {
            return;
        }
        jumped = true;
        jumpToMainActivity();
    }
}
