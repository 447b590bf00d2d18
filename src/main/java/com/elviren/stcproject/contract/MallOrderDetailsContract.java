package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

/**
 * Groups the presenter and view interfaces for mall order actions.
 */
public class MallOrderDetailsContract {
    public interface MallOrderDetailsPresenter {
        /**
         * Cancelling also sends the customer id, but confirming does not.
         */
        void CancelOrder(String url, String GoodsBillId, String CustId);
        void ConfirmOrder(String url,String GoodsBillId);
    }

    public interface MallOrderDetailsView<T> extends BaseGetDataInterface<T> {

    }
}
