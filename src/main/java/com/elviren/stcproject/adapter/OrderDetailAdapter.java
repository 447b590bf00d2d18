/*
 * Fills order detail rows with the object name, quantity, real quantity, bonus and real bonus
 * strings; the rows have no click handling.
 */
package com.elviren.stcproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.OrderEntities;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderEntities.DataBean, BaseViewHolder> {

    public OrderDetailAdapter(int layoutResId, List<OrderEntities.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderEntities.DataBean item) {

        helper.setText(R.id.tv_classify, item.getObjName());
        helper.setText(R.id.tv_num, item.getObjNum());
        helper.setText(R.id.tv_realityNum, item.getRealNum());
        helper.setText(R.id.tv_bonus, item.getBonus());
        // A real bonus of exactly "0" is shown blank, and other values such as "15" appear as they
        // are; this is a string comparison, so "0.0" still shows.
        helper.setText(R.id.tv_realityBonus, item.getRealBonus().equals("0")?"":item.getRealBonus()
        );
    }
}
