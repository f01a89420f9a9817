/*
 * Reads this app's versionName from the package manager, and returns an empty string when the
 * package lookup fails or no version name is set.
 */
package com.dm.camera.util;

import android.content.pm.PackageManager;

import com.dm.camera.App;

public class AppUtil {

    /**
     * 当前应用的版本名（versionName），取不到时为空串
     */
    public static String getApkVersion() {
        try {
            String versionName = App.getAppContext().getPackageManager()
                    .getPackageInfo(App.getAppContext().getPackageName(), 0).versionName;
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
