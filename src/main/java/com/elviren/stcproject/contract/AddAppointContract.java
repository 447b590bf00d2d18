package com.elviren.stcproject.contract;

import com.elviren.stcproject.listeners.BaseGetDataInterface;

/**
 * Groups the presenter and view interfaces for booking a recycling appointment.
 */
public class AddAppointContract {
    public interface AddAppointPresenter {
        /**
         * Loads the second-level categories; they arrive in fetchedData.
         */
        void getTwoClassity(String url);

        void addAppoint(String url, String CustId, String CardNo, String ObjCate, String ObjNum, String Bonus, String ClassName,
                        String CrmId, String NoteStr, String mDate, String TimeRange, String Longitude, String Latitude);
    }

    public interface AddAppointView<T> extends BaseGetDataInterface<T> {
        /**
         * Called once the appointment is accepted.
         */
        void successAppoint();
    }
}
