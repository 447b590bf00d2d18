/*
 * Loads a classification list and its advertisements, each through a separate request on the
 * shared BaseNet. getClassifyInfo parses a ClassifyEntities, sends it to fetchedData on code 0 and
 * toasts the message otherwise. It also accepts a code-0 body delivered through the error path.
 * getAdv posts an empty body and forwards an AdvEntities to fetchedAdv on code 0 only.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.IntegralMallContract;
import com.elviren.stcproject.entities.AdvEntities;
import com.elviren.stcproject.entities.ClassifyEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

public class IntergralMallPresenter<T> extends NetBasePresenter<IntegralMallContract.IntegralMallView<T>>implements IntegralMallContract.IntegralMallPresenter {
BaseNet Net;
    Context context;
    public IntergralMallPresenter(Context  context, IntegralMallContract.IntegralMallView<T> View){
        Net=new BaseNet(context);
        mView=View;
        this.context=context;
    }

    @Override
    public void getClassifyInfo(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String data) {

                ClassifyEntities res=new Gson().fromJson(data,ClassifyEntities.class);
                if(res.getCode()==0){
                    // The unchecked cast requires the view's T to be ClassifyEntities or a
                    // supertype.
                    mView.fetchedData((T) res);
                }else {
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e, String message) {
                // Null or empty messages stop here, so Gson is never asked to parse nothing. A
                // non-zero code read from the message is dropped without a toast.
                if (message==null||message.equals(""))return;
                ClassifyEntities res=new Gson().fromJson(message,ClassifyEntities.class);
                if(res.getCode()==0){
                    mView.fetchedData((T) res);
                }
            }
        }, false, "", false);
    }

    @Override
    public void getAdv(String url) {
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
}
