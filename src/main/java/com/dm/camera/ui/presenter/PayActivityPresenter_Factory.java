/*
 * Dagger factory for PayActivityPresenter. The presenter has no constructor arguments, so one
 * stateless shared factory instance is reused.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class PayActivityPresenter_Factory implements Factory<PayActivityPresenter> {
  private static final PayActivityPresenter_Factory INSTANCE =
      new PayActivityPresenter_Factory();

  @Override
  public PayActivityPresenter get() {
    // Returns a new presenter on each call; nothing is cached.
    return provideInstance();
  }

  public static PayActivityPresenter provideInstance() {
    return new PayActivityPresenter();
  }

  public static PayActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static PayActivityPresenter newPayActivityPresenter() {
    return new PayActivityPresenter();
  }
}
