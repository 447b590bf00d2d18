/*
 * Generic callback that hands one fetched value of type T to its receiver.
 */
package com.elviren.stcproject.listeners;

public interface BaseGetDataInterface<T> {
    void fetchedData(T TData);
}
