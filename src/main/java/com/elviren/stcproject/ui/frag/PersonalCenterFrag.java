/*
 * Shows the signed-in customer's profile page: name, customer ID, a QR code of that ID, a bonus
 * total and rows that open order, coupon, address, bonus-detail and about screens. Profile values
 * are read from the UserInfo SharedPreferences, and guest mode is chosen by comparing CrmID with
 * "-1". Each resume while signed in calls the presenter's Login, and fetchedData writes the
 * returned profile back into the preferences before redrawing the name and bonus. Login and
 * user-info screens are started for results 100 and 200, which onActivityResult handles by filling
 * in or clearing the header.
 */
package com.elviren.stcproject.ui.frag;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.contract.PersonalCenterContract;
import com.elviren.stcproject.entities.LoginEntities;
import com.elviren.stcproject.presenter.PersonalCenterPresenter;
import com.elviren.stcproject.ui.WebAty;
import com.elviren.stcproject.ui.base.BaseFragment;
import com.elviren.stcproject.ui.base.LoginAty;
import com.elviren.stcproject.ui.center.AddressListAty;
import com.elviren.stcproject.ui.center.IntegralDetails;
import com.elviren.stcproject.ui.center.MallOrderAty;
import com.elviren.stcproject.ui.center.MineOrderAty;
import com.elviren.stcproject.ui.center.ServiceOrderAty;
import com.elviren.stcproject.ui.center.UserInfoAty;
import com.elviren.stcproject.ui.service.DiscountCouponAty;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.QRCode;
import com.elviren.stcproject.widegt.CustomTextView;
import com.elviren.stcproject.widegt.zoom.ImageZoomButton;
import com.tencent.android.tpush.XGPushConfig;

import static android.app.Activity.RESULT_OK;
import static com.elviren.stcproject.utils.Constant.*;

public class PersonalCenterFrag extends BaseFragment implements PersonalCenterContract.PersonalCenterView<LoginEntities> {

    @BindView(R.id.iv_QRcode)
    ImageZoomButton mIvQRcode;

    @BindView(R.id.tv_Name)
    TextView mName;

    @BindView(R.id.tv_Name2)
    TextView mName2;

    @BindView(R.id.ct_myOrder)
    CustomTextView mOrder;

    @BindView(R.id.ct_mallOrder)
    CustomTextView mMallOrder;

    @BindView(R.id.ct_ServiceOrder)
    CustomTextView mServiceOrder;

    @BindView(R.id.ct_Address)
    CustomTextView mAddress;

    @BindView(R.id.mine_location)
    CustomTextView mLocation;

    @BindView(R.id.ct_About)
    CustomTextView mAbout;
    @BindView(R.id.ct_DisCount)
    CustomTextView mDisCount;

    /**
     * Set in initPresenter; onResume and getIntegral call it without a null check, so it must
     * exist before the first resume.
     */
    PersonalCenterPresenter<LoginEntities> presenter;

