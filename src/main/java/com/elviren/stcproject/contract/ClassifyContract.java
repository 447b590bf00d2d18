/*
 * The presenter loads classify data or a search by URL; besides the inherited callbacks, the view
 * has a fetchedSearch callback that takes GoodsEntites.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.entities.GoodsEntites;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class ClassifyContract {
    public interface ClassifyPresenter {
        void getClassify(String url);
        void getSearch(String url);
    }

    public interface ClassifyView<T> extends BaseGetDataInterface<T> {

        void fetchedSearch(GoodsEntites data);
    }
}
