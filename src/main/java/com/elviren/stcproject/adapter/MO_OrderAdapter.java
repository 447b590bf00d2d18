/*
 * Works like the appointment adapter, except that each row is a group of orders. The first element
 * of the group supplies the displayed name, full time and status. The whole group goes as the
 * "data" extra with type "0" to OrderDetailAty, request code 1.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.OrderEntities;
import com.elviren.stcproject.ui.center.OrderDetailAty;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.DateUtils;

import java.util.ArrayList;

public class MO_OrderAdapter extends BaseQuickAdapter<ArrayList<OrderEntities.DataBean>, BaseViewHolder> {

    private Activity context;

    public MO_OrderAdapter(Activity context, int layoutResId, ArrayList<ArrayList<OrderEntities.DataBean>> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArrayList<OrderEntities.DataBean> item) {
        String time = DateUtils.getDate(item.get(0).getCastTime());
        helper.setText(R.id.apt_mo_order_type, item.get(0).getObjName());
        helper.setText(R.id.apt_mo_order_time, time);
        // Status text comes from Constant.state, indexed by the first order's bill status parsed
        // as an int.
        helper.setText(R.id.apt_mo_order_state, Constant.state[Integer.parseInt(item.get(0).getBillStatus())]);
        helper.itemView.setOnClickListener(v -> {
            // The group is already an ArrayList of parcelable beans, so it is passed straight
            // through without copying it into a holder.
            context.startActivityForResult(new Intent(context, OrderDetailAty.class).putParcelableArrayListExtra("data", item).putExtra("type", "0"), 1);
            context.overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);
        });

    }


}
