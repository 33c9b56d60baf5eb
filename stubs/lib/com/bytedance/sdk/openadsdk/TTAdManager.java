/*
 * Stand-in for the Pangle ad SDK's ad manager (com.bytedance.sdk.openadsdk.TTAdManager): hands out
 * loaders that never fill an ad.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TTAdManager {
    /** Error code and message every load gets: no ad to fill. */
    public static final int ERROR_NO_AD = 20001;
    public static final String ERROR_NO_AD_MESSAGE = "暂无广告";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoFillAdNative();
    }

    /** Answers every request with onError, posted on the main thread as the SDK calls back. */
    private static final class NoFillAdNative implements TTAdNative {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private void noFill(AdSlot adSlot, ErrorListener listener) {
            Log.d("TTAdSdk", "no ad for code id " + adSlot.getCodeId());
            mainHandler.post(() -> listener.onError(ERROR_NO_AD, ERROR_NO_AD_MESSAGE));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
            noFill(adSlot, listener::onError);
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
            noFill(adSlot, listener::onError);
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            noFill(adSlot, listener::onError);
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
            noFill(adSlot, listener::onError);
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
            noFill(adSlot, listener::onError);
        }
    }

    private interface ErrorListener {
        void onError(int code, String message);
    }
}
