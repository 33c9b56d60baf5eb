/*
 * Provides small View and resource helpers. One walks a view's Context wrappers to find its
 * Activity. Another looks up a mipmap id by name in the com.dravonex.scoreboard package, mapping
 * all-digit names to ic_denglu through the digit test.
 */
package com.dravonex.scoreboard.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;

public class ViewUtil {

    /**
     * 通过view拿到最顶层的activity对象的方法
     * @param view
     * @return
     */
    public static Activity getActivityFromView(View view) {
        Context context = view.getContext();
        // Each ContextWrapper layer is unwrapped until an Activity appears; reaching a context
        // that is not a wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 通过图片名得到图片R
     *
     * @param res
     * @param mResources
     * @return
     */
    public static int getResource(String res,Resources mResources){
        // getIdentifier returns 0 when no mipmap with that name exists in the package.
        if (isNumeric(res)){//判断是否是纯数字
            //如果是数字则默认使用ic_denglu
            return mResources.getIdentifier("ic_denglu","mipmap","com.dravonex.scoreboard");
        }else {
            return mResources.getIdentifier(res,"mipmap","com.dravonex.scoreboard");
        }
    }


    //判断字符串是否是纯数字
    public static boolean isNumeric(String str) {
        // Characters are checked from last to first. An empty string has nothing to fail, so it
        // returns true and maps to ic_denglu.
        int i = str.length();
        while(--i >= 0){
            if (!Character.isDigit(str.charAt(i))){
                return false;
            }
        }
        return true;
    }
}
