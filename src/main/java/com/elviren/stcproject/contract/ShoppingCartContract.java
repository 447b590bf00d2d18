/*
 * The presenter loads cart goods, deletes one by GoodsBillId and creates an unpaid order from a
 * list of cart ids.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

import java.util.ArrayList;

public class ShoppingCartContract {
    public interface ShoppingCartPresenter {
        void getGoods(String  url);
        void delectGoods(String  url,String GoodsBillId);
        void createUnPaidOrder(String  url,ArrayList<String> cartIds);
    }

    public interface ShoppingCartView<T> extends BaseGetDataInterface<T> {

        /**
         * Delete and order creation each report through their own success callback.
         */
        void DelectSuccess();

        void createUnPaidOrderSuccess();
    }
}
