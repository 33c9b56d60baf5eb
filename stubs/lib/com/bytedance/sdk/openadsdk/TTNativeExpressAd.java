/*
 * Stand-in for the Pangle ad SDK's express (banner / native) ad
 * (com.bytedance.sdk.openadsdk.TTNativeExpressAd). The stand-in SDK never loads one.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeExpressAd {
    /** Banner rotation interval in milliseconds. */
    void setSlideIntervalTime(int intervalMillis);

    int getSlideIntervalTime();

    /** One of TTAdConstant.INTERACTION_TYPE_*. */
    int getInteractionType();

    void setExpressInteractionListener(ExpressAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    /** Renders the ad; the view arrives in ExpressAdInteractionListener.onRenderSuccess. */
    void render();

    void destroy();

    interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
