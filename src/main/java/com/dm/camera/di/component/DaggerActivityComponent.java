/*
 * Implements ActivityComponent from a Builder that must be given an ActivityModule and the
 * ApplicationComponent. initialize wraps both module factories in DoubleCheck, so each module
 * method runs at most once per component and later calls return the same object, while
 * getApplicationContext asks the ApplicationComponent on every call. Every inject method creates a
 * new presenter of the matching type and stores it in the activity's mPresenter through
 * BaseActivity_MembersInjector.
 */
package com.dm.camera.di.component;

import android.app.Activity;
import android.content.Context;

import com.dm.camera.base.BaseActivity_MembersInjector;
import com.dm.camera.di.module.ActivityModule;
import com.dm.camera.di.module.ActivityModule_ProvideActivityContextFactory;
import com.dm.camera.di.module.ActivityModule_ProvideActivityFactory;
import com.dm.camera.ui.activity.BuyVipActivity;
import com.dm.camera.ui.activity.CameraInfoActivity;
import com.dm.camera.ui.activity.MainActivity;
import com.dm.camera.ui.activity.PayActivity;
import com.dm.camera.ui.presenter.BuyVipActivityPresenter;
import com.dm.camera.ui.presenter.CameraInfoActivityPresenter;
import com.dm.camera.ui.presenter.MainActivityPresenter;
import com.dm.camera.ui.presenter.PayActivityPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Memoized: one Context per component instance.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Kept only to answer getApplicationContext.
   */
  private ApplicationComponent applicationComponent;

  private Provider<Activity> provideActivityProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The DoubleCheck providers do not call the module yet; ActivityModule is first read when
   * getActivityContext or getActivity is called.
   */
  private void initialize(final Builder builder) {
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
    this.applicationComponent = builder.applicationComponent;
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
  }

  @Override
  public Context getActivityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // A null from getApplication becomes a NullPointerException carrying this message instead of a
    // null return.
    return Preconditions.checkNotNull(
        applicationComponent.getApplication(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(BuyVipActivity buyVipActivity) {
    injectBuyVipActivity(buyVipActivity);
  }

  @Override
  public void inject(CameraInfoActivity cameraInfoActivity) {
    injectCameraInfoActivity(cameraInfoActivity);
  }

  @Override
  public void inject(PayActivity payActivity) {
    injectPayActivity(payActivity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // Not scoped: each inject call builds another presenter with its no-argument constructor, so
    // injecting the same activity twice replaces the first one.
    BaseActivity_MembersInjector.injectMPresenter(instance, new MainActivityPresenter());
    return instance;
  }

  private BuyVipActivity injectBuyVipActivity(BuyVipActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new BuyVipActivityPresenter());
    return instance;
  }

  private CameraInfoActivity injectCameraInfoActivity(CameraInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new CameraInfoActivityPresenter());
    return instance;
  }

  private PayActivity injectPayActivity(PayActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, new PayActivityPresenter());
    return instance;
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {
    }

    /**
     * Both setters must run first; for example builder().activityModule(m).build() without
     * applicationComponent throws IllegalStateException naming ApplicationComponent.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null argument fails here with NullPointerException instead of reaching build.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
