/*
 * Presenter for the camera fragment contract that declares only a no-argument @Inject constructor,
 * so Dagger can create it without dependencies.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.ui.contract.CameraFragmentContract;

import javax.inject.Inject;

public class CameraFragmentPresenter extends BasePresenter<CameraFragmentContract.View> implements CameraFragmentContract.Presenter{
    @Inject
    public CameraFragmentPresenter() {
    }
}
