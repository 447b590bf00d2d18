/*
 * Shows a customer's orders in a RecyclerView with pull-to-refresh and paged load-more. The first
 * load, taps on the empty or error view and a refresh all reset the page to 0; load-more raises it
 * by one. Each request goes through SinglePresenter, which also gets the adapter and the empty and
 * error views and answers through fetchedData. That callback replaces the shown groups for page 0
 * and appends for later pages, grouping items into one list per bill. getData needs the adapter
 * and both views that initData builds.
 */
package com.elviren.stcproject.ui.frag;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.MO_OrderAdapter;
import com.elviren.stcproject.contract.SingleContract;
import com.elviren.stcproject.entities.OrderEntities;
import com.elviren.stcproject.presenter.SinglePresenter;
import com.elviren.stcproject.ui.base.BaseFragment;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;

public class MineOrder_ConfirmedFrag extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        SingleContract.SingleView<OrderEntities>, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Created in initPresenter; every fetch here goes through it.
     */
    SinglePresenter<OrderEntities> presenter;

    private MO_OrderAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private View notDataView;
    private View errorView;
    /**
     * Zero-based page index sent as the last request argument; 0 means replace, anything higher
     * means append.
     */
    int page = 0;
    /**
     * Bill ids already grouped, kept in the same order as the inner lists of dataList.
     */
    ArrayList<String> list;
    /**
     * Each inner list holds the items of one bill, and get(0) is always an item of that bill.
     */
    ArrayList<ArrayList<OrderEntities.DataBean>> dataList;

    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.frag_mo_order, null);
        ButterKnife.bind(this, view);

        return view;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        dataList = new ArrayList<>();

        // The parent is passed only for layout parameters; attachToRoot is false, so the view is
        // not added here.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener((View v) -> {
            getData();
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener((View v) -> {
            getData();
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new MO_OrderAdapter(getActivity(), R.layout.apt_mo_order, dataList);
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);

    }


    private void getData() {
        // The loading view stays until the presenter delivers a result.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        page = 0;
        presenter.getOrder(Constant.Url + "getorder", Constant.CustID, "false",
                null,null,adapter,notDataView,errorView,"0");
    }

    /**
     * Same request as getData, but it shows the swipe spinner instead of the loading view.
     */
    public void returnGetData() {
        mSwipeRefreshLayout.setRefreshing(true);
        page = 0;
        presenter.getOrder(Constant.Url + "getorder", Constant.CustID, "false",
                null,null,adapter,notDataView,errorView,"0");
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new SinglePresenter<>(getActivity(), this);
        getData();
    }

    @Override
    public void onRefresh() {
        // Load-more is turned off during a refresh so that a page increment cannot follow the
        // reset to 0.
        adapter.setEnableLoadMore(false);
        page = 0;
        presenter.getOrder(Constant.Url + "getorder", Constant.CustID, "false",
                null,null,adapter,notDataView,errorView,""+page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Swiping is turned off while more is loading so that a refresh cannot reset the page
        // mid-request.
        mSwipeRefreshLayout.setEnabled(false);
        page++;
        presenter.getOrder(Constant.Url + "getorder", Constant.CustID, "false",
                null,null,adapter,notDataView,errorView,""+page);
    }

    @Override
    public void fetchedData(OrderEntities result) {
        if (page == 0) {
            if (result.getData().size() > 0) {
                setNewData(result);
            } else {
                // Still called on an empty result so that groups from an earlier load are cleared
                // before the empty view is shown.
                setNewData(result);
                adapter.setEmptyView(notDataView);
            }
            mSwipeRefreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else {
            if (result.getData().size() > 0) {
                addNewData(result);
                adapter.loadMoreComplete();
            } else {
                // An empty later page undoes the increment, so a page counter of 3 with an empty
                // page 3 goes back to 2.
                page--;
                adapter.loadMoreEnd(false);
            }
            mSwipeRefreshLayout.setEnabled(true);
        }
    }


    // Groups the order items by bill id: one inner list per bill.
    public void setNewData(OrderEntities result) {

        list.clear();
        dataList.clear();
        for (int i = 0; i < result.getData().size(); i++) {

            // With items for bills A, B, A, this gives dataList [[A1, A2], [B1]] and list [A, B].
            if (list.contains(result.getData().get(i).getBillId())) {
                for (int n = 0; n < dataList.size(); n++) {
                    if (TextUtils.equals(dataList.get(n).get(0).getBillId(), result.getData().get(i).getBillId())) {
                        dataList.get(n).add(result.getData().get(i));
                    }
                }
            } else {
                ArrayList<OrderEntities.DataBean> l = new ArrayList<>();
                l.add(result.getData().get(i));
                dataList.add(l);
                list.add(result.getData().get(i).getBillId());
            }
        }

        adapter.setNewData(dataList);
    }
    /**
     * Groups like setNewData but keeps the existing groups, so an item whose bill already appeared
     * on an earlier page joins that group. The whole list is then handed to the adapter again.
     */
    public void addNewData(OrderEntities result) {
        for (int i = 0; i < result.getData().size(); i++) {

            if (list.contains(result.getData().get(i).getBillId())) {
                for (int n = 0; n < dataList.size(); n++) {
                    if (TextUtils.equals(dataList.get(n).get(0).getBillId(), result.getData().get(i).getBillId())) {
                        dataList.get(n).add(result.getData().get(i));
                    }
                }
            } else {
                ArrayList<OrderEntities.DataBean> l = new ArrayList<>();
                l.add(result.getData().get(i));
                dataList.add(l);
                list.add(result.getData().get(i).getBillId());
            }
        }

        adapter.setNewData(dataList);
    }

}
