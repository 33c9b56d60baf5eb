/*
 * Derives a UUID string from Build fields alone.
 */
package com.dravonex.scoreboard.util;

import android.os.Build;

import java.util.UUID;

/**
 * 设备标识：由机型信息拼成，不需要权限，同一台设备每次得到同一个值
 */
public class UniqueID {

    public static String getUniquePsuedoID() {
        // Each of seven Build fields adds its length mod 10 as one digit, so a 12-character BOARD
        // adds "2".
        String devId = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10
                + Build.MANUFACTURER.length() % 10 + Build.MODEL.length() % 10
                + Build.PRODUCT.length() % 10;
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        // The two string hashes become the high and low halves of the UUID.
        return new UUID(devId.hashCode(), fingerprint.hashCode()).toString();
    }
}
