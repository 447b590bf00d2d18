/*
 * Loads a points-detail list and performs a username and password login, passing each parsed reply
 * to a different view callback. getIntegralDetailsList hands an IntegralDetailsEntities to
 * fetchedData on code 0 and toasts the message otherwise. Its error path reparses a non-empty
 * message as the same entity. Login posts UserName and UserPass as JSON and calls fetchedLoginData
 * only on code 0.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.IntegralDetailsContract;
import com.elviren.stcproject.entities.IntegralDetailsEntities;
import com.elviren.stcproject.entities.LoginEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class IntegralDetailsPresenter<T> extends NetBasePresenter<IntegralDetailsContract.IntegralDetailsView<T>>implements IntegralDetailsContract.IntegralDetailsPresenter {
    BaseNet Net;
    Context context;
    public IntegralDetailsPresenter(Context  context, IntegralDetailsContract.IntegralDetailsView<T> View){
        Net=new BaseNet(context);
        mView=View;
        this.context=context;
    }

    @Override
    public void getIntegralDetailsList(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                Log.e("beyond",data);
                IntegralDetailsEntities res=new Gson().fromJson(data,IntegralDetailsEntities.class);
                if(res.getCode()==0){
                    mView.fetchedData((T) res);
                }else {
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e,String message) {
                // The error message is treated as a response body only when it is non-empty, which
                // avoids a null parse. On code 0 it reaches the view just like a normal reply; any
                // other code is dropped without a toast.
                if (message!=null&&!message.equals("")){
                    IntegralDetailsEntities res=new Gson().fromJson(message,IntegralDetailsEntities.class);
                    if(res.getCode()==0){
                        mView.fetchedData((T) res);
                    }
                }

            }
        }, true, "请稍候...", false);
    }

    @Override
    public void Login(String url,String userName,String pass) {
        HashMap<String,String> map=new HashMap<>();
        // Unlike PersonalCenterPresenter.Login, this sends no PushToken or LoginType, and a null
        // argument omits its key.
        map.put("UserName",userName);
        map.put("UserPass",pass);
        String data=new Gson().toJson(map);
        Net.fetchNetDataPost(url, data, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                LoginEntities res=new Gson().fromJson(data,LoginEntities.class);
                // A non-zero code produces no callback and no toast.
                if(res.getCode()==0){
                    mView.fetchedLoginData(res);
                }
            }

            @Override
            public void Error(Throwable e,String message) {

            }
        },false,"正在登录...",false);
    }
}
