/*
 * Shows a customer's appointment orders as a flat, paged list, requested through getAppointOrder
 * with "true" as the third argument. getData and returnGetData load page 0, onRefresh reloads it
 * from a pull, and onLoadMoreRequested fetches the next page, each passing the adapter and the
 * empty and error views on to the presenter. fetchedData uses the shared page counter to decide
 * whether a response replaces the list or is appended to it. It also turns back on the gesture
 * that was switched off for that request.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.MO_AppointmentOrderAdapter;
import com.elviren.stcproject.contract.SingleContract;
import com.elviren.stcproject.entities.OrderEntities;
import com.elviren.stcproject.presenter.SinglePresenter;
import com.elviren.stcproject.ui.base.BaseFragment;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 预约订单
 */
public class MineOrder_AppointmentFrag extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, SingleContract.SingleView<OrderEntities>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    SinglePresenter<OrderEntities> presenter;
    private MO_AppointmentOrderAdapter adapter;
    /**
     * Rows shown by the adapter; a non-empty page-0 response replaces this reference with the
     * response's own list, so later pages are appended into that list.
     */
    List<OrderEntities.DataBean> Data;
    private View notDataView;
    private View errorView;
    /**
     * Page of the request in flight, sent as a string; fetchedData reads it to tell a reload from
     * a next page.
     */
    int page = 0;//默认加载第0页

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.frag_mo_order, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(v -> getData());//空布局点击刷新数据
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(v -> getData());//错误布局点击刷新数据
        Data = new ArrayList<>();//数据初始化
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));////设置下拉加载圈圈颜色
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));//线
        adapter = new MO_AppointmentOrderAdapter(getActivity(), R.layout.apt_mo_order, Data);
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);//数据加载
    }

    private void getData() {
        // The loading layout stays as the empty view until fetchedData puts in rows or the empty
        // view.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        page = 0;
        presenter.getAppointOrder(Constant.Url + "getorder", Constant.CustID, "true", null, null, adapter, notDataView, errorView, "0");
    }

    /**
     * 刷新
     */
    public void returnGetData() {
        // Turns the spinner on by hand because this call does not come from a pull; fetchedData
        // turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        page = 0;
        presenter.getAppointOrder(Constant.Url + "getorder", Constant.CustID, "true", null, null, adapter, notDataView, errorView, "0");
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new SinglePresenter<OrderEntities>(getActivity(), this);
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onRefresh() {
        // No next-page load runs during the page-0 reload; fetchedData switches load more back on.
        adapter.setEnableLoadMore(false);
        page = 0;
        presenter.getAppointOrder(Constant.Url + "getorder", Constant.CustID, "true", null, null, adapter, notDataView, errorView, "" + page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while a next page loads, and fetchedData re-enables it.
        mSwipeRefreshLayout.setEnabled(false);
        page++;
        presenter.getAppointOrder(Constant.Url + "getorder", Constant.CustID, "true", null, null, adapter, notDataView, errorView, "" + page);
    }

    @Override
    public void fetchedData(OrderEntities result) {
        if (page == 0) {
            if (result.getData().size() > 0) {
                // Data now points at the response list itself rather than copying the response
                // into the old list.
                Data = result.getData();
                adapter.setNewData(Data);
            } else {
                // Clears whichever list Data currently refers to, then the tappable empty view
                // replaces the loading layout.
                Data.clear();
                adapter.setNewData(Data);
                adapter.setEmptyView(notDataView);
            }
            mSwipeRefreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else {
            if (result.getData().size() > 0) {
                Data.addAll(result.getData());
                adapter.setNewData(Data);
                // Load more is turned back on here, while the grouped all-orders tab calls
                // loadMoreComplete at the same point.
                adapter.setEnableLoadMore(true);
            } else {
                // Empty page: the counter steps back so the next load-more retries the same page,
                // e.g. an empty page 2 leaves page at 1, and loadMoreEnd(false) shows the
                // end-of-list footer.
                page--;
                adapter.loadMoreEnd(false);
            }
            mSwipeRefreshLayout.setEnabled(true);
        }
    }
}
