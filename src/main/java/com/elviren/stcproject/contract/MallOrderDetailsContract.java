package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

/**
 * Groups the presenter and view interfaces for mall order actions.
 */
public class MallOrderDetailsContract {
    public interface MallOrderDetailsPresenter {
        /**
         * Cancelling needs a reason, but confirming does not.
         */
        void CancelOrder(String orderId, String UserId, String Reason);
        void ConfirmOrder(String orderId,String UserId);
    }

    public interface MallOrderDetailsView<T> extends BaseGetDataInterface<T> {

    }
}
