/*
 * Lists the user's mall orders for one status tab, loaded from the getmallorder endpoint with
 * status segment 7 and the current customer id. getData shows a loading view and sends the
 * request, pull-to-refresh resends it, and the presenter returns results to fetchedData.
 * fetchedData either fills the list or shows an empty view that retries on tap.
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
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;

public class MallOrder_AccomplishFrag extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MallOrderContract.MallOrderView<MallOrderEntities> {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    MallOrderPresenter<MallOrderEntities> presenter;
    MallOrderAdapter adapter;
    /**
     * Backing list handed to the adapter; fetchedData refills this same instance instead of
     * replacing it.
     */
    ArrayList<MallOrderEntities.DataBean> data;
    private View errorView;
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
        // Inflated against the RecyclerView's parent for layout params only. The adapter later
        // shows it as the empty view when a response has no orders.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(v -> {
            getData();
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(v -> {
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
        presenter = new MallOrderPresenter<>(getActivity(), this);
        // The first load happens here, after initData, because getData uses the adapter created
        // there.
        getData();
    }

    public void getData() {
        // The loading layout sits in the adapter's empty slot until fetchedData either fills the
        // list or swaps in notDataView.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        presenter.getMallOrder(Constant.Url + "getmallorder" + "/7/" + Constant.CustID);
    }

    @Override
    public void onRefresh() {
        // No loading view here, since the swipe spinner already shows progress; fetchedData stops
        // it.
        presenter.getMallOrder(Constant.Url + "getmallorder" + "/7/" + Constant.CustID);
    }

    @Override
    public void fetchedData(MallOrderEntities result) {
        // On success the list content is replaced, not appended, so a refresh never duplicates
        // orders.
        if (result.getData().size() > 0) {
            data.clear();
            data.addAll(result.getData());
            adapter.setNewData(data);
        } else {
            data.clear();
            adapter.setNewData(data);
            // Tapping this empty view calls getData, which restores the loading view and requests
            // again.
            adapter.setEmptyView(notDataView);
        }
        // Runs in both branches, so the spinner stops whether or not orders came back.
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
