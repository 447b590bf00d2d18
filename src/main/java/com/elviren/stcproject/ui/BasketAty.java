/*
 * Lists the basket rows stored in the local database for the current Constant.CrmID and acts on
 * the checked ones. Checked state lives on each DataBean in data, which the adapter, the
 * select-all box and both action handlers share; the adapter reports row changes back through
 * CheckInterface.checkCB so the select-all box follows them. The toolbar's right text switches
 * between confirm mode, which sends checked rows to ScannerActivity, and delete mode, which
 * removes them after a dialog and reloads the list.
 */
package com.elviren.stcproject.ui;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.BasketAdapter;
import com.elviren.stcproject.db.DataBaseDao;
import com.elviren.stcproject.entities.TwoClassifyEntities;
import com.elviren.stcproject.listeners.CheckInterface;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;
import com.matesofts.matecommon.commondialog.AlertDialog;

import java.util.ArrayList;

public class BasketAty extends BaseActivity implements CheckInterface {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    BasketAdapter adapter;
    @BindView(R.id.cb_basket_all)
    CheckBox mAllCb;
    DataBaseDao dao;
    /**
     * Replaced after deletes by a fresh database read, which is then passed to adapter.setNewData.
     */
    ArrayList<TwoClassifyEntities.DataBean> data;
    @BindView(R.id.tv_confirm)
    TextView confirm;
    @BindView(R.id.tv_delete)
    TextView delete;

    @Override
    public int setLayout() {
        return R.layout.aty_basket;
    }

    @Override
    public void initView() {
        initToolBarAsHome("回收筐",true,true).showLeftBack().showRightText("编辑");
        dao = new DataBaseDao(this);
        data = dao.selectAll(Constant.CrmID);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new BasketAdapter(this, R.layout.apt_basket, data);
        adapter.setCheckInterface(this);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void clickRightText(TextView tv) {
        super.clickRightText(tv);
        // The label doubles as the mode flag: "编辑" means confirm mode, so it switches to delete
        // mode and relabels to "完成"; any other text switches back.
        if (tv.getText().toString().equals("编辑")) {
            tv.setText("完成");
            confirm.setVisibility(View.GONE);
            delete.setVisibility(View.VISIBLE);
        } else {
            tv.setText("编辑");
            confirm.setVisibility(View.VISIBLE);
            delete.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_confirm)
    public void clickConfirm() {
        ArrayList<TwoClassifyEntities.DataBean> list = new ArrayList<>();
        // With no checked rows a toast asks the user to choose items and no screen starts;
        // otherwise the checked rows travel as the "goods" parcelable list.
        for (TwoClassifyEntities.DataBean datum : data) {
            if (datum.isChecked()) {
                list.add(datum);
            }
        }
        if (list.size()==0){
            Toast.makeText(this, "请选择物品", Toast.LENGTH_SHORT).show();
        }else {
            startActivity(new Intent(BasketAty.this, ScannerActivity.class).putParcelableArrayListExtra("goods", list));
        }
    }

    @OnClick(R.id.tv_delete)
    public void clickDelete() {
        final ArrayList<TwoClassifyEntities.DataBean> list = new ArrayList<>();
        for (TwoClassifyEntities.DataBean datum : data) {
            if (datum.isChecked()) {
                list.add(datum);
            }
        }
        if (list.size()==0){
            Toast.makeText(this, "请选择物品", Toast.LENGTH_SHORT).show();
        }else {
            // The title carries the count, e.g. three checked rows give "确定要删除这 3 样物品吗？"; the
            // cancel button does nothing.
            new AlertDialog(this).builder().setTitle("确定要删除这 " + list.size() + " 样物品吗？")
                    .setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (TwoClassifyEntities.DataBean datum : list) {
                                // Each row is deleted by category id, then the whole table is read
                                // again rather than rows being removed from data.
                                dao.delete(datum.getCategoryId(), Constant.CrmID);
                            }

                            data = dao.selectAll(Constant.CrmID);
                            adapter.setNewData(data);
                        }
                    }).setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }

    }


    @OnClick(R.id.cb_basket_all)
    public void clickCheckAll() {
        for (int i = 0; i < data.size(); i++) {
            // Copies the select-all box's new state onto every row, then redraws all rows.
            data.get(i).setChecked(mAllCb.isChecked());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void checkCB() {
        if (getAll()) {
            mAllCb.setChecked(true);
        } else {
            mAllCb.setChecked(false);
        }
    }

    public boolean getAll() {
        boolean isAllCheck = true;
        for (TwoClassifyEntities.DataBean datum : data) {
            // Stays false once any row is unchecked; an empty list yields true, so checkCB would
            // tick the select-all box when there are no rows.
            if (!datum.isChecked()) {
                isAllCheck = false;
            }
        }
        return isAllCheck;
    }
}
