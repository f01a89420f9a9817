/*
 * Declares view and presenter interfaces, both empty, extending the base MVP contract.
 */
package com.dm.camera.ui.contract;

import com.dm.camera.base.BaseContract;

public interface CameraFragmentContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

    }
}
