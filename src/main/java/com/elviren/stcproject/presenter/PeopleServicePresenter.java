/*
 * Fetches a service menu and passes the parsed ServiceMenuEntities to the view's fetchedData when
 * the code is 0, toasting the message otherwise.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.PeopleServiceContract;
import com.elviren.stcproject.entities.ServiceMenuEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

public class PeopleServicePresenter<T> extends NetBasePresenter<PeopleServiceContract.PeopleServiceView<T>>implements PeopleServiceContract.PeopleServicePresenter{
    BaseNet Net;
    Context context;
    public PeopleServicePresenter(Context  context, PeopleServiceContract.PeopleServiceView<T> View){
        Net=new BaseNet(context);
        mView=View;
        this.context=context;
    }

    @Override
    public void getService(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                ServiceMenuEntities res=new Gson().fromJson(data,ServiceMenuEntities.class);
                if(res.getCode()==0){
                    // The unchecked cast requires the view's T to be ServiceMenuEntities or a
                    // supertype.
                    mView.fetchedData((T) res);
                }else {
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e,String message) {
                // A non-empty error message is read as a service menu body, so a code-0 reply that
                // arrives through the error path still reaches the view. Other codes are dropped
                // without a toast.
                if (message!=null&&!message.equals("")){
                    ServiceMenuEntities res=new Gson().fromJson(message,ServiceMenuEntities.class);
                    if(res.getCode()==0){
                        mView.fetchedData((T) res);
                    }
                }
            }
        }, false, "", false);
    }
}
