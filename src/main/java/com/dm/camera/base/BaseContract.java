/*
 * Defines the MVP contract. A presenter attaches to and detaches from a view, and a view exposes
 * loading, result, no-network and retry callbacks plus an Rx lifecycle binding.
 */
package com.dm.camera.base;

import com.trello.rxlifecycle3.LifecycleTransformer;

public interface BaseContract {

    //presenter 父接口
    interface BasePresenter<T extends BaseView> {
        void attachView(T view);
        void detachView();
    }

    //view 父接口
    interface BaseView {
        void showLoading();
        void hideLoading();
        void showSuccess(String message);
        void showFaild(String faild);
        void showNoNet();
        void onRetry();
        <T> LifecycleTransformer<T> bindToLife();
    }
}
