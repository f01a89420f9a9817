/*
 * Declares the fragment-scoped Dagger component that uses FragmentModule and depends on
 * ApplicationComponent. It exposes the activity and application Contexts and the host Activity,
 * and has one inject method for each fragment type it can fill in.
 */
package com.dm.camera.di.component;

import android.app.Activity;
import android.content.Context;

import com.dm.camera.di.module.FragmentModule;
import com.dm.camera.di.scope.ContextLife;
import com.dm.camera.di.scope.PerFragment;
import com.dm.camera.ui.fragment.BuyVipFragment;
import com.dm.camera.ui.fragment.CameraFragment;
import com.dm.camera.ui.fragment.CameraInfoFragment;
import com.dm.camera.ui.fragment.CameraStateFragment;
import com.dm.camera.ui.fragment.IndexFragment;
import com.dm.camera.ui.fragment.TipsFragment;
import com.dm.camera.ui.fragment.ZoneFragment;

import dagger.Component;

@PerFragment
@Component(
        modules = FragmentModule.class,
        dependencies = ApplicationComponent.class
)
public interface FragmentComponent {

    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * Supplied by the ApplicationComponent dependency rather than by FragmentModule.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * Served from FragmentModule's activity factory, one instance per component.
     */
    Activity getActivity();

    //各个Fragment
    void inject(CameraFragment cameraFragment);
    void inject(IndexFragment indexFragment);
    void inject(ZoneFragment zoneFragment);
    void inject(TipsFragment tipsFragment);
    void inject(BuyVipFragment buyVipFragment);
    void inject(CameraStateFragment cameraStateFragment);
    void inject(CameraInfoFragment cameraInfoFragment);
}
