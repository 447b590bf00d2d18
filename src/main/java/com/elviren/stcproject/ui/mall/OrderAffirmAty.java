/*
 * Order confirmation screen. It lists the cart items passed in the intent and shows their total,
 * lets the user pick a delivery address from AddressListAty, and submits the order through the
 * presenter. onActivityResult stores the chosen address id in AddrId. clickBuy requires that id
 * before it stamps it on every item and posts the items to goodspay. fetchedData is the success
 * callback, and its dialog returns RESULT_OK to the caller.
 */
package com.elviren.stcproject.ui.mall;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.OrderGoodsAdapter;
import com.elviren.stcproject.contract.OrderAffirmContract;
import com.elviren.stcproject.entities.AddressEntities;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.presenter.OrderAffirmPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.ui.center.AddressListAty;
import com.elviren.stcproject.utils.Constant;

import java.util.List;

public class OrderAffirmAty extends BaseActivity implements OrderAffirmContract.OrderAffirmView<Result> {
    @BindView(R.id.rv_GoodsItem)
    RecyclerView mRv;
    @BindView(R.id.tv_Address)
    TextView mAddress;
    @BindView(R.id.tv_AddrName)
    TextView mName;
    @BindView(R.id.tv_AddrPhone)
    TextView mPhone;
    @BindView(R.id.tv_Price)
    TextView mPrice;
    OrderGoodsAdapter adapter;
    List<ShoppingCartEntites.DataBean> data;
    OrderAffirmPresenter<Result> presenter;
    AddressEntities.DataBean item;
    /**
     * An empty string means no address has been chosen yet; clickBuy refuses to submit in that
     * state.
     */
    String AddrId = "";

    @Override
    public int setLayout() {
        return R.layout.aty_order_affirm;
    }

    @Override
    public void initView() {
        initToolBarAsHome("填写订单", true,true).showLeftBack();
        data = getIntent().getParcelableArrayListExtra("data");
        // The total is computed from the intent's list, so that extra must be present before
        // anything else here runs.
        mPrice.setText(getAllPice());
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new OrderGoodsAdapter(R.layout.apt_order_affirm, data);
        mRv.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new OrderAffirmPresenter<>(this, this);
    }

    @OnClick(R.id.ll_Address)
    public void clickAddress() {
        // Request code 1 is the value onActivityResult checks for to accept the returned address.
        forward(new Intent(this, AddressListAty.class).putExtra("from","order"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            item = data.getParcelableExtra("data");
            AddrId = item.getAddrId();
            mAddress.setText(item.getArea()+" "+item.getAddress());
            mName.setText(item.getReceiverName());
            String phone = item.getPhone();
            // Hide the middle digits of the phone number
            phone = phone.substring(0, 3)+"****"+phone.substring(7, phone.length());
            mPhone.setText(phone);
        }
    }

    @Override
    public void fetchedData(Result result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("购买提示");
        // Not cancelable, so the positive button is the only way out, and that path always sets
        // RESULT_OK before leaving.
        builder.setCancelable(false);
        builder.setMessage("购买商品成功");
        builder.setPositiveButton("确定", (dialogInterface, i) -> {
            setResult(RESULT_OK);
            backward();
        });
        builder.show();
    }

    @OnClick(R.id.tv_Buy)
    public void clickBuy() {
        if (AddrId.equals("")) {
            Toast.makeText(this, "请选择地址", Toast.LENGTH_SHORT).show();
        } else {
            // Only the first item carries the customer id, while the loop gives every item the
            // chosen address id.
            data.get(0).setCustId(Constant.CustID);
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setAddrId(AddrId);
            }
            presenter.GoodsPay(Constant.Url+"goodspay", data);
        }
    }

    /**
     * Parses each item's total and sums them; for example, "120" and "30" give "150". A
     * non-numeric total throws NumberFormatException.
     */
    public String getAllPice() {
        int price = 0;
        for (int i = 0; i < data.size(); i++) {
            price += Integer.parseInt(data.get(i).getTotalBonus());
        }
        return "" + price;
    }
}
