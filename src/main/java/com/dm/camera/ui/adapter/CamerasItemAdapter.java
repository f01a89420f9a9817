/*
 * Feeds a grid with one image per camera model, setting each image from the model's drawable
 * resource id. It uses the same item layout and tagged-holder recycling.
 */
package com.dm.camera.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dm.camera.R;
import com.dm.camera.model.CameraModel;

import java.util.List;

public class CamerasItemAdapter extends BaseAdapter {
    private Context mContext;
    private List<CameraModel> list;
    private LayoutInflater mInflater;

    public CamerasItemAdapter(Context c, List<CameraModel> list) {
        mContext = c;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        // A null list reads as zero items, while getItem throws for any position outside the list.
        return list == null ? 0 : list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        // All rows share id 0.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // Inflating with a null parent ignores the parent's layout params. The holder saved as the
        // tag lets recycled views skip the lookup.
        if (convertView == null) {
            mHolder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.layout_camera_item_layout, null);
            mHolder.imageView = convertView.findViewById(R.id.iv_camera);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        mHolder.imageView.setImageResource(list.get(position).getImgId());
        return convertView;
    }

    static class ViewHolder {
        ImageView imageView;
    }
}
