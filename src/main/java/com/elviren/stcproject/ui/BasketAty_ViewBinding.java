/*
 * Wires BasketAty's views and click handlers from a root view, and undoes that in unbind. The
 * constructor looks up each id as required and casts it to the field's type, keeping the clickable
 * views so their listeners can be removed later; unbind clears the activity's fields, the
 * listeners and the target, and may run only once.
 */
package com.elviren.stcproject.ui;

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

public class BasketAty_ViewBinding<T extends BasketAty> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener; the activity's mAllCb field holds the same view.
   */
  private View checkAllView;

  private View confirmView;

  private View deleteView;

  @UiThread
  public BasketAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cb_basket_all, "field 'mAllCb' and method 'clickCheckAll'");
    target.mAllCb = Utils.castView(view, R.id.cb_basket_all, "field 'mAllCb'", CheckBox.class);
    checkAllView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCheckAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'confirm' and method 'clickConfirm'");
    target.confirm = Utils.castView(view, R.id.tv_confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'delete' and method 'clickDelete'");
    target.delete = Utils.castView(view, R.id.tv_delete, "field 'delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mAllCb = null;
    target.confirm = null;
    target.delete = null;

    checkAllView.setOnClickListener(null);
    checkAllView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
