/*
 * Second step of a phone change. The number from the "phone" extra is shown in an editable box.
 * Tapping the code text checks the number, stores it in phoneNumber, disables the text and starts
 * a 120-step countdown driven by the Handler and the Runnable t. clickModify submits only when the
 * box still equals phoneNumber, and fetchedData returns the box text as "value" with RESULT_OK.
 */
package com.elviren.stcproject.ui.center;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.SingleContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.presenter.SinglePresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;

public class ModifycationPass extends BaseActivity implements SingleContract.SingleView<Result> {

    @BindView(R.id.et_Phone)
    EditText mPhone;
    @BindView(R.id.tv_Code)
    TextView mCode;
    /**
     * Null until clickCode accepts a number. After that it holds the number that was valid when
     * the code was requested.
     */
    private String phoneNumber;
    SinglePresenter<Result> presenter;
    String[] modifyNames = new String[]{"", "", "UserPhone", "UserName", "", "UserDistinct", "", "ChargeMan", "IdCard"};
    int modify;

    @Override
    public int setLayout() {
        return R.layout.aty_modifycation_pass;
    }

    @Override
    public void initView() {
        initToolBarAsHome("修改手机号", true, true).showLeftBack();
        mPhone.setText(getIntent().getStringExtra("phone"));
        modify = getIntent().getIntExtra("modify", 0);
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new SinglePresenter<>(this, this);
    }

    @OnClick(R.id.btn_Modify)
    public void clickModify() {
        if (mPhone.getText().toString().equals("")) {
            Toast.makeText(this, "请将数据补充完整", Toast.LENGTH_SHORT).show();
        } else if (phoneNumber != null && phoneNumber.equals(mPhone.getText().toString())) {
            presenter.modificationUserInfo(Constant.Url + "modifymessage", Constant.CustID, modify + "", modifyNames[modify], mPhone.getText().toString(), null, null);
        } else {
            Toast.makeText(this, "手机号错误", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void fetchedData(Result result) {
        setResult(RESULT_OK, new Intent().putExtra("value", mPhone.getText().toString()));
        backward();
    }

    @OnClick(R.id.tv_Code)
    public void clickCode() {
        if (!JudgePhoneNum(mPhone.getText().toString())) {
            Toast.makeText(this, "请正确输入手机号", Toast.LENGTH_SHORT).show();
        } else {
            mCode.setEnabled(false);
            phoneNumber = mPhone.getText().toString();
            // Clearing the flag lets handleMessage keep re-posting t once a tick starts.
            handFlag = false;
            // t is used only as a Runnable here, so its body runs on the handler's looper rather
            // than on a new thread.
            hand.post(t);
        }
    }

    /**
     * 验证手机格式
     */
    private boolean JudgePhoneNum(String mobiles) {

        String telRegex = "[1][3587]\\d{9}";
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    /**
     * Stops the countdown when true. It is set at the end of a run and cleared by each new
     * clickCode.
     */
    boolean handFlag;
    int time = 120;
    /**
     * A Handler built without a Looper uses the looper of the thread creating the activity, so
     * handleMessage may touch mCode directly.
     */
    Handler hand = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (time == 0) {
                mCode.setEnabled(true);
                mCode.setText("获取验证码");
                // countdown finished: reset for the next request and stop ticking
                time = 120;
                handFlag = true;
            } else {
                // Post-decrement shows the value before lowering it. The ticks show 120, 119, down
                // to 1, and the next tick sees 0 and resets, giving 121 ticks about a second
                // apart.
                mCode.setText(time-- + "秒后重试");
            }
            // Every tick except the resetting one schedules the next tick one second later.
            if (!handFlag)
                hand.postDelayed(t, 1000);
        }
    };
    /**
     * handleMessage never reads the message code, so any message sent to hand advances the
     * countdown.
     */
    Thread t = new Thread(() -> hand.sendEmptyMessage(0x111));
}
