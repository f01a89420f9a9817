/*
 * Shows a short toast with the application context by posting it to a Handler on the main looper,
 * so the call returns before the toast appears.
 */
package com.dm.camera.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dm.camera.App;

public class ToastUtil {

    /**
     * 可在任意线程调用，在主线程显示
     */
    public static void showToast(String msg) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
