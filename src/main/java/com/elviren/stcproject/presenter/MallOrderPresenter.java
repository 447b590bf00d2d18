/*
 * Fetches the mall order list and passes the parsed MallOrderEntities to the view. A reply with
 * code 0 goes to fetchedData, and any other code shows its message as a toast. On the error path,
 * a non-empty message is parsed as the same entity and delivered if its code is 0; otherwise it is
 * dropped silently.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.MallOrderContract;
import com.elviren.stcproject.entities.MallOrderEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

public class MallOrderPresenter<T> extends NetBasePresenter<MallOrderContract.MallOrderView<T>>implements MallOrderContract.MallOrderPresenter {
    BaseNet Net;
    Context context;
    public MallOrderPresenter(Context  context, MallOrderContract.MallOrderView<T> View){
        Net=new BaseNet(context);
        mView=View;
        this.context=context;
    }

    @Override
    public void getMallOrder(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String data) {
                MallOrderEntities res=new Gson().fromJson(data,MallOrderEntities.class);
                if(res.getCode()==0){
                    // The unchecked cast requires the view's T to be MallOrderEntities or a
                    // supertype.
                    mView.fetchedData((T) res);
                }else {
                    Toast.makeText(context,res.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void Error(Throwable e,String message) {
                if (message!=null&&!message.equals("")){
                    MallOrderEntities res=new Gson().fromJson(message,MallOrderEntities.class);
                    if(res.getCode()==0){
                        mView.fetchedData((T) res);
                    }
                }
            }
        }, false, "", false);
    }
}
