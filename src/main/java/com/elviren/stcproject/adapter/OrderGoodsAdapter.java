/*
 * Shows the cart entries of an order as rows with the goods name, the price followed by 积分, and
 * the quantity; the rows have no click handling.
 */
package com.elviren.stcproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.ShoppingCartEntites;

import java.util.List;

public class OrderGoodsAdapter extends BaseQuickAdapter<ShoppingCartEntites.DataBean, BaseViewHolder> {

    public OrderGoodsAdapter(int layoutResId, List<ShoppingCartEntites.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ShoppingCartEntites.DataBean item) {
        helper.setText(R.id.tv_GoodsName,item.getGoodsName());

        // The unit 积分 is appended directly to the bonus value, with no space.
        helper.setText(R.id.tv_GoodsPrice,item.getBonus()+"积分");
        helper.setText(R.id.tv_GoodsNum,item.getObjNum());
    }
}
