/*
 * Shows a service being bought, with its price in points, lets the user pick a coupon, and submits
 * the purchase through a presenter. initView reads the service from the parcelable "data" extra
 * and sets price, so it must run before any click. The coupon screen is started with request code
 * 1, and its result lowers price and sets DisId. On success, fetchedData shows a dialog that
 * returns RESULT_OK. ServiceDetailsAty forwards that result and closes.
 */
package com.elviren.stcproject.ui.service;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.BuyServiceContract;
import com.elviren.stcproject.entities.DiscountEntities;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.entities.ServiceListEntities;
import com.elviren.stcproject.presenter.BuyServicePresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

/**
 * Description:便民服务
 */
public class BuyDetailsAty extends BaseActivity implements BuyServiceContract.BuyServiceView<Result> {

    BuyServicePresenter<Result> presenter;
    @BindView(R.id.tv_DiscountCouponNum)
    TextView mDiscountCoupon;
    @BindView(R.id.tv_SName)
    TextView mSName;
    @BindView(R.id.tv_SPrica)
    TextView mPrica;
    @BindView(R.id.tv_RealPrice)
    TextView mRealPrice;
    DiscountEntities.DataBean dataBean;
    ServiceListEntities.DataBean data;

    /**
     * A value of -1 means no coupon has been chosen; commit then sends an empty string as the
     * coupon id.
     */
    int DisId = -1;
    /**
     * The amount charged in points: the full bonus at first, and bonus minus the coupon value
     * after a coupon is picked.
     */
    int price;

    @Override
    public int setLayout() {
        return R.layout.aty_buy_details;
    }

    @Override
    public void initView() {
        initToolBarAsHome("便民服务", true, true).showLeftBack();
        data = getIntent().getParcelableExtra("data");
        mSName.setText(data.getGoodsName());
        mPrica.setText(data.getBonus() + "积分");
        // Integer.parseInt throws NumberFormatException if the bonus text is not a plain integer.
        price = Integer.parseInt(data.getBonus());
        mRealPrice.setText(data.getBonus() + "积分");


    }

    @Override
    public void initPresenter() {
        presenter = new BuyServicePresenter<>(this, this);
    }

    @OnClick({R.id.ll_DiscountCoupon, R.id.btn_Commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_DiscountCoupon:
                // Type 1 and the service's category make DiscountCouponAty list only unused
                // coupons of that category.
                forward(new Intent(this, DiscountCouponAty.class).putExtra("type", 1).putExtra("DisClassId", Integer.parseInt(data.getCate())), 1);
                break;
            case R.id.btn_Commit:
                // For example, with price 80 and DisId 7, this sends "80" and "7". With no coupon
                // chosen it sends "80" and "".
                presenter.BuyService(Constant.Url + "severpay", Constant.CustID, price + "", DisId == -1 ? "" : DisId + "", data.getGoodsName());
                break;
        }
    }

    @Override
    public void fetchedData(Result result) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("购买提示");
        builder.setMessage("购买服务成功");
        // The dialog is not cancelable, so the only way out is the button that reports success and
        // closes this screen.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                setResult(RESULT_OK);
                backward();
            }
        });
        builder.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled coupon pick changes nothing; any earlier coupon and price stay.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Here data is the returned Intent parameter, which shadows the field; the
                    // service itself is reached as this.data on the next lines.
                    dataBean = data.getParcelableExtra("data");
                    mDiscountCoupon.setText(dataBean.getDisPrice() + "积分");
                    // Always computed from the full bonus, so picking a second coupon replaces the
                    // first rather than stacking. For example, bonus "100" and DisPrice "20" give
                    // 80.
                    price = Integer.parseInt(this.data.getBonus()) - Integer.parseInt(dataBean.getDisPrice());
                    mRealPrice.setText(price + "积分");
                    DisId = dataBean.getDisId();
                    break;
            }
        }
    }
}
