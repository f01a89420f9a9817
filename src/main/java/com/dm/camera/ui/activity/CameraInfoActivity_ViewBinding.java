/*
 * Binds CameraInfoActivity's views to its layout: the constructor sets the viewPagerFixed field
 * and gives four clickable views listeners that all call target.onClick. unbind undoes both steps
 * and may run only once. Construction must come after the activity's content view is set, since
 * every lookup is required.
 */
package com.dm.camera.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.camera.R;
import com.dm.camera.widget.ViewPagerFixed;

public class CameraInfoActivity_ViewBinding implements Unbinder {
  private CameraInfoActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View ivBackView;

  private View llLeftView;

  private View llRightView;

  private View tvJubaoView;

  public CameraInfoActivity_ViewBinding(CameraInfoActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CameraInfoActivity_ViewBinding(final CameraInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // ViewPagerFixed.
    target.viewPagerFixed = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPagerFixed'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the frame of the previous
    // accepted click has passed, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jubao, "method 'onClick'");
    tvJubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CameraInfoActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerFixed = null;

    // Removing the listeners drops their references to the activity along with the view
    // references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
    tvJubaoView.setOnClickListener(null);
    tvJubaoView = null;
  }
}
