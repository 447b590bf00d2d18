/*
 * Carries a list of category items decoded from a server JSON reply and lets it pass between
 * Android components as a Parcelable. The outer object holds the item list, while the status code
 * and message come from the Result base class, which the presenters check before they use Data.
 * Each DataBean packs its ten string fields and a checked flag into a Parcel in one fixed order
 * and reads them back in that same order, so the write and read sequences must change together.
 */
package com.elviren.stcproject.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TwoClassifyEntities extends Result implements Parcelable {

    /**
     * Used by Parcel readers and by the platform to rebuild the outer object; newArray only
     * allocates, leaving every slot null.
     */
    public static final Creator<TwoClassifyEntities> CREATOR = new Creator<TwoClassifyEntities>() {
        @Override
        public TwoClassifyEntities createFromParcel(Parcel in) {
            return new TwoClassifyEntities(in);
        }

        @Override
        public TwoClassifyEntities[] newArray(int size) {
            return new TwoClassifyEntities[size];
        }
    };

    /**
     * Named to match the JSON key "Data" exactly, because Gson's default mapping, as the
     * presenters use it, goes by field name.
     */
    private List<DataBean> Data;

    /**
     * Restores only the item list and reads nothing for the Result base, so writeToParcel must
     * keep writing exactly this one list and nothing before it.
     */
    protected TwoClassifyEntities(Parcel in) {
        Data = in.createTypedArrayList(DataBean.CREATOR);
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes each element through its own writeToParcel, which
        // createTypedArrayList(DataBean.CREATOR) in the constructor reverses.
        dest.writeTypedList(Data);
    }

    /**
     * One category entry as the presenters receive it through getData, plus a checked state that
     * setChecked changes on the client side.
     */
    public static class DataBean implements Parcelable {
        private String Bonus;
        private String CateId;
        private String CateImage;
        private String CateName;
        private String CateUnit;
        private String CategoryId;
        private String Classification;
        private String UpdateTime;
        private String Number;//购买数量
        private String SupperName;
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Reads ten strings and then one byte, in exactly the order writeToParcel emits them;
         * swapping two reads would silently move values between fields rather than fail.
         */
        protected DataBean(Parcel in) {
            Bonus = in.readString();
            CateId = in.readString();
            CateImage = in.readString();
            CateName = in.readString();
            CateUnit = in.readString();
            CategoryId = in.readString();
            Classification = in.readString();
            UpdateTime = in.readString();
            Number = in.readString();
            SupperName = in.readString();
            // Any nonzero byte counts as checked, which matches the 1 or 0 that writeToParcel
            // writes.
            isChecked = in.readByte() != 0;
        }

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

        /**
         * Kept alongside the protected Parcel constructor so items can also be created directly
         * and filled through the setters.
         */
        public DataBean() {

        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Bonus);
            dest.writeString(CateId);
            dest.writeString(CateImage);
            dest.writeString(CateName);
            dest.writeString(CateUnit);
            dest.writeString(CategoryId);
            dest.writeString(Classification);
            dest.writeString(UpdateTime);
            dest.writeString(Number);
            dest.writeString(SupperName);
            dest.writeByte((byte) (isChecked ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getSupperName() {
            return SupperName;
        }

        public void setSupperName(String supperName) {
            SupperName = supperName;
        }

        public String getBonus() {
            return Bonus;
        }

        public void setBonus(String Bonus) {
            this.Bonus = Bonus;
        }

        public String getCateId() {
            return CateId;
        }

        public void setCateId(String CateId) {
            this.CateId = CateId;
        }

        public String getCateImage() {
            return CateImage;
        }

        public void setCateImage(String CateImage) {
            this.CateImage = CateImage;
        }

        public String getCateName() {
            return CateName;
        }

        public void setCateName(String CateName) {
            this.CateName = CateName;
        }

        public String getCateUnit() {
            return CateUnit;
        }

        public void setCateUnit(String CateUnit) {
            this.CateUnit = CateUnit;
        }

        public String getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(String CategoryId) {
            this.CategoryId = CategoryId;
        }

        public String getClassification() {
            return Classification;
        }

        public void setClassification(String Classification) {
            this.Classification = Classification;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getNumber() {
            // Falls back to a quantity of one when the value is missing: null or "" gives "1",
            // while "3" comes back unchanged. writeToParcel stores the raw field rather than this
            // default, so a null stays null after a round trip and still reads as "1" here.
            return Number == null || Number.equals("") ? "1" : Number;
        }

        public void setNumber(String number) {
            Number = number;
        }

    }

}
