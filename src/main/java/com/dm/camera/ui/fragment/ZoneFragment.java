/*
 * Account page that shows the sign-in state read from SPUtils and handles the page's clicks. A
 * WeChat sign-in hands the profile to the presenter, and its loginSuccess callback stores the
 * returned user under fixed keys. Sign-out or account cancellation asks the presenter to end the
 * session, and trafficUserLogoutSuccess deletes those keys. Every path ends in showUser, so the
 * page is redrawn from SPUtils rather than from callback data. The stored token doubles as the
 * signed-in flag.
 */
package com.dm.camera.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dm.camera.R;
import com.dm.camera.base.BaseFragment;
import com.dm.camera.model.Login;
import com.dm.camera.ui.activity.BuyVipActivity;
import com.dm.camera.ui.activity.WebViewActivity;
import com.dm.camera.ui.contract.ZoneFragmentContract;
import com.dm.camera.ui.presenter.ZoneFragmentPresenter;
import com.dm.camera.util.Constant;
import com.dm.camera.util.GlideUtil;
import com.dm.camera.util.IntentUtil;
import com.dm.camera.util.SPUtils;
import com.dm.camera.util.StringUtil;
import com.dm.camera.util.ToastUtil;
import com.wechat.standin.WeChat;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 我的：微信登录、退出/注销、开通会员及说明页面
 */
public class ZoneFragment extends BaseFragment<ZoneFragmentPresenter> implements ZoneFragmentContract.View {

    /**
     * showUser dereferences these views, and initView calls it at once, so they must be set before
     * initView runs.
     */
    RelativeLayout rlLogin;
    TextView tvName;
    TextView tvState;
    CircleImageView ivUser;
    TextView tvVip;
    LinearLayout llLoginSuccess;
    RelativeLayout rlBuyVip;
    RelativeLayout rlLoginOut;
    RelativeLayout rlLoginZx;

    @Override
    protected void initView(View view) {
        showUser();
    }

    /**
     * One click handler for all of the page's rows, dispatched by view id; ids without a case are
     * ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_login:
                // A stored token means the user is already signed in, so tapping the login row
                // does nothing.
                if (StringUtil.isNotEmpty(SPUtils.getInstance().getString("token"))) {
                    return;
                }
                WeChat.login(getActivity(), new WeChat.LoginCallback() {
                    @Override
                    public void onLogin(WeChat.Profile profile) {
                        // The WeChat profile goes to the presenter, and the stored user comes back
                        // later through loginSuccess.
                        mPresenter.login(profile.avatar, profile.nickname, profile.openid, profile.accessToken);
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
                break;
            case R.id.rl_buy_vip:
            case R.id.ll_add_vip:
                IntentUtil.startActivity(BuyVipActivity.class);
                break;
            case R.id.rl_login_out:
            // Sign-out and account cancellation send the same logout request with the stored
            // userId, which is an empty string when none is stored.
            case R.id.rl_login_zx:
                mPresenter.trafficUserLogout(SPUtils.getInstance().getString("userId"));
                break;
            case R.id.rl_about:
                IntentUtil.startActivity(WebViewActivity.class, new Intent().putExtra("url", Constant.ABOUT_URL));
                break;
            case R.id.rl_help:
                IntentUtil.startActivity(WebViewActivity.class, new Intent().putExtra("url", Constant.HELP_URL));
                break;
            case R.id.rl_me:
                IntentUtil.startActivity(WebViewActivity.class, new Intent().putExtra("url", Constant.ME_URL));
                break;
        }
    }

    @Override
    public void loginSuccess(Login login) {
        // These keys must match the ones removed in trafficUserLogoutSuccess and read in showUser.
        SPUtils sp = SPUtils.getInstance();
        sp.put("userId", login.get_id());
        sp.put("token", login.getToken());
        sp.put("nickName", login.getNickname());
        sp.put("userImage", login.getAvatar());
        sp.put("regTime", login.getRegTime());
        sp.put("isVip", login.isVip());
        showUser();
    }

    @Override
    public void trafficUserLogoutSuccess() {
        SPUtils sp = SPUtils.getInstance();
        // Removes every key that loginSuccess writes, so the page falls back to the signed-out
        // state. Once isVip is removed, it reads as false.
        for (String key : new String[]{"userId", "token", "nickName", "userImage", "regTime", "isVip"}) {
            sp.remove(key);
        }
        showUser();
    }

    /**
     * 按SPUtils中保存的用户显示登录/未登录状态
     */
    private void showUser() {
        SPUtils sp = SPUtils.getInstance();
        // Signed in means a non-empty token. For example, after logout the token key is gone,
        // getString returns an empty string, and every login-only view is hidden.
        boolean login = StringUtil.isNotEmpty(sp.getString("token"));
        int shown = login ? View.VISIBLE : View.GONE;
        tvName.setText(login ? sp.getString("nickName") : "点击登录");
        tvState.setText(login ? sp.getString("regTime") + "注册" : "登录后可开通会员");
        GlideUtil.setUserCircularImage(getActivity(), ivUser, login ? sp.getString("userImage") : null);
        // The VIP text is set from isVip even when signed out, but the view is hidden in that
        // case.
        tvVip.setText(sp.getBoolean("isVip") ? "VIP会员" : "普通用户");
        tvVip.setVisibility(shown);
        llLoginSuccess.setVisibility(shown);
        rlLoginOut.setVisibility(shown);
        rlLoginZx.setVisibility(shown);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_zone;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }
}
