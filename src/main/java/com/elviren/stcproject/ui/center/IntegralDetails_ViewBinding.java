/*
 * Sets four IntegralDetails fields from the given root: the SwipeRefreshLayout swipeLayout, the
 * RecyclerView rv, and the TextViews tv_TotalBonus and tv_UsableBonus. It fails at once if any is
 * missing or of another type, and unbind clears all four.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

/** Binds IntegralDetails' list, refresh layout and point totals. */
public class IntegralDetails_ViewBinding<T extends IntegralDetails> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralDetails_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the text of its field name when that id is absent, so a layout
    // without the totals cannot bind.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mTotalBonus = Utils.findRequiredViewAsType(source, R.id.tv_TotalBonus, "field 'mTotalBonus'", TextView.class);
    target.mUsableBonus = Utils.findRequiredViewAsType(source, R.id.tv_UsableBonus, "field 'mUsableBonus'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All four fields are nulled so the screen holds none of the views after unbinding.
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTotalBonus = null;
    target.mUsableBonus = null;

    this.target = null;
  }
}
