/*
 * Converts sizes between dp, sp and pixels and reads screen and status bar sizes, all through
 * static methods. Methods without a Context use the metrics of App.getAppContext(), while the
 * Context overloads use the given context and return the input unscaled when its metrics can't be
 * read. Results from applyDimension are truncated, whereas the Context overloads round to nearest.
 */
package com.dm.camera.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.dm.camera.App;

/**
 * 像素转换
 */
public class DensityUtils {

    /**
     * DensityUtils工具类私有构造方法
     * 不能被实例化
     **/
    private DensityUtils() {
        // Throwing here also blocks creation through reflection, so the class only offers its
        // static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * dp转化成px
     */
    public static int dp2px(float dipValue) {
        // applyDimension multiplies by density and the cast truncates: at density 2.75, 10dp gives
        // 27.5 and returns 27, whereas dp2px(Context, 10) returns 28.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, App.getAppContext().getResources().getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, App.getAppContext().getResources().getDisplayMetrics());
    }

    /**
     * px转换dp
     */
    public static float px2dp(float pxValue) {
        float scale = App.getAppContext().getResources().getDisplayMetrics().density;
        // Plain float division with no rounding, e.g. 27px at density 2.75 gives about 9.82.
        return (pxValue / scale);
    }

    /**
     * sp转换px
     */
    public static int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, App.getAppContext().getResources().getDisplayMetrics());
    }

    /**
     * px转换sp
     */
    public static float px2sp(float pxValue) {
        // scaledDensity includes the user's font size setting, so the result changes when that
        // setting does.
        float fontScale = App.getAppContext().getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) App.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 高度
     */
    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) App.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) return -1;
        int realHeight;
        Point point = new Point();
        // From API 17 getRealSize gives the full display height including system bars; older
        // devices use getSize, which leaves system decorations out, so the two branches can differ
        // on the same screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
            realHeight = point.y;
        } else {
            wm.getDefaultDisplay().getSize(point);
            realHeight = point.y;
        }
        return realHeight;
    }

    /**
     * 状态栏高度
     */
    public static int getStatusBarHeight() {
        Resources resources = App.getAppContext().getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform defines no such dimen, and
        // getDimensionPixelSize then throws Resources.NotFoundException.
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 根据手机的分辨率从 dp转为px
     */
    public static int dp2px(Context context, float dpValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            // If the context is null or its resources fail, the value comes back unscaled, as if
            // density were 1.
            return (int) dpValue;
        }
        // Adding 0.5 before the cast rounds to nearest for positive values.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(Context context, float pxValue) {
        float scale;
        try {
            scale = context.getResources().getDisplayMetrics().density;
        } catch (Exception e) {
            return (int) pxValue;
        }
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getPhoneWidthPixels(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        // Without a WindowManager the metrics stay unfilled and the width returned is 0.
        return metrics.widthPixels;
    }

    public static int getPhoneHeightPixels(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(metrics);
        }
        return metrics.heightPixels;
    }
}
