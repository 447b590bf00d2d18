/*
 * Registration screen where the phone must match a pattern before an SMS code is requested, and
 * the register button is enabled only while the agreement box is checked. Requesting a code stores
 * the phone, starts a 120-second countdown on the code button and asks RegisterPresenter for the
 * code, which arrives in fetchedCode. clickRegister sends the data only if both fields are filled,
 * the phone is unchanged since the request and the typed code equals the received one. On success,
 * the phone and password go back to the caller as the result.
 */
package com.elviren.stcproject.ui.base;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.RegisterContract;
import com.elviren.stcproject.entities.CodeEntities;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.presenter.RegisterPresenter;
import com.elviren.stcproject.ui.WebAty;
import com.elviren.stcproject.utils.Constant;

/**
 * @ description :注册
 */

public class RegisterAty extends BaseActivity implements RegisterContract.RegisterView<Result> {

    @BindView(R.id.et_PassWord)
    EditText mPassWord;
    @BindView(R.id.et_Phone)
    EditText mPhone;
    @BindView(R.id.tv_Code)
    TextView mCode;
    @BindView(R.id.et_Register_Verification)
    EditText mVerification;
    @BindView(R.id.btn_Register)
    Button btn_Register;
    @BindView(R.id.cb_agreement)
    CheckBox mCb;

    @Override
    public int setLayout() {
        return R.layout.aty_register;
    }

    @Override
    public void initView() {
        // isBack true makes the system back key also run backward, like the left toolbar text
        // does.
        initToolBarAsHome("快速注册", true, true).showLeftBack();
    }

    RegisterPresenter<Result> presenter;

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new RegisterPresenter<>(this, this);
    }


    @OnCheckedChanged(R.id.cb_agreement)
    public void clickChecked(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // The button's enabled state follows the checkbox directly.
            btn_Register.setEnabled(true);
        } else {
            btn_Register.setEnabled(false);
        }
    }

    //注册事件
    @OnClick(R.id.btn_Register)
    public void clickRegister() {

        if (!mPassWord.getText().toString().equals("") && !mPhone.getText().toString().equals("")) {
            // phoneNumber is set only when a code is requested, so editing the phone afterwards,
            // or registering without requesting a code, fails here.
            if (phoneNumber != null && phoneNumber.equals(mPhone.getText().toString())) {
                // Code stays "-1" until fetchedCode runs, and that value is rejected even if
                // typed.
                if (!mVerification.getText().toString().equals("") && mVerification.getText().toString().equals(Code) && !Code.equals("-1")) {

                    presenter.Register(Constant.Url + "register", mPhone.getText().toString(), mPassWord.getText().toString(), mVerification.getText().toString());
                } else {
                    Toast.makeText(this, "验证码错误", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "手机号错误", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "请将数据补充完整", Toast.LENGTH_SHORT).show();
        }

    }

    //用户协议
    @OnClick(R.id.tv_agreement)
    public void clickAgreement() {
        forward(new Intent(this, WebAty.class).putExtra("title", "用户协议").putExtra("url", Constant.imgUrl + "/webapp/cust.html").putExtra("share", "false"));
    }


    @Override
    public void fetchedData(Result result) {
        // LoginAty reads these extras in onActivityResult to log in automatically.
        setResult(RESULT_OK, new Intent().putExtra("phone", mPhone.getText().toString()).putExtra("pass", mPassWord.getText().toString()));
        backward();
    }

    /**
     * Code received from the server; "-1" means none has arrived yet.
     */
    String Code = "-1";


    @Override
    public void fetchedCode(CodeEntities result) {
        Code = result.getData();
    }

    //获取验证码点击事件
    @OnClick(R.id.tv_Code)
    public void clickCode() {

        if (!JudgePhoneNum(mPhone.getText().toString())) {

            Toast.makeText(this, "请正确输入手机号", Toast.LENGTH_SHORT).show();
        } else {

            // The button stays disabled until the countdown reaches zero, so only one request runs
            // at a time.
            mCode.setEnabled(false);
            phoneNumber = mPhone.getText().toString();
            handFlag = false;
            // Posting runs t on the main thread; its run sends an empty message to hand, which
            // starts the first handleMessage tick.
            hand.post(t);

            presenter.getCode(Constant.Url + "getmessage", phoneNumber);
        }

    }

    private boolean JudgePhoneNum(String mobiles) {

        // Example: 13812345678 matches; 12812345678 fails on the second digit; a ten-digit number
        // fails the length.
        String telRegex = "[1][3587]\\d{9}";//"[1]"代表第1位为数字1，"[3587]"代表第二位可以为3、5、8、7中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        return (TextUtils.isEmpty(mobiles)) ? false : mobiles.matches(telRegex);
    }

    boolean handFlag;
    private String phoneNumber;
    //获取验证码截时器
    Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks once per second: it shows 120 first, then counts down; at 0 the button is
            // reset, time goes back to 120 and handFlag stops rescheduling.
            if (time == 0) {
                mCode.setEnabled(true);
                mCode.setText("获取验证码");
                time = 120;
                handFlag = true;
            } else {
                mCode.setText(time-- + "秒后重试");
            }
            // handFlag is false while counting; onDestroy also sets it true.
            if (!handFlag) {
                hand.postDelayed(t, 1000);
            }

        }
    };
    /**
     * Seconds left in the countdown.
     */
    int time = 120;
    //线程
    Thread t = new Thread(() -> hand.sendEmptyMessage(0x111));


    @Override
    protected void onDestroy() {
        super.onDestroy();
        handFlag = true;
        // Removes a pending delayed tick; because handFlag is set, any message already queued does
        // not reschedule.
        hand.removeCallbacks(t);
    }

}
