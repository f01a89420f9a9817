/*
 * The presenter fetches a list of intro strings and hands it back through the view's success
 * callback.
 */
package com.dm.camera.ui.contract;

import com.dm.camera.base.BaseContract;

import java.util.List;

public interface IndexFragmentContract {

    interface View extends BaseContract.BaseView {

        void getTrafficGetFpIntroSuccess(List<String> list);


    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getTrafficGetFpIntro();

    }
}
