/*
 * Base for activities that own a presenter: onCreate registers the activity with AppManager, sets
 * the layout, binds views, builds the per-activity Dagger component, lets the subclass inject,
 * attaches itself to the presenter and then calls initView. onDestroy unbinds the views, detaches
 * and unregisters.
 */
package com.dm.camera.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dm.camera.App;
import com.dm.camera.di.component.ActivityComponent;
import com.dm.camera.di.component.DaggerActivityComponent;
import com.dm.camera.di.module.ActivityModule;
import com.dm.camera.util.AppManager;
import com.dm.camera.util.ToastUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseActivity<T extends BaseContract.BasePresenter>
        extends RxAppCompatActivity
        implements BaseContract.BaseView {

    protected ActivityComponent mActivityComponent;
    /**
     * Filled only if the subclass's initInjector calls a matching inject on mActivityComponent;
     * otherwise it stays null and attach and detach are skipped.
     */
    @Inject
    protected T mPresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Must follow setContentView, since ButterKnife looks up the views in the layout just set.
        unbinder = ButterKnife.bind(this);
        // The component has to exist before initInjector, which subclasses use to call inject.
        initActivityComponent();
        initInjector();
        // Runs after injection so mPresenter is set, and before initView so the presenter already
        // holds this view there.
        attachView();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        detachView();
        AppManager.getAppManager().removeActivity(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView();

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showSuccess(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public void showFaild(String faild) {
        ToastUtil.showToast(faild);
    }

    @Override
    public void showNoNet() {
        ToastUtil.showToast("请检查网络，稍后再试");
    }

    @Override
    public void onRetry() {
        ToastUtil.showToast("onRetry");
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    private void initActivityComponent() {
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    private void attachView() {
        if (mPresenter != null)
            mPresenter.attachView(this);
    }

    private void detachView() {
        if (mPresenter != null)
            mPresenter.detachView();
    }
}
