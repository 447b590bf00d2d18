/*
 * Shows the signed-in user's profile from the Constant.UserInfo preferences and lets parts of it
 * be edited. Tapping a row either opens an editing screen with a request code or, for the type
 * row, offers two choices in an action sheet that sends the change through the presenter.
 * onActivityResult writes the returned "value" into the preferences and the row. The presenter
 * replies in fetchedData, which uses flag to decide whether the reply concerns the type or the
 * area. The exit button clears the stored user and the ids in Constant, then returns RESULT_OK.
 */
package com.elviren.stcproject.ui.center;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.SingleContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.presenter.SinglePresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.widegt.CustomTextView;
import com.matesofts.matecommon.commondialog.ActionSheetDialog;

public class UserInfoAty extends BaseActivity implements SingleContract.SingleView<Result> {

    @BindView(R.id.ct_Phone) CustomTextView mPhone;
    @BindView(R.id.ct_Name) CustomTextView mName;
    @BindView(R.id.ct_Address) CustomTextView mAddress;
    @BindView(R.id.ct_DetailAddress) CustomTextView mDetailAdd;
    @BindView(R.id.ct_Type) CustomTextView mType;
    @BindView(R.id.ct_Papers) CustomTextView mParpers;
    @BindView(R.id.ct_CardNumber) CustomTextView mCardNumber;
    @BindView(R.id.ct_LoginPass)CustomTextView mLoginPass;
    @BindView(R.id.ct_PayPass)CustomTextView mPayPass;
    SharedPreferences sp;
    SharedPreferences.Editor edit;
    SinglePresenter<Result> presenter;
    /**
     * province, city and district build the area string saved in fetchedData. type holds the code
     * chosen in the type sheet, "0" or "1".
     */
    String province,city,district,type;
    /**
     * Set when the type sheet opens, after which fetchedData stores type instead of the area.
     */
    boolean flag = false;

    @Override
    public int setLayout() {
        return R.layout.aty_userinfo;
    }

    @Override
    public void initView() {
        initToolBarAsHome("用户详情",true,true).showLeftBack();

        sp = getSharedPreferences(Constant.UserInfo, Context.MODE_PRIVATE);
        mPhone.setRightTv(sp.getString(Constant.CustPhone,""),null);
        mName.setRightTv(sp.getString(Constant.CustName,""),null);
        // A stored address of "---" is shown as an empty row.
        mDetailAdd.setRightTv(sp.getString(Constant.Addr,"").equals("---")?"":sp.getString(Constant.Addr,""),null);
        mParpers.setRightTv(sp.getString(Constant.IdCardNo,""),null);
        mCardNumber.setRightTv(sp.getString(Constant.UserCardNo1,""),null);
        // Codes "0" and "1" select the two type labels. Any other value leaves the row as laid
        // out.
        if (sp.getString(Constant.Type,"").equals("0")){
            mType.setRightTv("居民",null);
        }else if (sp.getString(Constant.Type,"").equals("1")){
            mType.setRightTv("公建",null);
        }
        OnCLickItem();
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new SinglePresenter<>(this,this);
    }

    @OnClick(R.id.btn_exit)
    public void clickExit(){
        // Resetting the ids to "-1" means later requests built from Constant.CustID no longer
        // carry this user's id.
        Constant.CrmID = "-1";
        Constant.CustID = "-1";
        Constant.CardNo1 = "-1";
        Constant.CardNo2 = "-1";
        Constant.CardNo3 = "-1";
        edit = sp.edit();
        edit.clear();
        // commit writes synchronously, so the preferences are already cleared when the result is
        // set and the screen closes.
        edit.commit();
        setResult(RESULT_OK);
        backward();
    }

    @Override
    public void fetchedData(Result result) {
        if (flag){
            edit = sp.edit();
            edit.putString(Constant.Type,type);
            edit.commit();
            // Uses the same code-to-label mapping as initView, so the row shows the label for the
            // code just saved.
            if (type.equals("0")){
                mType.setRightTv("居民",null);
            }else if (type.equals("1")){
                mType.setRightTv("公建",null);
            }
        }else {
            edit = sp.edit();
            // The area is stored as the three parts joined by hyphens, so province "a", city "b"
            // and district "c" give "a-b-c".
            edit.putString(Constant.Area,province+"-"+city+"-"+district);
            edit.commit();
            mAddress.setRightTv(province+"-"+city+"-"+district,null);
        }
    }

