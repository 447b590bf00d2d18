/*
 * Binds the goods details screen's views to fields on the target activity and sends taps on four
 * views to the target's handler methods. The constructor looks up each view by id in the source
 * view. A required view that is missing, or is of the wrong type, makes ButterKnife's Utils throw.
 * unbind undoes the constructor: it nulls every field it set, detaches the four listeners and
 * drops the target. After that, the binding can't be reused.
 */
package com.elviren.stcproject.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;
import com.elviren.stcproject.widegt.RollHeaderView;
import com.elviren.stcproject.widegt.ShoppingView;
import com.elviren.stcproject.widegt.flowlayout.TagFlowLayout;

public class GoodsDetailsAty_ViewBinding<T extends GoodsDetailsAty> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its sign that the bindings are
   * already cleared.
   */
  protected T target;

  /**
   * The tv_ToShopping view has no field on the target, so this reference is the only way unbind
   * can reach it to remove its listener.
   */
  private View cartView;

  /**
   * Same view object as target.mWeb, kept separately because unbind nulls mWeb before it detaches
   * this view's listener.
   */
  private View webLayoutView;

  private View addCartView;

  private View buyView;

  @UiThread
  public GoodsDetailsAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mCart = Utils.findRequiredViewAsType(source, R.id.tv_Cart, "field 'mCart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ToShopping, "method 'clickToCart'");
    cartView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive before the next
    // frame, so a fast double tap reaches clickToCart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickToCart();
      }
    });
    target.mTfColor = Utils.findRequiredViewAsType(source, R.id.tf_color, "field 'mTfColor'", TagFlowLayout.class);
    target.mTfSize = Utils.findRequiredViewAsType(source, R.id.tf_size, "field 'mTfSize'", TagFlowLayout.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.sv_Number, "field 'mNumber'", ShoppingView.class);
    // One lookup serves both the field and the click handler; castView then checks that the found
    // view is a LinearLayout before assigning it.
    view = Utils.findRequiredView(source, R.id.ll_WebLayout, "field 'mWeb' and method 'clickWeb'");
    target.mWeb = Utils.castView(view, R.id.ll_WebLayout, "field 'mWeb'", LinearLayout.class);
    webLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickWeb();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_BaseInfoTitle, "field 'mTitle'", TextView.class);
    target.mBonus = Utils.findRequiredViewAsType(source, R.id.tv_Bonus, "field 'mBonus'", TextView.class);
    target.VP_Banner = Utils.findRequiredViewAsType(source, R.id.banner_Commodity, "field 'VP_Banner'", RollHeaderView.class);
    target.mSize = Utils.findRequiredViewAsType(source, R.id.ll_size, "field 'mSize'", LinearLayout.class);
    target.mColor = Utils.findRequiredViewAsType(source, R.id.ll_color, "field 'mColor'", LinearLayout.class);
    // tv_AddShopping and tv_BayNOW have no field on the target. The view is kept only so unbind()
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_AddShopping, "method 'clickAddCart'");
    addCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickAddCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_BayNOW, "method 'clickBuy'");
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
    // Calling unbind twice fails loudly here instead of working on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCart = null;
    target.mTfColor = null;
    target.mTfSize = null;
    target.mNumber = null;
    target.mWeb = null;
    target.mTitle = null;
    target.mBonus = null;
    target.VP_Banner = null;
    target.mSize = null;
    target.mColor = null;

    // The anonymous listeners capture the target, so clearing them stops these views from keeping
    // the activity reachable.
    cartView.setOnClickListener(null);
    cartView = null;
    webLayoutView.setOnClickListener(null);
    webLayoutView = null;
    addCartView.setOnClickListener(null);
    addCartView = null;
    buyView.setOnClickListener(null);
    buyView = null;

    this.target = null;
  }
}
