/*
 * Sends registration and verification-code requests as JSON POST bodies through a BaseNet built
 * from the supplied Context, and passes the parsed replies to the view given to the constructor.
 * Each method builds a string map, serializes it with Gson and hands BaseNet a DataListener. That
 * listener parses the reply, treats a code of 0 as success, and for any other code only shows the
 * reply's message in a Toast. The Context serves both the network helper and the Toasts.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.RegisterContract;
import com.elviren.stcproject.entities.CodeEntities;
import com.elviren.stcproject.entities.Result;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class RegisterPresenter<T> extends NetBasePresenter<RegisterContract.RegisterView<T>> implements RegisterContract.RegisterPresenter {

    BaseNet Net;
    Context context;

    /**
     * Stores the view in the inherited mView field, which both success callbacks below read, so it
     * must be set before Register or getCode runs.
     */
    public RegisterPresenter(Context context,RegisterContract.RegisterView<T> iView) {
        Net = new BaseNet(context);
        mView=iView;
        this.context=context;
    }

    @Override
    public void Register(String url,String userName,String pass,String code) {
        //调用接口
        HashMap<String,String> map=new HashMap<>();
        map.put("UserPhone",userName);
        map.put("UserPasswd",pass);
        map.put("Code",code);
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url, json,new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                Result result = new Gson().fromJson(t, Result.class);
                // Both branches show the server message, but only code 0 passes the Result to the
                // view. The cast to T is unchecked, so the view's type argument has to accept a
                // Result.
                if (result.getCode()==0){
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                    mView.fetchedData((T) result);
                }else {
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e, String s) {

            }
        },true,"请稍候...",false);
    }

    @Override
    public void getCode(String url, String CustPhone) {
        //调用接口
        HashMap<String,String> map=new HashMap<>();
        map.put("CustPhone",CustPhone);
        map.put("CustName","");
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url, json,new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                CodeEntities result = new Gson().fromJson(t, CodeEntities.class);
                // Only code 0 reaches fetchedCode; any other code shows the message, and the view
                // gets no callback.
                if (result.getCode()==0){
                    mView.fetchedCode(result);
                }else {
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e, String s) {

            }
        },true,"请稍候...",false);
    }
}
