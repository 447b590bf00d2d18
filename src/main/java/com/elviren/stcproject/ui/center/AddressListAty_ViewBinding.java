/*
 * Binds an AddressListAty's RecyclerView into its field and routes debounced clicks on the add
 * button to clickAdd. The button is kept here so that unbind can detach its listener. unbind nulls
 * the field, removes the listener and drops the target, and calling it a second time throws.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class AddressListAty_ViewBinding<T extends AddressListAty> implements Unbinder {
  protected T target;

  private View mAddView;

  @UiThread
  public AddressListAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The list is needed only as a field, so it is found and cast in one step.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_Address, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_addAddress, "method 'clickAdd'");
    mAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;

    // The listener holds the target, so it is cleared before the view reference is dropped.
    mAddView.setOnClickListener(null);
    mAddView = null;

    this.target = null;
  }
}
