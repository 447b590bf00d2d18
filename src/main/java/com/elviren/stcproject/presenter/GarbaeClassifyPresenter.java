/*
 * Fetches a first-level classification list and an advertisement list, and hands each parsed reply
 * to a different view callback. getOneClassity and getAdv each issue an independent request
 * through the shared BaseNet and share only mView and context. Classification results go to
 * fetchedData and adverts go to fetchedAdv. postDateRangeQuery posts fixed values and only logs
 * the reply, so nothing from it reaches the view.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.GarbageClassifyContract;
import com.elviren.stcproject.entities.AdvEntities;
import com.elviren.stcproject.entities.OneClassifyEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class GarbaeClassifyPresenter<T> extends NetBasePresenter<GarbageClassifyContract.GarbageClassifyView<T>>implements GarbageClassifyContract.GarbageClassifyPresenter {
    BaseNet Net;
    Context context;
    public GarbaeClassifyPresenter(Context  context, GarbageClassifyContract.GarbageClassifyView<T> View){
        Net=new BaseNet(context);
        mView=View;
        this.context=context;
    }
    @Override
    public void getOneClassity(String url) {
        Log.e("mate",url);
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                Log.e("mate",data);
                OneClassifyEntities res=new Gson().fromJson(data,OneClassifyEntities.class);
                if(res.getCode()==0){
                    // The unchecked cast requires the view's T to be OneClassifyEntities or a
                    // supertype.
                    mView.fetchedData((T) res);
                }else {
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e,String message) {
                // A null or empty message returns early, because Gson yields null for empty input
                // and getCode would then throw. Otherwise the message is read as a body of the
                // same shape and delivered only on code 0, with no toast for other codes.
                if (message==null||message.equals(""))return;
                OneClassifyEntities res=new Gson().fromJson(message,OneClassifyEntities.class);
                if(res.getCode()==0){
                    mView.fetchedData((T) res);
                }
            }
        }, false, "", false);
    }

    @Override
    public void getAdv(String url) {
        // The POST body is an empty string. A non-zero code and any error are dropped silently, so
        // the view's adverts stay as they were.
        Net.fetchNetDataPost(url, "", new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                AdvEntities res=new Gson().fromJson(data,AdvEntities.class);
                if(res.getCode()==0){
                    mView.fetchedAdv(res);
                }
            }

            @Override
            public void Error(Throwable e, String message) {
            }
        }, false, "", false);
    }
    @Override
    public void postDateRangeQuery(String url) {
        // Start, End and Community are fixed here and do not depend on the caller; Community is
        // sent as the string "-1".
        HashMap<String,String> map=new HashMap<>();
        map.put("Start","2017-6-2");
        map.put("End","2017-6-3");
        map.put("Community","-1");
        String data=new Gson().toJson(map);
        Log.e("mate1",data);
        Net.fetchNetDataPost(url, data, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
               Log.e("mate1",data);
            }

            @Override
            public void Error(Throwable e,String message) {
                Log.e("mate1","error ------------------");
            }
        }, false, "", false);
    }
}
