/*
 * Binds MallOrderEvaluateAty's complaint EditText and routes clicks on the ll_Complain row to its
 * Complain method, then undoes both in unbind. The row view is kept in a field so that unbind can
 * remove the listener set here.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class MallOrderEvaluateAty_ViewBinding<T extends MallOrderEvaluateAty> implements Unbinder {

    protected T target;
    private View complainView;


    @UiThread
    public MallOrderEvaluateAty_ViewBinding(T target, View source) {
        this.target = target;

        target.mComplain = Utils.findRequiredViewAsType(source, R.id.et_Complain, "field 'mComplain'", EditText.class);

        complainView = Utils.findRequiredView(source, R.id.ll_Complain, "method 'Complain'");
        // DebouncingOnClickListener drops taps that arrive before the previous one has been
        // handled, so a rapid double tap calls Complain once instead of toggling the keyboard
        // back.
        complainView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Complain();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mComplain = null;

        // Clearing the listener removes the click listener's reference to target.
        complainView.setOnClickListener(null);
        complainView = null;

        this.target = null;
    }
}
