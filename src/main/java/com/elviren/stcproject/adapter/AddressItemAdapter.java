/*
 * Binds address records into list rows, masking the phone number, and wires two actions per row.
 * The edit icon opens the address editor for result with request code 1, passing the row's record.
 * In order mode, tapping the whole row hands the record back to the calling screen and closes it.
 * The calling activity is held so both actions can start or finish it.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.AddressEntities;
import com.elviren.stcproject.ui.center.AddAddressAty;

import java.util.List;

/**
 * 地址item适配器
 */
public class AddressItemAdapter extends BaseQuickAdapter<AddressEntities.DataBean, BaseViewHolder> {
    Activity context;
    String from;
    public AddressItemAdapter(Activity context,int layoutResId, List<AddressEntities.DataBean> data, String from) {
        super(layoutResId, data);
        this.context = context;
        this.from = from;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressEntities.DataBean item) {
        helper.setText(R.id.tv_addressItem_Name, item.getReceiverName());
        String phone = item.getPhone();
        // Hide the middle digits of the phone number
        phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        helper.setText(R.id.tv_addressItem_Number, phone);
        helper.setText(R.id.tv_addressItem_Address, item.getArea());
        helper.setText(R.id.tv_addressItem_Particular, item.getAddress());

        helper.getView(R.id.iv_addressItem_Edit).setOnClickListener(v -> {
            context.startActivityForResult(
                    new Intent(context, AddAddressAty.class)
                            .putExtra("type", "edit")
                            .putExtra("addrBean", item), 1);
            context.overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);
        });

        // Only order mode makes rows selectable; in any other mode a row tap does nothing, and
        // since the mode is fixed per adapter no recycled row carries a stale tap listener.
        if (from.equals("order")) {
            helper.itemView.setOnClickListener(v -> {
                context.setResult(Activity.RESULT_OK, new Intent().putExtra("data", item));
                context.finish();
                context.overridePendingTransition(R.anim.activity_backward_enter, R.anim.activity_backward_exit);
            });
        }
    }
}
