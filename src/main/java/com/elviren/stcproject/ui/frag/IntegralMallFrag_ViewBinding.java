/*
 * Assigns IntegralMallFrag's banner and goods RecyclerView from its root view when constructed and
 * nulls both on unbind; the fragment's code relies on the fields only between the two.
 */
package com.elviren.stcproject.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;
import com.elviren.stcproject.widegt.RollHeaderView;

/** Binds IntegralMallFrag's banner and goods list. */
public class IntegralMallFrag_ViewBinding<T extends IntegralMallFrag> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralMallFrag_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another class.
    target.VP_Banner = Utils.findRequiredViewAsType(source, R.id.VP_Banner, "field 'VP_Banner'", RollHeaderView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.VP_Banner = null;
    target.mRecyclerView = null;

    // With target gone, any later unbind call throws.
    this.target = null;
  }
}
