/*
 * Lists the second-level categories of the first-level category whose id and name arrive in the
 * intent. The user checks items there and sends the checked ones to ScannerActivity. initView
 * builds the list, the empty view and a footer with the submit button. initPresenter then creates
 * the presenter and starts the first load; getData uses the adapter from initView, so initView
 * must have run first. When the scanner returns RESULT_OK, this activity passes RESULT_OK to its
 * own caller and closes.
 */
package com.elviren.stcproject.ui;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.ClassifyTwoLevelAdapter;
import com.elviren.stcproject.contract.SingleContract;
import com.elviren.stcproject.entities.TwoClassifyEntities;
import com.elviren.stcproject.presenter.SinglePresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.ui.base.LoginAty;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class TwoLevelAty extends BaseActivity implements SingleContract.SingleView<TwoClassifyEntities> {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    ClassifyTwoLevelAdapter adapter;

    SinglePresenter<TwoClassifyEntities> presenter;

    /**
     * Null until the first successful load, which replaces it with the server's list.
     */
    List<TwoClassifyEntities.DataBean> data;

    private View notDataView;

     /**
      * id is put into the request URL. name is used as the title, passed to the adapter and
      * written into each submitted item's SupperName.
      */
     String id,name;



    @Override
    public int setLayout() {
        return R.layout.aty_two_level;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        initToolBarAsHome(name, true, true)
                .showLeftBack();
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        // Tapping the "no data" view sends the request again.
        notDataView.setOnClickListener(v -> getData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new ClassifyTwoLevelAdapter(this, R.layout.apt_classify_two_level, data,name);
        View footerView = getFootView();
        adapter.addFooterView(footerView);
        mRecyclerView.setAdapter(adapter);
    }

    private void getData() {
        // The loading layout fills the list while the request is running.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        presenter.getTwoClassify(Constant.Url + "getclass2/" + id);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new SinglePresenter<>(this, this);
        getData();
    }

    @Override
    public void fetchedData(TwoClassifyEntities result) {
        // An empty result shows notDataView instead of the list and leaves data unchanged.
        if (result.getData().size()>0) {
            data = result.getData();
            adapter.setNewData(data);
        } else {
            adapter.setEmptyView(notDataView);
        }
    }

    public View getFootView() {
        View footerView = getLayoutInflater().inflate(R.layout.twolevel_footer_view, (ViewGroup) mRecyclerView.getParent(), false);
        Button submit = (Button) footerView.findViewById(R.id.submit);
        submit.setOnClickListener(v -> {
            // CrmID "-1" means no user is logged in, so the login screen opens instead of the
            // scanner.
            if (Constant.CrmID.equals("-1")) {
                Toast.makeText(this, "请先登陆", Toast.LENGTH_SHORT).show();
                forward(new Intent(this, LoginAty.class), 100);
            } else {
                ArrayList<TwoClassifyEntities.DataBean> list = new ArrayList<>();
                for (TwoClassifyEntities.DataBean dataBean : data) {
                    if (dataBean.isChecked()) {
                        // Records the first-level name on each chosen item. ScannerActivity joins
                        // it with the item name to build ObjName.
                        dataBean.setSupperName(name);
                        list.add(dataBean);
                    }
                }
               if(list.size()==0){
                   Toast.makeText(this, "请选择物品", Toast.LENGTH_SHORT).show();
               }else{
                   // Request code 1 matches the check in onActivityResult below.
                   startActivityForResult(new Intent(this, ScannerActivity.class).putParcelableArrayListExtra("goods", list),1);
               }


            }

        });
        return footerView;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&requestCode==1){
            setResult(RESULT_OK);
            backward();

        }
    }
}
