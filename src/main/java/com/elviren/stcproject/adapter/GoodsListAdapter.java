/*
 * Shows goods as rows with an image, a name and a price. Tapping a row opens GoodsDetailsAty for a
 * result with request code 2 and passes the item as the "goods" extra.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.GoodsEntites;
import com.elviren.stcproject.ui.mall.GoodsDetailsAty;
import com.elviren.stcproject.utils.Constant;

import java.util.List;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsEntites.DataBean, BaseViewHolder> {

    /**
     * Needed for startActivityForResult so that the details screen reports back to this activity.
     */
    Activity activity;

    /**
     * @param layoutResId 布局文件
     */

    public GoodsListAdapter(Activity activity, int layoutResId, List<GoodsEntites.DataBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, GoodsEntites.DataBean item) {

        Glide.with(mContext).load(Constant.imgUrl + item.getPic1()).into((ImageView) helper.getView(R.id.iv_GoodsP));


        helper.setText(R.id.tv_GoodsTitle, item.getGoodsName());
        // The bonus string is split on the literal "abccba" and only the first segment is shown;
        // if the separator is absent, the whole string appears.
        helper.setText(R.id.tv_GoodsPrice, item.getBonus().split("abccba")[0]);

        helper.itemView.setOnClickListener(v -> {
            // Request code 2 lets the host's onActivityResult tell a return from the details
            // screen apart from its other requests.
            activity.startActivityForResult(new Intent(activity, GoodsDetailsAty.class).putExtra("goods",item),2);
            activity.overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);
        });
    }


}
