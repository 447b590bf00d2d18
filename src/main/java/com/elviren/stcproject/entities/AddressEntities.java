/*
 * Holds the list of shipping addresses from a server reply, on top of Result's code and message,
 * and lets a single address travel between components as a Parcelable. Each DataBean keeps six
 * string fields. The Parcel constructor reads them in exactly the order writeToParcel writes them,
 * and nothing else keeps a parceled address intact.
 */
package com.elviren.stcproject.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 收货地址Entity
 */
public class AddressEntities extends Result {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Parcel layout: AddrId, CustId, ReceiverName, Address, Area, Phone as strings, in that order.
     * A new field must go in at the same place in both writeToParcel and the Parcel constructor.
     */
    public static class DataBean implements Parcelable {
        private String AddrId;
        private String CustId;
        private String ReceiverName;
        private String Address;
        private String Area;
        private String Phone;

        public String getAddrId() {
            return AddrId;
        }

        public void setAddrId(String AddrId) {
            this.AddrId = AddrId;
        }

        public String getCustId() {
            return CustId;
        }

        public void setCustId(String CustId) {
            this.CustId = CustId;
        }

        public String getReceiverName() {
            return ReceiverName;
        }

        public void setReceiverName(String ReceiverName) {
            this.ReceiverName = ReceiverName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getPhone() {
            return Phone;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        /**
         * Reads must mirror writeToParcel. If two reads were swapped, the phone could land in the
         * area field with no error. Null strings survive, because writeString and readString carry
         * null.
         */
        protected DataBean(Parcel in) {
            AddrId = in.readString();
            CustId = in.readString();
            ReceiverName = in.readString();
            Address = in.readString();
            Area = in.readString();
            Phone = in.readString();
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
            // 0 because the parcel carries only strings and no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This write order is the format that the Parcel constructor reads back.
            dest.writeString(AddrId);
            dest.writeString(CustId);
            dest.writeString(ReceiverName);
            dest.writeString(Address);
            dest.writeString(Area);
            dest.writeString(Phone);
        }
    }
}
