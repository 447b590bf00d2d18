/*
 * Binds discount coupon records to list rows, showing the name, an image loaded by Glide from
 * Constant.imgUrl plus the coupon's image path, the price in 积分, the date it was obtained, whether
 * it has been used and its expiry date. Each row also gets a click listener. When the adapter was
 * built with type 1, tapping an unused coupon hands it back to the hosting activity as the "data"
 * extra with RESULT_OK and closes that activity. With any other type a tap does nothing.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.DiscountEntities;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.DateUtils;

import java.util.List;

public class DiscountCouponAdapter extends BaseQuickAdapter<DiscountEntities.DataBean, BaseViewHolder> {

    /**
     * Host activity used for the toast, setResult and finish, so it has to be the screen that was
     * started for a result.
     */
    Activity activity;

    /**
     * Mode chosen by the caller; only the value 1 turns row taps into coupon selection.
     */
    int type;

    public DiscountCouponAdapter(Activity activity, int layoutResId, List<DiscountEntities.DataBean> data, int type) {
        super(layoutResId, data);
        this.activity = activity;
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, final DiscountEntities.DataBean item) {
        helper.setText(R.id.tv_DisName, item.getDisName());

        Glide.with(mContext).load(Constant.imgUrl + item.getDisImg()).into((ImageView) helper.getView(R.id.apt_two_classify_img));
        helper.setText(R.id.tv_DisPrice, item.getDisPrice() + "积分");
        // Only the text before the first space of the formatted time is kept, dropping anything
        // after it; the expiry line below does the same.
        helper.setText(R.id.tv_GetTime, "获得时间:" + DateUtils.getDate(item.getGetTime()).split(" ")[0]);
        String status;
        // A RecycleBillId of 0 marks the coupon as unused (未使用), and any other id means it is
        // already tied to a bill (已使用); the click handler below relies on the same rule.
        if (item.getRecycleBillId() == 0) {
            status = "未使用";
        } else {
            status = "已使用";
        }
        helper.setText(R.id.tv_Status, "状态:" + status);
        helper.setText(R.id.tv_ValidTime, DateUtils.getDate(item.getValidTime()).split(" ")[0] + "前使用");

        // type 1: picking a coupon, return the unused one to the caller
        helper.itemView.setOnClickListener(v -> {
            if (type == 1) {
                if (item.getRecycleBillId() != 0) {
                    Toast.makeText(activity, "优惠券已经使用", Toast.LENGTH_SHORT).show();
                    return;
                }
                // setResult comes before finish so the caller's onActivityResult receives the
                // chosen coupon, and the backward animation replaces the default close transition.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("data",item));
                activity.finish();
                activity.overridePendingTransition(R.anim.activity_backward_enter, R.anim.activity_backward_exit);
            }
        });
    }
}
