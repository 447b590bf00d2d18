/*
 * Requests a service list for one category by POSTing a JSON body with the single key Cate, and
 * delivers the parsed ServiceListEntities to the view. Data can reach the view through the normal
 * completion callback, and also through the error callback when that callback carries a non-empty
 * string.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.ServiceListContract;
import com.elviren.stcproject.entities.ServiceListEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

import java.util.HashMap;

public class ServiceListPresenter<T> extends NetBasePresenter<ServiceListContract.ServiceListView<T>> implements ServiceListContract.ServiceListPresenter {

    BaseNet Net;
    Context context;

    public ServiceListPresenter(Context context, ServiceListContract.ServiceListView<T> iView) {
        Net = new BaseNet(context);
        mView=iView;
        this.context=context;
    }

    @Override
    public void getData(String url, String Cate) {
        HashMap<String,String> map=new HashMap<>();
        map.put("Cate",Cate);
        String json = new Gson().toJson(map);
        Net.fetchNetDataPost(url,json, new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                ServiceListEntities result = new Gson().fromJson(t, ServiceListEntities.class);
                // A code of 0 forwards the list; any other code shows up only as a Toast.
                if (result.getCode()==0){
                    mView.fetchedData((T) result);
                }else {
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e, String s) {
                // A non-empty error string is parsed as the same entity and delivered when its
                // code is 0, so the view can receive data on this path too. A null or empty string
                // is ignored.
                if (s != null && !s.equals("")) {
                    ServiceListEntities result = new Gson().fromJson(s, ServiceListEntities.class);
                    if (result.getCode() == 0) {
                        mView.fetchedData((T) result);
                    }
                }
            }
        },false,"",false);
    }
}
