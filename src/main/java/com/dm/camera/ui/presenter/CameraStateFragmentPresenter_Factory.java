/*
 * Dagger factory for CameraStateFragmentPresenter. The presenter has no constructor arguments, so
 * a single stateless factory instance is shared.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class CameraStateFragmentPresenter_Factory implements Factory<CameraStateFragmentPresenter> {
  private static final CameraStateFragmentPresenter_Factory INSTANCE =
      new CameraStateFragmentPresenter_Factory();

  @Override
  public CameraStateFragmentPresenter get() {
    // Returns a new presenter on each call; nothing is cached.
    return provideInstance();
  }

  public static CameraStateFragmentPresenter provideInstance() {
    return new CameraStateFragmentPresenter();
  }

  public static CameraStateFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds the presenter the same way as provideInstance.
   */
  public static CameraStateFragmentPresenter newCameraStateFragmentPresenter() {
    return new CameraStateFragmentPresenter();
  }
}
