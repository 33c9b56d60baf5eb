/*
 * Reads the display metrics of the given Context's resources on every call and caches nothing,
 * giving width in dp and width and height in pixels.
 */
package com.dravonex.advert;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes for sizing ads.
 */
public class UIUtils {

    public static float getScreenWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Divides pixels by density, so 1080 px at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
