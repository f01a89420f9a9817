/*
 * Presenter for the main activity contract that declares only a no-argument @Inject constructor,
 * so Dagger can create it without dependencies.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.ui.contract.MainActivityContract;

import javax.inject.Inject;

public class MainActivityPresenter extends BasePresenter<MainActivityContract.View> implements MainActivityContract.Presenter{
    @Inject
    public MainActivityPresenter() {
    }
}
