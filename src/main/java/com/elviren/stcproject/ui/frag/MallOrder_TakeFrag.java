/*
 * Sets up an order list tab with the same layout, divider, refresh colour and tap-to-retry empty
 * view as the other mall order tabs. Its presenter is typed on a single order entry, not on the
 * whole response. In this class no order request is sent: initPresenter only creates the
 * presenter, and getData only shows the loading view.
 */
package com.elviren.stcproject.ui.frag;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.MallOrderAdapter;
import com.elviren.stcproject.contract.MallOrderContract;
import com.elviren.stcproject.entities.MallOrderEntities;
import com.elviren.stcproject.presenter.MallOrderPresenter;
import com.elviren.stcproject.ui.base.BaseFragment;

import java.util.ArrayList;

public class MallOrder_TakeFrag extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MallOrderContract.MallOrderView<MallOrderEntities.DataBean> {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    MallOrderPresenter<MallOrderEntities.DataBean> presenter;
    MallOrderAdapter adapter;
    /**
     * The adapter's backing list; nothing in this class adds entries to it.
     */
    ArrayList<MallOrderEntities.DataBean> data;
    private View notDataView;


    int page = 0;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.frag_mall_order, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the empty view calls getData, which here only shows the loading layout.
        notDataView.setOnClickListener(v -> {
            getData();
        });

        data = new ArrayList<>();
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new MallOrderAdapter(getActivity(), R.layout.apt_mall_order, data);
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    protected void initPresenter() {
        super.initPresenter();
        // Unlike the other order tabs, no first load is started here.
        presenter = new MallOrderPresenter<>(getActivity(), this);
    }

    private void getData() {
        // Puts the loading layout in the adapter's empty slot without sending any request.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
    }

    @Override
    public void onRefresh() {
        // Ends the refresh indicator at once; no data is fetched on pull-to-refresh.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void fetchedData(MallOrderEntities.DataBean result) {
    }

}
