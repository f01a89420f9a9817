package com.dm.camera.ui.contract;

import com.dm.camera.base.BaseContract;
import com.dm.camera.model.WxPay;

/**
 * MVP contract for payment: it asks for a WeChat pre-order and hands back the WxPay result.
 */
public interface PayActivityContract {

    interface View extends BaseContract.BaseView {

        void getTrafficWxPreOrderSuccess(WxPay wxPay);


    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Takes the user's id and the id of the VIP plan being paid for.
         */
        void getTrafficWxPreOrder(String userId, String goodId);

    }
}
