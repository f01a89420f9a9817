/*
 * Binds each string in a plain list to the tv_content text view of its own row.
 */
package com.dm.camera.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dm.camera.R;

import java.util.List;

public class IndexAdapter extends BaseQuickAdapter<String, CustomViewHolder> {
    public IndexAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CustomViewHolder helper, String item) {
        // The text comes straight from the list; nothing else in the row changes.
        helper.setText(R.id.tv_content,item);


    }

    @Override
    protected CustomViewHolder createBaseViewHolder(View view) {
        return new CustomViewHolder(view);
    }
}
