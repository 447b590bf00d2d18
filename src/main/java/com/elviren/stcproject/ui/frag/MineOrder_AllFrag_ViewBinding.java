/*
 * Assigns MineOrder_AllFrag's swipe-refresh layout and RecyclerView from the fragment's root view,
 * then on unbind nulls both fields and drops the target, leaving the fragment with no view
 * references.
 */
package com.elviren.stcproject.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

/** Binds MineOrder_AllFrag's refresh layout and list. */
public class MineOrder_AllFrag_ViewBinding<T extends MineOrder_AllFrag> implements Unbinder {
  protected T target;

  @UiThread
  public MineOrder_AllFrag_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field, if this id is absent or
    // the view is not of that class.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
