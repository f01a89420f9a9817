/*
 * Configures an activity's status bar through ImmersionBar. Each method first runs a default init,
 * then a second builder whose settings, applied last, decide the result: content under a
 * transparent bar with dark text, a colored bar with dark text, or a colored bar keeping the
 * default text color.
 */
package com.dm.camera.util;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

/**
 * 沉浸式
 */
public class ImmersionUtil {

    /**
     * 功能 初始化状态栏颜色的工具方法，白底黑字
     */
    public static void initNormalColor(Activity activity) {
        ImmersionBar.with(activity)
                .init();

        //设置共同沉浸式样式
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f)//修改状态栏颜色，和状态栏文字颜色
                .init();
    }

    /**
     * @param colorId 颜色背景
     * @Description 初始化状态颜色
     */
    public static void initColor(Activity activity, int colorId) {
        ImmersionBar.with(activity)
                .init();

        //设置共同沉浸式样式
        ImmersionBar.with(activity)
                .statusBarColor(colorId)//修改状态栏颜色，和状态栏文字颜色
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                .statusBarDarkFont(true, 0.2f)//修改状态栏颜色，和状态栏文字颜色
                .init();
    }

    /**
     * @param colorId 颜色背景
     * @Description 初始化状态颜色文字白色
     */
    public static void initBlack(Activity activity, int colorId) {
        ImmersionBar.with(activity)
                .init();

        //设置共同沉浸式样式
        ImmersionBar.with(activity)
                .statusBarColor(colorId)//修改状态栏颜色，和状态栏文字颜色
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                .init();
    }
}
