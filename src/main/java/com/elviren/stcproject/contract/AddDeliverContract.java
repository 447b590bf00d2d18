/*
 * Declares a presenter call that takes a URL and a list of string maps for delivery entries, and a
 * view that adds a fetch-error callback.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

import java.util.ArrayList;
import java.util.HashMap;

public class AddDeliverContract {
    public interface AddDeliverPresenter {
        void AddDeliver(String url, ArrayList<HashMap<String,String>> deliveryList);
    }

    public interface AddDeliverView<T> extends BaseGetDataInterface<T> {

        void fetchedDataError();
    }
}
