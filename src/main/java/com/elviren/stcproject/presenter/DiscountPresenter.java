/*
 * Fetches discounts for the DiscountContract view with one GET through BaseNet. The reply is
 * parsed into DiscountEntities and passed on when Code is 0; otherwise the server message is shown
 * as a toast.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.DiscountContract;
import com.elviren.stcproject.entities.DiscountEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

public class DiscountPresenter<T> extends NetBasePresenter<DiscountContract.DiscountView<T>> implements DiscountContract.DiscountPresenter {

    BaseNet Net;
    Context context;

    public DiscountPresenter(Context context, DiscountContract.DiscountView<T> mView) {
        this.Net = new BaseNet(context);
        this.mView = mView;
        this.context = context;
    }

    @Override
    public void getDisCount(String url) {
        // Called with isShowLoading false, so BaseNet neither shows nor dismisses a dialog for
        // this fetch.
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String returnStr) {
                DiscountEntities disEntity = new Gson().fromJson(returnStr, DiscountEntities.class);
                if (disEntity.getCode() == 0) {
                    ((DiscountContract.DiscountView) mView).fetchedData(disEntity);
                } else {
                    Toast.makeText(context, disEntity.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String returnStr) {

            }
        }, false, "请稍候...", false);
    }
}
