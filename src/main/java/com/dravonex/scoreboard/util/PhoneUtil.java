/*
 * Checks mobile numbers and e-mail addresses by regex, and null gives false.
 */
package com.dravonex.scoreboard.util;

import java.util.regex.Pattern;

/**
 * 手机号和邮箱格式检查
 */
public class PhoneUtil {
    /**
     * Eleven digits, a 1 and then 3–9: "13800138000" passes and "12800138000" fails.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean CheckMobilePhoneNum(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
