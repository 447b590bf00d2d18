/*
 * Binds each service entry of the mall list to a row showing its image, name, specifications and
 * bonus price, and opens a detail screen when the row is tapped.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.ServiceListEntities;
import com.elviren.stcproject.ui.service.ServiceDetailsAty;
import com.elviren.stcproject.utils.Constant;

import java.util.List;

/**
 * 描述：商城的的-服务 列表
 */

public class ServiceListAdapter extends BaseQuickAdapter<ServiceListEntities.DataBean, BaseViewHolder> {

	Activity context;

	public ServiceListAdapter(Activity context, int layoutResId, List<ServiceListEntities.DataBean> data) {
		super(layoutResId, data);
		this.context = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, final ServiceListEntities.DataBean item) {
		// The image URL is the shared image base address with the entry's first picture path
		// appended.
		Glide.with(mContext).load(Constant.imgUrl + item.getPic1()).into((ImageView) helper.getView(R.id.iv_Pic));
		helper.setText(R.id.tv_Name, item.getGoodsName());
		helper.setText(R.id.tv_Name2, item.getSpecifications());
		helper.setText(R.id.tv_Price, item.getBonus());

		helper.itemView.setOnClickListener(v -> {
			// The tapped entry goes to the detail screen under the "data" extra with request code
			// 1, so the result returns to this Activity, followed by the forward transition
			// animation.
			context.startActivityForResult(new Intent(context, ServiceDetailsAty.class).putExtra("data", item), 1);
			context.overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);
		});
	}
}
