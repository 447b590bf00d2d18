/*
 * Cancels or confirms a mall order by posting its bill id as JSON and reporting the server's
 * answer. Both methods parse the reply as a Result, toast its message on any code, and forward it
 * to fetchedData only on code 0. Because both use the same callback, the view cannot tell a cancel
 * result from a confirm result by the callback alone. CancelOrder also sends CustId and shows a
 * fixed failure toast on a transport error, while ConfirmOrder ignores errors.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.MallOrderDetailsContract;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class MallOrderDetailsPresenter<T> extends NetBasePresenter<MallOrderDetailsContract.MallOrderDetailsView<T>>implements MallOrderDetailsContract.MallOrderDetailsPresenter{
    BaseNet Net;
    Context context;
    public MallOrderDetailsPresenter(Context  context, MallOrderDetailsContract.MallOrderDetailsView<T> View){
        Net=new BaseNet(context);
        mView=View;
        this.context=context;
    }

    @Override
    public void CancelOrder(String url,String GoodsBillId,String CustId ) {
        // The map is typed Object but holds only strings here, so Gson writes both values as JSON
        // strings.
        HashMap<String,Object > map=new HashMap<>();
        map.put("GoodsBillId",GoodsBillId);
        map.put("CustId",CustId);
        String data=new Gson().toJson(map);
        Net.fetchNetDataPost(url, data, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                Result res=new Gson().fromJson(data,Result.class);
                if(res.getCode()==0){
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                    // The view's T must be Result or a supertype for this unchecked cast to hold
                    // when the view uses the value.
                    mView.fetchedData((T) res);
                }else {
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e,String message) {
                Toast.makeText(context,"取消订单失败",Toast.LENGTH_SHORT).show();
            }
        },true,"请稍候...",false);
    }

    @Override
    public void ConfirmOrder(String url,String GoodsBillId) {
        HashMap<String,Object > map=new HashMap<>();
        map.put("GoodsBillId",GoodsBillId);
        String data=new Gson().toJson(map);
        Net.fetchNetDataPost(url, data, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                Result res=new Gson().fromJson(data,Result.class);
                if(res.getCode()==0){
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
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
