/*
 * Shows the membership purchase screen: user details from SPUtils and DataHelper, a three-column
 * grid of plans, and a list of text lines. initView asks the presenter for goods and pay info, and
 * the presenter's callbacks fill the two adapters. Tapping a plan records its id and price, and
 * buy() forwards both to PayActivity.
 */
package com.dm.camera.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dm.camera.R;
import com.dm.camera.base.BaseActivity;
import com.dm.camera.db.DataHelper;
import com.dm.camera.model.VipModel;
import com.dm.camera.ui.adapter.BuyVipAdapter;
import com.dm.camera.ui.adapter.IndexAdapter;
import com.dm.camera.ui.contract.BuyVipActivityContract;
import com.dm.camera.ui.presenter.BuyVipActivityPresenter;
import com.dm.camera.util.AppManager;
import com.dm.camera.util.DensityUtils;
import com.dm.camera.util.GlideUtil;
import com.dm.camera.util.ImmersionUtil;
import com.dm.camera.util.IntentUtil;
import com.dm.camera.util.SPUtils;
import com.dm.camera.widget.SpaceItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BuyVipActivity extends BaseActivity<BuyVipActivityPresenter> implements BuyVipActivityContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.ivUser)
    CircleImageView ivUser;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_register_date)
    TextView tvRegisterDate;
    @BindView(R.id.tv_camera_num)
    TextView tvCameraNum;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    private BuyVipAdapter vipAdapter;
    /**
     * Starts as the list given to the adapter. getGoodsSuccess reassigns it to the server list and
     * hands that same list to setNewData, and the click handler uses its size as the loop bound.
     */
    private List<VipModel> vipList = new ArrayList<>();
    private List<String> indexList = new ArrayList<>();
    private IndexAdapter indexAdapter;
    /**
     * goodId stays null and price stays 0.0 until a non-empty goods list arrives or a plan is
     * tapped.
     */
    private String goodId;
    private double price;

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_vip;
    }

    @Override
    protected void initView() {
        ImmersionUtil.initColor(this, R.color.colorAccent);
        // initAdapter must run before initListener, because initListener calls vipAdapter.
        // initRecyclerView sets the layout managers first.
        initRecyclerView();
        initAdapter();
        initListener();

        String nickName = SPUtils.getInstance().getString("nickName");
        String userImage = SPUtils.getInstance().getString("userImage");
        String regTime = SPUtils.getInstance().getString("regTime");
        tvNick.setText(nickName);
        tvRegisterDate.setText(regTime+"注册");
        tvCameraNum.setText(DataHelper.getCarNumCount() + "");
        GlideUtil.setUserCircularImage(this, ivUser, userImage);

        // Both requests go out after the adapters exist, so their callbacks can fill them.
        mPresenter.getGoods();
        mPresenter.trafficGetPayInro();
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        indexAdapter = new IndexAdapter(R.layout.layout_index_item, indexList);
        recyclerView1.setAdapter(indexAdapter);
    }

    private void initAdapter() {
        vipAdapter = new BuyVipAdapter(R.layout.layout_buy_vip_item, vipList);
        recyclerView.setAdapter(vipAdapter);
        // The 8 dp gap is converted to pixels and paired with a span count of 3, matching the
        // GridLayoutManager.
        recyclerView.addItemDecoration(new SpaceItemDecoration(this, 3, DensityUtils.dp2px(8)));
    }

    private void initListener() {
        vipAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Reads from the adapter's data and clears every other item's flag, so one tile
                // stays selected. For example, with three plans and a tap on index 1, indices 0
                // and 2 become false and index 1 becomes true.
                goodId = vipAdapter.getData().get(i).get_id();
                price = vipAdapter.getData().get(i).getPrice();
                for (int j = 0; j < vipList.size(); j++) {
                    if (j == i) {
                        vipAdapter.getData().get(i).setSelect(true);
                    } else {
                        vipAdapter.getData().get(j).setSelect(false);
                    }
                }
                // Redraws every tile so the old highlight disappears.
                vipAdapter.notifyDataSetChanged();
            }
        });
    }

    public void back(View view) {
        AppManager.getAppManager().finishActivity();
    }

    public void buy(View view) {
        // Passes the last selected plan. With no goods loaded, this sends a null goodId and a
        // price of 0.0.
        IntentUtil.startActivity(PayActivity.class, new Intent().putExtra("price", price).putExtra("goodId", goodId));
    }

    @Override
    public void getGoodsSuccess(List<VipModel> data) {
        // A null or empty list leaves the grid and the previous selection unchanged.
        if (data != null && data.size() > 0) {
            vipList = data;
            // Preselects the first plan and copies it into goodId and price, so buy() works
            // without a tap.
            vipList.get(0).setSelect(true);
            vipAdapter.setNewData(vipList);
            vipAdapter.notifyDataSetChanged();
            goodId = data.get(0).get_id();
            price = data.get(0).getPrice();
        }
    }

    @Override
    public void trafficGetPayInroSuccess(List<String> data, String text) {
        indexAdapter.setNewData(data);
        tvRemark.setText(text);
    }

}
