/*
 * Binds each cart line to a row and lets the user delete it, change its quantity or tick it.
 * Deletes go to the presenter with the line's goods bill id. Quantity and check changes are
 * written back into the row's data object and then reported through checkCB.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.listeners.CheckInterface;
import com.elviren.stcproject.presenter.ShoppingCartPresenter;
import com.elviren.stcproject.utils.Constant;

import java.util.List;

/**
 * 描述：购物车适配器
 */

public class ShoppingCarAdapter extends BaseQuickAdapter<ShoppingCartEntites.DataBean, BaseViewHolder> {

	Activity activity;
	/**
	 * Must be set through setCheckInterface before any quantity or check click, because every such
	 * click calls it.
	 */
	CheckInterface checkInterface;
	ShoppingCartPresenter<ShoppingCartEntites> presenter;


	public void setCheckInterface(CheckInterface checkInterface) {
		this.checkInterface = checkInterface;
	}

	public ShoppingCarAdapter(Activity activity, ShoppingCartPresenter<ShoppingCartEntites> presenter, int layoutResId, List<ShoppingCartEntites.DataBean> data) {
		super(layoutResId, data);
		this.activity = activity;
		this.presenter = presenter;
	}


	@Override
	protected void convert(BaseViewHolder helper, final ShoppingCartEntites.DataBean item) {
		helper.setText(R.id.tv_GoodsName, item.getGoodsName());
		helper.setText(R.id.tv_num, item.getObjNum());
		helper.setText(R.id.tv_GoodsPrice, item.getBonus() + "积分");
		// A null or empty spec shows 默认 (default). Otherwise the spec and pattern are joined by
		// two spaces.
		if (item.getSpec() == null || item.getSpec().equals("")) {
			helper.setText(R.id.tv_goodsSpec, "默认");
		} else {
			helper.setText(R.id.tv_goodsSpec, item.getSpec() + "  " + item.getPatterns());
		}

		helper.getView(R.id.tv_Delete).setOnClickListener(v -> presenter.delectGoods(Constant.Url + "delshoppingcart", item.getGoodsBillId()));

		TextView reduce = (TextView) helper.getView(R.id.tv_reduce);
		TextView num = (TextView) helper.getView(R.id.tv_num);
		TextView add = (TextView) helper.getView(R.id.tv_add);

		//减号
		reduce.setOnClickListener(v -> {
			// The quantity is read back from the displayed text, so that text must stay an integer
			// string. At 1 the count stops changing and a toast is shown instead.
			if (Integer.parseInt(num.getText().toString()) > 1) {
				num.setText(Integer.parseInt(num.getText().toString()) - 1 + "");
				item.setObjNum(num.getText().toString());
				// The line total is the unit bonus times the new count. For example, a bonus of
				// "50" with a count of 2 gives "100".
				item.setTotalBonus(Integer.parseInt(item.getBonus()) * Integer.parseInt(num.getText().toString()) + "");
				checkInterface.checkCB();
			} else {
				Toast.makeText(activity, "不能在减少了", Toast.LENGTH_SHORT).show();
			}

		});
		//加号
		add.setOnClickListener(v -> {
			// No upper bound is applied when adding.
			num.setText(Integer.parseInt(num.getText().toString()) + 1 + "");
			item.setObjNum(num.getText().toString());
			item.setTotalBonus(Integer.parseInt(item.getBonus()) * Integer.parseInt(num.getText().toString()) + "");
			checkInterface.checkCB();
		});

		CheckBox cb = (CheckBox) helper.getView(R.id.apt_ShoppingCart_cb);
		// The checked state is restored from the item on every bind because rows are recycled. A
		// click listener, not a check-change listener, keeps this setChecked call from being
		// reported back.
		cb.setChecked(item.isChecked());

		cb.setOnClickListener(v -> {
			item.setChecked(cb.isChecked());
			checkInterface.checkCB();
		});
	}
}
