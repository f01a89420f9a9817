/*
 * Declares a list adapter for camera models whose convert body is empty, so each row shows its
 * inflated layout unchanged and is held by CustomViewHolder.
 */
package com.dm.camera.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dm.camera.model.CameraModel;

import java.util.List;

public class CamerasAdapter extends BaseQuickAdapter<CameraModel, CustomViewHolder> {
    public CamerasAdapter(int layoutResId, List<CameraModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, CameraModel item) {
    }

    @Override
    protected CustomViewHolder createBaseViewHolder(View view) {
        return new CustomViewHolder(view);
    }
}
