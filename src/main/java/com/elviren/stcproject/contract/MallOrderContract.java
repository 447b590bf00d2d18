/*
 * The presenter loads mall orders from a URL; the view adds nothing to BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class MallOrderContract {
    public interface MallOrderPresenter {
        void getMallOrder(String url);
    }

    public interface MallOrderView<T> extends BaseGetDataInterface<T> {

    }
}
