/*
 * Binds TipsFragment's grid field as a MyGridView from the inflated view and throws if it is
 * missing. unbind nulls the field and can run only once, because a second call finds target
 * already null.
 */
package com.dm.camera.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.camera.R;
import com.dm.camera.widget.MyGridView;

public class TipsFragment_ViewBinding implements Unbinder {
  private TipsFragment target;

  public TipsFragment_ViewBinding(TipsFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    TipsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
  }
}
