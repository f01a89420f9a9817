/*
 * Thin wrapper over android.util.Log whose methods each return at once when showLog is false, and
 * otherwise tag the message with the caller's class simple name, method and line. The tag helpers
 * depend on being called directly from a public logging method.
 */
package com.dm.camera.util;

import android.util.Log;

/**
 * 日志操作
 */
public abstract class LogUtil {

    /**
     * Public and mutable, so any code can switch all logging off at runtime; every method checks
     * it before doing stack work.
     */
    public static boolean showLog = true;

    public static void d(String message) {
        if (!showLog)   return;
        Log.d(generateTag(getCallerMethodName()), message);
    }

    public static void d(String message, Throwable throwable) {
        if (!showLog)   return;
        Log.d(generateTag(getCallerMethodName()), message, throwable);
    }

    public static void e(String message) {
        if (!showLog)   return;
        Log.e(generateTag(getCallerMethodName()), message);
    }

    public static void e(String message, Throwable throwable) {
        if (!showLog)   return;
        Log.e(generateTag(getCallerMethodName()), message, throwable);
    }

    public static void i(String message) {
        if (!showLog)   return;
        Log.i(generateTag(getCallerMethodName()), message);
    }

    public static void i(String message, Throwable throwable) {
        if (!showLog)   return;
        Log.i(generateTag(getCallerMethodName()), message, throwable);
    }

    public static void v(String message) {
        if (!showLog)   return;
        Log.v(generateTag(getCallerMethodName()), message);
    }

    public static void v(String message, Throwable throwable) {
        if (!showLog)   return;
        Log.v(generateTag(getCallerMethodName()), message, throwable);
    }

    public static void w(String message) {
        if (!showLog)   return;
        Log.w(generateTag(getCallerMethodName()), message);
    }

    public static void w(String message, Throwable throwable) {
        if (!showLog)   return;
        Log.w(generateTag(getCallerMethodName()), message, throwable);
    }

    public static void w(Throwable throwable) {
        if (!showLog)   return;
        Log.w(generateTag(getCallerMethodName()), throwable);
    }

    /**
     * 获取打印的类名、方法、行数
     */
    private static StackTraceElement getCallerMethodName() {
        // Index 4 skips the frames the runtime adds for the stack-trace call, this helper and the
        // public logging method, reaching their caller; an extra call in between would tag the
        // wrong frame.
        return Thread.currentThread().getStackTrace()[4];
    }

    /**
     * 生成日志的TAG
     */
    private static String generateTag(StackTraceElement element) {
        String tag = element.getClassName();
        tag = tag.substring(tag.lastIndexOf(".") + 1); //去除类的前缀
        tag = String.format("%s[%s, %d]", tag, element.getMethodName(), element.getLineNumber()); //添加方法和行号
        return tag;
    }
}
