package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

/**
 * Groups the presenter and view interfaces for submitting an evaluation.
 */
public class EvaluateContract {
    public interface EvaluatePresenter {
        /**
         * The three scores and two file names are passed as separate strings.
         */
        void comitEvaluate(String orderId,String userId,String content,String score0,String score1,String score2,String fileNames1,String fileNames2);
    }

    public interface EvaluateView<T> extends BaseGetDataInterface<T> {

    }
}
