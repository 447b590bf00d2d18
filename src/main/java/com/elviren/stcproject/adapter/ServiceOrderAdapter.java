/*
 * Fills each order row with the bill id, goods name, points price, a used or unused status and a
 * formatted purchase time.
 */
package com.elviren.stcproject.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.utils.DateUtils;

import java.util.List;

/**
 * 描述：订单的适配器
 */

public class ServiceOrderAdapter extends BaseQuickAdapter<ShoppingCartEntites.DataBean, BaseViewHolder> {


	public ServiceOrderAdapter(int layoutResId, List<ShoppingCartEntites.DataBean> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, final ShoppingCartEntites.DataBean item) {
		helper.setText(R.id.tv_BillId, item.getBillId());
		helper.setText(R.id.tv_OrderName, item.getGoodsName());
		// The bonus value is shown with the points suffix 积分 appended.
		helper.setText(R.id.tv_OrderPrice, item.getBonus() + "积分");
		// Only a status equal to "100" shows 未消费 (not yet used), and every other value, including
		// unknown codes, shows 已消费.
		helper.setText(R.id.tv_OrderStatus, item.getBillStatus().equals("100") ? "未消费" : "已消费");
		helper.setText(R.id.tv_OrderTime, "购买时间:"+ DateUtils.getDate(item.getAddTime()));

	}
}
