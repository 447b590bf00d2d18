/*
 * Connects ModifycationAffirmAty's phone text view and routes clicks on the btn_True view to
 * clickTrue. unbind undoes both.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class ModifycationAffirmAty_ViewBinding<T extends ModifycationAffirmAty> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View btnTrueView;

  @UiThread
  public ModifycationAffirmAty_ViewBinding(T target, View source) {
    this.target = target;

    target.mPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'mPhone'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_True, "method 'clickTrue'");
    btnTrueView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one,
    // which keeps a double tap from starting ModifycationPass twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTrue();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;

    // Removing the listener stops later clicks from calling clickTrue on a target whose fields are
    // now null.
    btnTrueView.setOnClickListener(null);
    btnTrueView = null;

    this.target = null;
  }
}
