/*
 * Prompts a non-member to become a member: either button removes the prompt, and the open button
 * first starts BuyVipActivity.
 */
package com.dm.camera.ui.fragment;

import android.view.View;

import butterknife.OnClick;

import com.dm.camera.R;
import com.dm.camera.base.BaseFragment;
import com.dm.camera.ui.activity.BuyVipActivity;
import com.dm.camera.ui.contract.CameraFragmentContract;
import com.dm.camera.ui.presenter.CameraFragmentPresenter;
import com.dm.camera.util.IntentUtil;

/**
 * 开通会员提示：非会员查看照片详情时弹出
 */
public class BuyVipFragment extends BaseFragment<CameraFragmentPresenter> implements CameraFragmentContract.View {

    @Override
    protected void initView(View view) {
    }

    @OnClick({R.id.tv_open, R.id.iv_close})
    public void onClick(View view) {
        // Only tv_open opens the membership screen; iv_close just falls through to removal.
        if (view.getId() == R.id.tv_open) {
            IntentUtil.startActivity(BuyVipActivity.class);
        }
        // Removes itself through the manager that added it, which runs for both buttons.
        getFragmentManager().beginTransaction().remove(this).commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_vip;
    }

    @Override
    protected void initInjector() {
        // The presenter is injected before the view is used.
        mFragmentComponent.inject(this);
    }
}
