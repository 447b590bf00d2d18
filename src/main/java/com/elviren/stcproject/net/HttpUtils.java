package com.elviren.stcproject.net;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Holds the loading dialog of one BaseNet. dismissLoading is a no-op when nothing shows.
 */
public class HttpUtils {
    private ProgressDialog loading;

    public HttpUtils() {
    }

    public void showLoading(Context context, String msg) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        dismissLoading();
        loading = new ProgressDialog(context);
        loading.setMessage(msg);
        loading.setCancelable(false);
        loading.show();
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        loading = null;
    }

    // Requests are not tracked per caller, so there is nothing to cancel.
    public void unSubscribe() {
    }
}
