/*
 * Provides the application Context, read from App.getApplicationContext, under PerApp scope and
 * the ContextLife("Application") qualifier so it stays apart from activity Contexts.
 */
package com.dm.camera.di.module;

import android.content.Context;

import com.dm.camera.App;
import com.dm.camera.di.scope.ContextLife;
import com.dm.camera.di.scope.PerApp;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private App mApplication;

    public ApplicationModule(App application) {
        mApplication = application;
    }

    @Provides
    @PerApp
    @ContextLife("Application")
    public Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }
}
