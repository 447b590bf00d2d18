/*
 * Shows a customer's orders page by page, grouping rows that share a bill id into one list entry.
 * getData and returnGetData start from page 0, onRefresh reloads page 0 from a pull, and
 * onLoadMoreRequested asks for the next page; each one passes the adapter and the empty and error
 * views to the presenter, which answers through fetchedData. fetchedData reads the shared page
 * counter to choose between rebuilding the grouped list (setNewData) and appending to it
 * (addNewData). The list and dataList fields stay in step, with list holding each group's bill id
 * in the same order as dataList holds its groups.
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
import java.util.List;

/**
 * Describe: 全部订单
 */
public class MineOrder_AllFrag extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, SingleContract.SingleView<OrderEntities>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    SinglePresenter<OrderEntities> presenter;
    private MO_OrderAdapter adapter;
    List<OrderEntities.DataBean> Data;
    private View notDataView;
    private View errorView;
    /**
     * Grouped rows: each inner list holds the rows of one bill, and the bill id of its first row
     * identifies the group.
     */
    ArrayList<ArrayList<OrderEntities.DataBean>> dataList;
    /**
     * Bill ids that already have a group, checked before dataList is scanned for the matching
     * group.
     */
    ArrayList<String> list;
    /**
     * Page of the request in flight, sent as a string; fetchedData relies on it still matching the
     * request whose response arrives.
     */
    int page = 0;//默认加载第0页

    @Override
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
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(v -> getData());
        errorView = getActivity().getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
        errorView.setOnClickListener(v -> getData());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));////设置下拉加载圈圈颜色
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapter = new MO_OrderAdapter(getActivity(), R.layout.apt_mo_order, dataList);
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void getData() {
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        page = 0;
        presenter.getOrder(Constant.Url + "getorder", Constant.CustID, null, null, null, adapter, notDataView, errorView, "0");
    }

    /**
     * 刷新
     */
    public void returnGetData() {
        // Turns the spinner on by hand because this call does not come from a pull; fetchedData
        // turns it off again.
        mSwipeRefreshLayout.setRefreshing(true);
        page = 0;
        presenter.getOrder(Constant.Url + "getorder", Constant.CustID, null, null, null, adapter, notDataView, errorView, "0");
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new SinglePresenter<OrderEntities>(getActivity(), this);
        getData();
    }

    @Override
    public void onRefresh() {
        // Load more is switched off so no next-page request runs alongside the page-0 reload;
        // fetchedData switches it back on.
        adapter.setEnableLoadMore(false);
        page = 0;
        presenter.getOrder(Constant.Url + "getorder", Constant.CustID, null, null, null, adapter, notDataView, errorView, "" + page);
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is blocked while a next page loads and is re-enabled in the append
        // branch of fetchedData.
        mSwipeRefreshLayout.setEnabled(false);
        page++;
        presenter.getOrder(Constant.Url + "getorder", Constant.CustID, null, null, null, adapter, notDataView, errorView, "" + page);
    }

    @Override
    public void fetchedData(OrderEntities result) {
        if (page == 0) {
            if (result.getData().size() > 0) {
                setNewData(result);
            } else {
                setNewData(result);
                // setNewData has already cleared both lists, so the adapter shows the tappable
                // empty view instead of the loading layout.
                adapter.setEmptyView(notDataView);
            }
            mSwipeRefreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        } else {
            if (result.getData().size() > 0) {
                addNewData(result);
                adapter.loadMoreComplete();
            } else {
                // Empty page: the counter steps back so the next load-more asks for the same page
                // again, e.g. an empty page 3 leaves page at 2, and loadMoreEnd(false) shows the
                // end-of-list footer.
                page--;
                adapter.loadMoreEnd(false);
            }
            mSwipeRefreshLayout.setEnabled(true);
        }
    }

    public void setNewData(OrderEntities result) {
        list.clear();
        dataList.clear();
        for (int i = 0; i < result.getData().size(); i++) {
            // Rows without a bill id are dropped only when isIsChecked is "2", and the && means
            // isIsChecked is read only for such rows. Other null-id rows go on, and because
            // TextUtils.equals treats two nulls as equal, they all end up in one shared group.
            if (result.getData().get(i).getBillId() == null && (result.getData().get(i).isIsChecked().equals("2"))) {
                continue;
            } else {
                // Known bill id: the row is appended to the group whose first row has that id. For
                // ids A, B, A this gives dataList [[A1, A2], [B1]] and list [A, B].
                if (list.contains(result.getData().get(i).getBillId())) {
                    for (int n = 0; n < dataList.size(); n++) {
                        if (TextUtils.equals(dataList.get(n).get(0).getBillId(), result.getData().get(i).getBillId()))
                            dataList.get(n).add(result.getData().get(i));
                    }
                } else {
                    ArrayList<OrderEntities.DataBean> l = new ArrayList<>();
                    l.add(result.getData().get(i));
                    dataList.add(l);
                    list.add(result.getData().get(i).getBillId());
                }
            }
        }
        adapter.setNewData(dataList);
    }

    public void addNewData(OrderEntities result) {
        for (int i = 0; i < result.getData().size(); i++) {
            // Groups from earlier pages stay, so a bill whose rows span two pages joins its
            // existing group. Unlike setNewData, nothing is filtered here, and each null-id row
            // starts a group of its own while adding null to list again.
            if (result.getData().get(i).getBillId() != null && list.contains(result.getData().get(i).getBillId())) {
                for (int n = 0; n < dataList.size(); n++) {
                    if (TextUtils.equals(dataList.get(n).get(0).getBillId(), result.getData().get(i).getBillId()))
                        dataList.get(n).add(result.getData().get(i));
                }
            } else {
                ArrayList<OrderEntities.DataBean> l = new ArrayList<>();
                l.add(result.getData().get(i));
                dataList.add(l);
                list.add(result.getData().get(i).getBillId());
            }
        }
        // The whole grouped list is handed over again, not only the groups added from this page.
        adapter.setNewData(dataList);
    }
}
