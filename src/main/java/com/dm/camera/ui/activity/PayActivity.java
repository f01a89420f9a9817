/*
 * Shows the price passed in, requests a prepay order for the good on tap, then hands the order to
 * the WeChat pay call and writes the outcome to tvResult. Data moves in order: intent extras in
 * initView, a presenter call in onClick, then getTrafficWxPreOrderSuccess and the pay callback.
 */
package com.dm.camera.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dm.camera.R;
import com.dm.camera.base.BaseActivity;
import com.dm.camera.model.WxPay;
import com.dm.camera.ui.contract.PayActivityContract;
import com.dm.camera.ui.presenter.PayActivityPresenter;
import com.dm.camera.util.AppManager;
import com.dm.camera.util.ImmersionUtil;
import com.dm.camera.util.SPUtils;
import com.wechat.standin.WeChat;

/**
 * 支付：向服务器预下单，再调起微信支付，显示支付结果
 */
public class PayActivity extends BaseActivity<PayActivityPresenter> implements PayActivityContract.View {

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_result)
    TextView tvResult;

    /**
     * Taken from the intent and sent with the prepay request; null if the "goodId" extra is
     * absent.
     */
    private String goodId;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView() {
        ImmersionUtil.initColor(this, R.color.colorAccent);
        goodId = getIntent().getStringExtra("goodId");
        // The price defaults to 0 when absent and prints through double-to-string, e.g. 12.0
        // becomes "¥12.0" and a missing extra "¥0.0".
        tvPrice.setText("¥" + getIntent().getDoubleExtra("price", 0));
    }

    @OnClick({R.id.iv_back, R.id.tv_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_pay:
                // The user id comes from stored preferences; the prepay result returns through
                // getTrafficWxPreOrderSuccess.
                mPresenter.getTrafficWxPreOrder(SPUtils.getInstance().getString("userId"), goodId);
                break;
        }
    }

    @Override
    public void getTrafficWxPreOrderSuccess(WxPay wxPay) {
        // The seven WxPay values go through unchanged; the callback maps PAY_OK and PAY_CANCEL to
        // their own text, and any other code counts as a failure.
        WeChat.pay(this, wxPay.getAppid(), wxPay.getPartnerid(), wxPay.getPrepayid(), wxPay.getPackageValue(),
                wxPay.getNoncestr(), wxPay.getTimestamp(), wxPay.getSign(), code -> {
                    if (code == WeChat.PAY_OK) {
                        tvResult.setText("支付成功");
                    } else if (code == WeChat.PAY_CANCEL) {
                        tvResult.setText("支付已取消");
                    } else {
                        tvResult.setText("支付失败");
                    }
                });
    }
}
