/*
 * Binds the views of BuyVipActivity. The constructor looks up each required id under a root view
 * and casts it into the activity's fields, and unbind clears those fields. Binding must happen
 * after the layout is set. A missing id makes findRequiredViewAsType throw, naming the field from
 * its description string.
 */
package com.dm.camera.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dm.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BuyVipActivity_ViewBinding implements Unbinder {
  private BuyVipActivity target;

  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // The one-argument form uses the window's decor view as the root, covering the whole content.
    this(target, target.getWindow().getDecorView());
  }

  public BuyVipActivity_ViewBinding(BuyVipActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.ivUser, "field 'ivUser'", CircleImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.tvRegisterDate = Utils.findRequiredViewAsType(source, R.id.tv_register_date, "field 'tvRegisterDate'", TextView.class);
    target.tvCameraNum = Utils.findRequiredViewAsType(source, R.id.tv_camera_num, "field 'tvCameraNum'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyVipActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerView1 = null;
    target.ivUser = null;
    target.tvNick = null;
    target.tvRegisterDate = null;
    target.tvCameraNum = null;
    target.tvRemark = null;
  }
}
