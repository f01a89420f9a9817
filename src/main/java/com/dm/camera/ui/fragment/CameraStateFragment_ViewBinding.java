/*
 * Binds the camera-state fragment's views: the constructor finds the required count TextView and
 * camera button in the inflated source view, and sends button clicks through a debouncing listener
 * to the fragment's onClick. unbind clears both and can run once per binding; a second call throws
 * because target is already null.
 */
package com.dm.camera.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.camera.R;

public class CameraStateFragment_ViewBinding implements Unbinder {
  private CameraStateFragment target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View btnCameraView;

  public CameraStateFragment_ViewBinding(final CameraStateFragment target, View source) {
    this.target = target;

    View view;
    target.tvCameraNum = Utils.findRequiredViewAsType(source, R.id.tv_camera_num, "field 'tvCameraNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_camera, "method 'onClick'");
    btnCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraStateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCameraNum = null;

    btnCameraView.setOnClickListener(null);
    btnCameraView = null;
  }
}
