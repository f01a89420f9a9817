/*
 * Presenter for the VIP purchase screen that fetches the goods list and the payment info from
 * DmApi and hands each result to the view. Both methods follow one pattern: build the call through
 * RetrofitManager, apply the view's bindToLife transformer and RxSchedulers.applySchedulers, then
 * branch on the response's result string.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.net.RetrofitManager;
import com.dm.camera.net.api.DmApi;
import com.dm.camera.ui.contract.BuyVipActivityContract;
import com.dm.camera.util.RxSchedulers;
import com.dm.camera.util.ToastUtil;

import javax.inject.Inject;

public class BuyVipActivityPresenter extends BasePresenter<BuyVipActivityContract.View> implements BuyVipActivityContract.Presenter {
    @Inject
    public BuyVipActivityPresenter() {
    }

    @Override
    public void getGoods() {
        RetrofitManager.create(DmApi.class)
                .getgoods()
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(goodsBaseModel -> {
                    // Only an exact "success" result reaches the view's success callback. Any
                    // other value, including null, shows the fixed failure message.
                    if (!"success".equals(goodsBaseModel.getResult())) {
                        mView.showFaild("接口错误");
                    } else {
                        mView.getGoodsSuccess(goodsBaseModel.getData());
                    }
                }, throwable -> {
                    // Transport or parsing errors only show the throwable's message as a toast;
                    // showFaild is not called on this path.
                    ToastUtil.showToast(throwable.getMessage());
                });
    }

    @Override
    public void trafficGetPayInro() {
        RetrofitManager.create(DmApi.class)
                .trafficGetPayInro()
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(payInro -> {
                    if (!"success".equals(payInro.getResult())) {
                        mView.showFaild("接口错误");
                    } else {
                        mView.trafficGetPayInroSuccess(payInro.getData(), payInro.getRemark());
                    }
                }, throwable -> {
                    ToastUtil.showToast(throwable.getMessage());
                });
    }
}
