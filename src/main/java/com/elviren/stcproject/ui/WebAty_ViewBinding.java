/*
 * Sets WebAty's mWebView to the WebView with id wb_goodsDetails under the given root, failing at
 * once if it is missing or of another type. unbind clears the field again.
 */
package com.elviren.stcproject.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

/** Binds WebAty's web view. */
public class WebAty_ViewBinding<T extends WebAty> implements Unbinder {
  protected T target;

  @UiThread
  public WebAty_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wb_goodsDetails, "field 'mWebView'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // WebAty's onDestroy calls mWebView, so it must run before this field is cleared.
    target.mWebView = null;

    this.target = null;
  }
}
