/*
 * Dagger factory for CameraInfoActivityPresenter. The presenter has no constructor arguments, so a
 * single stateless factory instance is shared.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class CameraInfoActivityPresenter_Factory implements Factory<CameraInfoActivityPresenter> {
  private static final CameraInfoActivityPresenter_Factory INSTANCE =
      new CameraInfoActivityPresenter_Factory();

  @Override
  public CameraInfoActivityPresenter get() {
    // Returns a new presenter on each call; nothing is cached.
    return provideInstance();
  }

  public static CameraInfoActivityPresenter provideInstance() {
    return new CameraInfoActivityPresenter();
  }

  public static CameraInfoActivityPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds the presenter the same way as provideInstance.
   */
  public static CameraInfoActivityPresenter newCameraInfoActivityPresenter() {
    return new CameraInfoActivityPresenter();
  }
}
