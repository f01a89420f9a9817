/*
 * Presenter for the camera info fragment contract that declares only a no-argument @Inject
 * constructor, so Dagger can create it without dependencies.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.ui.contract.CameraInfoFragmentContract;

import javax.inject.Inject;

public class CameraInfoFragmentPresenter extends BasePresenter<CameraInfoFragmentContract.View> implements CameraInfoFragmentContract.Presenter{
    @Inject
    public CameraInfoFragmentPresenter() {
    }
}
