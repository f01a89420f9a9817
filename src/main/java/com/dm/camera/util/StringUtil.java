/*
 * String helpers: a null-or-empty check, and formatting a millisecond timestamp given as text with
 * a pattern in the default locale. Non-numeric input throws from Long.parseLong.
 */
package com.dm.camera.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtil {

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * 毫秒时间戳转为指定格式的日期
     */
    public static String timeStamp2Date(String millis, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }
}
