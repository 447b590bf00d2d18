/*
 * Shows appointment orders one per row with the object name, the date plus its time range, and a
 * status label taken from Constant.state by the numeric bill status. Tapping a row puts that
 * single order into a one-element list and opens OrderDetailAty for a result with type "1".
 * MO_OrderAdapter sends the same list-shaped "data" extra with type "0".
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
import java.util.List;

public class MO_AppointmentOrderAdapter extends BaseQuickAdapter<OrderEntities.DataBean, BaseViewHolder> {

    private Activity context;

    /**
     * One holder shared by every row. It is cleared and refilled on each tap, so when the intent
     * is built it holds only the tapped order.
     */
    ArrayList<OrderEntities.DataBean> list;

    public MO_AppointmentOrderAdapter(Activity context, int layoutResId, List<OrderEntities.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntities.DataBean item) {
        String time = DateUtils.getDate(item.getCastTime());

        helper.setText(R.id.apt_mo_order_type, item.getObjName());
        // Keeps just the date part of the formatted cast time, then appends the order's time range
        // after a space.
        helper.setText(R.id.apt_mo_order_time, time.split(" ")[0] + " " + item.getTimeRange());
        // The bill status must parse as an int inside Constant.state's bounds; for example "2"
        // shows state[2].
        helper.setText(R.id.apt_mo_order_state, Constant.state[Integer.parseInt(item.getBillStatus())]);
        helper.itemView.setOnClickListener(v -> {
            list.clear();
            list.add(item);
            context.startActivityForResult(new Intent(context, OrderDetailAty.class).
                    putParcelableArrayListExtra("data", list).putExtra("type", "1"), 1);
            context.overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);
        });
    }


}
