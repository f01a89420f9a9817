package com.dm.camera.ui.contract;

import com.dm.camera.base.BaseContract;
import com.dm.camera.model.VipModel;

import java.util.List;

/**
 * MVP contract for the VIP purchase screen: it loads the goods list and the payment intro.
 */
public interface BuyVipActivityContract {

    interface View extends BaseContract.BaseView {
        void getGoodsSuccess(List<VipModel> list);



        /**
         * Delivers the intro lines together with the remark shown under them.
         */
        void trafficGetPayInroSuccess(List<String> payInro,String remark);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getGoods();



        void trafficGetPayInro();

    }
}
