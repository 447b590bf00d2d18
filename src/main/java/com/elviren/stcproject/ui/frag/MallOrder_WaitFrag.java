/*
 * Shows one customer's mall orders, fetched with the fixed path segment "2". initData wires the
 * pull-to-refresh layout, the list and an adapter over a shared data list, and initPresenter
 * builds the presenter and starts the first load through getData. getData and onRefresh send the
 * same request, and the presenter answers through fetchedData, which refills the shared list or
 * swaps in the empty view. initData has to run before getData, because getData uses the adapter
 * that initData creates.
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

public class MallOrder_WaitFrag extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, MallOrderContract.MallOrderView<MallOrderEntities> {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    MallOrderPresenter<MallOrderEntities> presenter;
    MallOrderAdapter adapter;
    /**
     * Backing list handed to the adapter; fetchedData clears and refills this same instance
     * instead of replacing it.
     */
    ArrayList<MallOrderEntities.DataBean> data;
    private View notDataView;
    int page = 0;//默认加载第0页
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.frag_mall_order, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // Inflated with attachToRoot false so it is not added to the layout here; fetchedData
        // later hands it to the adapter as the empty view, and tapping it reloads through getData.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(v -> getData());
        data = new ArrayList<>();//数据初始化
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));////设置下拉加载圈圈颜色
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));//线
        adapter = new MallOrderAdapter(getActivity(), R.layout.apt_mall_order, data);
        mRecyclerView.setAdapter(adapter);//数据加载
    }

    @Override
    protected void initPresenter() {
        presenter = new MallOrderPresenter<>(getActivity(), this);
        getData();
    }

    public void getData() {
        // The loading layout stays as the empty view until fetchedData puts in content or the
        // empty view; onRefresh skips this step and shows only the swipe spinner.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        presenter.getMallOrder(Constant.Url + "getmallorder/" + "2" + "/" + Constant.CustID);
    }

    @Override
    public void onRefresh() {
        presenter.getMallOrder(Constant.Url + "getmallorder/" + "2" + "/" + Constant.CustID);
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
            // Set after setNewData so the empty list shows the tappable empty view instead of the
            // loading layout left by getData.
            adapter.setEmptyView(notDataView);
        }
        // Stops the spinner in both branches, whether the load came from a pull or from getData.
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
