/*
 * Models a Result subtype whose payload is a list of DataBean records that implement Parcelable,
 * so single records can be passed between Android components. writeToParcel writes each record to
 * a Parcel field by field, and the protected Parcel constructor rebuilds it in the same order. The
 * static CREATOR calls that constructor.
 */
package com.elviren.stcproject.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DiscountEntities extends Result {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * The protected Parcel constructor is the only one declared, so this class has no no-argument
     * constructor.
     */
    public static class DataBean implements Parcelable {
        private int CrmId;
        private int DisClassId;
        private int DisId;
        private String DisName;
        private int DisOrderId;
        private String DisPrice;
        private String DisImg;
        private String GetTime;
        /**
         * Its accessors are getRecycleBillId and setRecycleBillId, and no method carries the
         * GoodsBillId name.
         */
        private int GoodsBillId;
        private int Status;
        private String ValidTime;

        public String getDisImg() {
            return DisImg;
        }

        public void setDisImg(String disImg) {
            DisImg = disImg;
        }

        public int getCrmId() {
            return CrmId;
        }

        public void setCrmId(int CrmId) {
            this.CrmId = CrmId;
        }

        public int getDisClassId() {
            return DisClassId;
        }

        public void setDisClassId(int DisClassId) {
            this.DisClassId = DisClassId;
        }

        public int getDisId() {
            return DisId;
        }

        public void setDisId(int DisId) {
            this.DisId = DisId;
        }

        public String getDisName() {
            return DisName;
        }

        public void setDisName(String DisName) {
            this.DisName = DisName;
        }

        public int getDisOrderId() {
            return DisOrderId;
        }

        public void setDisOrderId(int DisOrderId) {
            this.DisOrderId = DisOrderId;
        }

        public String getDisPrice() {
            return DisPrice;
        }

        public void setDisPrice(String DisPrice) {
            this.DisPrice = DisPrice;
        }

        public String getGetTime() {
            return GetTime;
        }

        public void setGetTime(String GetTime) {
            this.GetTime = GetTime;
        }

        public int getRecycleBillId() {
            return GoodsBillId;
        }

        public void setRecycleBillId(int RecycleBillId) {
            this.GoodsBillId = RecycleBillId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public String getValidTime() {
            return ValidTime;
        }

        public void setValidTime(String ValidTime) {
            this.ValidTime = ValidTime;
        }


        /**
         * Reads the fields in exactly the order writeToParcel writes them, with the same type at
         * each position. A Parcel carries no field names, so moving or retyping a line on either
         * side shifts every later read. For example, dropping the DisName read would make the
         * DisOrderId readInt consume the start of the DisName string.
         */
        protected DataBean(Parcel in) {
            CrmId = in.readInt();
            DisClassId = in.readInt();
            DisId = in.readInt();
            DisName = in.readString();
            DisOrderId = in.readInt();
            DisPrice = in.readString();
            DisImg = in.readString();
            GetTime = in.readString();
            GoodsBillId = in.readInt();
            Status = in.readInt();
            ValidTime = in.readString();
        }

        /**
         * Returns 0 because no field is a file descriptor, so the record needs no special
         * marshalling flag.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(CrmId);
            dest.writeInt(DisClassId);
            dest.writeInt(DisId);
            // writeString accepts null and the matching readString returns null, so null strings
            // survive the round trip. The int fields always come back as numbers.
            dest.writeString(DisName);
            dest.writeInt(DisOrderId);
            dest.writeString(DisPrice);
            dest.writeString(DisImg);
            dest.writeString(GetTime);
            dest.writeInt(GoodsBillId);
            dest.writeInt(Status);
            dest.writeString(ValidTime);
        }

        /**
         * Android looks this field up by name when unparcelling. createFromParcel delegates to the
         * Parcel constructor, and newArray returns an array of nulls of the requested size.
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
    }
}
