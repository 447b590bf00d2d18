/*
 * Binds a BuyDetailsAty's four price and name TextViews and its two clickable views from the
 * inflated layout. Both clickable views call the same onViewClicked with the clicked view, and
 * that method tells them apart by id. unbind clears the fields and listeners, and throws if called
 * again.
 */
package com.elviren.stcproject.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class BuyDetailsAty_ViewBinding<T extends BuyDetailsAty> implements Unbinder {
  protected T target;

  private View llDiscountCouponView;

  private View btnCommitView;

  @UiThread
  public BuyDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSName = Utils.findRequiredViewAsType(source, R.id.tv_SName, "field 'mSName'", TextView.class);
    target.mPrica = Utils.findRequiredViewAsType(source, R.id.tv_SPrica, "field 'mPrica'", TextView.class);
    target.mRealPrice = Utils.findRequiredViewAsType(source, R.id.tv_RealPrice, "field 'mRealPrice'", TextView.class);
    target.mDiscountCoupon = Utils.findRequiredViewAsType(source, R.id.tv_DiscountCouponNum, "field 'mDiscountCoupon'", TextView.class);
    // The coupon row has only a method binding, so its view is kept solely in llDiscountCouponView
    // for unbinding.
    View view = Utils.findRequiredView(source, R.id.ll_DiscountCoupon, "method 'onViewClicked'");
    llDiscountCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed on is the clicked one, whose id selects the coupon or commit branch in
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Commit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, since unbind ends by nulling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSName = null;
    target.mPrica = null;
    target.mRealPrice = null;
    target.mDiscountCoupon = null;

    // Listeners are removed before the references are dropped, so late clicks cannot reach a
    // cleared target.
    llDiscountCouponView.setOnClickListener(null);
    llDiscountCouponView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;

    this.target = null;
  }
}
