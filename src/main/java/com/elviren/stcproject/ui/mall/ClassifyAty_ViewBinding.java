/*
 * Binds ClassifyAty's two ListViews and search EditText into the activity's fields and routes
 * clicks on two text views to onViewClicked and clickBack; unbind nulls the fields and removes
 * both listeners, and calling it twice throws.
 */
package com.elviren.stcproject.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

/** Binds ClassifyAty's lists and search field and wires its two clicks. */
public class ClassifyAty_ViewBinding<T extends ClassifyAty> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener; the activity never receives it.
   */
  private View cancelView;

  private View cancelSearchView;

  @UiThread
  public ClassifyAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mLeft = Utils.findRequiredViewAsType(source, R.id.lv_Left, "field 'mLeft'", ListView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.lv_Right, "field 'mRight'", ListView.class);
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_Search, "field 'mSearch'", EditText.class);
    // Click-only views are looked up without a type check, since only setOnClickListener is needed
    // on them.
    view = Utils.findRequiredView(source, R.id.tv_Cancel, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener drops further clicks until its posted reset runs, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_CancelSearch, "method 'clickBack'");
    cancelSearchView = view;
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

    target.mLeft = null;
    target.mRight = null;
    target.mSearch = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    cancelView.setOnClickListener(null);
    cancelView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;

    this.target = null;
  }
}
