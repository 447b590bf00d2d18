/*
 * The presenter loads goods by URL and adds an item to the cart; besides the inherited callbacks,
 * the view has fetchedShoppingCart.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class GoodsDetailsContract {
    public interface GoodsDetailsPresenter {

        void getGoods(String url);
        /**
         * Every cart field is passed as a string, ObjNum and TotalBonus included.
         */
        void addCard(String url,String GoodsCid,String GoodsName,String CustId,String Bonus,String ObjNum,String TotalBonus,String Spec,String Patterns);
    }

    public interface GoodsDetailsView<T> extends BaseGetDataInterface<T> {
        /**
         * The cart loaded by getGoods reports back through this callback.
         */
        void fetchedShoppingCart(ShoppingCartEntites data);

    }
}
