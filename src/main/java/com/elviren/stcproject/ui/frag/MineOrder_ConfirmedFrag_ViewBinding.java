/*
 * Binds MineOrder_ConfirmedFrag's RecyclerView and swipe-refresh layout by id from the fragment's
 * root view into its fields, and unbind clears both fields and the target so the views are no
 * longer held.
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

/** Binds MineOrder_ConfirmedFrag's list and refresh layout. */
public class MineOrder_ConfirmedFrag_ViewBinding<T extends MineOrder_ConfirmedFrag> implements Unbinder {
  protected T target;

  @UiThread
  public MineOrder_ConfirmedFrag_ViewBinding(T target, View source) {
    this.target = target;

    // Missing ids or a different view class throw IllegalStateException here, with the field named
    // in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, because that first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    this.target = null;
  }
}
