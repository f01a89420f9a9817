/*
 * Presenter for the camera state fragment contract that declares only a no-argument @Inject
 * constructor, so Dagger can create it without dependencies.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.ui.contract.CameraStateFragmentContract;

import javax.inject.Inject;

public class CameraStateFragmentPresenter extends BasePresenter<CameraStateFragmentContract.View> implements CameraStateFragmentContract.Presenter{
    @Inject
    public CameraStateFragmentPresenter() {
    }
}
