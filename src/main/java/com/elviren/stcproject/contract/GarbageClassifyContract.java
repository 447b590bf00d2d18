/*
 * The presenter posts a date-range query and loads one classify and advertisement data by URL;
 * besides the inherited callbacks, the view has fetchedAdv for AdvEntities.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.entities.AdvEntities;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class GarbageClassifyContract {
    public interface GarbageClassifyPresenter {
        void postDateRangeQuery(String url);
        void getOneClassity(String url);
        void getAdv(String url);
    }

    public interface GarbageClassifyView<T> extends BaseGetDataInterface<T> {

        void fetchedAdv(AdvEntities data);
    }
}
