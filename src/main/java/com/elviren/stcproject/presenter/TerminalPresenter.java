/*
 * Loads terminal and worker data with plain GET requests and passes each parsed reply to the view
 * held in mView. When a reply's code is not 0, it shows the server message in a Toast instead.
 * Terminal data arrives through the generic fetchedData with an unchecked cast to T. Worker data
 * has its own typed fetchedWorker callback, so the view can tell the two apart.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.TerminalContract;
import com.elviren.stcproject.entities.TerminalEntities;
import com.elviren.stcproject.entities.WorkerEntities;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

public class TerminalPresenter<T> extends NetBasePresenter<TerminalContract.TerminalView<T>> implements TerminalContract.TerminalPresenter {

    BaseNet Net;
    Context context;

    public TerminalPresenter(Context context, TerminalContract.TerminalView<T> iView) {
        Net = new BaseNet(context);
        mView=iView;
        this.context=context;
    }

    @Override
    public void getTerminal(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                // T must accept TerminalEntities, because the cast below is unchecked and a
                // mismatch fails only where the view uses the value.
                TerminalEntities result = new Gson().fromJson(t, TerminalEntities.class);
                if (result.getCode() == 0) {
                    mView.fetchedData((T) result);
                }else {
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e, String s) {

            }
        },false,"",false);
    }

    @Override
    public void getWorker(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String t) {
                // Worker replies bypass T, so this request works whatever type argument the view
                // was built with.
                WorkerEntities result = new Gson().fromJson(t, WorkerEntities.class);
                if (result.getCode() == 0) {
                    mView.fetchedWorker(result);
                }else {
                    Toast.makeText(context,result.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void Error(Throwable e, String s) {

            }
        },false,"",false);
    }
}
