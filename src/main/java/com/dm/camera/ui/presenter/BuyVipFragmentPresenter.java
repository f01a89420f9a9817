/*
 * Presenter for the buy-VIP fragment contract that declares nothing but a no-argument @Inject
 * constructor, so Dagger can create it without dependencies.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.ui.contract.BuyVipFragmentContract;

import javax.inject.Inject;

public class BuyVipFragmentPresenter extends BasePresenter<BuyVipFragmentContract.View> implements BuyVipFragmentContract.Presenter{
    @Inject
    public BuyVipFragmentPresenter() {
    }
}
