/*
 * Lists mall orders with the goods name, bill id, total points, added time and a status label.
 * Tapping a row opens MallOrderDetailsAty for a result with request code 110 and the order as the
 * "data" extra.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.MallOrderEntities;
import com.elviren.stcproject.ui.center.MallOrderDetailsAty;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.DateUtils;

import java.util.List;

public class MallOrderAdapter extends BaseQuickAdapter<MallOrderEntities.DataBean, BaseViewHolder> {

    Activity activity;

    /**
     * @param layoutResId 布局文件
     */

    public MallOrderAdapter(Activity activity, int layoutResId, List<MallOrderEntities.DataBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final MallOrderEntities.DataBean item) {

        helper.setText(R.id.tv_GoodsName, item.getGoodsName());
        helper.setText(R.id.tv_BillId, item.getBillId());
        helper.setText(R.id.tv_Price, item.getTotalBonus() + "分");
        helper.setText(R.id.tv_Time, DateUtils.getDate(item.getAddTime()));
        // Only statuses below 8 index Constant.mallState; for example "3" shows mallState[3],
        // while "9" shows an empty label.
        if (Integer.parseInt(item.getBillStatus()) < 8) {
            helper.setText(R.id.tv_State, Constant.mallState[Integer.parseInt(item.getBillStatus())]);
        } else {
            helper.setText(R.id.tv_State, "");
        }

        helper.itemView.setOnClickListener(v -> {
            // Request code 110 identifies a return from the order details screen in the host's
            // onActivityResult.
            activity.startActivityForResult(new Intent(activity, MallOrderDetailsAty.class).putExtra("data", item), 110);
            activity.overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);

        });
    }


}
