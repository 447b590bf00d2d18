package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

/**
 * Groups the presenter and view interfaces for the personal center login.
 */
public class PersonalCenterContract {
    public interface PersonalCenterPresenter {

        void Login(String phone, String password, String code,String device_id);
    }

    public interface PersonalCenterView<T> extends BaseGetDataInterface<T> {

    }
}
