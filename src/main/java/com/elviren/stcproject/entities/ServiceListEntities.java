/*
 * Holds a list of goods entries on top of whatever the Result base class carries, and lets each
 * entry be flattened into an Android Parcel and rebuilt from one. Each DataBean field is written
 * by writeToParcel and read back by the Parcel constructor in one fixed sequence. CREATOR calls
 * that constructor when the platform unparcels an entry. The two methods share nothing but the
 * fields themselves, so their only coupling is that their orders must match exactly.
 */
package com.elviren.stcproject.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ServiceListEntities extends Result {
    /**
     * Stays null until setData is called. getData hands back this same list rather than a copy, so
     * edits made through it change this object.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Twenty-nine fields: seventeen Strings, nine ints and three booleans. The only constructor
     * takes a Parcel, so code outside this package and its subclasses gets instances through
     * CREATOR rather than by new.
     */
    public static class DataBean implements Parcelable {
        private String AddTime;
        private String Bonus;
        private int BrandId;
        private String BrandName;
        private String Cate;
        private String GoodsCid;
        private int GoodsId;
        private String GoodsName;
        private String GoodsSpecList;
        private boolean HomeDisplay;
        private boolean HotItem;
        private String Introduction;
        private boolean NewItem;
        private String Patterns;
        private String Pic1;
        private String Pic2;
        private String Pic3;
        private String Pic4;
        private int Prise;
        private int ReconmmonRate;
        private int RemainNum;
        private int SellerId;
        private String SellerName;
        private String SellerSid;
        private int SortNum;
        private String Spec;
        private String Specifications;
        private int SupplyPrise;
        private int TotalNum;

        /**
         * Reads the fields in exactly the order writeToParcel writes them; a Parcel holds no field
         * names, so each read just takes the next value. Swapping the Prise and ReconmmonRate
         * reads here but not in writeToParcel would silently swap their values, since both are
         * ints. Reading a String where an int was written would misalign every field after it.
         */
        protected DataBean(Parcel in) {
            AddTime = in.readString();
            Bonus = in.readString();
            BrandId = in.readInt();
            BrandName = in.readString();
            Cate = in.readString();
            GoodsCid = in.readString();
            GoodsId = in.readInt();
            GoodsName = in.readString();
            GoodsSpecList = in.readString();
            // Booleans travel as one byte and any non-zero byte counts as true, so the 1 written
            // for a true HomeDisplay reads back as true and 0 reads back as false.
            HomeDisplay = in.readByte() != 0;
            HotItem = in.readByte() != 0;
            Introduction = in.readString();
            NewItem = in.readByte() != 0;
            Patterns = in.readString();
            Pic1 = in.readString();
            Pic2 = in.readString();
            Pic3 = in.readString();
            Pic4 = in.readString();
            Prise = in.readInt();
            ReconmmonRate = in.readInt();
            RemainNum = in.readInt();
            SellerId = in.readInt();
            SellerName = in.readString();
            SellerSid = in.readString();
            SortNum = in.readInt();
            Spec = in.readString();
            Specifications = in.readString();
            SupplyPrise = in.readInt();
            TotalNum = in.readInt();
        }

        /**
         * Android looks up this public static final field by the exact name CREATOR when it
         * rebuilds entries of this type from a Parcel.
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

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getBonus() {
            return Bonus;
        }

        public void setBonus(String Bonus) {
            this.Bonus = Bonus;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getCate() {
            return Cate;
        }

        public void setCate(String Cate) {
            this.Cate = Cate;
        }

        public String getGoodsCid() {
            return GoodsCid;
        }

        public void setGoodsCid(String GoodsCid) {
            this.GoodsCid = GoodsCid;
        }

        public int getGoodsId() {
            return GoodsId;
        }

        public void setGoodsId(int GoodsId) {
            this.GoodsId = GoodsId;
        }

        public String getGoodsName() {
            return GoodsName;
        }

        public void setGoodsName(String GoodsName) {
            this.GoodsName = GoodsName;
        }

        public String getGoodsSpecList() {
            return GoodsSpecList;
        }

        public void setGoodsSpecList(String GoodsSpecList) {
            this.GoodsSpecList = GoodsSpecList;
        }

        public boolean isHomeDisplay() {
            return HomeDisplay;
        }

        public void setHomeDisplay(boolean HomeDisplay) {
            this.HomeDisplay = HomeDisplay;
        }

        public boolean isHotItem() {
            return HotItem;
        }

        public void setHotItem(boolean HotItem) {
            this.HotItem = HotItem;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public boolean isNewItem() {
            return NewItem;
        }

        public void setNewItem(boolean NewItem) {
            this.NewItem = NewItem;
        }

        public String getPatterns() {
            return Patterns;
        }

        public void setPatterns(String Patterns) {
            this.Patterns = Patterns;
        }

        public String getPic1() {
            return Pic1;
        }

        public void setPic1(String Pic1) {
            this.Pic1 = Pic1;
        }

        public String getPic2() {
            return Pic2;
        }

        public void setPic2(String Pic2) {
            this.Pic2 = Pic2;
        }

        public String getPic3() {
            return Pic3;
        }

        public void setPic3(String Pic3) {
            this.Pic3 = Pic3;
        }

        public String getPic4() {
            return Pic4;
        }

        public void setPic4(String Pic4) {
            this.Pic4 = Pic4;
        }

        public int getPrise() {
            return Prise;
        }

        public void setPrise(int Prise) {
            this.Prise = Prise;
        }

        public int getReconmmonRate() {
            return ReconmmonRate;
        }

        public void setReconmmonRate(int ReconmmonRate) {
            this.ReconmmonRate = ReconmmonRate;
        }

        public int getRemainNum() {
            return RemainNum;
        }

        public void setRemainNum(int RemainNum) {
            this.RemainNum = RemainNum;
        }

        public int getSellerId() {
            return SellerId;
        }

        public void setSellerId(int SellerId) {
            this.SellerId = SellerId;
        }

        public String getSellerName() {
            return SellerName;
        }

        public void setSellerName(String SellerName) {
            this.SellerName = SellerName;
        }

        public String getSellerSid() {
            return SellerSid;
        }

        public void setSellerSid(String SellerSid) {
            this.SellerSid = SellerSid;
        }

        public int getSortNum() {
            return SortNum;
        }

        public void setSortNum(int SortNum) {
            this.SortNum = SortNum;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getSpecifications() {
            return Specifications;
        }

        public void setSpecifications(String Specifications) {
            this.Specifications = Specifications;
        }

        public int getSupplyPrise() {
            return SupplyPrise;
        }

        public void setSupplyPrise(int SupplyPrise) {
            this.SupplyPrise = SupplyPrise;
        }

        public int getTotalNum() {
            return TotalNum;
        }

        public void setTotalNum(int TotalNum) {
            this.TotalNum = TotalNum;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(AddTime);
            dest.writeString(Bonus);
            dest.writeInt(BrandId);
            dest.writeString(BrandName);
            dest.writeString(Cate);
            dest.writeString(GoodsCid);
            dest.writeInt(GoodsId);
            dest.writeString(GoodsName);
            dest.writeString(GoodsSpecList);
            // Encodes true as 1 and false as 0, which matches the != 0 test in the constructor.
            dest.writeByte((byte) (HomeDisplay ? 1 : 0));
            dest.writeByte((byte) (HotItem ? 1 : 0));
            dest.writeString(Introduction);
            dest.writeByte((byte) (NewItem ? 1 : 0));
            dest.writeString(Patterns);
            dest.writeString(Pic1);
            dest.writeString(Pic2);
            dest.writeString(Pic3);
            dest.writeString(Pic4);
            dest.writeInt(Prise);
            dest.writeInt(ReconmmonRate);
            dest.writeInt(RemainNum);
            dest.writeInt(SellerId);
            dest.writeString(SellerName);
            dest.writeString(SellerSid);
            dest.writeInt(SortNum);
            dest.writeString(Spec);
            dest.writeString(Specifications);
            dest.writeInt(SupplyPrise);
            // TotalNum is both the last value written and the last one read, so a new field
            // appended after it leaves the positions of all earlier fields unchanged.
            dest.writeInt(TotalNum);
        }
    }
}
