package com.dm.camera.ui.contract;

import com.dm.camera.base.BaseContract;
import com.dm.camera.model.Login;

/**
 * MVP contract for the account screen: mobile login and logout.
 */
public interface ZoneFragmentContract {

    interface View extends BaseContract.BaseView {
        void loginSuccess(Login login);


        void trafficUserLogoutSuccess();


    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Sends the mobile number, type, country code and code, and the result comes back through
         * loginSuccess.
         */
        void login(String mobile,String type,String countryCode,String code);


        /**
         * Logs out the user with the given id and reports back through trafficUserLogoutSuccess.
         */
        void trafficUserLogout(String userId);

    }
}
