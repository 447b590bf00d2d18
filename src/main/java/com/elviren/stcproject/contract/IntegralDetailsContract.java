/*
 * The presenter loads an integral details list and logs in with user name and password; the view
 * has fetchedLoginData, which takes LoginEntities.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.entities.LoginEntities;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class IntegralDetailsContract {
    public interface IntegralDetailsPresenter {
        void getIntegralDetailsList(String url);
        void Login(String url,String userName,String pass);
    }

    public interface IntegralDetailsView<T> extends BaseGetDataInterface<T> {

        void fetchedLoginData(LoginEntities data);
    }
}
