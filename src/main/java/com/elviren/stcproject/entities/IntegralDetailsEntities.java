/*
 * Result subtype whose payload is a list of DataBean records holding five String fields. Nothing
 * here parses or validates them, so BillBonus, BillDate and TimeStamp reach callers as raw text.
 */
package com.elviren.stcproject.entities;

import java.util.List;

public class IntegralDetailsEntities extends Result {


    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Not Parcelable. All fields start null until their setters run, and the getters return
     * exactly what was stored.
     */
    public static class DataBean {
        private String BillBonus;
        private String BillDate;
        private String Intru;
        private String ObjNum;
        /**
         * TimeStamp is a String like BillDate, so any ordering or date arithmetic needs the caller
         * to parse it first.
         */
        private String TimeStamp;

        public String getBillBonus() {
            return BillBonus;
        }

        public void setBillBonus(String BillBonus) {
            this.BillBonus = BillBonus;
        }

        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String BillDate) {
            this.BillDate = BillDate;
        }

        public String getIntru() {
            return Intru;
        }

        public void setIntru(String Intru) {
            this.Intru = Intru;
        }

        public String getObjNum() {
            return ObjNum;
        }

        public void setObjNum(String ObjNum) {
            this.ObjNum = ObjNum;
        }

        public String getTimeStamp() {
            return TimeStamp;
        }

        public void setTimeStamp(String TimeStamp) {
            this.TimeStamp = TimeStamp;
        }
    }
}
