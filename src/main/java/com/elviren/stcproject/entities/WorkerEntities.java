/*
 * Carries a list of staff entries from a server reply, on top of Result's code and message: name,
 * phone, type, latitude and longitude. Each entry is Parcelable so it can be passed between
 * components. Coordinates are kept as strings, so any code that uses them as numbers must parse
 * them and handle an empty or malformed value.
 */
package com.elviren.stcproject.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 回收人员Entity
 */
public class WorkerEntities extends Result {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Parcel layout: EmpName, EmpPhone, EmpType, Latitude, Longitude as strings, in that order. A
     * new field must go in at the same place in both writeToParcel and the Parcel constructor.
     */
    public static class DataBean implements Parcelable {
        private String EmpName;
        private String EmpPhone;
        private String EmpType;
        private String Latitude;
        private String Longitude;

        public String getEmpName() {
            return EmpName;
        }

        public void setEmpName(String EmpName) {
            this.EmpName = EmpName;
        }

        public String getEmpPhone() {
            return EmpPhone;
        }

        public void setEmpPhone(String EmpPhone) {
            this.EmpPhone = EmpPhone;
        }

        public String getEmpType() {
            return EmpType;
        }

        public void setEmpType(String EmpType) {
            this.EmpType = EmpType;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String Latitude) {
            this.Latitude = Latitude;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String Longitude) {
            this.Longitude = Longitude;
        }

        /**
         * Reads must mirror writeToParcel. Swapping Latitude and Longitude here would move every
         * worker without any error.
         */
        protected DataBean(Parcel in) {
            EmpName = in.readString();
            EmpPhone = in.readString();
            EmpType = in.readString();
            Latitude = in.readString();
            Longitude = in.readString();
        }

        /**
         * Parcelable requires this static field: Android uses it to rebuild a DataBean from a
         * Parcel and to allocate arrays of them.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 because only strings are written and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the format that the Parcel constructor reads back.
            dest.writeString(EmpName);
            dest.writeString(EmpPhone);
            dest.writeString(EmpType);
            dest.writeString(Latitude);
            dest.writeString(Longitude);
        }
    }
}
