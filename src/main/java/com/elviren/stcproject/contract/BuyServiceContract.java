/*
 * The presenter takes the customer id and the discount price, id and name for a service purchase;
 * the view only inherits BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class BuyServiceContract {
    public interface BuyServicePresenter {
        void BuyService(String url,String CustID,String DisPrice,String DisId,String DisName);
    }

    public interface BuyServiceView<T> extends BaseGetDataInterface<T> {

    }
}
