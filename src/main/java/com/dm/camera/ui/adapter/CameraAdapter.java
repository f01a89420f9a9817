/*
 * Binds one row per date group. Each row shows the date, an expiry label, how many records are
 * stored for that date, and a grid of their images. Tapping a grid image either posts a VIP prompt
 * event or opens the detail screen with the tapped index and the whole list.
 */
package com.dm.camera.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dm.camera.App;
import com.dm.camera.R;
import com.dm.camera.model.CameraData;
import com.dm.camera.model.MessageEvent;
import com.dm.camera.model.ViolationModel;
import com.dm.camera.ui.activity.CameraInfoActivity;
import com.dm.camera.util.CameraDaoUtil;
import com.dm.camera.util.IntentUtil;
import com.dm.camera.util.LogUtil;
import com.dm.camera.util.SPUtils;
import com.dm.camera.widget.MyGridView;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CameraAdapter extends BaseQuickAdapter<CameraData, CustomViewHolder> {
    public CameraAdapter(int layoutResId, List<CameraData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, CameraData item) {
        helper.setText(R.id.tv_date, item.getTime());

        Calendar calendar = Calendar.getInstance();
        // Builds today as year-month-day with a one-based month and no zero padding, e.g.
        // Calendar.MONTH 2 and DATE 5 give "<year>-3-5". item.getTime() must use exactly this form
        // to match.
        String today = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
        // Only an exact match with today gets the first label; every other value, earlier or
        // later, gets the expired label.
        if (today.equals(item.getTime())) {
            helper.setText(R.id.tv_time, "即将过期，请尽快提交");
        } else {
            helper.setText(R.id.tv_time, "已过期");
        }
        MyGridView gridView = helper.getView(R.id.gridView);
        CameraDaoUtil cameraDaoUtil = new CameraDaoUtil();
        // A fresh DAO helper queries on every bind. The same list feeds the counter, backs the
        // grid and is captured by the click listener.
        List<ViolationModel> cameraList = cameraDaoUtil.queryAllListToTime(item.getTime());
        LogUtil.e("list:" + new Gson().toJson(cameraList));
        helper.setText(R.id.tv_camera_num, "" + cameraList.size());
        gridView.setAdapter(new CameraItemAdapter(App.getAppContext(), cameraList));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The isVip flag is read when the image is tapped, not at bind time; non-VIP taps
                // only post the vipTips event.
                if (!SPUtils.getInstance().getBoolean("isVip")) {
                    EventBus.getDefault().post(new MessageEvent("vipTips", "vipTips"));
                    return;
                }

                // Sends the tapped index together with the whole list for this date, serialized as
                // JSON.
                IntentUtil.startActivity(CameraInfoActivity.class, new Intent().putExtra("position", position).
                        putExtra("json", new Gson().toJson(cameraList)));
            }
        });
    }

    @Override
    protected CustomViewHolder createBaseViewHolder(View view) {
        return new CustomViewHolder(view);
    }
}
