/*
 * Home page fragment that lists feature-introduction strings in a vertical RecyclerView. initView
 * installs an adapter over an empty list and then asks the presenter for the list. The presenter
 * answers through getTrafficGetFpIntroSuccess, which swaps the data into that same adapter.
 */
package com.dm.camera.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dm.camera.R;
import com.dm.camera.base.BaseFragment;
import com.dm.camera.ui.adapter.IndexAdapter;
import com.dm.camera.ui.contract.IndexFragmentContract;
import com.dm.camera.ui.presenter.IndexFragmentPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页：服务器下发的功能介绍
 */
public class IndexFragment extends BaseFragment<IndexFragmentPresenter> implements IndexFragmentContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private IndexAdapter indexAdapter;

    @Override
    protected void initView(View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starting empty gives the list a working adapter before the fetch returns.
        indexAdapter = new IndexAdapter(R.layout.layout_index_item, new ArrayList<>());
        recyclerView.setAdapter(indexAdapter);
        // Issued only after indexAdapter is set, because the success callback writes straight into
        // it.
        mPresenter.getTrafficGetFpIntro();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void getTrafficGetFpIntroSuccess(List<String> list) {
        indexAdapter.setNewData(list);
    }
}
