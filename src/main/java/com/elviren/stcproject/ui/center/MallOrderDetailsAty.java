/*
 * Displays one points-mall order passed in as a Parcelable "data" extra and offers actions on it
 * from a popup menu opened by the toolbar's right text. initView fills the text views once from
 * that order. clickRightText inflates the menu, wires its four items to onPopMenuClick and shows
 * it below the toolbar. Cancel and confirm-receipt go through MallOrderDetailsPresenter, and when
 * a result comes back through fetchedData the screen sets RESULT_OK and closes, so a caller that
 * started it for a result is told.
 */
package com.elviren.stcproject.ui.center;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.MallOrderDetailsContract;
import com.elviren.stcproject.entities.MallOrderEntities;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.presenter.MallOrderDetailsPresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.DateUtils;
import com.elviren.stcproject.widegt.CustomPopWindow;

public class MallOrderDetailsAty extends BaseActivity implements MallOrderDetailsContract.MallOrderDetailsView<Result> {

    @BindView(R.id.tv_BillId)
    TextView mBillId;
    @BindView(R.id.tv_Name)
    TextView mName;
    @BindView(R.id.tv_Spec)
    TextView mSpec;
    @BindView(R.id.tv_Num)
    TextView mNum;
    @BindView(R.id.tv_Bonus)
    TextView mBonus;
    @BindView(R.id.tv_State)
    TextView mState;
    @BindView(R.id.tv_Address)
    TextView mAddress;
    @BindView(R.id.tv_AddressId)
    TextView mAddressId;
    @BindView(R.id.tv_Time)
    TextView mTime;

    /**
     * The order on screen; it is read once in initView and reused for the ids that the cancel and
     * confirm requests send.
     */
    MallOrderEntities.DataBean data;
    private CustomPopWindow mCustomPopWindow;

    MallOrderDetailsPresenter<Result> presenter;
    int screenWidth;

    @Override
    public int setLayout() {
        return R.layout.aty_mall_order_details;
    }

    @Override
    public void initView() {
        initToolBarAsHome("订单详情", true, true)
                .showLeftBack()
                .showRightText("操作");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width in pixels, used for the popup's x offset.
        screenWidth = dm.widthPixels;

        // The launching Intent must carry the order under "data", because every line below
        // dereferences it.
        data = getIntent().getParcelableExtra("data");

        mBillId.setText(data.getBillId());
        mName.setText(data.getGoodsName());
        // Spec and pattern are joined with two spaces, e.g. "500g" and "red" show as "500g  red".
        mSpec.setText(data.getSpec() + "  " + data.getPatterns());
        mNum.setText(data.getObjNum());
        mBonus.setText(data.getTotalBonus());
        // The tracking line is written only when both carrier and number are present; otherwise
        // the view keeps its layout text.
        if (data.getExpressCorp() != null && data.getExpressNo() != null)
            mAddressId.setText(data.getExpressCorp() + " " + data.getExpressNo());
        // BillStatus is a numeric string used as an index into Constant.mallState: "3" shows
        // mallState[3], and values of 8 or more leave the status view untouched.
        if (Integer.parseInt(data.getBillStatus()) < 8)
            mState.setText(Constant.mallState[Integer.parseInt(data.getBillStatus())]);

        mAddress.setText(data.getAddrStr());
        mTime.setText(DateUtils.getDate(data.getAddTime()));
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new MallOrderDetailsPresenter<>(this, this);
    }

    @Override
    public void clickRightText(TextView tv) {
        super.clickRightText(tv);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        handleLogic(contentView);
        // The x offset right-aligns the menu under the toolbar with a 20px margin. On a
        // 1080px-wide screen with a 300px menu it is 1080 - 300 - 20 = 760, and the -10 y offset
        // lifts the menu slightly.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .create()
                .showAsDropDown(toolbar, screenWidth - contentView.getMeasuredWidth() - 20, -10);
    }


    private void handleLogic(View contentView) {
        // One listener serves all four menu items, and onPopMenuClick tells them apart by view id.
        View.OnClickListener listener = this::onPopMenuClick;
        contentView.findViewById(R.id.tv_Cancel).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_Evaluate).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_Confirm_Receiving).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_Refund).setOnClickListener(listener);
    }

    final void onPopMenuClick(View v){
        // The popup is dismissed first, so it closes whichever item was chosen.
        if (mCustomPopWindow != null) {
            mCustomPopWindow.dissmiss();
        }
        switch (v.getId()){
            case R.id.tv_Cancel://取消订单
                // Cancel sends both the goods bill id and the customer id, while confirm-receipt
                // sends only the bill id; both go to endpoints under Constant.Url.
                presenter.CancelOrder(Constant.Url+"cancelmallorder",
                        data.getGoodsBillId(),data.getCustId());
                break;
            case R.id.tv_Confirm_Receiving://确认收货
                presenter.ConfirmOrder(Constant.Url+"confirmmallorder",data.getGoodsBillId());
                break;
            case R.id.tv_Evaluate:
                // Evaluate only navigates to MallOrderEvaluateAty; it passes no order data and
                // makes no request.
                forward(MallOrderEvaluateAty.class);
                break;
            case R.id.tv_Refund:
                break;
        }
    }

    @Override
    public void fetchedData(Result result) {
        // Any result ends the screen; its contents are not inspected.
        setResult(RESULT_OK);
        backward();
    }
}
