/*
 * Binds the nine profile rows of a UserInfoAty by id and routes clicks on the exit button to its
 * clickExit method. Each lookup fails if the view is missing or of the wrong type. The exit view
 * is kept so unbind can remove its listener. unbind then nulls every bound field and the target,
 * and a second call throws IllegalStateException.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;
import com.elviren.stcproject.widegt.CustomTextView;

public class UserInfoAty_ViewBinding<T extends UserInfoAty> implements Unbinder {
  /**
   * Holds the activity until unbind. Its null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the exit listener.
   */
  private View exitView;

  @UiThread
  public UserInfoAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.ct_Phone, "field 'mPhone'", CustomTextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.ct_Name, "field 'mName'", CustomTextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.ct_Address, "field 'mAddress'", CustomTextView.class);
    target.mDetailAdd = Utils.findRequiredViewAsType(source, R.id.ct_DetailAddress, "field 'mDetailAdd'", CustomTextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.ct_Type, "field 'mType'", CustomTextView.class);
    target.mParpers = Utils.findRequiredViewAsType(source, R.id.ct_Papers, "field 'mParpers'", CustomTextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.ct_CardNumber, "field 'mCardNumber'", CustomTextView.class);
    target.mLoginPass = Utils.findRequiredViewAsType(source, R.id.ct_LoginPass, "field 'mLoginPass'", CustomTextView.class);
    target.mPayPass = Utils.findRequiredViewAsType(source, R.id.ct_PayPass, "field 'mPayPass'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'clickExit'");
    exitView = view;
    // clickExit is reached only through this listener. The rows get their click listeners from
    // UserInfoAty itself rather than from this binding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickExit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a repeated unbind from dereferencing the already cleared exitView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mName = null;
    target.mAddress = null;
    target.mDetailAdd = null;
    target.mType = null;
    target.mParpers = null;
    target.mCardNumber = null;
    target.mLoginPass = null;
    target.mPayPass = null;

    exitView.setOnClickListener(null);
    exitView = null;

    // The target is cleared last, so only a fully finished unbind leaves it null.
    this.target = null;
  }
}
