/*
 * Dagger factory for TipsFragmentPresenter. The presenter has no constructor arguments, so one
 * stateless shared factory instance is reused.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class TipsFragmentPresenter_Factory implements Factory<TipsFragmentPresenter> {
  private static final TipsFragmentPresenter_Factory INSTANCE =
      new TipsFragmentPresenter_Factory();

  @Override
  public TipsFragmentPresenter get() {
    // Returns a new presenter on each call; nothing is cached.
    return provideInstance();
  }

  public static TipsFragmentPresenter provideInstance() {
    return new TipsFragmentPresenter();
  }

  public static TipsFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static TipsFragmentPresenter newTipsFragmentPresenter() {
    return new TipsFragmentPresenter();
  }
}