    private void OnCLickItem() {
        mPhone.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                // Request code 2 matches the phone branch of onActivityResult. The "modify" extra
                // carries the same number, and the same pairing holds for codes 3 and 8 below.
                forward(new Intent(UserInfoAty.this,ModifycationAffirmAty.class).putExtra("modify",2).putExtra("data",sp.getString(Constant.CustPhone,"")),2);
            }
        });

        mName.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                forward(new Intent(UserInfoAty.this, ModifyUserInfoAty.class).putExtra("modify",3).putExtra("data",sp.getString(Constant.CustName,"")).putExtra("title","修改用户名"),3);
            }
        });

        mDetailAdd.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {

            }
        });

        mParpers.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                forward(new Intent(UserInfoAty.this,ModifyUserInfoAty.class).putExtra("modify",8).putExtra("data",sp.getString(Constant.IdCardNo,"")).putExtra("title","修改证件号"),8);
            }
        });

        mType.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                // Marks the coming presenter reply as a type change before either choice sends its
                // request.
                flag = true;
                new ActionSheetDialog(UserInfoAty.this)
                        .builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("居民", ActionSheetDialog.SheetItemColor.Blue,
                                which -> {
                                    type ="0";
                                    // Sends the field name UserType with the new code. The row and
                                    // preferences change only when the reply reaches fetchedData.
                                    presenter.modificationUserInfo(Constant.Url+"modifymessage", Constant.CustID,"6","UserType","0",null,null);
                                })
                        .addSheetItem("公建", ActionSheetDialog.SheetItemColor.Blue,
                                which -> {
                                    type ="1";
                                    presenter.modificationUserInfo(Constant.Url+"modifymessage", Constant.CustID,"6","UserType","1",null,null);
                                }).show();
            }
        });

        mLoginPass.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                // Unlike the profile rows, no request code is passed, and onActivityResult has no
                // branch for codes 9 or 10.
                forward(new Intent(UserInfoAty.this, ModificationUserPass.class).putExtra("modify",9).putExtra("title","修改登陆密码"));
            }
        });

        mPayPass.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                forward(new Intent(UserInfoAty.this,ModificationUserPass.class).putExtra("modify",10).putExtra("title","修改支付密码"));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies are applied. Each request code writes the "value" extra to its
        // own preference key and refreshes the matching row.
        if (resultCode == RESULT_OK){
            if (requestCode == 2){
                edit = sp.edit();
                edit.putString(Constant.CustPhone,data.getStringExtra("value"));
                edit.commit();
                // The phone is also written to the Constant.UserInfo2 file, which clickExit does
                // not clear.
                getSharedPreferences(Constant.UserInfo2,MODE_PRIVATE).edit().putString(Constant.CustPhone,data.getStringExtra("value")).commit();
                mPhone.setRightTv(data.getStringExtra("value"),null);
            }
            if (requestCode == 3){
                edit = sp.edit();
                edit.putString(Constant.CustName,data.getStringExtra("value"));
                edit.commit();
                mName.setRightTv(data.getStringExtra("value"),null);
            }
            if (requestCode == 5){
                edit = sp.edit();
                edit.putString(Constant.Addr,data.getStringExtra("value"));
                edit.commit();
                mDetailAdd.setRightTv(data.getStringExtra("value"),null);
            }
            // Code 7 updates only the preference, with no row to refresh.
            if (requestCode == 7){
                edit = sp.edit();
                edit.putString(Constant.ChargeMan,data.getStringExtra("value"));
                edit.commit();
            }
            if (requestCode == 8){
                edit = sp.edit();
                edit.putString(Constant.IdCardNo,data.getStringExtra("value"));
                edit.commit();
                mParpers.setRightTv(data.getStringExtra("value"),null);
            }
        }
    }
}
