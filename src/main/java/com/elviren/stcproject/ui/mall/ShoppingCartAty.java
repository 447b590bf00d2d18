/*
 * Shopping cart screen. It loads the customer's cart, tracks which items are checked, and keeps
 * the total and the select-all box in step with those checks. It then forwards the checked items
 * to OrderAffirmAty. The adapter receives both the presenter and this activity as CheckInterface,
 * so item toggles call checkCB and item removals go through the presenter, ending in
 * DelectSuccess, which reloads the cart. Every load ends in fetchedData.
 */
package com.elviren.stcproject.ui.mall;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.ShoppingCarAdapter;
import com.elviren.stcproject.contract.ShoppingCartContract;
import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.listeners.CheckInterface;
import com.elviren.stcproject.presenter.ShoppingCartPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

import java.util.ArrayList;

public class ShoppingCartAty extends BaseActivity implements CheckInterface,
    ShoppingCartContract.ShoppingCartView<ShoppingCartEntites> {
    ShoppingCartPresenter<ShoppingCartEntites> presenter;
    ShoppingCarAdapter adapter;
    /**
     * data is the list shared with the adapter; CheckData is rebuilt from it on each confirm.
     */
    ArrayList<ShoppingCartEntites.DataBean> data, CheckData;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.cb_ShoppingCart_all)
    CheckBox mAllCb;
    @BindView(R.id.tv_AllBonus)
    TextView mAllBonus;

    private View notDataView;

    @Override
    public int setLayout() {
        return R.layout.aty_shopping_cart;
    }

    @Override
    public void initView() {
        initToolBarAsHome("购物车", true, true).showLeftBack();
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(view -> getData());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        data = new ArrayList<>();
        CheckData = new ArrayList<>();
        // Created in initView rather than initPresenter because the adapter's constructor needs
        // it.
        presenter = new ShoppingCartPresenter<>(this, this);
        adapter = new ShoppingCarAdapter(this, presenter, R.layout.apt_shopping_cart, data);
        adapter.setCheckInterface(this);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        getData();
    }

    private void getData() {
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) mRecyclerView.getParent());
        presenter.getGoods(Constant.Url+"getshoppingcart/" + Constant.CustID);
    }

    @Override
    public void checkCB() {
        // Sums price times quantity over checked items; for example, a checked item "20" x "3" and
        // an unchecked "5" x "1" give 60.
        int bonus = 0;
        for (ShoppingCartEntites.DataBean result : data) {
            if (result.isChecked()) {
                bonus += Integer.parseInt(result.getBonus()) * (Integer.parseInt(result.getObjNum()));
            }
        }
        mAllBonus.setText(bonus + "");
        mAllCb.setChecked(getAll());
    }

    /**
     * Returns true for an empty cart, so checkCB shows the select-all box checked when the cart is
     * empty.
     */
    public boolean getAll() {
        for (ShoppingCartEntites.DataBean d : data) {
            if (!d.isChecked()) {
                return false;
            }
        }
        return true;
    }

    @OnClick(R.id.cb_ShoppingCart_all)
    public void clickCB() {
        for (int i = 0; i < data.size(); i++) {
            // The box has already changed state when the click arrives, so its new state is copied
            // to every item.
            data.get(i).setChecked(mAllCb.isChecked());
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_Confirm)
    public void clickConfirm() {
        CheckData.clear();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                CheckData.add(data.get(i));
            }
        }
        if (CheckData.size() == 0) {
            Toast.makeText(this, "请选择要结算的商品", Toast.LENGTH_SHORT).show();
        } else {
            // Request code 2 matches onActivityResult, so after a successful purchase this screen
            // also closes with OK.
            forward(new Intent(this, OrderAffirmAty.class).putExtra("data", CheckData), 2);
        }
    }

    @Override
    public void fetchedData(ShoppingCartEntites result) {
        if (result.getData().size() > 0) {
            data.clear();
            data.addAll(result.getData());
            adapter.setNewData(data);
        } else {
            // The empty result still goes through setNewData so the old rows are dropped before
            // the empty view appears.
            data.clear();
            data.addAll(result.getData());
            adapter.setNewData(data);
            adapter.setEmptyView(notDataView);
        }
        // Recomputes the total and select-all state from the freshly loaded items.
        checkCB();
    }

  @Override
  public void createUnPaidOrderSuccess() {

  }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 2) {
            setResult(RESULT_OK);
            backward();
        }
    }

  @Override
  public void DelectSuccess() {
      // Reloads the cart after a removal without showing the loading view first.
      presenter.getGoods(Constant.Url+"getshoppingcart/" + Constant.CustID);
  }
}
