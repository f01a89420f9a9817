/*
 * Sets up process-wide state when the application starts: stores the application Context for
 * static access, initializes Hawk storage, builds the application-level Dagger component that
 * activities read through getApplicationComponent, and starts a named background thread running
 * ImageManagerThread.
 */
package com.dm.camera;

import android.app.Application;
import android.content.Context;

import com.dm.camera.di.component.ApplicationComponent;
import com.dm.camera.di.component.DaggerApplicationComponent;
import com.dm.camera.di.module.ApplicationModule;
import com.dm.camera.image.ImageManagerThread;
import com.orhanobut.hawk.Hawk;

public class App extends Application {

    private static Context mContext;
    private ApplicationComponent mApplicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until onCreate runs this field is null, so getAppContext called earlier returns null.
        mContext = getApplicationContext();
        Hawk.init(this).build();
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        // 图片绘制与保存任务的消费线程
        new Thread(new ImageManagerThread(), "ImageManagerThread").start();
    }

    public static Context getAppContext() {
        return mContext;
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }
}
