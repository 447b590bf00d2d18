/*
 * The presenter fetches service orders from a URL; the view adds nothing to BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class ServiceOrderContract {
    public interface ServiceOrderPresenter {
        void getServiceOrder(String url);
    }

    public interface ServiceOrderView<T> extends BaseGetDataInterface<T> {

    }
}
