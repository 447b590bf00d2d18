/*
 * Shows one service's detail page: a banner with its image, the price, the specifications and an
 * HTML introduction in a WebView. The service comes from the parcelable "data" extra. The pay
 * button opens BuyDetailsAty with request code 1. When that purchase returns RESULT_OK, this
 * screen passes RESULT_OK up and closes, so the result reaches the screen that opened it.
 * onDestroy detaches and destroys the WebView.
 */
package com.elviren.stcproject.ui.service;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.ServiceListEntities;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.Variable;
import com.elviren.stcproject.widegt.RollHeaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:服务介绍
 */
public class ServiceDetailsAty extends BaseActivity implements RollHeaderView.HeaderViewClickListener {

    @BindView(R.id.banner_Commodity)
    RollHeaderView mBanner;
    @BindView(R.id.tv_Price)
    TextView mPrice;
    @BindView(R.id.tv_Introduction)
    TextView mIntroduction;
    @BindView(R.id.wv_BaseInfo)
    WebView mWebView;
    ServiceListEntities.DataBean data;
    @Override
    public int setLayout() {
        return R.layout.aty_service_details;
    }

    @Override
    public void initView() {
        // The WebView is hidden when Variable.Net is false, though its content is still loaded
        // below.
        if (!Variable.Net) {
            mWebView.setVisibility(View.GONE);
        }
        data = getIntent().getParcelableExtra("data");
        List<String> imgUrlList = new ArrayList<>();
        // The banner gets a one-item list built from the image base URL and pic1.
        imgUrlList.add(Constant.imgUrl + data.getPic1());
        mBanner.setImgUrlData(imgUrlList);
        initToolBarAsHome(data.getGoodsName(), true, true).showLeftBack();
        mWebView.getSettings().setJavaScriptEnabled(true);
        //图片和表格宽度自适应屏幕
        mWebView.loadDataWithBaseURL(null, "<head><style>img{max-width:100% ;height:auto !important;}table{max-width:100%  !important;}</style></head>" + data.getIntroduction(), "text/html", "utf-8", null);
        // The bonus text is shown as is, without the points suffix that BuyDetailsAty appends.
        mPrice.setText(data.getBonus());
        mIntroduction.setText(data.getSpecifications());
    }

    @Override
    public void HeaderViewClick(int position) {

    }

    @OnClick(R.id.tv_Pay)
    public void clickPay() {
        forward(new Intent(this, BuyDetailsAty.class).putExtra("data", data), 1);
    }

    //释放WebView
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            // The WebView is removed from its parent before being torn down, so the layout no
            // longer holds it when destroy runs.
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
            }

            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViews();
            try {
                mWebView.destroy();
            } catch (Throwable ex) {

            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful purchase (request code 1) closes this screen; a cancelled purchase
        // leaves it open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    setResult(RESULT_OK);
                    backward();
                    break;
            }
        }
    }
}
