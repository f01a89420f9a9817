/*
 * Shooting-tips fragment that shows a fixed set of tip images in a grid. initView wraps each
 * drawable id from TIPS in a CameraModel, in array order, and hands the list to a
 * CamerasItemAdapter on the bound MyGridView. Nothing is fetched through the presenter.
 */
package com.dm.camera.ui.fragment;

import android.view.View;

import butterknife.BindView;

import com.dm.camera.R;
import com.dm.camera.base.BaseFragment;
import com.dm.camera.model.CameraModel;
import com.dm.camera.ui.adapter.CamerasItemAdapter;
import com.dm.camera.ui.contract.TipsFragmentContract;
import com.dm.camera.ui.presenter.TipsFragmentPresenter;
import com.dm.camera.widget.MyGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍摄技巧：图片宫格
 */
public class TipsFragment extends BaseFragment<TipsFragmentPresenter> implements TipsFragmentContract.View {

    /**
     * Each id becomes one grid item, in this order.
     */
    private static final int[] TIPS = {R.drawable.ic_tips_1, R.drawable.ic_tips_2, R.drawable.ic_tips_3, R.drawable.ic_tips_4};

    @BindView(R.id.gridView)
    MyGridView gridView;

    @Override
    protected void initView(View view) {
        List<CameraModel> list = new ArrayList<>();
        for (int imgId : TIPS) {
            list.add(new CameraModel(imgId));
        }
        gridView.setAdapter(new CamerasItemAdapter(getActivity(), list));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tips;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }
}
