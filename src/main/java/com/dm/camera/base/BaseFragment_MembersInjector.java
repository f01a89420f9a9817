/*
 * Assigns the presenter field on a BaseFragment. injectMembers takes one presenter from the
 * Provider per call, while the static injectMPresenter can be called directly with a ready
 * presenter, as DaggerFragmentComponent does for each fragment type.
 */
package com.dm.camera.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseFragment_MembersInjector<T extends BaseContract.BasePresenter> implements MembersInjector<BaseFragment<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BaseContract.BasePresenter> MembersInjector<BaseFragment<T>> create(
            Provider<T> mPresenterProvider) {
        return new BaseFragment_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends BaseContract.BasePresenter> void injectMPresenter(
            BaseFragment<T> instance, T mPresenter) {
        // This is a plain field write with no null check; it replaces any presenter already set.
        instance.mPresenter = mPresenter;
    }
}
