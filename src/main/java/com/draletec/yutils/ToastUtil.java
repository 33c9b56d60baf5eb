/*
 * Shows a short toast on the Application kept by YUtils. If YUtils has none yet, show only logs a
 * warning with the message and returns. showToast simply forwards to show.
 */
package com.draletec.yutils;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

/**
 * 短提示，显示在YUtils.initialize传入的Application上
 */
public final class ToastUtil {

    private ToastUtil() {
    }

    public static void show(String msg) {
        Application app = YUtils.getApplication();
        if (app == null) {
            Log.w("ToastUtil", "YUtils.initialize not called, toast dropped: " + msg);
            return;
        }
        Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
        show(msg);
    }
}
