/*
 * The presenter logs in with a user name, a password and a token string; the view only inherits
 * BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class PersonalCenterContract {
    public interface PersonalCenterPresenter {

        void Login(String url, String userName, String pass, String token);
    }

    public interface PersonalCenterView<T> extends BaseGetDataInterface<T> {

    }
}
