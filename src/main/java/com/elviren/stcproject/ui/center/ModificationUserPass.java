/*
 * Lets the user change either the login password or the 6-digit payment password on one
 * three-field form; the "modify" extra chooses which, and 9 selects the login-password path.
 * initView sets the hints and masking, and for payment it limits all three fields to numeric input
 * of at most 6 digits. clickRightText validates the input and sends the old and new values through
 * SinglePresenter, under field names that depend on the mode. fetchedData then stores a new login
 * password locally and closes the screen.
 */
package com.elviren.stcproject.ui.center;

import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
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

/**
 * 修改支付密码 或者 修改密码
 */

public class ModificationUserPass extends BaseActivity implements SingleContract.SingleView<Result> {


    @BindView(R.id.et_info)
    EditText mEtInfo;

    @BindView(R.id.et_info2)
    EditText mEtInfo2;

    @BindView(R.id.et_info3)
    EditText mEtInfo3;

    @BindView(R.id.tv_info2)
    TextView mTvInfo2;

    @BindView(R.id.tv_info3)
    TextView mTvInfo3;

    @BindView(R.id.ll_info2)
    LinearLayout mllInfo2;

    @BindView(R.id.ll_info3)
    LinearLayout mllInfo3;

    /**
     * Mode read from the "modify" extra: 9 selects the login-password path and any other value (0
     * by default) the payment path. The value itself is also sent as the request's type.
     */
    SinglePresenter<Result> presenter;
    //修改的标记
    int modify;
    /**
     * Server field names for the old and new values, set in clickRightText just before each
     * request.
     */
    String name1, name2;

    @Override
    public int setLayout() {
        return R.layout.aty_upload_userinfo;
    }

    @Override
    public void initView() {

        String title = getIntent().getStringExtra("title");

        initToolBarAsHome(title, true, true)
                .showLeftBack()
                .showRightText("提交");

        // The second and third rows are shown with their labels hidden, so all three inputs rely
        // on their hints.
        mllInfo2.setVisibility(View.VISIBLE);
        mTvInfo2.setVisibility(View.GONE);
        mllInfo3.setVisibility(View.VISIBLE);
        mTvInfo3.setVisibility(View.GONE);

        mEtInfo.setHint("请输入旧密码，如果没有直接输入新密码即可");
        mEtInfo2.setHint("请输入新密码");
        mEtInfo3.setHint("请确认新密码");

        mEtInfo.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEtInfo2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mEtInfo3.setTransformationMethod(PasswordTransformationMethod.getInstance());

        modify = getIntent().getIntExtra("modify", 0);

        // Login mode gives the new and confirm fields text-password input, while the old-password
        // field keeps its layout input type. Payment mode allows only digits, at most 6
        // characters, in all three fields.
        if (modify == 9) {
            mEtInfo2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEtInfo3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            mEtInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEtInfo2.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEtInfo3.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEtInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            mEtInfo2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            mEtInfo3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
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
        // Login mode skips the length check, while payment mode needs exactly 6 characters in the
        // new field; "12345" shows the 6-digit toast before the two entries are compared.
        if (modify == 9 || mEtInfo2.getText().toString().length() == 6) {
            // The new value must equal the confirmation exactly; the old value is not checked here
            // and may be empty, as the hint allows.
            if (mEtInfo2.getText().toString().equals(mEtInfo3.getText().toString())) {
                if (modify == 9) {
                    name1 = "UserOldPasswd";
                    name2 = "UserPasswd";
                } else {
                    name1 = "OldPayWsd";
                    name2 = "Pay";
                }
                // Sends the customer id, the mode as a string (e.g. "9"), then name/value pairs
                // for old and new, such as UserOldPasswd=old and UserPasswd=new in login mode.
                presenter.modificationUserInfo(Constant.Url + "modifymessage",
                        Constant.CustID,
                        modify + "",
                        name1,
                        mEtInfo.getText().toString(),
                        name2,
                        mEtInfo2.getText().toString());
            } else {
                Toast.makeText(this, "两次密码输入不一样", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(this, "支付密码必须是6位数字", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void fetchedData(Result result) {
        // A new login password is saved where LoginAty keeps it, so later refresh logins use it.
        if (modify == 9) {
            getSharedPreferences(Constant.UserInfo, MODE_PRIVATE).edit()
                    .putString(Constant.CustPass, mEtInfo2.getText().toString()).commit();
        }
        backward();
    }
}
