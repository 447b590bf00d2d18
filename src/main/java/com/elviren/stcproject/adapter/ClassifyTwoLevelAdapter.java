/*
 * Binds second-level category rows with image, bonus per unit, a quantity stepper and a checkbox.
 * Tapping the image or name opens the detail screen with the item and the parent name given to the
 * constructor. The stepper and checkbox write straight into the bound item, so the list data, not
 * the views, holds the chosen quantities and selections.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.TwoClassifyEntities;
import com.elviren.stcproject.ui.ClassifyDetailsAty;
import com.elviren.stcproject.utils.Constant;

import java.util.List;

public class ClassifyTwoLevelAdapter extends BaseQuickAdapter<TwoClassifyEntities.DataBean, BaseViewHolder> {

    private Activity context;
    private String supperName;

    public ClassifyTwoLevelAdapter(Activity context, int layoutResId, List<TwoClassifyEntities.DataBean> data, String supperName) {
        super(layoutResId, data);
        this.context = context;
        this.supperName = supperName;
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoClassifyEntities.DataBean item) {
        helper.setText(R.id.apt_two_classify_name, item.getCateName());
        Glide.with(mContext).
                load(Constant.imgUrl + item.getCateImage())
                .into((ImageView) helper.getView(R.id.apt_two_classify_img));
        helper.setText(R.id.apt_two_classify_bonus, item.getBonus() + "分/" + item.getCateUnit());
        // One listener is shared by the image and the name, so both open the same detail screen.
        View.OnClickListener details = v -> {
            context.startActivity(new Intent(context, ClassifyDetailsAty.class).putExtra("data", item).putExtra("name", supperName));
            context.overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);
        };
        helper.getView(R.id.apt_two_classify_img).setOnClickListener(details);
        helper.getView(R.id.apt_two_classify_name).setOnClickListener(details);
        helper.setText(R.id.tv_num, item.getNumber());

        TextView reduce = helper.getView(R.id.tv_reduce);
        TextView num = helper.getView(R.id.tv_num);
        TextView add = helper.getView(R.id.tv_add);
        reduce.setOnClickListener((v -> {
            // The current count is read back from the displayed text, which bind set from the
            // item; at 2 a tap shows 1 and stores "1", and at 0 a toast is shown instead so the
            // count never goes below zero.
            if (Integer.parseInt(num.getText().toString()) > 0) {
                num.setText("" + (Integer.parseInt(num.getText().toString()) - 1));
                item.setNumber(num.getText().toString());
            } else {
                Toast.makeText(context, "不能在减少了", Toast.LENGTH_SHORT).show();
            }
        }));


        add.setOnClickListener((v -> {
            // Increments have no upper limit.
            num.setText("" + (Integer.parseInt(num.getText().toString()) + 1));
            item.setNumber(num.getText().toString());
        }));

        CheckBox cb = helper.getView(R.id.apt_basket_cb);
        cb.setTag(helper.getLayoutPosition());
        cb.setChecked(item.isChecked());
        // A click listener, not a checked-change listener, so setting the state during bind never
        // writes back to the item; only a user tap copies the new state.
        cb.setOnClickListener(v -> {
            item.setChecked(cb.isChecked());
        });
    }
}
