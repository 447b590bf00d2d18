/*
 * Lists the customer's discount coupons fetched from "getdiscount/{CustID}" in one of two modes.
 * In type 0 it shows every coupon. In type 1 it shows only coupons with RecycleBillId 0 and the
 * requested DisClassId. initView builds the adapter and the empty view. initPresenter then creates
 * the presenter and fetches, so initView must have run first. Pull-to-refresh and tapping the
 * empty view both fetch again. fetchedData rebuilds the shared list and stops the refresh spinner.
 */
package com.elviren.stcproject.ui.service;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.DiscountCouponAdapter;
import com.elviren.stcproject.contract.DiscountContract;
import com.elviren.stcproject.entities.DiscountEntities;
import com.elviren.stcproject.presenter.DiscountPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:优惠券界面
 */
public class DiscountCouponAty extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, DiscountContract.DiscountView<DiscountEntities> {
    /**
     * The category filter from the extra; it defaults to 0 and is used only when type is 1.
     */
    int DisClassId;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    DiscountCouponAdapter adapter;
    DiscountPresenter<DiscountEntities> presenter;
    /**
     * This list is shared with the adapter and rebuilt on every fetch.
     */
    List<DiscountEntities.DataBean> data;
    /**
     * 0：全部 1：只显示未使用且类别为DisClassId的优惠券
     */
    int type;
    /**
     * 提示没有数据的布局
     */
    private View notDataView;

    @Override
    public int setLayout() {
        return R.layout.aty_discountcoupon;
    }

    @Override
    public void initView() {
        initToolBarAsHome("优惠券", true, true).showLeftBack();
        type = getIntent().getIntExtra("type", 0);
        DisClassId = getIntent().getIntExtra("DisClassId", 0);
        //初始化提示空数据布局
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新加载数据
                getData();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        data = new ArrayList<>();
        // type is passed to the adapter, so rows can differ between the two modes.
        adapter = new DiscountCouponAdapter(this, R.layout.apt_discount, data, type);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new DiscountPresenter<>(this, this);
        getData();
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        //初始化加载中布局
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        // getData shows the loading view before fetching. onRefresh skips that step because the
        // swipe spinner already shows progress.
        presenter.getDisCount(Constant.Url + "getdiscount/" + Constant.CustID);
    }

    @Override
    public void onRefresh() {
        presenter.getDisCount(Constant.Url + "getdiscount/" + Constant.CustID);
    }

    @Override
    public void fetchedData(DiscountEntities result) {
        // Clearing first keeps a refresh from duplicating rows.
        data.clear();
        if (type == 1) {
            for (int i = 0; i < result.getData().size(); i++) {
                // For example, with DisClassId 3, a coupon with RecycleBillId 0 and DisClassId 3
                // is kept. A coupon with RecycleBillId 5, or with DisClassId 2, is dropped.
                if (result.getData().get(i).getRecycleBillId() == 0 && result.getData().get(i).getDisClassId() == DisClassId) {
                    data.add(result.getData().get(i));
                }
            }
            // In type 1 the empty view appears when the filter leaves nothing, even if the server
            // returned coupons.
            if (data.size() > 0) {
                adapter.setNewData(data);
            } else {
                adapter.setEmptyView(notDataView);
            }
        } else {
            if (result.getData().size() > 0) {
                data.addAll(result.getData());
                adapter.setNewData(data);
            } else {
                adapter.setEmptyView(notDataView);
            }
        }
        // This runs in every branch, so the spinner stops whether or not data arrived.
        mSwipeRefreshLayout.setRefreshing(false);
    }
}
