/*
 * Submits payment for a list of cart items and reports the server's Result to the view. GoodsPay
 * serializes the list itself as a JSON array, toasts the reply's message on any code and forwards
 * the Result only on code 0. Transport errors are ignored.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.OrderAffirmContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.List;

public class OrderAffirmPresenter<T> extends NetBasePresenter<OrderAffirmContract.OrderAffirmView<T>> implements OrderAffirmContract.OrderAffirmPresenter {
    BaseNet Net;
    Context context;

    public OrderAffirmPresenter(Context context, OrderAffirmContract.OrderAffirmView<T> View) {
        Net = new BaseNet(context);
        mView = View;
        this.context = context;
    }

    @Override
    public void GoodsPay(String url, List<ShoppingCartEntites.DataBean> goods) {
        // Each DataBean is written with its own fields, with no wrapping object, and an empty list
        // sends "[]".
        String data=new Gson().toJson(goods);
        Net.fetchNetDataPost(url, data, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                Result res=new Gson().fromJson(data,Result.class);
                if(res.getCode()==0){
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                    // The view's T must be Result or a supertype for this unchecked cast to hold.
                    mView.fetchedData((T) res);
                }else {
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e,String message) {

            }
        },true,"请稍候...",false);
    }
}
