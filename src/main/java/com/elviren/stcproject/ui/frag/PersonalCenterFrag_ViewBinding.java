/*
 * Links the fragment's annotated fields and click methods to views in its inflated layout, and
 * undoes that link in unbind. The constructor looks up every view by id and casts it to its field
 * type; a missing id makes the lookup throw and names the field or method in the message. Each
 * clickable row gets a DebouncingOnClickListener that calls the matching fragment method, and that
 * row is kept in a field so unbind can detach the listener. unbind clears the fragment's fields,
 * removes the listeners and drops target, so a second call throws IllegalStateException.
 */
package com.elviren.stcproject.ui.frag;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;
import com.elviren.stcproject.widegt.CustomTextView;
import com.elviren.stcproject.widegt.zoom.ImageZoomButton;

public class PersonalCenterFrag_ViewBinding<T extends PersonalCenterFrag> implements Unbinder {
  /**
   * Stays non-null until unbind, which also uses it to detect a second call.
   */
  protected T target;

  /**
   * Row views with click listeners, kept only so unbind can remove those listeners.
   */
  private View appointmentView;

  private View confirmedView;

  private View accomplishView;

  private View userInfoView;

  @UiThread
  public PersonalCenterFrag_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mIvQRcode = Utils.findRequiredViewAsType(source, R.id.iv_QRcode, "field 'mIvQRcode'", ImageZoomButton.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'mName'", TextView.class);
    target.mName2 = Utils.findRequiredViewAsType(source, R.id.tv_Name2, "field 'mName2'", TextView.class);
    target.mOrder = Utils.findRequiredViewAsType(source, R.id.ct_myOrder, "field 'mOrder'", CustomTextView.class);
    target.mMallOrder = Utils.findRequiredViewAsType(source, R.id.ct_mallOrder, "field 'mMallOrder'", CustomTextView.class);
    target.mServiceOrder = Utils.findRequiredViewAsType(source, R.id.ct_ServiceOrder, "field 'mServiceOrder'", CustomTextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.ct_Address, "field 'mAddress'", CustomTextView.class);
    target.mLocation = Utils.findRequiredViewAsType(source, R.id.mine_location, "field 'mLocation'", CustomTextView.class);
    target.mAbout = Utils.findRequiredViewAsType(source, R.id.ct_About, "field 'mAbout'", CustomTextView.class);
    target.mDisCount = Utils.findRequiredViewAsType(source, R.id.ct_DisCount, "field 'mDisCount'", CustomTextView.class);
    // The text passed with each lookup names the member being bound and appears only in the error
    // message when the id is absent.
    view = Utils.findRequiredView(source, R.id.rl_appointment, "method 'clickAppointment'");
    appointmentView = view;
    // Debouncing drops repeated taps that arrive close together, so one burst of taps starts only
    // one order screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAppointment();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_confirmed, "method 'clickConfirmed'");
    confirmedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirmed();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_accomplish, "method 'clickAccomplish'");
    accomplishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAccomplish();
      }
    });
    // This row calls clickUserInfo, which chooses login or user info from CrmID.
    view = Utils.findRequiredView(source, R.id.ll_UserInfo, "method 'clickUserInfo'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Copying target to a local first lets this check catch a repeated unbind before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvQRcode = null;
    target.mName = null;
    target.mName2 = null;
    target.mOrder = null;
    target.mMallOrder = null;
    target.mServiceOrder = null;
    target.mAddress = null;
    target.mLocation = null;
    target.mAbout = null;
    target.mDisCount = null;

    // Listeners are removed because they keep a reference to target, and the views may live longer
    // than the binding.
    appointmentView.setOnClickListener(null);
    appointmentView = null;
    confirmedView.setOnClickListener(null);
    confirmedView = null;
    accomplishView.setOnClickListener(null);
    accomplishView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;

    this.target = null;
  }
}
