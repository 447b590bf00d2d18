/*
 * Form screen that creates, edits or deletes a delivery address, chosen by the "type" intent
 * extra. In edit mode it reads an address bean from the intent, splits its area into province,
 * city and district, and pre-fills the form. Those three fields also seed the city picker and are
 * replaced by its selection. Save validates the input and sends either a modify or a new-address
 * request through SinglePresenter, while the toolbar's right text sends a delete request. Any
 * result delivered to fetchedData sets RESULT_OK and closes the screen, which tells the calling
 * list to reload.
 */
package com.elviren.stcproject.ui.center;

import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.SingleContract;
import com.elviren.stcproject.entities.AddressEntities;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.presenter.SinglePresenter;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.widegt.SwitchButton;
import com.matesofts.matecommon.utils.CheckForAllUtils;

public class AddAddressAty extends BaseActivity implements SingleContract.SingleView<Result> {
    @BindView(R.id.et_Name)
    EditText mName;
    @BindView(R.id.et_Phone)
    EditText mPhone;
    @BindView(R.id.et_DetailAddress)
    EditText mDetail;
    @BindView(R.id.tv_TakeAddress)
    TextView mTake;
    @BindView(R.id.sw_Default)
    SwitchButton mDefault;

    SinglePresenter<Result> presenter;
    String province;
    String city;
    String district;
    String strDefault;
    String type;
    AddressEntities.DataBean addrBean;

    @Override
    public int setLayout() {
        return R.layout.aty_addaddress;
    }

    @Override
    public void initView() {
        // Callers must pass "type". Only "edit" selects edit mode, and any other value gives the
        // add form with empty fields.
        type = getIntent().getStringExtra("type");
        if (type.equals("edit")) {
            initToolBarAsHome("编辑收货地址", true, true).showLeftBack().showRightText("删除", R.color.red);
            addrBean = getIntent().getParcelableExtra("addrBean");
            // The area must be "province-city-district" with at least three dash-separated parts;
            // for example, "A-B-C" gives province A, city B and district C.
            String[] add = addrBean.getArea().split("-");
            province = add[0];
            city = add[1];
            district = add[2];

            mName.setText(addrBean.getReceiverName());
            mTake.setText(addrBean.getArea());
            mPhone.setText(addrBean.getPhone());
            mDetail.setText(addrBean.getAddress());
        }else{
            initToolBarAsHome("新增地址", true, true).showLeftBack();
        }
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        presenter = new SinglePresenter<>(this, this);
    }

    @OnClick(R.id.tv_TakeAddress)
    public void clickTakeAddress(View v) {
        //收起键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The clicked view's window token is used to hide the keyboard so that it does not cover
        // the picker.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // The picker is pre-selected with the last loaded or chosen province, city and district
        // held in the fields.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(20)
                .title("所在地区")
                .titleBackgroundColor("#cccccc")
                .confirTextColor("#000000")
                .cancelTextColor("#000000")
                .province(province)
                .city(city)
                .district(district)
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(10)
                .build();
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                province = citySelected[0];
                city = citySelected[1];
                district = citySelected[2];
                mTake.setText(citySelected[0] + "-" + citySelected[1] + "-" + citySelected[2]);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @OnClick(R.id.btn_save)
    public void clickSave() {
        // The checks run in order and only the first failure shows a toast. No request is sent
        // unless name, area, phone and detail all pass.
        if (!CheckForAllUtils.isNotNull2(mName.getText().toString()) || !CheckForAllUtils.isNotNull2(mTake.getText().toString())) {
            Toast.makeText(this, "请将信息补充完整", Toast.LENGTH_SHORT).show();
        } else if (!CheckForAllUtils.isMobileNO(mPhone.getText().toString())) {
            Toast.makeText(this, "请正确输入手机号码", Toast.LENGTH_SHORT).show();
        } else if (mDetail.length() < 3) {
            Toast.makeText(this, "详细地址最少三个字", Toast.LENGTH_SHORT).show();
        } else {
            if (mDefault.isChecked()) {
                strDefault = "1";
            } else {
                strDefault = "0";
            }
            //修改
            if (type.equals("edit")) {
                // Editing sends the existing address id to the modifyaddr endpoint, and adding
                // sends a null id to newaddr. Both pass name, detail, area text and phone in that
                // order.
                presenter.newAddress(
                        Constant.Url + "modifyaddr",
                        addrBean.getAddrId(),
                        Constant.CustID,
                        mName.getText().toString(),
                        mDetail.getText().toString(),
                        mTake.getText().toString(),
                        mPhone.getText().toString()
                );
            } else {
                //新增
                presenter.newAddress(
                        Constant.Url + "newaddr",
                        null,
                        Constant.CustID,
                        mName.getText().toString(),
                        mDetail.getText().toString(),
                        mTake.getText().toString(),
                        mPhone.getText().toString()
                );
            }
        }
    }

    @Override
    public void clickRightText(TextView tv) {
        super.clickRightText(tv);
        // The right-hand "删除" text is shown only in edit mode, where addrBean has been loaded.
        // Deletion reuses newAddress with the deleteaddr endpoint and sends the bean's stored
        // values, not the form's current text.
        presenter.newAddress(
                Constant.Url + "deleteaddr",
                addrBean.getAddrId(),
                Constant.CustID,
                addrBean.getReceiverName(),
                addrBean.getAddress(),
                addrBean.getArea(),
                addrBean.getPhone()
        );
    }

    @Override
    public void fetchedData(Result result) {
        // The result's content is not inspected; any delivered result counts as success for the
        // list screen's reload check.
        setResult(RESULT_OK);
        backward();
    }
}
