/*
 * The presenter fetches a goods list with a data string or runs a search by URL; the view adds
 * nothing to BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class CateGoodsListContract {
    public interface CateGoodsListPresenter {
        void getGoodsList(String url,String data);
        void getSearch(String url);
    }

    public interface CateGoodsListView<T> extends BaseGetDataInterface<T> {

    }
}
