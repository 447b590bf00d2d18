/*
 * Holds the list of category records in Data on top of Result, where each DataBean has eight
 * string fields with plain getters and setters. Nothing here converts or checks values, and no
 * class in this file is Parcelable, so records are read and written only through the accessors.
 */
package com.elviren.stcproject.entities;

import java.util.List;

public class OneClassifyEntities extends Result{

    /**
     * Null until setData runs. getData hands back the same list reference, not a copy.
     */
    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Every field, the ids included, is a String here. In SearchGoodsEntities.DataBean, CateId,
     * CategoryId and Classification are ints, so values moved between the two types need
     * conversion.
     */
    public static class DataBean {
        private String Bonus;
        private String CateId;
        private String CateImage;
        private String CateName;
        private String CateUnit;
        private String CategoryId;
        private String Classification;
        private String UpdateTime;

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
    }
}
