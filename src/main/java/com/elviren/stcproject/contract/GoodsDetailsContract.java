package com.elviren.stcproject.contract;

import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

/**
 * Groups the presenter and view interfaces for the goods details screen.
 */
public class GoodsDetailsContract {
    public interface GoodsDetailsPresenter {

        void getGoods(String goodId);
        /**
         * Every goods field is sent as a string, including count and bonus.
         */
        void addCard(String UserId,String goodId,String Count,String goodName,String Image,String bonus,String piece,String description,String cate_id);
    }

    public interface GoodsDetailsView<T> extends BaseGetDataInterface<T> {
        /**
         * Adding to the cart reports back through this callback.
         */
        void fetchedShoppingCart(ShoppingCartEntites data);

    }
}
