/*
 * Gives CameraInfoActivity its presenter. injectMembers takes a presenter from the provider on
 * each call and passes it, with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 * create is a static factory that does the same as the constructor.
 */
package com.dm.camera.ui.activity;

import com.dm.camera.base.BaseActivity_MembersInjector;
import com.dm.camera.ui.presenter.CameraInfoActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraInfoActivity_MembersInjector implements MembersInjector<CameraInfoActivity> {
  private final Provider<CameraInfoActivityPresenter> mPresenterProvider;

  public CameraInfoActivity_MembersInjector(
      Provider<CameraInfoActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CameraInfoActivity> create(
      Provider<CameraInfoActivityPresenter> mPresenterProvider) {
    return new CameraInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CameraInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
