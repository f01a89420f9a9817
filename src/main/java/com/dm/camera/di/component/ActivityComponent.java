/*
 * Declares what an activity's graph exposes: the activity as Context and as Activity from
 * ActivityModule, the application Context from ApplicationComponent, the two Contexts told apart
 * by ContextLife, and one inject method per activity that fills its presenter.
 */
package com.dm.camera.di.component;

import android.app.Activity;
import android.content.Context;

import com.dm.camera.di.module.ActivityModule;
import com.dm.camera.di.scope.ContextLife;
import com.dm.camera.di.scope.PerActivity;
import com.dm.camera.ui.activity.BuyVipActivity;
import com.dm.camera.ui.activity.CameraInfoActivity;
import com.dm.camera.ui.activity.MainActivity;
import com.dm.camera.ui.activity.PayActivity;

import dagger.Component;

/**
 * PerActivity scope: built once per activity in BaseActivity.
 */
@PerActivity
@Component(
        modules = ActivityModule.class,
        dependencies = ApplicationComponent.class
)
public interface ActivityComponent {

    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * Served by the ApplicationComponent dependency, not by ActivityModule.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    Activity getActivity();

    //各个Activity
    void inject(MainActivity mainActivity);
    void inject(BuyVipActivity buyVipActivity);
    void inject(CameraInfoActivity cameraInfoActivity);
    void inject(PayActivity payActivity);
}
