/*
 * Lists the current customer's service orders page by page, with pull-to-refresh and load-more.
 * getData and onRefresh request page 0, and onLoadMoreRequested requests the next page. All
 * requests go through the presenter, using a URL built from Constant.Url, Constant.CustID and the
 * page number. The presenter answers in fetchedData, which replaces the list on page 0 and appends
 * to it otherwise. Refresh and load-more each disable the other until a response arrives. getData,
 * called from initPresenter, uses the adapter created in initView.
 */
package com.elviren.stcproject.ui.center;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.ServiceOrderAdapter;
import com.elviren.stcproject.contract.ServiceOrderContract;
import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.presenter.ServiceOrderPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrderAty extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ServiceOrderContract.ServiceOrderView<ShoppingCartEntites> {

    @BindView(R.id.swipeLayout)SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)RecyclerView mRecyclerView;
    ServiceOrderAdapter adapter;
    List<ShoppingCartEntites.DataBean> data;
    ServiceOrderPresenter<ShoppingCartEntites> presenter;
    private View notDataView;
    /**
     * Zero-based index of the page last requested. fetchedData treats 0 as a fresh list and any
     * higher value as an append.
     */
    int page = 0;

    @Override
    public int setLayout() {
        return R.layout.aty_service_order;
    }

    @Override
    public void initView() {
        initToolBarAsHome("便民服务订单",true,true).showLeftBack();

        // Used as the empty view when the first page comes back empty. Tapping it requests page 0
        // again through getData.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(view -> getData());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        data = new ArrayList<>();
        adapter = new ServiceOrderAdapter(R.layout.apt_service_order,data);
        adapter.setOnLoadMoreListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new ServiceOrderPresenter<>(this,this);
        getData();
    }

    private void getData() {
        // Puts the loading layout up as the adapter's empty view while the request is pending.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        presenter.getServiceOrder(Constant.Url+"getserviceorder/"+Constant.CustID+"/"+page);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off so a scroll to the bottom cannot request a page while page is
        // being reset. fetchedData switches it back on.
        adapter.setEnableLoadMore(false);
        page = 0;
        presenter.getServiceOrder(Constant.Url+"getserviceorder/"+Constant.CustID+"/"+page);

    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled during a page load, and fetchedData re-enables it in the
        // append branch.
        mSwipeRefreshLayout.setEnabled(false);
        page++;
        presenter.getServiceOrder(Constant.Url+"getserviceorder/"+Constant.CustID+"/"+page);
    }

    @Override
    public void fetchedData(ShoppingCartEntites result) {
        if (page == 0){
            data.clear();
            if (result.getData().size()>0){
                // The list reference is swapped for the response list, so later appends go into
                // that object.
                data = result.getData();
                adapter.setNewData(data);
            }else {
                adapter.setEmptyView(notDataView);
            }
            mSwipeRefreshLayout.setRefreshing(false);
            adapter.setEnableLoadMore(true);
        }else {
            if (result.getData().size()>0){
                data.addAll(result.getData());
                adapter.setNewData(data);
                adapter.setEnableLoadMore(true);
            }else {
                // An empty later page means the end was reached. page steps back, for example from
                // 3 to 2, so the next load-more asks for page 3 again.
                page--;
                adapter.loadMoreEnd(false);
            }
            mSwipeRefreshLayout.setEnabled(true);
        }
    }
}
