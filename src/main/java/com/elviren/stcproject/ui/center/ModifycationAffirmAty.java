/*
 * Confirms a phone change. It shows the current number from the "data" extra, and the confirm
 * button opens ModifycationPass with that number and the "modify" extra under request code 2. When
 * that screen returns RESULT_OK, its "value" extra is passed on to this screen's own caller, and
 * this screen closes.
 */
package com.elviren.stcproject.ui.center;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.ui.base.BaseActivity;

public class ModifycationAffirmAty extends BaseActivity {

    @BindView(R.id.tv_Phone)
    TextView mPhone;
    
    @Override
    public int setLayout() {
        return R.layout.aty_modifycation_affirm;
    }

    @Override
    public void initView() {
        initToolBarAsHome("修改手机号", true, true).showLeftBack();
        mPhone.setText("您当前的手机号码是 "+ getIntent().getStringExtra("data"));
    }

    @OnClick(R.id.btn_True)
    public void clickTrue(){
        forward(new Intent(this,ModifycationPass.class).putExtra("phone",getIntent().getStringExtra("data")).putExtra("modify",getIntent().getIntExtra("modify",0)),2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 matches the forward call in clickTrue. Other results, including cancellation,
        // leave this screen open.
        if (resultCode == RESULT_OK && requestCode == 2) {
            setResult(RESULT_OK,new Intent().putExtra("value",data.getStringExtra("value")));
            backward();
        }
    }
}
