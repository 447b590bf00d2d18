/*
 * The presenter loads terminal and worker data by URL; besides the inherited callbacks, the view
 * has fetchedWorker, which takes WorkerEntities.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.entities.WorkerEntities;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class TerminalContract {
    public interface TerminalPresenter {
        void getTerminal(String url);
        void getWorker(String url);
    }

    public interface TerminalView<T> extends BaseGetDataInterface<T> {
        void fetchedWorker(WorkerEntities data);

    }
}
