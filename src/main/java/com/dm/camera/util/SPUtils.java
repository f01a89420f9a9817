/*
 * Lazily created singleton over the private camera preferences file. Each put or remove commits
 * its own edit with apply, which writes in the background. Missing keys read as an empty string or
 * false, so callers cannot tell an absent key from one stored as empty or false.
 */
package com.dm.camera.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dm.camera.App;

/**
 * SharedPreferences存取，缺省值为空串/false
 */
public class SPUtils {

    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils() {
        sp = App.getAppContext().getSharedPreferences("camera", Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
