/*
 * The presenter fetches discounts from a URL; the view adds nothing to BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class DiscountContract {
    public interface DiscountPresenter {
        void getDisCount(String url);
    }

    public interface DiscountView<T> extends BaseGetDataInterface<T> {

    }
}
