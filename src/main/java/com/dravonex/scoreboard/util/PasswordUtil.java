/*
 * Checks usernames and passwords against fixed patterns, and a null value fails both checks.
 */
package com.dravonex.scoreboard.util;

import java.util.regex.Pattern;

/**
 * 注册时账号和密码的格式检查
 */
public class PasswordUtil {
    // 账号：手机号或邮箱可用的字符，5到50位
    private static final Pattern USERNAME = Pattern.compile("^[A-Za-z0-9@._-]{5,50}$");
    // 密码：字母、数字或下划线，6到20位
    private static final Pattern PASSWORD = Pattern.compile("^\\w{6,20}$");

    public static boolean isUsernameValid(String username) {
        return username != null && USERNAME.matcher(username).matches();
    }

    /**
     * Java's \w means ASCII letters, digits and underscore here, so "abc_12" passes and the
     * five-character "abc12" fails.
     */
    public static boolean isPasswordValid(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
