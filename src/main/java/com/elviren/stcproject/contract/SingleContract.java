package com.elviren.stcproject.contract;

import android.view.View;

import com.elviren.stcproject.adapter.MO_AppointmentOrderAdapter;
import com.elviren.stcproject.adapter.MO_OrderAdapter;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

/**
 * Groups the presenter and view interfaces shared by several single screens.
 */
public class SingleContract {
    public interface SinglePresenter {
        void Login(String phone, String password, String code,String device_id);
        void modificationUserInfo(String userId,String name,String sex,String birthday,String fileName,String email,String address);
        void getTwoClassify(String Level);
        /**
         * Page and size are strings, and the presenter is handed the adapter plus the empty and
         * error views.
         */
        void getOrder(String userId,String page,String size,String classId,String keyword,MO_OrderAdapter adapter,View emptyView,View errorView,String type);
        /**
         * This has the same shape as getOrder but takes the appointment adapter.
         */
        void getAppointOrder(String userId,String page,String size,String classId,String keyword,MO_AppointmentOrderAdapter adapter,View emptyView,View errorView,String type);
        void getAddress(String userId);
        /**
         * Every address part is passed as a separate string.
         */
        void newAddress(String userId,String Consignee,String Phone,String Province,String City,String Region,String Address);
    }

    public interface SingleView<T> extends BaseGetDataInterface<T> {

    }
}
