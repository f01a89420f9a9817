/*
 * Keeps the view it is given in mView for subclasses; mView is null before attachView and after
 * detachView.
 */
package com.dm.camera.base;

/**
 * Holds the view between attachView and detachView.
 */
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
    }
}
