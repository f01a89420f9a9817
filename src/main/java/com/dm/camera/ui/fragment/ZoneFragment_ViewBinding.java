/*
 * Wires a ZoneFragment to the views of its layout. The constructor looks up each required view by
 * id and stores five display views and four clickable containers into the fragment's fields. It
 * also attaches a debounced click listener to eight views, and every one of them forwards to the
 * single target.onClick. unbind may be called only once; it clears the fragment's fields and every
 * listener set here. The binding keeps its own references to the eight clickable views so it can
 * detach their listeners, even for the four that have no field on the fragment.
 */
package com.dm.camera.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dm.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ZoneFragment_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the fragment's fields. The first unbind sets it to null, which is
     * how a second call is detected.
     */
    private ZoneFragment target;

    /**
     * References to each view that got a click listener, kept only so unbind can remove that
     * listener. Four of them (llAddVipView, rlAboutView, rlHelpView, rlMeView) have no matching
     * field on the fragment.
     */
    private View rlLoginView;
    private View rlBuyVipView;
    private View rlLoginOutView;
    private View rlLoginZxView;
    private View llAddVipView;
    private View rlAboutView;
    private View rlHelpView;
    private View rlMeView;

    /**
     * target is final because each anonymous listener captures it. source is the root searched for
     * every id. A missing id, or a view of the wrong class, makes the lookup throw, so the layout
     * must contain all of these ids.
     */
    public ZoneFragment_ViewBinding(final ZoneFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_login, "field 'rlLogin' and method 'onClick'");
        target.rlLogin = Utils.castView(view, R.id.rl_login, "field 'rlLogin'", RelativeLayout.class);
        rlLoginView = view;
        // Every listener calls the same onClick, so the fragment must tell the eight views apart
        // by the clicked view passed in. The debouncing base class drops a click that arrives
        // before clicks are re-enabled after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
        target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
        target.llLoginSuccess = Utils.findRequiredViewAsType(source, R.id.ll_login_success, "field 'llLoginSuccess'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_buy_vip, "field 'rlBuyVip' and method 'onClick'");
        target.rlBuyVip = Utils.castView(view, R.id.rl_buy_vip, "field 'rlBuyVip'", RelativeLayout.class);
        rlBuyVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_login_out, "field 'rlLoginOut' and method 'onClick'");
        target.rlLoginOut = Utils.castView(view, R.id.rl_login_out, "field 'rlLoginOut'", RelativeLayout.class);
        rlLoginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_login_zx, "field 'rlLoginZx' and method 'onClick'");
        target.rlLoginZx = Utils.castView(view, R.id.rl_login_zx, "field 'rlLoginZx'", RelativeLayout.class);
        rlLoginZxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound for its click only, so the description names just the method and nothing is
        // written to the fragment.
        view = Utils.findRequiredView(source, R.id.ll_add_vip, "method 'onClick'");
        llAddVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
        rlAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_help, "method 'onClick'");
        rlHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_me, "method 'onClick'");
        rlMeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ZoneFragment target = this.target;
        // Reading target into a local and then nulling the field makes a repeated unbind throw
        // here, instead of touching views already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLogin = null;
        target.tvName = null;
        target.tvState = null;
        target.ivUser = null;
        target.tvVip = null;
        target.llLoginSuccess = null;
        target.rlBuyVip = null;
        target.rlLoginOut = null;
        target.rlLoginZx = null;

        // Removing the listeners drops their captured reference to the fragment, so these views no
        // longer keep it alive.
        rlLoginView.setOnClickListener(null);
        rlLoginView = null;
        rlBuyVipView.setOnClickListener(null);
        rlBuyVipView = null;
        rlLoginOutView.setOnClickListener(null);
        rlLoginOutView = null;
        rlLoginZxView.setOnClickListener(null);
        rlLoginZxView = null;
        llAddVipView.setOnClickListener(null);
        llAddVipView = null;
        rlAboutView.setOnClickListener(null);
        rlAboutView = null;
        rlHelpView.setOnClickListener(null);
        rlHelpView = null;
        rlMeView.setOnClickListener(null);
        rlMeView = null;
    }
}
