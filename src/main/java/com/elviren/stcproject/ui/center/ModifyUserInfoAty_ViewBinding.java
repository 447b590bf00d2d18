/*
 * Connects ModifyUserInfoAty's eleven bound view fields to views found in the inflated layout, and
 * clears them again in unbind.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class ModifyUserInfoAty_ViewBinding<T extends ModifyUserInfoAty> implements Unbinder {
  protected T target;

  @UiThread
  public ModifyUserInfoAty_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field. The layout must therefore contain every one of these ids, including the four-box
    // views that only mode 5 shows.
    target.mEt1 = Utils.findRequiredViewAsType(source, R.id.et_modify1, "field 'mEt1'", EditText.class);
    target.mEt2 = Utils.findRequiredViewAsType(source, R.id.et_modify2, "field 'mEt2'", EditText.class);
    target.mEt3 = Utils.findRequiredViewAsType(source, R.id.et_modify3, "field 'mEt3'", EditText.class);
    target.mEt4 = Utils.findRequiredViewAsType(source, R.id.et_modify4, "field 'mEt4'", EditText.class);
    target.mtv4 = Utils.findRequiredViewAsType(source, R.id.tv_modify4, "field 'mtv4'", TextView.class);
    target.mtv3 = Utils.findRequiredViewAsType(source, R.id.tv_modify3, "field 'mtv3'", TextView.class);
    target.mtv2 = Utils.findRequiredViewAsType(source, R.id.tv_modify2, "field 'mtv2'", TextView.class);
    target.mtv1 = Utils.findRequiredViewAsType(source, R.id.tv_modify1, "field 'mtv1'", TextView.class);
    target.mLL2 = Utils.findRequiredViewAsType(source, R.id.ll_modify2, "field 'mLL2'", LinearLayout.class);
    target.mLL3 = Utils.findRequiredViewAsType(source, R.id.ll_modify3, "field 'mLL3'", LinearLayout.class);
    target.mLL4 = Utils.findRequiredViewAsType(source, R.id.ll_modify4, "field 'mLL4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once per binding. A second call throws instead of silently clearing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEt1 = null;
    target.mEt2 = null;
    target.mEt3 = null;
    target.mEt4 = null;
    target.mtv4 = null;
    target.mtv3 = null;
    target.mtv2 = null;
    target.mtv1 = null;
    target.mLL2 = null;
    target.mLL3 = null;
    target.mLL4 = null;

    // Clearing target is what makes a later unbind call fail the check above.
    this.target = null;
  }
}
