/*
 * Binds a ServiceDetailsAty's banner, price and introduction views, its WebView and its pay button
 * from the inflated layout. The pay click calls clickPay. unbind clears the four fields and the
 * listener, and throws if called a second time.
 */
package com.elviren.stcproject.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;
import com.elviren.stcproject.widegt.RollHeaderView;

public class ServiceDetailsAty_ViewBinding<T extends ServiceDetailsAty> implements Unbinder {
  protected T target;

  private View tvPayView;

  @UiThread
  public ServiceDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner_Commodity, "field 'mBanner'", RollHeaderView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'mPrice'", TextView.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_Introduction, "field 'mIntroduction'", TextView.class);
    // The target's onDestroy checks mWebView for null, which covers the case where unbind has
    // already cleared it.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_BaseInfo, "field 'mWebView'", WebView.class);
    // The pay view has only a method binding, so tvPayView is its one reference, used by unbind.
    View view = Utils.findRequiredView(source, R.id.tv_Pay, "method 'clickPay'");
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, since unbind ends by nulling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.mPrice = null;
    target.mIntroduction = null;
    target.mWebView = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;

    this.target = null;
  }
}
