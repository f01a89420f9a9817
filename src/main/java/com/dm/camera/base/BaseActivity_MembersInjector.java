/*
 * Assigns the presenter field on a BaseActivity. injectMembers takes one presenter from the stored
 * Provider per call and passes it to the static injectMPresenter, which component code can also
 * call directly with a presenter it built itself.
 */
package com.dm.camera.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BaseActivity_MembersInjector<T extends BaseContract.BasePresenter> implements MembersInjector<BaseActivity<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseActivity_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends BaseContract.BasePresenter> MembersInjector<BaseActivity<T>> create(
            Provider<T> mPresenterProvider) {
        return new BaseActivity_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends BaseContract.BasePresenter> void injectMPresenter(
            BaseActivity<T> instance, T mPresenter) {
        // This is a plain field write with no null check, so a null presenter is stored as is.
        instance.mPresenter = mPresenter;
    }
}
