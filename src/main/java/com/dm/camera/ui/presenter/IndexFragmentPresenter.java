/*
 * Presenter for the index fragment that requests an intro text from DmApi and passes its data to
 * the view. The view's bindToLife transformer and RxSchedulers.applySchedulers are applied before
 * subscribing.
 */
package com.dm.camera.ui.presenter;

import com.dm.camera.base.BasePresenter;
import com.dm.camera.net.RetrofitManager;
import com.dm.camera.net.api.DmApi;
import com.dm.camera.ui.contract.IndexFragmentContract;
import com.dm.camera.util.RxSchedulers;
import com.dm.camera.util.ToastUtil;

import javax.inject.Inject;

public class IndexFragmentPresenter extends BasePresenter<IndexFragmentContract.View> implements IndexFragmentContract.Presenter {
    @Inject
    public IndexFragmentPresenter() {
    }

    @Override
    public void getTrafficGetFpIntro() {
        RetrofitManager.create(DmApi.class)
                .getTrafficGetFpIntro()
                .compose(mView.bindToLife())
                .compose(RxSchedulers.applySchedulers())
                .subscribe(stringBaseModel -> {
                    // A result other than exactly "success", including null, goes to showFaild
                    // with a fixed message. A thrown error only shows a toast with its message.
                    if (!"success".equals(stringBaseModel.getResult())) {
                        mView.showFaild("接口错误");
                    } else {
                        mView.getTrafficGetFpIntroSuccess(stringBaseModel.getData());
                    }
                }, throwable -> {
                    ToastUtil.showToast(throwable.getMessage());
                });
    }
}
