/*
 * Binds only the retrieve button of a RetrievePassWordAty. The constructor finds it in the source
 * view and routes debounced clicks to clickRetrieve, keeping the view so that unbind can remove
 * the listener. No target fields are set, so unbind only detaches that listener and drops the
 * target; calling it twice throws.
 */
package com.elviren.stcproject.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class RetrievePassWordAty_ViewBinding<T extends RetrievePassWordAty> implements Unbinder {
  protected T target;

  private View mRetrieveView;

  @UiThread
  public RetrievePassWordAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_retrieve, "method 'clickRetrieve'");
    mRetrieveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRetrieve();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    mRetrieveView.setOnClickListener(null);
    mRetrieveView = null;

    this.target = null;
  }
}
