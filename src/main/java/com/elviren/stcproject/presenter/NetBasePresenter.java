/*
 * Holds the view that each presenter subclass assigns in its constructor and calls back with
 * results.
 */
package com.elviren.stcproject.presenter;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

public abstract class NetBasePresenter<T extends BaseGetDataInterface<?>> {
    protected T mView;
}
