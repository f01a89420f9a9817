/*
 * Shows one saved capture: its photo, plate, time and address. getInstance stores the capture as
 * Gson JSON in the arguments, and initView reads it back and fills the views, so the fragment must
 * be created through getInstance.
 */
package com.dm.camera.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dm.camera.R;
import com.dm.camera.base.BaseFragment;
import com.dm.camera.model.ViolationModel;
import com.dm.camera.ui.contract.CameraInfoFragmentContract;
import com.dm.camera.ui.presenter.CameraInfoFragmentPresenter;
import com.dm.camera.util.GlideUtil;
import com.google.gson.Gson;

/**
 * 照片详情：照片、车牌、拍摄时间、地址
 */
public class CameraInfoFragment extends BaseFragment<CameraInfoFragmentPresenter> implements CameraInfoFragmentContract.View {

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    public static CameraInfoFragment getInstance(int position, ViolationModel model) {
        CameraInfoFragment fragment = new CameraInfoFragment();
        Bundle bundle = new Bundle();
        // position is stored with the capture but is not read anywhere in this fragment.
        bundle.putInt("position", position);
        // Stored as JSON because the arguments bundle holds only simple types; the copy survives
        // the fragment being recreated.
        bundle.putString("model", new Gson().toJson(model));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        // Getting the arguments fails when the fragment was not built by getInstance.
        ViolationModel model = new Gson().fromJson(getArguments().getString("model"), ViolationModel.class);
        GlideUtil.setImage(getActivity(), ivPhoto, model.getFilePath());
        tvCarNum.setText(model.getCardNum());
        // Shows the timeStamp string, not the date field.
        tvTime.setText(model.getTimeStamp());
        tvAddress.setText(model.getAddress());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera_info;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }
}
