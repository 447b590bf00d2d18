/*
 * Adds an item to the shopping cart and loads the cart contents, reporting both through the view.
 * addCard posts eight string fields as a JSON object and shows the server message as a toast
 * whatever the code, forwarding the Result only on code 0. A transport error shows a fixed failure
 * toast. getGoods parses the cart into ShoppingCartEntites, sends it to fetchedShoppingCart on
 * code 0 and toasts the message otherwise.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.GoodsDetailsContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class GoodsDetailsPresenter<T> extends NetBasePresenter<GoodsDetailsContract.GoodsDetailsView<T>>implements GoodsDetailsContract.GoodsDetailsPresenter {
    BaseNet Net;
    Context context;
    public GoodsDetailsPresenter(Context  context, GoodsDetailsContract.GoodsDetailsView<T> View){
        Net=new BaseNet(context);
        mView=View;
        this.context=context;
    }

    @Override
    public void addCard(String url,String GoodsCid,String GoodsName,String CustId,
                        String Bonus,String ObjNum, String TotalBonus,String Spec,String Patterns) {
        // Every value is sent as a string, so Bonus, ObjNum and TotalBonus reach the server as
        // JSON strings, not numbers. A null argument omits its key entirely.
        HashMap<String,String> map=new HashMap<>();
        map.put("GoodsCid",GoodsCid);
        map.put("GoodsName",GoodsName);
        map.put("CustId",CustId);
        map.put("Bonus",Bonus);
        map.put("ObjNum",ObjNum);
        map.put("TotalBonus",TotalBonus);
        map.put("Spec",Spec);
        map.put("Patterns",Patterns);
        String data=new Gson().toJson(map);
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
                Toast.makeText(context,"加入购物车失败",Toast.LENGTH_SHORT).show();
            }
        },false,"",false);
    }
    @Override
    public void getGoods(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                ShoppingCartEntites res=new Gson().fromJson(data,ShoppingCartEntites.class);
                if(res.getCode()==0){
                    mView.fetchedShoppingCart(res);
                }else {
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e,String message) {
            }
        },false,"",false);
    }
}
