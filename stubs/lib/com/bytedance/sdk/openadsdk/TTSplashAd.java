/*
 * Stand-in for the Pangle ad SDK's splash ad (com.bytedance.sdk.openadsdk.TTSplashAd). The stand-in
 * SDK never loads one.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTSplashAd {
    View getSplashView();

    void setSplashInteractionListener(SplashInteractionListener listener);

    interface SplashInteractionListener {
        /** The user skipped the ad. */
        void onAdSkip();

        /** The ad's display time ran out. */
        void onAdTimeOver();
    }
}
