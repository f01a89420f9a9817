/*
 * Pages through camera records passed in as a JSON list, one CameraInfoFragment per record,
 * starting at the index in the "position" extra. Swiping is turned off, so the left and right
 * buttons are the only way to move. Those buttons keep the position field in step with the pager,
 * and the report button opens a page in WebViewActivity.
 */
package com.dm.camera.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.dm.camera.R;
import com.dm.camera.base.BaseActivity;
import com.dm.camera.model.ViolationModel;
import com.dm.camera.ui.adapter.HomeFragmentPagerAdapter;
import com.dm.camera.ui.contract.CameraInfoActivityContract;
import com.dm.camera.ui.fragment.CameraInfoFragment;
import com.dm.camera.ui.presenter.CameraInfoActivityPresenter;
import com.dm.camera.util.AppManager;
import com.dm.camera.util.ImmersionUtil;
import com.dm.camera.util.IntentUtil;
import com.dm.camera.util.RegionDaoUtil;
import com.dm.camera.util.ToastUtil;
import com.dm.camera.widget.ViewPagerFixed;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class CameraInfoActivity extends BaseActivity<CameraInfoActivityPresenter> implements CameraInfoActivityContract.View {


    private List<ViolationModel> cameraList = new ArrayList<>();
    private List<Fragment> mFragmentList = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPagerFixed viewPagerFixed;
    private String json;
    private RegionDaoUtil regionDaoUtil;
    /**
     * Index of the page on screen. Once read from the intent, only the arrow buttons change it.
     */
    private int position;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera_info;
    }


    @Override
    protected void initView() {
        ImmersionUtil.initColor(this, R.color.colorAccent);
        regionDaoUtil = new RegionDaoUtil();
        // Defaults to the first page when the extra is missing.
        position = getIntent().getIntExtra("position", 0);
        json = getIntent().getStringExtra("json");
        Gson gson = new Gson();
        // The TypeToken keeps the generic element type, so Gson builds ViolationModel objects
        // rather than generic maps.
        cameraList = gson.fromJson(json, new TypeToken<List<ViolationModel>>() {
        }.getType());
        for (int i = 0; i < cameraList.size(); i++) {
            mFragmentList.add(CameraInfoFragment.getInstance(i, cameraList.get(i)));
        }
        HomeFragmentPagerAdapter mPagerAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), mFragmentList);
        viewPagerFixed.setAdapter(mPagerAdapter);
        // A limit equal to the page count keeps every fragment alive, so switching pages does not
        // rebuild them.
        viewPagerFixed.setOffscreenPageLimit(cameraList.size());
        // With sliding off, the pager cannot move without position changing too.
        viewPagerFixed.setSlidingEnable(false);
        viewPagerFixed.setCurrentItem(position);
    }


    @OnClick({R.id.iv_back, R.id.ll_left, R.id.ll_right, R.id.tv_jubao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.ll_left:
                // On the first page, a toast shows the current record's date and position stays
                // put.
                if (position == 0) {
                    ToastUtil.showToast(cameraList.get(position).getDate() + "前面没有图片了哦~");
                    return;
                }
                // The pre-decrement updates position before the pager gets it, for example moving
                // from 3 to page 2.
                viewPagerFixed.setCurrentItem(--position);
                break;
            case R.id.ll_right:
                // With 5 records the last index is 4, so pressing right there shows the toast
                // instead of moving.
                if (position == cameraList.size() - 1) {
                    ToastUtil.showToast(cameraList.get(position).getDate() + "没有图片了哦~");
                    return;
                }
                viewPagerFixed.setCurrentItem(++position);
                break;
            case R.id.tv_jubao:
                String url = "http://www.report.example/app/traffic/howtoreport.html";
                IntentUtil.startActivity(WebViewActivity.class, new Intent().putExtra("url",url));
                break;
        }
    }


}
