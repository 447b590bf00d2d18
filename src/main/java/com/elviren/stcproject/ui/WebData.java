/*
 * Shows the "html" extra in a WebView with JavaScript enabled and puts a style block in front, so
 * that images and tables shrink to the screen width.
 */
package com.elviren.stcproject.ui;

import android.webkit.WebView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.ui.base.BaseActivity;

/**
 * Description:显示传入的html("title"为标题)
 */
public class WebData extends BaseActivity {
    WebView mWebView;

    @Override
    public int setLayout() {
        return R.layout.aty_web;
    }

    @Override
    public void initView() {
        initToolBarAsHome(getIntent().getStringExtra("title"), true, true).showLeftBack();
        mWebView = (WebView) findViewById(R.id.wb_goodsDetails);
        // The page is loaded with a null base URL, so only absolute URLs inside the html resolve.
        mWebView.getSettings().setJavaScriptEnabled(true);
        //图片和表格宽度自适应屏幕
        mWebView.loadDataWithBaseURL(null, "<head><style>img{max-width:100% ;height:auto !important;}table{max-width:100%  !important;}</style></head>" + getIntent().getStringExtra("html"), "text/html", "utf-8", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy; the WebView must not be used after destroy.
        mWebView.removeAllViews();
        mWebView.destroy();
    }
}
