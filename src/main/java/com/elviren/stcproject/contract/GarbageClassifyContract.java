package com.elviren.stcproject.contract;

import com.elviren.stcproject.entities.AdvEntities;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

/**
 * Groups the presenter and view interfaces for the garbage classification screen.
 */
public class GarbageClassifyContract {
    public interface GarbageClassifyPresenter {
        void get1(String adsType);
        void getOneClassity(String level);
        void getAdv(String type);
    }

    public interface GarbageClassifyView<T> extends BaseGetDataInterface<T> {

        /**
         * Advertisement results have their own callback, separate from the main data.
         */
        void fetchedAdv(AdvEntities data);
    }
}
