/*
 * Singleton stack of live activities, ordered by when each was added. getCurrentActivity and
 * finishActivity both act on the most recently added one; they return null or do nothing when the
 * stack is empty.
 */
package com.dm.camera.util;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理：BaseActivity创建时入栈，销毁时出栈，栈顶为当前Activity
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        // Removes the first matching entry wherever it sits, not only from the top.
        activityStack.remove(activity);
    }

    /**
     * 当前Activity（最后入栈的），没有时返回null
     */
    public Activity getCurrentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 结束当前Activity
     */
    public void finishActivity() {
        Activity activity = getCurrentActivity();
        if (activity != null) {
            // Dropped from the stack before finish, so the next call already sees the activity
            // below it.
            activityStack.remove(activity);
            activity.finish();
        }
    }
}
