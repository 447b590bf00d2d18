/*
 * Carries a Result subtype whose payload is a list of DataBean records. The outer class and the
 * nested class only store and return what their setters are given, with no checks or conversions.
 */
package com.elviren.stcproject.entities;

import java.util.List;

/**
 * Response whose Data holds a list of DataBean entries; getData returns null when the reply has
 * no Data.
 */
public class AdvEntities extends Result {


    private List<DataBean> Data;

    /**
     * Returns the same list reference that is held, so changes a caller makes to it are seen by
     * later calls.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Does not implement Parcelable, so unlike the discount and goods records it cannot be written
     * to a Parcel as a Parcelable.
     */
    public static class DataBean {
        private int AId;
        private String AdvImg;
        private String AdvName;
        private String AdvUrl;
        /**
         * A primitive int, so an entry whose type was never set reads back as 0 rather than null.
         */
        private int Type;
        /**
         * Declared as Object, so its runtime type is whatever the setter received, and callers
         * must check the type before casting.
         */
        private Object UpTime;

        public int getAId() {
            return AId;
        }

        public void setAId(int AId) {
            this.AId = AId;
        }

        public String getAdvImg() {
            return AdvImg;
        }

        public void setAdvImg(String AdvImg) {
            this.AdvImg = AdvImg;
        }

        public String getAdvName() {
            return AdvName;
        }

        public void setAdvName(String AdvName) {
            this.AdvName = AdvName;
        }

        public String getAdvUrl() {
            return AdvUrl;
        }

        public void setAdvUrl(String AdvUrl) {
            this.AdvUrl = AdvUrl;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }

        public Object getUpTime() {
            return UpTime;
        }

        public void setUpTime(Object UpTime) {
            this.UpTime = UpTime;
        }
    }
}
