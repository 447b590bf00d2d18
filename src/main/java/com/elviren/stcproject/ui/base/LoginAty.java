/*
 * Login screen that checks a locally generated image captcha, then asks SinglePresenter to log in
 * with the user name, the password and the XGPush device token. If a CRM id is already stored, it
 * skips straight to MainActivity. On success, fetchedData copies the returned profile into static
 * Constant fields and two SharedPreferences files, then moves on to MainActivity. Registration is
 * started for a result with request code 3. A successful result from it triggers an automatic
 * login with the phone and password it returns.
 */
package com.elviren.stcproject.ui.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.SingleContract;
import com.elviren.stcproject.entities.LoginEntities;
import com.elviren.stcproject.presenter.SinglePresenter;
import com.elviren.stcproject.ui.MainActivity;
import com.elviren.stcproject.utils.Code;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.widegt.SwitchButton;
import com.tencent.android.tpush.XGPushConfig;

/**
 * @ description :登录界面
 */

public class LoginAty extends BaseActivity implements SingleContract.SingleView<LoginEntities> {

    @BindView(R.id.et_LUserName)
    EditText mUserName;//用户名

    @BindView(R.id.et_LPassWord)
    EditText mPassWord;//密码

    @BindView(R.id.sw_pass)
    SwitchButton mSwitch;//查看密码

    @BindView(R.id.iv_code)
    ImageView mCode;//显示验证码

    @BindView(R.id.et_Verification)
    EditText mVerification;//验证码

    /**
     * Holds the first captcha image only; it is recycled in onDestroy.
     */
    Bitmap bitmap;
    private String realCode;

    SinglePresenter<LoginEntities> presenter;

    SharedPreferences sp;
    SharedPreferences sp1;
    SharedPreferences.Editor edit;
    SharedPreferences.Editor edit1;


    @Override
    public int setLayout() {
        return R.layout.aty_login;
    }

    @Override
    public void initView() {
        sp = getSharedPreferences(Constant.UserInfo, MODE_PRIVATE);
        // "-1" is the default when no CRM id is saved; any other value means an earlier login, so
        // the screen forwards to MainActivity.
        if (!sp.getString(Constant.UserCrmID, "-1").equals("-1")) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        // UserInfo2 keeps the last phone number, which pre-fills the user name field.
        sp1 = getSharedPreferences(Constant.UserInfo2, MODE_PRIVATE);
        initToolBarAsHome("登陆", true, false);
        mUserName.setText(sp1.getString(Constant.CustPhone, ""));

        // Checked shows the password as plain text; unchecked masks it again.
        mSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                mPassWord.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                mPassWord.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });


        bitmap = Code.getInstance().createBitmap();
        mCode.setImageBitmap(bitmap);
        // Stored lowercased because clickLogin lowercases the input too, so the check ignores
        // case: shown text "Ab3x" accepts typed "aB3X".
        realCode = Code.getInstance().getCode().toLowerCase();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // The presenter gets this activity as its view, so login results arrive in fetchedData.
        presenter = new SinglePresenter<>(this, this);
    }

    //刷新验证码
    @OnClick(R.id.iv_code)
    public void clickCode() {
        // A new image and code replace the old ones, so the previous answer is no longer accepted.
        mCode.setImageBitmap(Code.getInstance().createBitmap());
        realCode = Code.getInstance().getCode().toLowerCase();
    }


    //登陆事件
    @OnClick(R.id.btn_Login)
    public void clickLogin() {
        // A wrong captcha stops here without contacting the server.
        if (!mVerification.getText().toString().toLowerCase().equals(realCode)) {
            Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
        } else {

            // The push token from XGPushConfig is sent along with the credentials.
            presenter.Login(Constant.Url + "userlogin", mUserName.getText().toString(),
                    mPassWord.getText().toString(), XGPushConfig.getToken(getApplicationContext()));

        }

    }

    //注册页面
    @OnClick(R.id.tv_Register)
    public void clickRegister() {
        // Request code 3 is matched in onActivityResult to auto-login after registering.
        forward(new Intent(this, RegisterAty.class), 3);
    }

    //忘记密码
    @OnClick(R.id.RetrievePassword)
    public void clickRetrieve() {
        forward(RetrievePassWordAty.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        bitmap.recycle();
    }


    @Override
    public void fetchedData(LoginEntities result) {
        // The static card numbers are overwritten only by non-empty values, so an empty field
        // keeps whatever was set earlier in the process.
        if (result.getData().getCardNo1() != null && !result.getData().getCardNo1().equals("")) {
            Constant.CardNo1 = result.getData().getCardNo1();
        }
        if (result.getData().getCardNo2() != null && !result.getData().getCardNo2().equals("")) {
            Constant.CardNo2 = result.getData().getCardNo2();

        }
        if (result.getData().getCardNo3() != null && !result.getData().getCardNo3().equals("")) {
            Constant.CardNo3 = result.getData().getCardNo3();

        }
        Constant.CrmID = result.getData().getCrmId();
        Constant.CustID = result.getData().getCustId();

        edit1 = sp1.edit();
        // Written to the second file with commit, which saves synchronously.
        edit1.putString(Constant.CustPhone, result.getData().getCustPhone()).commit();

        //保存
        edit = sp.edit();
        // Unlike the static fields above, empty card strings are still saved here; only null skips
        // the key.
        if (result.getData().getCardNo1() != null) {
            edit.putString(Constant.UserCardNo1, result.getData().getCardNo1());
        }
        if (result.getData().getCardNo2() != null) {
            edit.putString(Constant.UserCardNo2, result.getData().getCardNo2());
        }
        if (result.getData().getCardNo3() != null) {
            edit.putString(Constant.UserCardNo3, result.getData().getCardNo3());

        }
        edit.putString(Constant.UserCrmID, result.getData().getCrmId());
        edit.putString(Constant.UserCustID, result.getData().getCustId());
        edit.putString(Constant.CustName, result.getData().getCustName());
        edit.putString(Constant.CustPhone, result.getData().getCustPhone());
        edit.putString(Constant.CustPass, result.getData().getCustPsd());
        edit.putString(Constant.CustHeadImage, result.getData().getHeadImage());
        edit.putString(Constant.CustBonus, result.getData().getBonus());
        edit.putString(Constant.Area, result.getData().getArea());
        edit.putString(Constant.Addr, result.getData().getAddr());
        edit.putString(Constant.Type, result.getData().getCustType());
        edit.putString(Constant.ChargeMan, result.getData().getChargeMan());
        edit.putString(Constant.IdCardNo, result.getData().getIdCardNo());
        edit.putString(Constant.TotalBonus, result.getData().getTotalBonus());
        edit.putString(Constant.PeriodBonus, result.getData().getPeriodBonus());

        // One commit writes all the queued fields; setResult then reports success to any activity
        // that started this one for a result.
        edit.commit();
        setResult(RESULT_OK);
        forwardAndFinish(MainActivity.class);

    }

    //注册成功
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from RegisterAty under request code 3 logs in, using its
        // "phone" and "pass" extras.
        if (resultCode == RESULT_OK && requestCode == 3) {
            presenter.Login(Constant.Url + "userlogin", data.getStringExtra("phone"), data.getStringExtra("pass"), XGPushConfig.getToken(getApplicationContext()));
        }
    }
}
