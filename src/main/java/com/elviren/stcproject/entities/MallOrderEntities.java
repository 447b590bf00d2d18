/*
 * Holds a list of order records in Data on top of what Result carries, where each record is a
 * DataBean of 27 string fields with a getter and a setter apiece. DataBean implements Parcelable
 * so a record can be passed between Android components. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order.
 * Only getAddrStr replaces null, with an empty string; every other getter returns the stored
 * value, null included. The outer class does not implement Parcelable; only its items do.
 */
package com.elviren.stcproject.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Extends Result and adds only the Data list, which stays null until setData assigns it.
 */
public class MallOrderEntities extends Result{

    /**
     * Null until set. getData returns this same reference rather than a copy, so callers must
     * handle null, and changes a caller makes to the list show up here.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One order record. Every field is a String, so values that look numeric, such as ObjNum or
     * TotalBonus, are kept as text, and any arithmetic on them needs parsing by the caller.
     */
    public static class DataBean implements Parcelable {
        private String AddTime;
        private String AddrId;
        private String BillId;
        private String BillStatus;
        private String Bonus;
        private String CustAddr;
        private String CustCardNo;
        private String CustId;
        private String CustName;
        private String CustNote;
        private String CustPhone;
        private String ExpressCorp;
        private String ExpressNo;
        private String GoodsBillId;
        private String GoodsCid;
        private String GoodsId;
        private String GoodsName;
        private String GoodsPic;
        private String ObjNum;
        private String Patterns;
        private String SellerName;
        private String SellerNote;
        private String SellerSid;
        private String SendTime;
        private String Spec;
        private String TotalBonus;
        private String AddrStr;

        /**
         * Unlike the other getters, this one substitutes an empty string for null. For example,
         * setAddrStr(null) followed by getAddrStr() gives "" rather than null.
         */
        public String getAddrStr() {
            return AddrStr ==null?"":AddrStr;
        }

        public void setAddrStr(String addrStr) {
            AddrStr = addrStr;
        }

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAddrId() {
            return AddrId;
        }

        public void setAddrId(String AddrId) {
            this.AddrId = AddrId;
        }

        public String getBillId() {
            return BillId;
        }

        public void setBillId(String BillId) {
            this.BillId = BillId;
        }

        public String getBillStatus() {
            return BillStatus;
        }

        public void setBillStatus(String BillStatus) {
            this.BillStatus = BillStatus;
        }

        public String getBonus() {
            return Bonus;
        }

        public void setBonus(String Bonus) {
            this.Bonus = Bonus;
        }

        public String getCustAddr() {
            return CustAddr;
        }

        public void setCustAddr(String CustAddr) {
            this.CustAddr = CustAddr;
        }

        public String getCustCardNo() {
            return CustCardNo;
        }

        public void setCustCardNo(String CustCardNo) {
            this.CustCardNo = CustCardNo;
        }

        public String getCustId() {
            return CustId;
        }

        public void setCustId(String CustId) {
            this.CustId = CustId;
        }

        public String getCustName() {
            return CustName;
        }

        public void setCustName(String CustName) {
            this.CustName = CustName;
        }

        public String getCustNote() {
            return CustNote;
        }

        public void setCustNote(String CustNote) {
            this.CustNote = CustNote;
        }

        public String getCustPhone() {
            return CustPhone;
        }

        public void setCustPhone(String CustPhone) {
            this.CustPhone = CustPhone;
        }

        public String getExpressCorp() {
            return ExpressCorp;
        }

        public void setExpressCorp(String ExpressCorp) {
            this.ExpressCorp = ExpressCorp;
        }

        public String getExpressNo() {
            return ExpressNo;
        }

        public void setExpressNo(String ExpressNo) {
            this.ExpressNo = ExpressNo;
        }

        public String getGoodsBillId() {
            return GoodsBillId;
        }

        public void setGoodsBillId(String GoodsBillId) {
            this.GoodsBillId = GoodsBillId;
        }

