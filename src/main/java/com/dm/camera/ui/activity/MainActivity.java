/*
 * Hosts the five main pages in one ViewPager and switches between them with a bottom RadioGroup.
 * initView builds the page list, fixes its order, wires the tabs and registers for EventBus;
 * onDestroy unregisters. A "vipTips" event shows BuyVipFragment in the fl_vip container over the
 * pages.
 */
package com.dm.camera.ui.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.dm.camera.R;
import com.dm.camera.base.BaseActivity;
import com.dm.camera.model.MessageEvent;
import com.dm.camera.ui.adapter.HomeFragmentPagerAdapter;
import com.dm.camera.ui.contract.MainActivityContract;
import com.dm.camera.ui.fragment.BuyVipFragment;
import com.dm.camera.ui.fragment.CameraFragment;
import com.dm.camera.ui.fragment.CameraStateFragment;
import com.dm.camera.ui.fragment.IndexFragment;
import com.dm.camera.ui.fragment.TipsFragment;
import com.dm.camera.ui.fragment.ZoneFragment;
import com.dm.camera.ui.presenter.MainActivityPresenter;
import com.dm.camera.util.ImmersionUtil;
import com.dm.camera.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：底部标签切换首页、拍照、记录、技巧、我的五个页面
 */
public class MainActivity extends BaseActivity<MainActivityPresenter> implements MainActivityContract.View {

    @BindView(R.id.viewPager)
    ViewPagerFixed viewPager;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;

    /**
     * List order is the page order, and it must match the order of the buttons inside rgTab.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initInjector() {
        // The presenter is injected here, before initView runs.
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ImmersionUtil.initColor(this, R.color.colorAccent);
        mFragmentList.add(new IndexFragment());
        mFragmentList.add(new CameraStateFragment());
        mFragmentList.add(new CameraFragment());
        mFragmentList.add(new TipsFragment());
        mFragmentList.add(new ZoneFragment());
        viewPager.setAdapter(new HomeFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList));
        // A limit as large as the page count means every page is created at start and none is
        // destroyed when tabs change, so the fragments that register for EventBus in initView
        // receive events even while hidden.
        viewPager.setOffscreenPageLimit(mFragmentList.size());
        viewPager.setSlidingEnable(false);
        // The checked button's position among rgTab's children becomes the page index, e.g. the
        // third child gives page 2, CameraFragment; any other child view placed in rgTab would
        // shift every index. false switches without a scroll animation.
        rgTab.setOnCheckedChangeListener((group, checkedId) ->
                viewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false));
        // Registration needs the @Subscribe method below; onDestroy unregisters it.
        EventBus.getDefault().register(this);
    }

    /**
     * 非会员查看记录详情时弹出开通会员页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if ("vipTips".equals(event.getMessage())) {
            // replace swaps out any fragment already in fl_vip, so repeated events show one
            // prompt, not a stack of them.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_vip, new BuyVipFragment()).commit();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
