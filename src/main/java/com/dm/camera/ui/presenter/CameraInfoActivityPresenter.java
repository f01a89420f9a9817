/*
 * Presenter for the camera info activity contract that declares only a no-argument @Inject
 * constructor, so Dagger can create it without dependencies.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.ui.contract.CameraInfoActivityContract;

import javax.inject.Inject;

public class CameraInfoActivityPresenter extends BasePresenter<CameraInfoActivityContract.View> implements CameraInfoActivityContract.Presenter{
    @Inject
    public CameraInfoActivityPresenter() {
    }
}
