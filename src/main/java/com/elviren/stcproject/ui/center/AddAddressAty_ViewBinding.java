/*
 * Binds an AddAddressAty's form views into its fields and routes debounced clicks on the area text
 * and the save button to clickTakeAddress and clickSave. The two click views are also kept here so
 * that unbind can detach their listeners. unbind nulls the five target fields, removes both
 * listeners and drops the target, and a second call throws.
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
import com.elviren.stcproject.widegt.SwitchButton;

public class AddAddressAty_ViewBinding<T extends AddAddressAty> implements Unbinder {
  protected T target;

  private View mTakeAddressView;

  private View mSaveView;

  @UiThread
  public AddAddressAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mName = Utils.findRequiredViewAsType(source, R.id.et_Name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.et_Phone, "field 'mPhone'", EditText.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.et_DetailAddress, "field 'mDetail'", EditText.class);
    // The area text view is both a field and a click source. Its click passes the clicked view to
    // clickTakeAddress, which uses that view's window token to hide the keyboard.
    view = Utils.findRequiredView(source, R.id.tv_TakeAddress, "field 'mTake' and method 'clickTakeAddress'");
    target.mTake = Utils.castView(view, R.id.tv_TakeAddress, "field 'mTake'", TextView.class);
    mTakeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTakeAddress(p0);
      }
    });
    // The default switch is bound only as a field, since no handler is attached to it here.
    target.mDefault = Utils.findRequiredViewAsType(source, R.id.sw_Default, "field 'mDefault'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'clickSave'");
    mSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mPhone = null;
    target.mDetail = null;
    target.mTake = null;
    target.mDefault = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // target activity.
    mTakeAddressView.setOnClickListener(null);
    mTakeAddressView = null;
    mSaveView.setOnClickListener(null);
    mSaveView = null;

    this.target = null;
  }
}
