/*
 * Keeps one Application in a static field for the whole process. initialize stores or replaces it,
 * and getApplication, which ToastUtil calls, hands it back.
 */
package com.draletec.yutils;

import android.app.Application;

/**
 * 工具类入口：在Application或第一个Activity中调用initialize
 */
public final class YUtils {
    private static Application application;

    private YUtils() {
    }

    public static void initialize(Application app) {
        application = app;
    }

    /**
     * Null until initialize has run.
     */
    public static Application getApplication() {
        return application;
    }
}
