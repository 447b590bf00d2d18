/*
 * Edits one user profile field, chosen by the integer "modify" extra, and sends it with
 * SinglePresenter. For modes 2, 3, 7 and 8, initView pre-fills a single box from the "data" extra.
 * Mode 8 takes only digits and X/x up to 18 characters, and mode 2 takes up to 11 characters. Mode
 * 5 instead shows four boxes, filled from "data" split on "-". clickRightText validates the input
 * and stores the submitted text in value. It then calls the presenter with the field name found at
 * index modify in modifyNames. fetchedData hands that same value back to the caller as the "value"
 * extra with RESULT_OK.
 */
package com.elviren.stcproject.ui.center;

import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.SingleContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.presenter.SinglePresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

public class ModifyUserInfoAty extends BaseActivity implements SingleContract.SingleView<Result> {

    @BindView(R.id.et_modify1)
    EditText mEt1;
    @BindView(R.id.et_modify2)
    EditText mEt2;
    @BindView(R.id.et_modify3)
    EditText mEt3;
    @BindView(R.id.et_modify4)
    EditText mEt4;
    @BindView(R.id.tv_modify4)
    TextView mtv4;
    @BindView(R.id.tv_modify3)
    TextView mtv3;
    @BindView(R.id.tv_modify2)
    TextView mtv2;
    @BindView(R.id.tv_modify1)
    TextView mtv1;
    @BindView(R.id.ll_modify2)
    LinearLayout mLL2;
    @BindView(R.id.ll_modify3)
    LinearLayout mLL3;
    @BindView(R.id.ll_modify4)
    LinearLayout mLL4;

    /**
     * Indexed directly by modify, so modify must be 0 to 8. Only indices 2, 3, 5, 7 and 8 carry a
     * field name; the rest send an empty name.
     */
    String[] modifyNames = new String[]{"", "", "UserPhone", "UserName", "", "UserDistinct", "", "ChargeMan", "IdCard"};
    SinglePresenter<Result> presenter;
    int modify;
    /**
     * Set in clickRightText just before the request and read in fetchedData, so the caller gets
     * exactly what was submitted.
     */
    String value;

    @Override
    public int setLayout() {
        return R.layout.aty_modify_userinfo;
    }

    @Override
    public void initView() {
        initToolBarAsHome(getIntent().getStringExtra("title"), true, true).showLeftBack().showRightText("提交");
        // A missing extra gives 0, which matches neither branch below, so no box is pre-filled.
        modify = getIntent().getIntExtra("modify", 0);
        if (modify == 2 || modify == 3 || modify == 7 || modify == 8) {
            if (modify==8){
                // setFilters replaces any earlier filter list, so each mode ends up with only the
                // length limit set here.
                mEt1.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
                mEt1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            }
            if (modify == 2) {
                mEt1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            }
            mEt1.setText(getIntent().getStringExtra("data"));
        } else if (modify == 5) {
            mLL2.setVisibility(View.VISIBLE);
            mLL3.setVisibility(View.VISIBLE);
            mLL4.setVisibility(View.VISIBLE);
            mtv4.setVisibility(View.VISIBLE);
            mtv3.setVisibility(View.VISIBLE);
            mtv2.setVisibility(View.VISIBLE);
            mtv1.setVisibility(View.VISIBLE);
            if (!getIntent().getStringExtra("data").equals("")){
                // String.split drops trailing empty pieces. "A-B--" gives two parts, so only the
                // first two boxes are filled and the rest stay blank.
                String[] data = getIntent().getStringExtra("data").split("-");
                if (data.length>0){
                    mEt1.setText(data[0]);
                }
                if (data.length>1){
                    mEt2.setText(data[1]);
                }
                if (data.length>2){
                    mEt3.setText(data[2]);
                }
                if (data.length>3){
                    mEt4.setText(data[3]);
                }
            }

        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new SinglePresenter<>(this, this);
    }

    @Override
    public void clickRightText(TextView tv) {
        super.clickRightText(tv);
        // Checks run in order: empty box, then ID length for mode 8, then phone pattern for mode
        // 2. Each failure shows a toast and returns before value is set or any request is made.
        if (modify == 2 || modify == 3 || modify == 7 || modify == 8) {
            if (mEt1.getText().toString().equals("")) {
                Toast.makeText(this, "请完善信息", Toast.LENGTH_SHORT).show();
                return;
            }
            if (modify == 8 && (mEt1.length() < 18)) {
                Toast.makeText(this, "请正确输入证件号码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (modify == 2 && !JudgePhoneNum(mEt1.getText().toString())) {
                Toast.makeText(this, "请正确填写手机号", Toast.LENGTH_SHORT).show();
                return;
            }
            value = mEt1.getText().toString();
        } else {
            // All four boxes empty sends "" rather than "---". Otherwise empty parts are kept:
            // "A", "", "C", "" becomes "A--C-", which initView splits back as "A", "", "C".
            if (mEt1.getText().toString().equals("") && mEt2.getText().toString().equals("") && mEt3.getText().toString().equals("") && mEt4.getText().toString().equals("")) {
                value = "";
            } else {
                value = (mEt1.getText().toString() + "-" + mEt2.getText().toString() + "-" + mEt3.getText().toString() + "-" + mEt4.getText().toString());
            }
        }
        presenter.modificationUserInfo(Constant.Url + "modifymessage", Constant.CustID, modify + "", modifyNames[modify], value, null, null);
    }

    /**
     * 验证手机格式
     */
    private boolean JudgePhoneNum(String mobiles) {

        // matches() needs the whole string to fit: a 1, then one of 3, 5, 8 or 7, then nine
        // digits. "13812345678" passes, while "12812345678" and any 10-digit string fail.
        String telRegex = "[1][3587]\\d{9}";
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    @Override
    public void fetchedData(Result result) {
        setResult(RESULT_OK, new Intent().putExtra("value", value));
        backward();
    }
}
