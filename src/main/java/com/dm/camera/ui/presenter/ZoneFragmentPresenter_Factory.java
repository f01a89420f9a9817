/*
 * Dagger factory for ZoneFragmentPresenter. The presenter has no constructor arguments, so one
 * stateless shared factory instance is reused.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class ZoneFragmentPresenter_Factory implements Factory<ZoneFragmentPresenter> {
  private static final ZoneFragmentPresenter_Factory INSTANCE =
      new ZoneFragmentPresenter_Factory();

  @Override
  public ZoneFragmentPresenter get() {
    // Returns a new presenter on each call; nothing is cached.
    return provideInstance();
  }

  public static ZoneFragmentPresenter provideInstance() {
    return new ZoneFragmentPresenter();
  }

  public static ZoneFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static ZoneFragmentPresenter newZoneFragmentPresenter() {
    return new ZoneFragmentPresenter();
  }
}
