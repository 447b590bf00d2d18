/*
 * Binds a ShoppingCartAty's views from its inflated layout and sends two clicks to it, then undoes
 * that wiring. The constructor looks up each required view by id and assigns it to the target's
 * field. It also keeps the two clickable views so that unbind can detach their listeners. unbind
 * clears the target's fields, the listeners and its own references. A second unbind call throws,
 * because target is null after the first.
 */
package com.elviren.stcproject.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class ShoppingCartAty_ViewBinding<T extends ShoppingCartAty> implements Unbinder {
  protected T target;

  private View cbAllView;

  private View tvConfirmView;

  @UiThread
  public ShoppingCartAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // This view is fetched untyped first because it backs both a field and a click handler. It is
    // cast for mAllCb and kept raw in cbAllView for unbinding.
    View view = Utils.findRequiredView(source, R.id.cb_ShoppingCart_all, "field 'mAllCb' and method 'clickCB'");
    target.mAllCb = Utils.castView(view, R.id.cb_ShoppingCart_all, "field 'mAllCb'", CheckBox.class);
    cbAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCB();
      }
    });
    target.mAllBonus = Utils.findRequiredViewAsType(source, R.id.tv_AllBonus, "field 'mAllBonus'", TextView.class);
    // The confirm view has only a method binding and no field, so cbAllView-style storage in
    // tvConfirmView is the only reference unbind gets.
    view = Utils.findRequiredView(source, R.id.tv_Confirm, "method 'clickConfirm'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, since unbind ends by nulling it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mAllCb = null;
    target.mAllBonus = null;

    cbAllView.setOnClickListener(null);
    cbAllView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;

    this.target = null;
  }
}
