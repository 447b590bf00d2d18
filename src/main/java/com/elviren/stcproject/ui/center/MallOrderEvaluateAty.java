/*
 * Shows the order evaluation screen: a toolbar with a back button and a complaint text field whose
 * surrounding row toggles the soft keyboard when tapped.
 */
package com.elviren.stcproject.ui.center;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.ui.base.BaseActivity;

/**
 * 订单评价
 */

public class MallOrderEvaluateAty extends BaseActivity {

    @BindView(R.id.et_Complain)
    EditText mComplain;
    InputMethodManager imm;
    @Override
    public int setLayout() {
        return R.layout.aty_mall_order_evaluate;
    }

    @Override
    public void initView() {
        initToolBarAsHome("评价商品", true, true)
                .showLeftBack();
    }


    @OnClick(R.id.ll_Complain)
    public void Complain(){
        // toggleSoftInput flips the keyboard between shown and hidden, and the HIDE_NOT_ALWAYS
        // flag limits when the hide half applies.
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
