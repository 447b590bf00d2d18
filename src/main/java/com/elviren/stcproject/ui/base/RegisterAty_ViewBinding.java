/*
 * Wires a RegisterAty's layout to its fields and handlers. The constructor looks up each required
 * view by resource id inside the given source view, stores it in the target's fields, and attaches
 * listeners that forward clicks and check changes to the target's methods. It also keeps its own
 * reference to every view that received a listener, so that unbind can detach those listeners
 * later. unbind is meant to run once after construction: it nulls the target's fields, removes the
 * four listeners and drops the target, and a second call throws.
 */
package com.elviren.stcproject.ui.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class RegisterAty_ViewBinding<T extends RegisterAty> implements Unbinder {
  protected T target;

  private View mCodeView;

  private View mCbView;

  private View mRegisterView;

  private View mAgreementView;

  @UiThread
  public RegisterAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Phone and password are needed only as fields, so each is found and cast in one step. Click
    // views are looked up as plain views first because they are also stored for unbinding.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_Phone, "field 'mPhone'", EditText.class);
    target.mPassWord = Utils.findRequiredViewAsType(source, R.id.et_PassWord, "field 'mPassWord'", EditText.class);
    // The code text view is both a field and a click source. It is found once as a View, cast to
    // TextView for mCode, and kept in mCodeView so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_Code, "field 'mCode' and method 'clickCode'");
    target.mCode = Utils.castView(view, R.id.tv_Code, "field 'mCode'", TextView.class);
    mCodeView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick,
    // so clickCode is not fired twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCode();
      }
    });
    target.mVerification = Utils.findRequiredViewAsType(source, R.id.et_Register_Verification, "field 'mVerification'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'mCb' and method 'clickChecked'");
    target.mCb = Utils.castView(view, R.id.cb_agreement, "field 'mCb'", CheckBox.class);
    mCbView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.clickChecked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Register, "field 'btn_Register' and method 'clickRegister'");
    target.btn_Register = Utils.castView(view, R.id.btn_Register, "field 'btn_Register'", Button.class);
    mRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRegister();
      }
    });
    // The agreement text is bound only for its click handler; none of the target's fields receives
    // it.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'clickAgreement'");
    mAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAgreement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails here instead of
    // dereferencing the view references that were nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPhone = null;
    target.mPassWord = null;
    target.mCode = null;
    target.mVerification = null;
    target.mCb = null;
    target.btn_Register = null;

    // Each anonymous listener holds the target, so it is detached before the reference is dropped.
    // Otherwise the view would keep the activity reachable.
    mCodeView.setOnClickListener(null);
    mCodeView = null;
    ((CompoundButton) mCbView).setOnCheckedChangeListener(null);
    mCbView = null;
    mRegisterView.setOnClickListener(null);
    mRegisterView = null;
    mAgreementView.setOnClickListener(null);
    mAgreementView = null;

    this.target = null;
  }
}
