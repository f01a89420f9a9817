/*
 * Gives BuyVipActivity its presenter. injectMembers takes a presenter from the provider on each
 * call and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter. Whether
 * the instance is new each time depends on the provider.
 */
package com.dm.camera.ui.activity;

import com.dm.camera.base.BaseActivity_MembersInjector;
import com.dm.camera.ui.presenter.BuyVipActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyVipActivity_MembersInjector implements MembersInjector<BuyVipActivity> {
  private final Provider<BuyVipActivityPresenter> mPresenterProvider;

  public BuyVipActivity_MembersInjector(Provider<BuyVipActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BuyVipActivity> create(
      Provider<BuyVipActivityPresenter> mPresenterProvider) {
    return new BuyVipActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BuyVipActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
