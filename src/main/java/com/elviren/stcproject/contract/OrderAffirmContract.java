/*
 * The presenter pays for a list of cart DataBean goods at a URL; the view only inherits
 * BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.entities.ShoppingCartEntites;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

import java.util.List;

public class OrderAffirmContract {
    public interface OrderAffirmPresenter {
        void GoodsPay(String url,List<ShoppingCartEntites.DataBean> goods);
    }

    public interface OrderAffirmView<T> extends BaseGetDataInterface<T> {

    }
}
