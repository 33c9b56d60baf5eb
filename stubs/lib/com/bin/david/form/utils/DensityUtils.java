/*
 * Stand-in for SmartTable's unit helper (com.bin.david.form.utils.DensityUtils).
 */
package com.bin.david.form.utils;

import android.content.Context;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
