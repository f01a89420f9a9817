/*
 * Dagger factory for BuyVipActivityPresenter. The presenter's constructor takes no arguments, so
 * one stateless shared factory instance serves every request.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class BuyVipActivityPresenter_Factory implements Factory<BuyVipActivityPresenter> {
  private static final BuyVipActivityPresenter_Factory INSTANCE =
      new BuyVipActivityPresenter_Factory();

  @Override
  public BuyVipActivityPresenter get() {
    // Builds a new presenter on each call; nothing is cached here.
    return provideInstance();
  }

  public static BuyVipActivityPresenter provideInstance() {
    return new BuyVipActivityPresenter();
  }

  public static BuyVipActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuyVipActivityPresenter newBuyVipActivityPresenter() {
    return new BuyVipActivityPresenter();
  }
}