        public String getGoodsCid() {
            return GoodsCid;
        }

        public void setGoodsCid(String GoodsCid) {
            this.GoodsCid = GoodsCid;
        }

        public String getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(String GoodsId) {
            this.GoodsId = GoodsId;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getGoodsPic() {
            return GoodsPic;
        }

        public void setGoodsPic(String GoodsPic) {
            this.GoodsPic = GoodsPic;
        }

        public String getObjNum() {
            return ObjNum;
        }

        public void setObjNum(String ObjNum) {
            this.ObjNum = ObjNum;
        }

        public String getPatterns() {
            return Patterns;
        }

        public void setPatterns(String Patterns) {
            this.Patterns = Patterns;
        }

        public String getSellerName() {
            return SellerName;
        }

        public void setSellerName(String SellerName) {
            this.SellerName = SellerName;
        }

        public String getSellerNote() {
            return SellerNote;
        }

        public void setSellerNote(String SellerNote) {
            this.SellerNote = SellerNote;
        }

        public String getSellerSid() {
            return SellerSid;
        }

        public void setSellerSid(String SellerSid) {
            this.SellerSid = SellerSid;
        }

        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getTotalBonus() {
            return TotalBonus;
        }

        public void setTotalBonus(String TotalBonus) {
            this.TotalBonus = TotalBonus;
        }

        /**
         * Rebuilds a record by reading 27 strings in exactly the order writeToParcel writes them.
         * Reading out of order would put each value into the wrong field, so a new field must be
         * added at the same position in both methods.
         */
        protected DataBean(Parcel in) {
            AddTime = in.readString();
            AddrId = in.readString();
            BillId = in.readString();
            BillStatus = in.readString();
            Bonus = in.readString();
            CustAddr = in.readString();
            CustCardNo = in.readString();
            CustId = in.readString();
            CustName = in.readString();
            CustNote = in.readString();
            CustPhone = in.readString();
            ExpressCorp = in.readString();
            ExpressNo = in.readString();
            GoodsBillId = in.readString();
            GoodsCid = in.readString();
            GoodsId = in.readString();
            GoodsName = in.readString();
            GoodsPic = in.readString();
            ObjNum = in.readString();
            Patterns = in.readString();
            SellerName = in.readString();
            SellerNote = in.readString();
            SellerSid = in.readString();
            SendTime = in.readString();
            Spec = in.readString();
            TotalBonus = in.readString();
            // AddrStr is read last because writeToParcel also writes it last, after TotalBonus.
            AddrStr = in.readString();
        }

        @Override
        public int describeContents() {
            // Zero tells Android that the parceled content holds no file descriptors, since every
            // field is a plain string.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(AddTime);
            dest.writeString(AddrId);
            dest.writeString(BillId);
            dest.writeString(BillStatus);
            dest.writeString(Bonus);
            dest.writeString(CustAddr);
            dest.writeString(CustCardNo);
            dest.writeString(CustId);
            dest.writeString(CustName);
            dest.writeString(CustNote);
            dest.writeString(CustPhone);
            dest.writeString(ExpressCorp);
            dest.writeString(ExpressNo);
            dest.writeString(GoodsBillId);
            dest.writeString(GoodsCid);
            dest.writeString(GoodsId);
            dest.writeString(GoodsName);
            dest.writeString(GoodsPic);
            dest.writeString(ObjNum);
            dest.writeString(Patterns);
            dest.writeString(SellerName);
            dest.writeString(SellerNote);
            dest.writeString(SellerSid);
            dest.writeString(SendTime);
            dest.writeString(Spec);
            dest.writeString(TotalBonus);
            dest.writeString(AddrStr);
        }

        /**
         * Android looks up this static CREATOR field to unparcel a DataBean; createFromParcel
         * simply delegates to the Parcel constructor.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Returns an array of nulls of the requested size for Parcel to fill with records.
                return new DataBean[size];
            }
        };
    }
}
