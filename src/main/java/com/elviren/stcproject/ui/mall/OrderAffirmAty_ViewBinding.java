/*
 * Binds the order confirmation screen's five views to fields on the target activity and wires the
 * address row and buy button to clickAddress and clickBuy. unbind nulls those fields, detaches
 * both listeners and clears the target, so a second call throws.
 */
package com.elviren.stcproject.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class OrderAffirmAty_ViewBinding<T extends OrderAffirmAty> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which uses null to detect a repeated call.
   */
  protected T target;

  /**
   * The address row and buy button have no fields on the target, so these references let unbind
   * remove their listeners.
   */
  private View addressView;

  private View buyView;

  @UiThread
  public OrderAffirmAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_GoodsItem, "field 'mRv'", RecyclerView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'mAddress'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_AddrName, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_AddrPhone, "field 'mPhone'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_Price, "field 'mPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_Address, "method 'clickAddress'");
    addressView = view;
    // Debounced so a rapid double tap opens the address list only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Buy, "method 'clickBuy'");
    buyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickBuy();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;
    target.mAddress = null;
    target.mName = null;
    target.mPhone = null;
    target.mPrice = null;

    // The listeners capture the target, so clearing them keeps these views from holding on to the
    // activity.
    addressView.setOnClickListener(null);
    addressView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    this.target = null;
  }
}
