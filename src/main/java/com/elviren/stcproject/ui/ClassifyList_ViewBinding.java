/*
 * Sets ClassifyList's mClassify to the ListView with id lv_classify under the given root, failing
 * at once if it is missing or of another type. unbind clears the field again.
 */
package com.elviren.stcproject.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

/** Binds ClassifyList's list view. */
public class ClassifyList_ViewBinding<T extends ClassifyList> implements Unbinder {
  protected T target;

  @UiThread
  public ClassifyList_ViewBinding(T target, View source) {
    this.target = target;

    target.mClassify = Utils.findRequiredViewAsType(source, R.id.lv_classify, "field 'mClassify'", ListView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the field stops the fragment or activity from holding the view after unbinding.
    target.mClassify = null;

    this.target = null;
  }
}
