/*
 * Binds category rows with image, bonus, count and a checkbox, keeping each item's checked flag in
 * sync with its box. Every user toggle writes the flag onto the item and then calls the registered
 * callback, so the owner can recompute totals from the list itself.
 */
package com.elviren.stcproject.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.TwoClassifyEntities;
import com.elviren.stcproject.listeners.CheckInterface;
import com.elviren.stcproject.utils.Constant;

import java.util.List;

public class BasketAdapter extends BaseQuickAdapter<TwoClassifyEntities.DataBean, BaseViewHolder> {
    /**
     * Must be set through setCheckInterface before any box is toggled, since the toggle listener
     * calls it without a null check.
     */
    CheckInterface checkInterface;

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    Context context;

    public BasketAdapter(Context context, int layoutResId, List<TwoClassifyEntities.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoClassifyEntities.DataBean item) {
        helper.setText(R.id.apt_basket_name, item.getCateName());
        // Image paths from the item are relative and are joined to the shared image base URL from
        // Constant.
        Glide.with(mContext).
                load(Constant.imgUrl + item.getCateImage())
                .into((ImageView) helper.getView(R.id.apt_basket_img));
        helper.setText(R.id.apt_basket_unit, "分/" + item.getCateUnit());
        helper.setText(R.id.apt_basket_bonus, item.getBonus());
        helper.setText(R.id.apt_basket_number, item.getNumber());
        helper.setText(R.id.apt_basket_number_unit, item.getCateUnit());
        CheckBox cb = helper.getView(R.id.apt_basket_cb);
        // Check state is restored from the item on every bind, because recycled rows keep the
        // previous state. The old row's listener goes first, so restoring does not write to the
        // item it was bound to before.
        cb.setOnCheckedChangeListener(null);
        if (item.isChecked()) {
            cb.setChecked(true);
        }else {
            cb.setChecked(false);
        }
        // Installed only after the state is restored, so just user toggles reach the item and the
        // callback, not the bind itself.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            item.setChecked(isChecked);
            checkInterface.checkCB();
        });
    }
}
