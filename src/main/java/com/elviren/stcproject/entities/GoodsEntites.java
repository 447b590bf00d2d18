/*
 * Models a Result subtype whose payload is a list of DataBean records, each with a nested list of
 * GoodsSpecListBean records, and both levels implement Parcelable. writeToParcel flattens a
 * DataBean into a Parcel as its strings and booleans in declaration order, then writes its spec
 * list through each spec's own writeToParcel. The protected Parcel constructors read everything
 * back in that same order, reached through the CREATOR fields. Most values, including Prise,
 * RemainNum and TotalNum, are kept as text.
 */
package com.elviren.stcproject.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GoodsEntites extends Result {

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
        private String AddTime;
        private String Bonus;
        private String BrandId;
        private String BrandName;
        private String Cate;
        private String GoodsCid;
        private String GoodsId;
        private String GoodsName;
        /**
         * HomeDisplay, HotItem and NewItem are the only primitive fields. They default to false
         * and travel through a Parcel as byte values.
         */
        private boolean HomeDisplay;
        private boolean HotItem;
        private String Introduction;
        private boolean NewItem;
        private String Patterns;
        private String Pic1;
        private String Pic2;
        private String Pic3;
        private String Pic4;
        private String Prise;
        private String ReconmmonRate;
        private String RemainNum;
        private String SellerId;
        /**
         * SellerName and SellerSid are Object-typed. writeToParcel does not write them and the
         * Parcel constructor does not read them, so a DataBean rebuilt from a Parcel has both set
         * to null whatever the original held.
         */
        private Object SellerName;
        private Object SellerSid;
        private String SortNum;
        private String Spec;
        private String Specifications;
        private String SupplyPrise;
        private String TotalNum;
        /**
         * May be null. writeTypedList and createTypedArrayList carry a null list back as null and
         * an empty list back as an empty list, so the difference survives parcelling.
         */
        private List<GoodsSpecListBean> GoodsSpecList;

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

        public String getBrandId() {
            return BrandId;
        }

        public void setBrandId(String BrandId) {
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

        public String getPrise() {
            return Prise;
        }

        public void setPrise(String Prise) {
            this.Prise = Prise;
        }

        public String getReconmmonRate() {
            return ReconmmonRate;
        }

        public void setReconmmonRate(String ReconmmonRate) {
            this.ReconmmonRate = ReconmmonRate;
        }

        public String getRemainNum() {
            return RemainNum;
        }

        public void setRemainNum(String RemainNum) {
            this.RemainNum = RemainNum;
        }

        public String getSellerId() {
            return SellerId;
        }

        public void setSellerId(String SellerId) {
            this.SellerId = SellerId;
        }

        public Object getSellerName() {
            return SellerName;
        }

        public void setSellerName(Object SellerName) {
            this.SellerName = SellerName;
        }

        public Object getSellerSid() {
            return SellerSid;
        }

        public void setSellerSid(Object SellerSid) {
            this.SellerSid = SellerSid;
        }

        public String getSortNum() {
            return SortNum;
        }

        public void setSortNum(String SortNum) {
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

        public String getSupplyPrise() {
            return SupplyPrise;
        }

        public void setSupplyPrise(String SupplyPrise) {
            this.SupplyPrise = SupplyPrise;
        }

        public String getTotalNum() {
            return TotalNum;
        }

        public void setTotalNum(String TotalNum) {
            this.TotalNum = TotalNum;
        }

        public List<GoodsSpecListBean> getGoodsSpecList() {
            return GoodsSpecList;
        }

        public void setGoodsSpecList(List<GoodsSpecListBean> GoodsSpecList) {
            this.GoodsSpecList = GoodsSpecList;
        }

        /**
         * One spec row of a DataBean. All seven fields are Strings, so its Parcel form is seven
         * strings in declaration order.
         */
        public static class GoodsSpecListBean implements Parcelable {
            private String GoodsId;
            /**
             * Spelled Patern here, while the outer DataBean has a separate Patterns field, and the
             * two hold independent values.
             */
            private String Patern;
            private String Remain;
            private String SId;
            private String Spec;
            private String Store;
            private String Total;

            public String getGoodsId() {
                return GoodsId;
            }

            public void setGoodsId(String GoodsId) {
                this.GoodsId = GoodsId;
            }

            public String getPatern() {
                return Patern;
            }

            public void setPatern(String Patern) {
                this.Patern = Patern;
            }

            public String getRemain() {
                return Remain;
            }

            public void setRemain(String Remain) {
                this.Remain = Remain;
            }

            public String getSId() {
                return SId;
            }

            public void setSId(String SId) {
                this.SId = SId;
            }

            public String getSpec() {
                return Spec;
            }

            public void setSpec(String Spec) {
                this.Spec = Spec;
            }

            public String getStore() {
                return Store;
            }

            public void setStore(String Store) {
                this.Store = Store;
            }

            public String getTotal() {
                return Total;
            }

            public void setTotal(String Total) {
                this.Total = Total;
            }


            /**
             * Must read exactly the seven strings that writeToParcel writes, in the same order.
             * Because all of them are strings, a reordering raises no error and silently swaps
             * values. For example, reading Remain before Patern would put the Patern text into
             * Remain.
             */
            protected GoodsSpecListBean(Parcel in) {
                GoodsId = in.readString();
                Patern = in.readString();
                Remain = in.readString();
                SId = in.readString();
                Spec = in.readString();
                Store = in.readString();
                Total = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(GoodsId);
                dest.writeString(Patern);
                dest.writeString(Remain);
                dest.writeString(SId);
                dest.writeString(Spec);
                dest.writeString(Store);
                dest.writeString(Total);
            }

            /**
             * The outer DataBean's Parcel constructor passes this to createTypedArrayList to
             * rebuild each spec element. newArray returns an array of nulls.
             */
            public static final Creator<GoodsSpecListBean> CREATOR = new Creator<GoodsSpecListBean>() {
                @Override
                public GoodsSpecListBean createFromParcel(Parcel in) {
                    return new GoodsSpecListBean(in);
                }

                @Override
                public GoodsSpecListBean[] newArray(int size) {
                    return new GoodsSpecListBean[size];
                }
            };
        }

        /**
         * Mirrors writeToParcel step for step: strings, then the three booleans at the positions
         * they were written, then the spec list last. Any added field needs a matching read at the
         * same position, or later fields receive a neighbour's data. For example, an extra string
         * written just before Introduction but not read here would land in Introduction, and the
         * NewItem byte read would then fall on the real Introduction string.
         */
        protected DataBean(Parcel in) {
            AddTime = in.readString();
            Bonus = in.readString();
            BrandId = in.readString();
            BrandName = in.readString();
            Cate = in.readString();
            GoodsCid = in.readString();
            GoodsId = in.readString();
            GoodsName = in.readString();
            // Rebuilds each boolean from a byte: any nonzero byte means true. For example, HotItem
            // true is written as 1, and 1 != 0 gives true again.
            HomeDisplay = in.readByte() != 0;
            HotItem = in.readByte() != 0;
            Introduction = in.readString();
            NewItem = in.readByte() != 0;
            Patterns = in.readString();
            Pic1 = in.readString();
            Pic2 = in.readString();
            Pic3 = in.readString();
            Pic4 = in.readString();
            Prise = in.readString();
            ReconmmonRate = in.readString();
            RemainNum = in.readString();
            SellerId = in.readString();
            SortNum = in.readString();
            Spec = in.readString();
            Specifications = in.readString();
            SupplyPrise = in.readString();
            TotalNum = in.readString();
            // Read last because writeTypedList is called last. createTypedArrayList returns a new
            // ArrayList of new GoodsSpecListBean objects, not the original list instance, or null
            // if a null list was written.
            GoodsSpecList = in.createTypedArrayList(GoodsSpecListBean.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(AddTime);
            dest.writeString(Bonus);
            dest.writeString(BrandId);
            dest.writeString(BrandName);
            dest.writeString(Cate);
            dest.writeString(GoodsCid);
            dest.writeString(GoodsId);
            dest.writeString(GoodsName);
            // Encodes each boolean as byte 1 or 0, the inverse of the != 0 test in the Parcel
            // constructor.
            dest.writeByte((byte) (HomeDisplay ? 1 : 0));
            dest.writeByte((byte) (HotItem ? 1 : 0));
            dest.writeString(Introduction);
            dest.writeByte((byte) (NewItem ? 1 : 0));
            dest.writeString(Patterns);
            dest.writeString(Pic1);
            dest.writeString(Pic2);
            dest.writeString(Pic3);
            dest.writeString(Pic4);
            dest.writeString(Prise);
            dest.writeString(ReconmmonRate);
            dest.writeString(RemainNum);
            dest.writeString(SellerId);
            dest.writeString(SortNum);
            dest.writeString(Spec);
            dest.writeString(Specifications);
            dest.writeString(SupplyPrise);
            dest.writeString(TotalNum);
            // Writes the list length and then each spec through GoodsSpecListBean.writeToParcel,
            // or a marker for a null list. It must stay the last write because it is the last
            // read.
            dest.writeTypedList(GoodsSpecList);
        }

        /**
         * Android uses this to rebuild a DataBean from a Parcel, for example when reading one back
         * from a Bundle. createFromParcel delegates to the Parcel constructor.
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
