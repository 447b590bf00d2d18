/*
 * The presenter requests a code for a phone number and registers with phone, password and code;
 * the view receives CodeEntities through fetchedCode.
 */
package com.elviren.stcproject.contract;

import com.elviren.stcproject.entities.CodeEntities;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class RegisterContract {
    public interface RegisterPresenter {

        void Register(String url, String phone, String password, String code);

        void getCode(String url, String phone);
    }

    public interface RegisterView<T> extends BaseGetDataInterface<T> {

        void fetchedCode(CodeEntities data);
    }
}
