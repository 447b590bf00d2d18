package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

/**
 * Groups the presenter and view interfaces for the category goods list.
 */
public class CateGoodsListContract {
    public interface CateGoodsListPresenter {
        void getGoodsList(String level,String class_id);
        /**
         * Keyword search shares this view with the category listing.
         */
        void getSearch(String keyword);
    }

    public interface CateGoodsListView<T> extends BaseGetDataInterface<T> {

    }
}
