/*
 * Opens the page whose address arrives in the "url" intent extra inside a WebView, with a back
 * button that closes the screen.
 */
package com.dm.camera.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.dm.camera.R;
import com.dm.camera.base.BaseActivity;
import com.dm.camera.base.BasePresenter;
import com.dm.camera.util.AppManager;
import com.dm.camera.util.ImmersionUtil;

/**
 * 网页：加载intent中"url"指向的页面
 */
public class WebViewActivity extends BaseActivity<BasePresenter> {

    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void initInjector() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        ImmersionUtil.initColor(this, R.color.colorAccent);
        // Scripts are enabled so pages that depend on them still work.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // passing it to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The address is read once, when the view is set up.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        AppManager.getAppManager().finishActivity();
    }
}
