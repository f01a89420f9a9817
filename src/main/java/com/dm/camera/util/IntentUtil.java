/*
 * Starts activities from whatever activity AppManager reports as current, doing nothing when there
 * is none.
 */
package com.dm.camera.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Intent跳转
 */
public class IntentUtil {

    public static void startActivity(Class<? extends Activity> clazz){
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null)
            return;
        Intent intent = new Intent(activity.getApplicationContext(), clazz);
        activity.startActivity(intent);
    }

    public static void startActivity(Class<? extends Activity> clazz, Intent intent){
        Activity activity = AppManager.getAppManager().getCurrentActivity();
        if (activity == null)
            return;
        Intent launchIntent = new Intent(activity.getApplicationContext(), clazz);
        // Only the extras of the passed intent are copied; its action, data and flags are dropped.
        launchIntent.putExtras(intent);
        activity.startActivity(launchIntent);
    }
}
