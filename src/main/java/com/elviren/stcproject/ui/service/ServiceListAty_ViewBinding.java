/*
 * Assigns ServiceListAty's service RecyclerView from a root view to mRv and nulls it on unbind, so
 * the activity can use mRv only while bound.
 */
package com.elviren.stcproject.ui.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

/** Binds ServiceListAty's service list. */
public class ServiceListAty_ViewBinding<T extends ServiceListAty> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceListAty_ViewBinding(T target, View source) {
    this.target = target;

    // An absent id or a non-RecyclerView under it throws IllegalStateException.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'mRv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, as target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRv = null;

    this.target = null;
  }
}
