/*
 * Fetches service orders with a GET to the given URL. When the reply's code is 0, it passes the
 * reply, parsed as ShoppingCartEntites, to the view; any other code only shows the reply's message
 * in a Toast.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.ServiceOrderContract;
import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

public class ServiceOrderPresenter<T> extends NetBasePresenter<ServiceOrderContract.ServiceOrderView<T>> implements ServiceOrderContract.ServiceOrderPresenter {

    BaseNet Net;
    Context context;

    public ServiceOrderPresenter(Context context, ServiceOrderContract.ServiceOrderView<T> iView) {
        Net = new BaseNet(context);
        mView=iView;
        this.context=context;
    }

    @Override
    public void getServiceOrder(String url) {
        Net.fetchNetDataGet(url,new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                // The reply reuses the shopping-cart entity type, so the view's type argument T
                // must accept ShoppingCartEntites for the unchecked cast below to hold.
                ShoppingCartEntites result=new Gson().fromJson(t,ShoppingCartEntites.class);
                if (result.getCode()==0){
                    mView.fetchedData((T) result);
                }else {
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e, String s) {

            }
        },false,"",false);
    }
}
