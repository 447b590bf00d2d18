/*
 * The presenter submits an evaluation for an order, with the order type, four scores and text
 * content; the view only inherits BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class EvaluateContract {
    public interface EvaluatePresenter {
        /**
         * The four scores are passed as separate strings.
         */
        void comitEvaluate(String url,String OrderId,String OrderType,String Score1,String Score2,String Score3,String Score4,String Content);
    }

    public interface EvaluateView<T> extends BaseGetDataInterface<T> {

    }
}
