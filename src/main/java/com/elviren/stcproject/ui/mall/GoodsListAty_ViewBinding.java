/*
 * Binds GoodsListAty's RecyclerView, swipe-refresh layout and search EditText into the activity's
 * fields, sends taps on the search field to onViewClicked and on the back button to clickBack, and
 * on unbind clears the fields and removes both listeners; a second unbind throws.
 */
package com.elviren.stcproject.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

/** Binds GoodsListAty's list, refresh layout and search field and wires its two clicks. */
public class GoodsListAty_ViewBinding<T extends GoodsListAty> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind, which removes this view's listener.
   */
  private View searchView;

  private View backView;

  @UiThread
  public GoodsListAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the mSearch field and its click handler; castView then checks that it
    // is an EditText and throws IllegalStateException otherwise.
    view = Utils.findRequiredView(source, R.id.et_Search, "field 'mSearch' and method 'onViewClicked'");
    target.mSearch = Utils.castView(view, R.id.et_Search, "field 'mSearch'", EditText.class);
    searchView = view;
    // A tap on the search field itself calls onViewClicked, with rapid repeat taps dropped by the
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'clickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mSearch = null;

    // The listeners capture target, so they are detached before the references are dropped;
    // otherwise the views would keep the activity reachable.
    searchView.setOnClickListener(null);
    searchView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
