/*
 * Shows one web page whose title and address come from the launching Intent's "title" and "url"
 * extras, keeps link clicks inside the WebView, and lets the back key step through the page
 * history before the screen handles it.
 */
package com.elviren.stcproject.ui;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.ui.base.BaseActivity;
import com.elviren.stcproject.utils.Variable;

public class WebAty extends BaseActivity {
    @BindView(R.id.wb_goodsDetails)
    WebView mWebView;

    @Override
    public int setLayout() {
        return R.layout.aty_web;
    }

    @Override
    public void initView() {
        initToolBarAsHome(getIntent().getStringExtra("title"), true, true).showLeftBack();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Loading the URL here and returning true keeps tapped links inside this WebView rather
        // than passing them to another app.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // When Variable.Net is false, no page is loaded and the WebView is hidden.
        if (Variable.Net) {
            mWebView.loadUrl(getIntent().getStringExtra("url"));
        } else {
            mWebView.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops the WebView history first; only with no history left does the key fall through
        // to default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mWebView.removeAllViews();
        mWebView.destroy();
    }
}
