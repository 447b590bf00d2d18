/*
 * Lists the user's mall orders for the tab that requests status segment -2 from the getmallorder
 * endpoint for the current customer. initPresenter makes the first request through getData, which
 * shows a loading view. The swipe gesture repeats the request, and fetchedData either replaces the
 * list or shows a tap-to-retry empty view.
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

public class MallOrder_AllFrag extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MallOrderContract.MallOrderView<MallOrderEntities> {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    MallOrderPresenter<MallOrderEntities> presenter;
    MallOrderAdapter adapter;
    /**
     * The adapter's own backing list; fetchedData clears and refills it in place.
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
        // The empty state view; each tap on it reruns getData and so shows the loading view again.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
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
        presenter = new MallOrderPresenter<>(getActivity(), this);
        // Must follow initData, because getData needs the adapter and RecyclerView set up there.
        getData();
    }

    public void getData() {
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        // The URL is Constant.Url + "getmallorder/-2/" + customer id; the -2 segment is the only
        // difference from the other order tabs.
        presenter.getMallOrder(Constant.Url + "getmallorder" + "/-2/" + Constant.CustID);
    }

    @Override
    public void onRefresh() {
        // Skips the loading view because the refresh spinner is visible; fetchedData ends it.
        presenter.getMallOrder(Constant.Url + "getmallorder" + "/-2/" + Constant.CustID);
    }

    @Override
    public void fetchedData(MallOrderEntities result) {
        if (result.getData().size() > 0) {
            data.clear();
            data.addAll(result.getData());
            adapter.setNewData(data);
        } else {
            data.clear();
            adapter.setNewData(data);
            // With zero orders the list is emptied first, so old rows never stay visible under the
            // empty view.
            adapter.setEmptyView(notDataView);
        }
        // Stops the swipe spinner on both the filled and the empty path.
        mSwipeRefreshLayout.setRefreshing(false);
    }

}
