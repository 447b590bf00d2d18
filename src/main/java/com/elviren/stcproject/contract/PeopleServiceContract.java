/*
 * The presenter fetches services from a URL; the view adds nothing to BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class PeopleServiceContract {
    public interface PeopleServicePresenter {
        void getService(String url);
    }

    public interface PeopleServiceView<T> extends BaseGetDataInterface<T> {

    }
}
