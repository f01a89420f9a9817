/*
 * Binds CameraInfoFragment's photo and three text views from the fragment's root view; unbind
 * clears them once.
 */
package com.dm.camera.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.camera.R;

public class CameraInfoFragment_ViewBinding implements Unbinder {
  private CameraInfoFragment target;

  /**
   * source is the fragment's root view.
   */
  public CameraInfoFragment_ViewBinding(CameraInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    CameraInfoFragment target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPhoto = null;
    target.tvCarNum = null;
    target.tvTime = null;
    target.tvAddress = null;
  }
}
