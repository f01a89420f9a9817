/*
 * Lists capture days from the database and shows a total count next to them. initView builds the
 * list and loads it, then registers for EventBus; each "refreshPhotoNum" event reloads both, and
 * onDestroy unregisters.
 */
package com.dm.camera.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dm.camera.R;
import com.dm.camera.base.BaseFragment;
import com.dm.camera.db.DataHelper;
import com.dm.camera.model.CameraData;
import com.dm.camera.model.MessageEvent;
import com.dm.camera.ui.adapter.CameraAdapter;
import com.dm.camera.ui.contract.CameraFragmentContract;
import com.dm.camera.ui.presenter.CameraFragmentPresenter;
import com.dm.camera.util.CameraDateDaoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍照记录：按日期分组，新保存照片后刷新
 */
public class CameraFragment extends BaseFragment<CameraFragmentPresenter> implements CameraFragmentContract.View {

    @BindView(R.id.tv_all_num)
    TextView tvAllNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private CameraAdapter cameraAdapter;
    /**
     * Kept for every refresh, so reloads reuse one query helper.
     */
    private CameraDateDaoUtil cameraDateDaoUtil;

    @Override
    protected void initView(View view) {
        cameraDateDaoUtil = new CameraDateDaoUtil();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts empty; refresh fills it right after it is attached.
        cameraAdapter = new CameraAdapter(R.layout.layout_camera_list_item, new ArrayList<>());
        recyclerView.setAdapter(cameraAdapter);
        // Runs after the adapter is set, because refresh writes into it.
        refresh();
        EventBus.getDefault().register(this);
    }

    private void refresh() {
        // Reloads every day from the database each time, not just the change.
        List<CameraData> list = cameraDateDaoUtil.queryAllList();
        cameraAdapter.setNewData(list);
        // The total comes from DataHelper over the same list; + "" makes it a String, since
        // setText with an int would look it up as a resource id.
        tvAllNum.setText(DataHelper.getAllCarNumCount(list) + "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Events with any other message are ignored.
        if ("refreshPhotoNum".equals(event.getMessage())) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no refresh reaches destroyed views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camera;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }
}
