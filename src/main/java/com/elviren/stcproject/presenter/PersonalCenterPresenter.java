/*
 * Logs in with username, password and push token, posting them as JSON and handing a code-0
 * LoginEntities to the view's fetchedData.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.PersonalCenterContract;
import com.elviren.stcproject.entities.LoginEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class PersonalCenterPresenter<T> extends NetBasePresenter<PersonalCenterContract.PersonalCenterView<T>>implements PersonalCenterContract.PersonalCenterPresenter {
    BaseNet Net;
    Context context;
    public PersonalCenterPresenter(Context  context, PersonalCenterContract.PersonalCenterView<T> View){
        Net=new BaseNet(context);
        mView=View;
        this.context=context;
    }

    @Override
    public void Login(String url,String userName,String pass,String token) {
        HashMap<String,String> map=new HashMap<>();
        map.put("UserName",userName);
        map.put("UserPass",pass);
        map.put("PushToken",token);
        // LoginType is always the string "2" here, unlike IntegralDetailsPresenter.Login, which
        // sends no type. A null token omits PushToken from the JSON.
        map.put("LoginType","2");
        String data=new Gson().toJson(map);
        Net.fetchNetDataPost(url, data, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                LoginEntities res=new Gson().fromJson(data,LoginEntities.class);
                // Any other code, and any transport error, leaves the view without a callback or
                // toast. The view's T must be LoginEntities or a supertype for the cast.
                if(res.getCode()==0){
                    mView.fetchedData((T) res);
                }
            }

            @Override
            public void Error(Throwable e,String message) {

            }
        },false,"正在登录...",false);
    }
}
