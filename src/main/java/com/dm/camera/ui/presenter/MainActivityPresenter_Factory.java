/*
 * Dagger factory for MainActivityPresenter. The presenter has no constructor arguments, so one
 * stateless shared factory instance is reused.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  private static final MainActivityPresenter_Factory INSTANCE =
      new MainActivityPresenter_Factory();

  @Override
  public MainActivityPresenter get() {
    // Returns a new presenter on each call; nothing is cached.
    return provideInstance();
  }

  public static MainActivityPresenter provideInstance() {
    return new MainActivityPresenter();
  }

  public static MainActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static MainActivityPresenter newMainActivityPresenter() {
    return new MainActivityPresenter();
  }
}
