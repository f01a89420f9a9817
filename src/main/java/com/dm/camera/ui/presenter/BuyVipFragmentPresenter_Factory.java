/*
 * Dagger factory for BuyVipFragmentPresenter. The presenter needs no arguments, so one stateless
 * shared factory instance serves every request.
 */
package com.dm.camera.ui.presenter;

import dagger.internal.Factory;

public final class BuyVipFragmentPresenter_Factory implements Factory<BuyVipFragmentPresenter> {
  private static final BuyVipFragmentPresenter_Factory INSTANCE =
      new BuyVipFragmentPresenter_Factory();

  @Override
  public BuyVipFragmentPresenter get() {
    // Returns a new presenter on each call; nothing is cached.
    return provideInstance();
  }

  public static BuyVipFragmentPresenter provideInstance() {
    return new BuyVipFragmentPresenter();
  }

  public static BuyVipFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static BuyVipFragmentPresenter newBuyVipFragmentPresenter() {
    return new BuyVipFragmentPresenter();
  }
}
