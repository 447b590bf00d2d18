/*
 * Fills GarbageClassifyFrag's banner and category RecyclerView fields from the fragment's root
 * view, and empties them again when unbind runs, so the fragment holds no views afterwards.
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

/** Binds GarbageClassifyFrag's banner and category grid. */
public class GarbageClassifyFrag_ViewBinding<T extends GarbageClassifyFrag> implements Unbinder {
  protected T target;

  @UiThread
  public GarbageClassifyFrag_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or wrong view type throws IllegalStateException, with the field name in the
    // message.
    target.VP_Banner = Utils.findRequiredViewAsType(source, R.id.VP_Banner, "field 'VP_Banner'", RollHeaderView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rv'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target at the end makes a repeated unbind throw instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.VP_Banner = null;
    target.rv = null;

    this.target = null;
  }
}
