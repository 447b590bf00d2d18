/*
 * Password-retrieval screen that supplies its layout, shows a toolbar with a back button, and has
 * an empty handler for the retrieve button.
 */
package com.elviren.stcproject.ui.base;

import butterknife.OnClick;

import com.elviren.stcproject.R;

public class RetrievePassWordAty extends BaseActivity {
    @Override
    public int setLayout() {
        return R.layout.aty_retrieve_password;
    }

    @Override
    public void initView() {
        initToolBarAsHome("找回密码", true, true).showLeftBack();
    }

    @OnClick(R.id.btn_retrieve)
    public void clickRetrieve() {

    }
}
