/*
 * Presenter for the payment screen that requests a pre-order (getTrafficWxPreOrder) from DmApi for
 * a given user id and good id and gives the returned data to the view. The request passes through
 * the view's bindToLife transformer and RxSchedulers.applySchedulers.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.net.NetWork;
import com.dm.camera.net.RetrofitManager;
import com.dm.camera.net.api.DmApi;
import com.dm.camera.ui.contract.PayActivityContract;
import com.dm.camera.util.RxSchedulers;
import com.dm.camera.util.ToastUtil;

import javax.inject.Inject;

public class PayActivityPresenter extends BasePresenter<PayActivityContract.View> implements PayActivityContract.Presenter{
    @Inject
    public PayActivityPresenter() {
    }

    @Override
    public void getTrafficWxPreOrder(String userId, String goodId) {
        // NetWork.getTrafficWxPreOrder builds the parameters from both ids as given, and
        // NetWork.requestsBody wraps them as the request body.
        RetrofitManager.create(DmApi.class)
                .getTrafficWxPreOrder(NetWork.requestsBody(NetWork.getTrafficWxPreOrder(userId, goodId)))
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(wxPayBaseModel -> {
                    // Any result but exactly "success" shows the fixed failure message. Thrown
                    // errors only raise a toast.
                    if (!"success".equals(wxPayBaseModel.getResult())) {
                        mView.showFaild("接口错误");
                    } else {
                        mView.getTrafficWxPreOrderSuccess(wxPayBaseModel.getData());
                    }
                }, throwable -> {
                    ToastUtil.showToast(throwable.getMessage());
                });
    }
}
