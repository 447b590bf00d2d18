/*
 * Shows one order whose line items arrive as the parcelable list "data". Header fields come from
 * the first item, and the bonus totals are summed over all items. Every item is listed in a
 * RecyclerView through OrderDetailAdapter. If the first item's checked flag is "1", the
 * appointment block and an evaluate action are shown. RESULT_OK from OrderEvaluateActivity is
 * passed back to this screen's caller.
 */
package com.elviren.stcproject.ui.center;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.adapter.OrderDetailAdapter;
import com.elviren.stcproject.entities.OrderEntities;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.DateUtils;

import java.util.ArrayList;

public class OrderDetailAty extends BaseActivity {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_AppointLayout)
    LinearLayout mAppLayout;
    @BindView(R.id.tv_RecyclerName)
    TextView mRName;
    @BindView(R.id.tv_Phone)
    TextView mPhone;
    @BindView(R.id.tv_State)
    TextView mState;
    @BindView(R.id.tv_Time)
    TextView mTime;
    @BindView(R.id.tv_UpDataTime)
    TextView mUpDataTime;
    @BindView(R.id.tv_AllBonusReal)
    TextView mAllBonusReal;
    @BindView(R.id.tv_AllBonus)
    TextView mAllBonus;


    OrderDetailAdapter adapter;
    ArrayList<OrderEntities.DataBean> data;


    @Override
    public int setLayout() {
        return R.layout.aty_order_detail;
    }

    @Override
    public void initView() {
        data = getIntent().getParcelableArrayListExtra("data");

        // Needs at least one item, since every header field reads index 0. The flag is a string
        // and is compared with "1".
        if (data.get(0).isIsChecked().equals("1")) {
            initToolBarAsHome("订单详情", true, true).showLeftBack().showRightText("评价");
            if (data.get(0).getCastTime() != null && !data.get(0).getCastTime().equals("")) {
                // Only the text before the first space of the formatted cast time is kept,
                // followed by the time range.
                mUpDataTime.setText("预约时间: " + DateUtils.getDate(data.get(0).getCastTime()).split(" ")[0] + " " + data.get(0).getTimeRange());
            }
            mAppLayout.setVisibility(View.VISIBLE);
            mRName.setText(data.get(0).getWorkerName());
            mPhone.setText(data.get(0).getWorkerPhone());
        } else {
            initToolBarAsHome("订单详情", true, true).showLeftBack();
            mUpDataTime.setText("投递时间: " + DateUtils.getDate(data.get(0).getCastTime()));
            mAppLayout.setVisibility(View.GONE);
        }

        int all = 0;
        int allReal = 0;
        // Both fields must parse as integers, or parseInt throws. Items with bonuses "5" and "3"
        // and real bonuses "0" and "2" give all 8 and allReal 2.
        for (int i = 0; i < data.size(); i++) {
            all += Integer.parseInt(data.get(i).getBonus());
            allReal += Integer.parseInt(data.get(i).getRealBonus());
        }

        // An empty check time leaves the time view with its layout text.
        if (!data.get(0).getCheckTime().equals("")) {
            mTime.setText(DateUtils.getDate(data.get(0).getCheckTime()));
        }
        mAllBonus.setText(all + "");
        // A real total of 0 leaves the view unchanged rather than showing "0".
        if (allReal != 0) {
            mAllBonusReal.setText(allReal + "");
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new OrderDetailAdapter(R.layout.apt_order_detail, data);
        mRecyclerView.setAdapter(adapter);

        // The bill status string is parsed and used as an index into Constant.state, so it must be
        // a valid index there.
        mState.setText(Constant.state[Integer.parseInt(data.get(0).getBillStatus())]);

    }

    @Override
    public void clickRightText(TextView tv) {
        super.clickRightText(tv);
        // Request code 1 is the one onActivityResult waits for. The full item list is passed on
        // under "data".
        forward(new Intent(this, OrderEvaluateActivity.class).putParcelableArrayListExtra("data", data), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Only the result code is returned, with no data, so the caller just learns that an
            // evaluation finished.
            setResult(RESULT_OK);
            backward();
        }
    }
}
