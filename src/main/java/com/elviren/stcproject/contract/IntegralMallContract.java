/*
 * The presenter loads adverts and classify info by URL; besides the inherited callbacks, the view
 * takes AdvEntities through fetchedAdv.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.entities.AdvEntities;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class IntegralMallContract {
    public interface IntegralMallPresenter {
        void getAdv(String url);
        void getClassifyInfo(String url);
    }

    public interface IntegralMallView<T> extends BaseGetDataInterface<T> {

        void fetchedAdv(AdvEntities data);
    }
}
