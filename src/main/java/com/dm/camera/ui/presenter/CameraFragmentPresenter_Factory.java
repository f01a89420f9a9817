/*
 * Dagger factory for CameraFragmentPresenter. The presenter has no constructor arguments, so one
 * stateless shared factory instance is reused.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class CameraFragmentPresenter_Factory implements Factory<CameraFragmentPresenter> {
  private static final CameraFragmentPresenter_Factory INSTANCE =
      new CameraFragmentPresenter_Factory();

  @Override
  public CameraFragmentPresenter get() {
    // Returns a new presenter on each call; nothing is cached.
    return provideInstance();
  }

  public static CameraFragmentPresenter provideInstance() {
    return new CameraFragmentPresenter();
  }

  public static CameraFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static CameraFragmentPresenter newCameraFragmentPresenter() {
    return new CameraFragmentPresenter();
  }
}
