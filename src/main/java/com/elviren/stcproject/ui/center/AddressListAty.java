/*
 * Shows the customer's saved addresses in a vertical list and opens AddAddressAty to add a new
 * one. The list backing the adapter is created once in initView and refilled in place each time
 * SinglePresenter delivers addresses to fetchedData. Loading starts in initPresenter and repeats
 * when the add screen returns RESULT_OK for request code 1. The "from" extra is passed to the
 * adapter unchanged.
 */
package com.elviren.stcproject.ui.center;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.AddressItemAdapter;
import com.elviren.stcproject.contract.SingleContract;
import com.elviren.stcproject.entities.AddressEntities;
import com.elviren.stcproject.presenter.SinglePresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;

public class AddressListAty extends BaseActivity implements SingleContract.SingleView<AddressEntities> {
    @BindView(R.id.rv_Address)
    RecyclerView mRecyclerView;

    SinglePresenter<AddressEntities> presenter;
    AddressItemAdapter adapter;
    ArrayList<AddressEntities.DataBean> data;
    String from;

    @Override
    public int setLayout() {
        return R.layout.aty_addresslist;
    }

    @Override
    public void initView() {
        initToolBarAsHome("收货地址", true, true).showLeftBack();
        from = getIntent().getStringExtra("from");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        data = new ArrayList<>();
        adapter = new AddressItemAdapter(this, R.layout.apt_addresslist_item, data, from);
        mRecyclerView.setAdapter(adapter);
    }

    @OnClick(R.id.btn_addAddress)
    public void clickAdd() {
        // Request code 1 must match the check in onActivityResult, or the list will not reload
        // after a save.
        forward(new Intent(this, AddAddressAty.class).putExtra("type", "add"),1);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new SinglePresenter<>(this, this);
        presenter.getAddress(Constant.Url + "getaddr/" + Constant.CustID);
    }

    @Override
    public void fetchedData(AddressEntities result) {
        // The same list instance that was given to the adapter at construction is cleared and
        // refilled, not replaced.
        data.clear();
        data.addAll(result.getData());
        adapter.setNewData(data);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as leaving the add screen without a result (RESULT_CANCELED),
        // leaves the list as it was.
        if(resultCode == RESULT_OK && requestCode == 1){
            presenter.getAddress(Constant.Url + "getaddr/" + Constant.CustID);
        }
    }
}
