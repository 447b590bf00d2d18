/*
 * Loads the category tree and runs searches for the ClassifyContract view through BaseNet GET
 * requests. Category replies become ClassifyEntities and go to fetchedData, while search replies
 * become GoodsEntites and go to fetchedSearch, in each case only when Code is 0; other codes show
 * the server message. If the category request fails, a previously cached reply for the same url is
 * parsed and shown instead, while failed searches are ignored.
 */
package com.elviren.stcproject.presenter;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.elviren.stcproject.contract.ClassifyContract;
import com.elviren.stcproject.entities.ClassifyEntities;
import com.elviren.stcproject.entities.GoodsEntites;
import com.elviren.stcproject.listeners.DataListener;
import com.elviren.stcproject.net.BaseNet;

public class ClassifyPresenter<T> extends NetBasePresenter<ClassifyContract.ClassifyView<T>> implements ClassifyContract.ClassifyPresenter {
    BaseNet Net;
    Context context;

    public ClassifyPresenter(Context context, ClassifyContract.ClassifyView<T> mView) {
        this.Net = new BaseNet(context);
        this.mView = mView;
        this.context = context;
    }

    @Override
    public void getClassify(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String returnStr) {
                ClassifyEntities result = new Gson().fromJson(returnStr, ClassifyEntities.class);
                if (result.getCode() == 0) {
                    ((ClassifyContract.ClassifyView) mView).fetchedData(result);
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void Error(Throwable e, String returnStr) {
                // returnStr is "" when nothing is cached for this url; a cached reply whose Code
                // is not 0 is dropped silently.
                if (returnStr != null && !returnStr.equals("")) {
                    ClassifyEntities result = new Gson().fromJson(returnStr, ClassifyEntities.class);
                    if (result.getCode() == 0) {
                        ((ClassifyContract.ClassifyView) mView).fetchedData(result);
                    }
                }


            }
        }, true, "请稍候...", false);
    }

    @Override
    public void getSearch(String url) {
        Net.fetchNetDataGet(url, new DataListener<String>() {
            @Override
            public void onComplete(String returnStr) {
                GoodsEntites result = new Gson().fromJson(returnStr, GoodsEntites.class);
                if (result.getCode() == 0) {
                    ((ClassifyContract.ClassifyView) mView).fetchedSearch(result);
                } else {
                    Toast.makeText(context, result.getMsg(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void Error(Throwable e, String returnStr) {

            }
        }, true, "请稍候...", false);
    }
}
