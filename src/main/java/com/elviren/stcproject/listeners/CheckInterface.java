package com.elviren.stcproject.listeners;

/**
 * checkbox接口
 */

public interface CheckInterface {
    /**
     * 回调函数
     */
    void checkCB();
}
