/*
 * Attaches MallOrderDetailsAty's nine TextView fields to the views in the inflated layout, and
 * detaches them again. The constructor looks up each id in source and stores the view on the
 * target. unbind nulls the same fields and the held target, so the activity's views can be
 * released.
 */
package com.elviren.stcproject.ui.center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elviren.stcproject.R;

public class MallOrderDetailsAty_ViewBinding<T extends MallOrderDetailsAty> implements Unbinder {

    protected T target;

    @UiThread
    public MallOrderDetailsAty_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field if the id is absent or
        // the view is not a TextView, so a layout mismatch shows up at bind time.
        target.mBillId = Utils.findRequiredViewAsType(source, R.id.tv_BillId, "field 'mBillId'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'mName'", TextView.class);
        target.mSpec = Utils.findRequiredViewAsType(source, R.id.tv_Spec, "field 'mSpec'", TextView.class);
        target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_Num, "field 'mNum'", TextView.class);
        target.mBonus = Utils.findRequiredViewAsType(source, R.id.tv_Bonus, "field 'mBonus'", TextView.class);
        target.mState = Utils.findRequiredViewAsType(source, R.id.tv_State, "field 'mState'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'mAddress'", TextView.class);
        target.mAddressId = Utils.findRequiredViewAsType(source, R.id.tv_AddressId, "field 'mAddressId'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'mTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of doing nothing, and @CallSuper requires any
        // override to run this body.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mBillId = null;
        target.mName = null;
        target.mSpec = null;
        target.mNum = null;
        target.mBonus = null;
        target.mState = null;
        target.mAddress = null;
        target.mAddressId = null;
        target.mTime = null;

        this.target = null;
    }
}
