/*
 * Dagger factory for CameraInfoFragmentPresenter. The presenter has no constructor arguments, so a
 * single stateless factory instance is shared.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class CameraInfoFragmentPresenter_Factory implements Factory<CameraInfoFragmentPresenter> {
  private static final CameraInfoFragmentPresenter_Factory INSTANCE =
      new CameraInfoFragmentPresenter_Factory();

  @Override
  public CameraInfoFragmentPresenter get() {
    // Returns a new presenter on each call; nothing is cached.
    return provideInstance();
  }

  public static CameraInfoFragmentPresenter provideInstance() {
    return new CameraInfoFragmentPresenter();
  }

  public static CameraInfoFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  /**
   * Builds the presenter the same way as provideInstance.
   */
  public static CameraInfoFragmentPresenter newCameraInfoFragmentPresenter() {
    return new CameraInfoFragmentPresenter();
  }
}
