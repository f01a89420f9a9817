/*
 * Presenter for the zone fragment that logs a user in and out through DmApi. Each method turns its
 * arguments into a request body via NetWork.requestsBody and applies the view's bindToLife
 * transformer and RxSchedulers.applySchedulers. It calls the view's success callback only when the
 * result equals "success", and showFaild otherwise. Thrown errors only raise a toast with their
 * message.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.net.NetWork;
import com.dm.camera.net.RetrofitManager;
import com.dm.camera.net.api.DmApi;
import com.dm.camera.ui.contract.ZoneFragmentContract;
import com.dm.camera.util.RxSchedulers;
import com.dm.camera.util.ToastUtil;

import javax.inject.Inject;

public class ZoneFragmentPresenter extends BasePresenter<ZoneFragmentContract.View> implements ZoneFragmentContract.Presenter {
    @Inject
    public ZoneFragmentPresenter() {
    }

    @Override
    public void login(String avatar, String nickname, String wxid, String wxtoken) {
        // The avatar, nickname, wxid and wxtoken values are passed to NetWork.login as given. On
        // success the view receives the returned data object.
        RetrofitManager.create(DmApi.class)
                .login(NetWork.requestsBody(NetWork.login(avatar, nickname, wxid, wxtoken)))
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(userBaseModel -> {
                    if (!"success".equals(userBaseModel.getResult())) {
                        mView.showFaild("接口错误");
                    } else {
                        mView.loginSuccess(userBaseModel.getData());
                    }
                }, throwable -> {
                    ToastUtil.showToast(throwable.getMessage());
                });
    }

    @Override
    public void trafficUserLogout(String userId) {
        RetrofitManager.create(DmApi.class)
                .trafficUserLogout(NetWork.requestsBody(NetWork.trafficUserLogout(userId)))
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(logoutBaseModel -> {
                    // The same check as login applies: a null or any other result string goes to
                    // showFaild.
                    if (!"success".equals(logoutBaseModel.getResult())) {
                        mView.showFaild("接口错误");
                    } else {
                        // Logout success carries no data; the view is only told that it finished.
                        mView.trafficUserLogoutSuccess();
                    }
                }, throwable -> {
                    ToastUtil.showToast(throwable.getMessage());
                });
    }
}
