/*
 * Lists the services of one category for purchase. The toolbar title comes from the "title" extra
 * and the category from the "Cate" extra. initView builds the adapter and the empty view.
 * initPresenter then creates the presenter and fetches, so initView must run first. fetchedData
 * fills the list or shows an empty view that refetches when tapped. A RESULT_OK from request code
 * 1 is passed up and closes this screen.
 */
package com.elviren.stcproject.ui.service;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.ServiceListAdapter;
import com.elviren.stcproject.contract.ServiceListContract;
import com.elviren.stcproject.entities.ServiceListEntities;
import com.elviren.stcproject.presenter.ServiceListPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class ServiceListAty extends BaseActivity implements ServiceListContract.ServiceListView<ServiceListEntities> {

    @BindView(R.id.rv_service)
    RecyclerView mRv;
    ServiceListAdapter adapter;
    /**
     * This list is shared with the adapter; fetchedData appends to it.
     */
    List<ServiceListEntities.DataBean> data;
    ServiceListPresenter<ServiceListEntities> presenter;
    /**
     * 提示没有数据的布局
     */
    private View notDataView;

    @Override
    public int setLayout() {
        return R.layout.aty_service_list;
    }

    @Override
    public void initView() {
        initToolBarAsHome(getIntent().getStringExtra("title"), true, true).showLeftBack();
        //初始化提示空数据布局
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRv.getParent(), false);
        notDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //重新加载数据
                getData();
            }
        });
        mRv.setLayoutManager(new LinearLayoutManager(this));
        //添加分割线
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        data = new ArrayList<>();
        adapter = new ServiceListAdapter(this, R.layout.apt_service_list_item, data);
        mRv.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new ServiceListPresenter<>(this, this);
        getData();
    }

    /**
     * 获取网络数据
     */
    private void getData() {
        //初始化加载中布局
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRv.getParent());
        // The category is read from the Intent on each fetch, so a retry uses the same "Cate"
        // value.
        presenter.getData(Constant.Url + "getsevicebuttondetil", getIntent().getStringExtra("Cate"));
    }

    @Override
    public void fetchedData(ServiceListEntities result) {
        if (result.getData().size() > 0) {
            // Rows are appended without clearing. A retry happens only after an empty result, so
            // the list is still empty then.
            data.addAll(result.getData());
            adapter.setNewData(data);
        } else {
            adapter.setEmptyView(notDataView);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK on request code 1 means a purchase finished further down, so this screen
        // forwards the result and closes too.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    setResult(RESULT_OK);
                    backward();
                    break;
            }
        }
    }
}
