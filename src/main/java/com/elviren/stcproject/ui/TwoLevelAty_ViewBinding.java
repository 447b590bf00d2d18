/*
 * Sets TwoLevelAty's mRecyclerView to the RecyclerView with id rv under the given root, failing at
 * once if it is missing or of another type. unbind clears the field again.
 */
package com.elviren.stcproject.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

/** Binds TwoLevelAty's recycler view. */
public class TwoLevelAty_ViewBinding<T extends TwoLevelAty> implements Unbinder {
  protected T target;

  @UiThread
  public TwoLevelAty_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the text "field 'mRecyclerView'" when the id is absent or
    // the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    this.target = null;
  }
}
