/*
 * Thin BaseViewHolder subclass that the adapters here return from createBaseViewHolder.
 */
package com.dm.camera.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CustomViewHolder extends BaseViewHolder {
    public CustomViewHolder(View view) {
        super(view);
    }
}