    /**
     * QR image made from Constant.CustID; it is recycled in onDestroy.
     */
    Bitmap bitmap;
    /**
     * Assigned in initData, which onResume and fetchedData depend on having run first.
     */
    SharedPreferences sp;
    /**
     * Editor taken fresh from sp on each fetchedData call.
     */
    SharedPreferences.Editor edit;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with no parent, so any layout params on the root of frag_personalcenter are not
        // applied.
        View view = View.inflate(getContext(), R.layout.frag_personalcenter, null);
        initToolBarAsHome("个人中心", view);
        // Binding must follow inflation, because initData and the click handlers use the bound
        // fields.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the cached name and bonus at once, then asks the server for fresh values, so the
        // page shows stored data until fetchedData replaces it.
        if(!CrmID.equals("-1")) {
            mLocation.setRightTv(sp.getString(Constant.CustBonus, "") + "分", null);
            mName.setText(sp.getString(Constant.CustName, "请登陆"));
            getIntegral();
        }
    }

    public void getIntegral(){
        // Sends the stored phone and password plus the push token of the application context; an
        // empty string is sent for either missing value.
        presenter.Login(Constant.Url+"userlogin",sp.getString(CustPhone,""),sp.getString(CustPass,""),XGPushConfig.getToken(getActivity().getApplicationContext()));
    }
    @Override
    protected void initData() {
        sp = getActivity().getSharedPreferences(Constant.UserInfo, Context.MODE_PRIVATE);
        if(!CrmID.equals("-1")) {
            mName.setText(sp.getString(CustName,"请登陆"));
            // The same ID is drawn as a QR code and shown as plain text just below.
            bitmap = QRCode.createQRCode(Constant.CustID);
            mName2.setText(Constant.CustID);
            mIvQRcode.setEnabled(true);
            mIvQRcode.setBit(bitmap);
            mIvQRcode.setImageBitmap(bitmap);

            // Tapping the QR view only clears its displayed image; the bitmap itself is kept.
            mIvQRcode.setOnClickListener((View v) -> mIvQRcode.setImageBitmap(null));
            // The bonus label is the stored value with the 分 suffix; a stored "120" shows "120分",
            // and no stored value shows only "分".
            mLocation.setRightTv(sp.getString(Constant.CustBonus, "") + "分", null);
        }else{
            // In guest mode the ID text is blanked and the QR view is disabled; no bitmap is made.
            mName2.setText("");
            mIvQRcode.setEnabled(false);
        }
        mOrder.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                super.OnTextViewClick();
                // Order screens take a tab index in "item"; this row and clickAccomplish both pass
                // 0.
                forward(new Intent(getContext(), MineOrderAty.class).putExtra("item",0));
            }
        });
        mMallOrder.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                super.OnTextViewClick();
                forward(new Intent(getContext(),MallOrderAty.class));
            }
        });

        mServiceOrder.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                super.OnTextViewClick();
                forward(new Intent(getContext(), ServiceOrderAty.class));
            }
        });
        mDisCount.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                super.OnTextViewClick();
                // The coupon screen is opened with type 2.
                forward(new Intent(getContext(), DiscountCouponAty.class).putExtra("type",2));
            }
        });

        mAddress.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                super.OnTextViewClick();
                // "from" is set to "center" so the address list knows it was opened from this
                // page.
                forward(new Intent(getActivity(), AddressListAty.class).putExtra("from","center"));
            }
        });
        mLocation.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                super.OnTextViewClick();
                forward(IntegralDetails.class);
            }
        });
        mAbout.setOnTextViewClickListener(new CustomTextView.OnTextViewClickListener() {
            @Override
            public void OnTextViewClick() {
                // The about page is a web view whose URL is built from Constant.imgUrl.
                forward(new Intent(getActivity(), WebAty.class).putExtra("title","关于我们")
                        .putExtra("url",Constant.imgUrl+"/webapp/about.html"));
            }
        });
    }

    @Override
    protected void initPresenter() {
        super.initPresenter();
        presenter = new PersonalCenterPresenter<>(getActivity(),this);
    }

    @OnClick(R.id.rl_appointment)
    public void clickAppointment() {
        // The three status rows open the same order screen on tabs 1, 2 and 0.
        forward(new Intent(getContext(), MineOrderAty.class).putExtra("item",1));
    }

    @OnClick(R.id.rl_confirmed)
    public void clickConfirmed() {
        forward(new Intent(getContext(), MineOrderAty.class).putExtra("item",2));
    }

    @OnClick(R.id.rl_accomplish)
    public void clickAccomplish() {
        forward(new Intent(getContext(), MineOrderAty.class).putExtra("item",0));
    }


    @Override
    public void clickRightBtn() {

    }

    @OnClick(R.id.ll_UserInfo)
    public void clickUserInfo() {
        // Request codes 100 and 200 pick the branch that runs in onActivityResult.
        if(CrmID.equals("-1")) {
            forward(new Intent(getActivity(), LoginAty.class), 100);
        }
        else{
            forward(new Intent(getActivity(), UserInfoAty.class), 200);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The zoom view's copy is released before the fragment's own bitmap; isRecycled prevents a
        // second recycle.
        mIvQRcode.RecycleBit();
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login or profile screen leaves the header unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            // After login the stored values are read again and a new QR code is built from the
            // current CustID.
            case 100:

                mLocation.setRightTv(sp.getString(Constant.CustBonus, "") + "分", null);
                mName.setText(sp.getString(Constant.CustName, "请登陆"));
                mName2.setText(CustID);

                bitmap = QRCode.createQRCode(Constant.CustID);
                mIvQRcode.setEnabled(true);
                mIvQRcode.setBit(bitmap);
                mIvQRcode.setImageBitmap(bitmap);
                mIvQRcode.setOnClickListener((View v) -> mIvQRcode.setImageBitmap(null));
                break;
            // Returning from the user-info screen clears the header, closes the host activity and
            // then opens login with code 100.
            case 200:

                mName2.setText("");
                mLocation.setRightTv("", null);
                mName.setText("请登陆");
                mIvQRcode.setEnabled(false);
                mIvQRcode.setImageBitmap(null);
                getActivity().finish();
                forward(new Intent(getActivity(), LoginAty.class), 100);

                break;
        }

    }

    @Override
    public void fetchedData(LoginEntities result) {
        // Copies seven fields from the response into the preferences; commit writes them
        // synchronously, so the reads below see the new values.
        edit = sp.edit();
        edit.putString(CustName, result.getData().getCustName());
        edit.putString(CustPhone, result.getData().getCustPhone());
        edit.putString(CustPass, result.getData().getCustPsd());
        edit.putString(CustHeadImage, result.getData().getHeadImage());
        edit.putString(CustBonus, result.getData().getBonus());//可用积分
        edit.putString(TotalBonus, result.getData().getTotalBonus());//累计积分
        edit.putString(PeriodBonus, result.getData().getPeriodBonus());
        edit.commit();
        // The labels are read back from the preferences rather than from result, so both paths
        // draw the same stored values.
        mLocation.setRightTv(sp.getString(CustBonus, "") + "分", null);
        mName.setText(sp.getString(CustName, "请登陆"));
    }
}
