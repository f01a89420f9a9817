/*
 * Presenter for the tips fragment contract that declares only a no-argument @Inject constructor,
 * so Dagger can create it without dependencies.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.ui.contract.TipsFragmentContract;

import javax.inject.Inject;

public class TipsFragmentPresenter extends BasePresenter<TipsFragmentContract.View> implements TipsFragmentContract.Presenter{
    @Inject
    public TipsFragmentPresenter() {
    }
}
