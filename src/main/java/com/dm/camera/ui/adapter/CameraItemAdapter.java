/*
 * Feeds a grid with one image view per violation record, loading each record's file path through
 * GlideUtil and recycling item views through a holder stored as the view's tag.
 */
package com.dm.camera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dm.camera.R;
import com.dm.camera.model.ViolationModel;
import com.dm.camera.util.GlideUtil;

import java.util.List;

public class CameraItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<ViolationModel> list;
    private LayoutInflater mInflater;

    public CameraItemAdapter(Context c, List<ViolationModel> list) {
        mContext = c;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        // A null list counts as empty, but getItem and getView still index the list directly.
        return list == null ? 0 : list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A view is inflated only when none is recycled; storing its holder as the tag lets later
        // binds skip findViewById.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.layout_camera_item_layout, null);
            mHolder.imageView = convertView.findViewById(R.id.iv_camera);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        GlideUtil.setImage(mContext, mHolder.imageView, list.get(position).getFilePath());
        return convertView;
    }

    static class ViewHolder {
        ImageView imageView;
    }
}
