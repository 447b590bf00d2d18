/*
 * Gathers several requests under one presenter: login with a token, user-info changes,
 * getTwoClassify, paged order and appointment-order lists, and address loading and saving. The
 * view only inherits BaseGetDataInterface.
 */
package com.elviren.stcproject.contract;

import android.view.View;

import com.elviren.stcproject.adapter.MO_AppointmentOrderAdapter;
import com.elviren.stcproject.adapter.MO_OrderAdapter;
import com.elviren.stcproject.listeners.BaseGetDataInterface;

public class SingleContract {
    public interface SinglePresenter {
        void Login(String url, String name, String passwd, String token);
        /**
         * One call can carry two column name and value pairs, with columnName2 and columnValue2 as
         * the second pair.
         */
        void modificationUserInfo(String url, String custId, String modifyType, String columnName, String columnValue, String columnName2, String columnValue2);
        void getTwoClassify(String url);
        /**
         * The page is a string, and the presenter is handed the adapter plus the empty and error
         * views.
         */
        void getOrder(String url, String custId, String type, String startTime, String endTime, MO_OrderAdapter adapter, View notDataView, View errorView, String page);
        /**
         * Takes the same arguments as getOrder, except that the adapter is the appointment-order
         * one.
         */
        void getAppointOrder(String url, String custId, String type, String startTime, String endTime, MO_AppointmentOrderAdapter adapter, View notDataView, View errorView, String page);
        void getAddress(String url);
        void newAddress(String url, String addrId, String custId, String receiverName, String address, String area, String phone);
    }

    public interface SingleView<T> extends BaseGetDataInterface<T> {

    }
}
