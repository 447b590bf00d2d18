/*
 * Request callback: success text, or a failure with the cached reply as fallback.
 */
package com.elviren.stcproject.listeners;

public interface DataListener<T> {
    void onComplete(T returnStr);

    void Error(Throwable e,T returnStr);
}
