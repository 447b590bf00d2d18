/*
 * Connects ModifycationPass's phone box and code text, and routes clicks on tv_Code to clickCode
 * and on btn_Modify to clickModify. unbind clears the fields and listeners.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class ModifycationPass_ViewBinding<T extends ModifycationPass> implements Unbinder {
  protected T target;

  private View tvCodeView;

  private View btnModifyView;

  @UiThread
  public ModifycationPass_ViewBinding(T target, View source) {
    this.target = target;

    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_Phone, "field 'mPhone'", EditText.class);
    View view;
    // One lookup serves both the mCode field and its click listener. castView then checks that the
    // found view is a TextView before assigning it.
    view = Utils.findRequiredView(source, R.id.tv_Code, "field 'mCode' and method 'clickCode'");
    target.mCode = Utils.castView(view, R.id.tv_Code, "field 'mCode'", TextView.class);
    tvCodeView = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap cannot run clickCode twice before mCode is disabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Modify, "method 'clickModify'");
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickModify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mCode = null;

    // Both listeners are detached before target is cleared, so no click can reach the activity
    // after its fields are nulled.
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;

    btnModifyView.setOnClickListener(null);
    btnModifyView = null;

    this.target = null;
  }
}
