/*
 * Binds the rating bars and complaint text field into an OrderEvaluateActivity, and routes clicks
 * on the complaint row and commit button to its Complain and clickCommit methods. The constructor
 * looks up each view by id in the source view and fails if one is missing or of the wrong type. It
 * keeps the two clicked views so unbind can detach their listeners. unbind nulls every bound field
 * and may run only once; a second call throws IllegalStateException.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class OrderEvaluateActivity_ViewBinding<T extends OrderEvaluateActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, and that null is how a repeated unbind is detected.
   */
  protected T target;

  private View complainView;

  private View commitView;

  @UiThread
  public OrderEvaluateActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Field bindings come before the click bindings, so the activity's views are assigned before
    // any listener can call into it.
    target.mOperation = Utils.findRequiredViewAsType(source, R.id.rb_Operation, "field 'mOperation'", RatingBar.class);
    target.mPunctuality = Utils.findRequiredViewAsType(source, R.id.rb_Punctuality, "field 'mPunctuality'", RatingBar.class);
    target.mService = Utils.findRequiredViewAsType(source, R.id.rb_Service, "field 'mService'", RatingBar.class);
    target.mComplain = Utils.findRequiredViewAsType(source, R.id.et_Complain, "field 'mComplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_Complain, "method 'Complain'");
    complainView = view;
    // Debouncing suppresses rapid repeated clicks, so fast taps on the row are not all forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Complain();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'clickCommit'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommit();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise hit the already nulled listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOperation = null;
    target.mPunctuality = null;
    target.mService = null;
    target.mComplain = null;

    complainView.setOnClickListener(null);
    complainView = null;
    commitView.setOnClickListener(null);
    commitView = null;

    this.target = null;
  }
}
