/*
 * Binds each VIP plan row: a selection flag toggles two highlight views, and the price and name
 * fill the text fields. Rows are held in CustomViewHolder.
 */
package com.dm.camera.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dm.camera.R;
import com.dm.camera.model.VipModel;
import com.dm.camera.util.LogUtil;

import java.util.List;

public class BuyVipAdapter extends BaseQuickAdapter<VipModel, CustomViewHolder> {
    public BuyVipAdapter(int layoutResId, List<VipModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, VipModel item) {
        // Selected rows pass false to setGone, so both selection views stay visible; unselected
        // rows hide them. The log call runs on every bind.
        if (item.isSelect()) {
            LogUtil.e("选中");
            helper.setGone(R.id.iv_select_bg, false);
            helper.setGone(R.id.iv_select_img, false);
        } else {
            LogUtil.e("取消选中");
            helper.setGone(R.id.iv_select_bg, true);
            helper.setGone(R.id.iv_select_img, true);
        }
        // Appending an empty string turns the price into a String, so the text overload of setText
        // is used.
        helper.setText(R.id.tv_money, item.getPrice() + "");
        helper.setText(R.id.tv_time, item.getName());
    }

    @Override
    protected CustomViewHolder createBaseViewHolder(View view) {
        return new CustomViewHolder(view);
    }
}
