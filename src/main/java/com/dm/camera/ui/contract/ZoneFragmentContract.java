package com.dm.camera.ui.contract;

import com.dm.camera.base.BaseContract;
import com.dm.camera.model.Login;

/**
 * MVP contract for the account screen: WeChat login and logout.
 */
public interface ZoneFragmentContract {

    interface View extends BaseContract.BaseView {
        void loginSuccess(Login login);


        void trafficUserLogoutSuccess();


    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Sends the WeChat avatar, nickname, id and token, and the result comes back through
         * loginSuccess.
         */
        void login(String avatar,String nickname,String wxid,String wxtoken);


        /**
         * Logs out the user with the given id and reports back through trafficUserLogoutSuccess.
         */
        void trafficUserLogout(String userId);

    }
}
