/*
 * Abstract base for MVP fragments. onCreate builds a per-fragment Dagger component from the App's
 * application component, lets the subclass inject, then attaches the presenter; onDestroy unbinds
 * the views and detaches the presenter. The view is inflated once from getLayoutId, bound with
 * ButterKnife and passed to initView. The hidden or shown state is written to the saved Bundle and
 * replayed through a fragment transaction when the fragment is recreated. The BaseView callbacks
 * default to no-ops or toasts, and bindToLife ties Rx streams to this fragment's lifecycle.
 */
package com.dm.camera.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dm.camera.App;
import com.dm.camera.di.component.DaggerFragmentComponent;
import com.dm.camera.di.component.FragmentComponent;
import com.dm.camera.di.module.FragmentModule;
import com.dm.camera.util.ToastUtil;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BaseContract.BasePresenter>
        extends RxFragment
        implements BaseContract.BaseView {

    /**
     * Holds the Bundle passed to the latest onCreate, which is null on a first creation.
     */
    protected Bundle savedInstanceState;
    private View mRootView;
    private View mEmptyView;
    private View mErrorView;
    private Unbinder unbinder;
    
    /**
     * Built in onCreate before initInjector runs, so it is null until then.
     */
    protected FragmentComponent mFragmentComponent;
    /**
     * Set by injection through BaseFragment_MembersInjector; attachView and detachView skip it
     * while it is null.
     */
    @Inject
    protected T mPresenter;
    /**
     * 保存的隐藏状态
     */
    private static final String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Subclass hook that runs before the superclass onCreate; it is empty here.
        transformation();
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        initFragmentComponent();
        initInjector();
        // Must follow initInjector, otherwise mPresenter is still null and attachView does
        // nothing.
        attachView();
        if (savedInstanceState != null) {
            //恢复保存时的显示/隐藏状态
            boolean isHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            // Re-applies the saved visibility to this fragment through a committed transaction.
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            if(isHidden){
                fragmentTransaction.hide(this);
            }
            else{
                fragmentTransaction.show(this);
            }
            fragmentTransaction.commit();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Records isHidden() so that onCreate can restore it after recreation.
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateView(inflater, container);
        // Binding needs mRootView, so it must follow inflateView; the Unbinder is released in
        // onDestroy.
        unbinder = ButterKnife.bind(this, mRootView);
        initView(mRootView);
        return mRootView;
    }

    protected abstract void initView(View view);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder is set only in onCreateView, so it is null if no view was created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        detachView();
    }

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
        // Returns RxFragment's transformer, which ends a stream at the lifecycle event opposite to
        // the one in which it was subscribed.
        return bindToLifecycle();
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    private void initFragmentComponent() {
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((App) getActivity().getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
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

    private void inflateView(LayoutInflater inflater, ViewGroup container) {
        // Inflates only once; on later calls the same root view is returned and bound again.
        if (null == mRootView) {
            mRootView = inflater.inflate(getLayoutId(), container, false);
        }
    }

    public void transformation() {
    }

}
