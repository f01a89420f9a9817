/*
 * Hands out the one Activity it was built with under two bindings, as an Activity-qualified
 * Context and as an Activity, each PerActivity so a component holds a single instance.
 */
package com.dm.camera.di.module;

import android.app.Activity;
import android.content.Context;

import com.dm.camera.di.scope.ContextLife;
import com.dm.camera.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    @ContextLife("Activity")
    public Context provideActivityContext() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public Activity provideActivity() {
        return mActivity;
    }
}
