/*
 * Serves the shopping-cart screen with three requests: it loads cart goods with a GET, deletes one
 * goods entry with a JSON POST, and turns a list of cart ids into an unpaid order. All three use
 * one BaseNet built from the constructor's Context, report back through the inherited mView, and
 * treat a reply code of 0 as success. Any other code shows the server message in a Toast. Only
 * order creation also reacts to the network error callback.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.ShoppingCartContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.ArrayList;
import java.util.HashMap;

public class ShoppingCartPresenter<T> extends NetBasePresenter<ShoppingCartContract.ShoppingCartView<T>> implements ShoppingCartContract.ShoppingCartPresenter {

    BaseNet Net;
    Context context;

    public ShoppingCartPresenter(Context context, ShoppingCartContract.ShoppingCartView<T> iView) {
        Net = new BaseNet(context);
        mView=iView;
        this.context=context;
    }

    @Override
    public void getGoods(String url) {
        Net.fetchNetDataGet(url,new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                ShoppingCartEntites result=new Gson().fromJson(t,ShoppingCartEntites.class);
                // Goods arrive through the generic fetchedData with an unchecked cast, so T must
                // accept ShoppingCartEntites.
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

    @Override
    public void delectGoods(String url, String GoodsBillId) {
        HashMap<String,String> map=new HashMap<>();
        map.put("GoodsBillId",GoodsBillId);
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url,json, new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                Result result = new Gson().fromJson(t, Result.class);
                if (result.getCode()==0){
                    // On a successful delete the view gets DelectSuccess before the Toast, without
                    // the Result itself, so it must refresh its own list.
                    mView.DelectSuccess();
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String s) {
            }
        },true,"正在删除...",false);
    }

    @Override
    public void createUnPaidOrder(String url, ArrayList<String> cartIds) {
        // The body is the id list serialized as a bare JSON array, for example ["a1","b2"], not
        // wrapped under a key as the other requests are.
        String json = new Gson().toJson(cartIds);
        Net.fetchNetDataPost(url,json, new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                Result result = new Gson().fromJson(t, Result.class);
                if (result.getCode()==0){
                    mView.createUnPaidOrderSuccess();
                }else {
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String s) {
                // A network error shows a fixed order-failure message, and
                // createUnPaidOrderSuccess is not called.
                Toast.makeText(context,"下单失败",Toast.LENGTH_SHORT).show();
            }
        },false,"请稍候...",false);
    }
}
