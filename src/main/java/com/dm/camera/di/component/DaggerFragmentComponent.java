/*
 * Implements FragmentComponent using a FragmentModule and an ApplicationComponent passed in
 * through its Builder. The activity Context and the Activity come from FragmentModule factories,
 * wrapped so each is created once per component. The application Context is delegated to the
 * ApplicationComponent. Each inject method sets the fragment's presenter through
 * BaseFragment_MembersInjector with a newly constructed presenter, so every injection gets its own
 * presenter instance. build refuses to run until both dependencies are set.
 */
package com.dm.camera.di.component;

import android.app.Activity;
import android.content.Context;

import com.dm.camera.base.BaseFragment_MembersInjector;
import com.dm.camera.di.module.FragmentModule;
import com.dm.camera.di.module.FragmentModule_ProvideActivityContextFactory;
import com.dm.camera.di.module.FragmentModule_ProvideActivityFactory;
import com.dm.camera.ui.fragment.BuyVipFragment;
import com.dm.camera.ui.fragment.CameraFragment;
import com.dm.camera.ui.fragment.CameraInfoFragment;
import com.dm.camera.ui.fragment.CameraStateFragment;
import com.dm.camera.ui.fragment.IndexFragment;
import com.dm.camera.ui.fragment.TipsFragment;
import com.dm.camera.ui.fragment.ZoneFragment;
import com.dm.camera.ui.presenter.CameraFragmentPresenter;
import com.dm.camera.ui.presenter.CameraInfoFragmentPresenter;
import com.dm.camera.ui.presenter.CameraStateFragmentPresenter;
import com.dm.camera.ui.presenter.IndexFragmentPresenter;
import com.dm.camera.ui.presenter.TipsFragmentPresenter;
import com.dm.camera.ui.presenter.ZoneFragmentPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck, which creates the value on the first get and returns that same object
   * afterwards.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Kept only to forward getApplicationContext; it adds no state of its own.
   */
  private ApplicationComponent applicationComponent;

  private Provider<Activity> provideActivityProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both inputs.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityContextProvider = DoubleCheck.provider(FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));
    this.applicationComponent = builder.applicationComponent;
    // Also cached, so repeated getActivity calls return the same Activity.
    this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public Context getActivityContext() {
    // Returns the same Context on every call to this component.
    return provideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // Fails with a NullPointerException carrying this message if the application component returns
    // null.
    return Preconditions.checkNotNull(
        applicationComponent.getApplication(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload only forwards to its matching private helper.
   */
  @Override
  public void inject(CameraFragment cameraFragment) {
    injectCameraFragment(cameraFragment);
  }

  @Override
  public void inject(IndexFragment indexFragment) {
    injectIndexFragment(indexFragment);
  }

  @Override
  public void inject(ZoneFragment zoneFragment) {
    injectZoneFragment(zoneFragment);
  }

  @Override
  public void inject(TipsFragment tipsFragment) {
    injectTipsFragment(tipsFragment);
  }

  @Override
  public void inject(BuyVipFragment buyVipFragment) {
    injectBuyVipFragment(buyVipFragment);
  }

  @Override
  public void inject(CameraStateFragment cameraStateFragment) {
    injectCameraStateFragment(cameraStateFragment);
  }

  @Override
  public void inject(CameraInfoFragment cameraInfoFragment) {
    injectCameraInfoFragment(cameraInfoFragment);
  }

  private CameraFragment injectCameraFragment(CameraFragment instance) {
    // Creates a new presenter on each call without going through any provider, so injecting the
    // same fragment twice replaces its presenter with a fresh one.
    BaseFragment_MembersInjector.injectMPresenter(instance, new CameraFragmentPresenter());
    return instance;
  }

  private IndexFragment injectIndexFragment(IndexFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new IndexFragmentPresenter());
    return instance;
  }

  private ZoneFragment injectZoneFragment(ZoneFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ZoneFragmentPresenter());
    return instance;
  }

  private TipsFragment injectTipsFragment(TipsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new TipsFragmentPresenter());
    return instance;
  }

  private BuyVipFragment injectBuyVipFragment(BuyVipFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new CameraFragmentPresenter());
    return instance;
  }

  private CameraStateFragment injectCameraStateFragment(CameraStateFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new CameraStateFragmentPresenter());
    return instance;
  }

  private CameraInfoFragment injectCameraInfoFragment(CameraInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new CameraInfoFragmentPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs; the setters return the builder, so calls can be chained in
   * any order.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException naming the missing type if either input is absent, before any
     * provider is built.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Rejects null at the call with a NullPointerException, so build sees null only when a
      // setter was never called.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
