/*
 * Binds CameraFragment's count label and list from the fragment's root view; unbind clears them
 * once.
 */
package com.dm.camera.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.camera.R;

public class CameraFragment_ViewBinding implements Unbinder {
  private CameraFragment target;

  public CameraFragment_ViewBinding(CameraFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvAllNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tvAllNum'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CameraFragment target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllNum = null;
    target.recyclerView = null;
  }
}
