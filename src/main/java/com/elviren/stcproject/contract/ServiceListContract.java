/*
 * The presenter fetches services for a Cate value from a URL; the view only inherits
 * BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class ServiceListContract {
    public interface ServiceListPresenter {
        void getData(String url,String Cate);
    }

    public interface ServiceListView<T> extends BaseGetDataInterface<T> {

    }
}
