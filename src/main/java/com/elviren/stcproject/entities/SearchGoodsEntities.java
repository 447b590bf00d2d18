/*
 * Holds the list of search results in Data on top of Result, where each DataBean mixes int ids
 * with string name, image and type fields. No value is checked or converted, and nothing in this
 * file is Parcelable.
 */
package com.elviren.stcproject.entities;

import java.util.List;

public class SearchGoodsEntities extends Result{

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * CateId, CategoryId and Classification are ints, so a missing value reads as 0, while the
     * String fields read as null.
     */
    public static class DataBean {
        private int CateId;
        private String CateImg;
        private String CateName;
        private int CategoryId;
        private int Classification;
        private String Type;

        public int getCateId() {
            return CateId;
        }

        public void setCateId(int CateId) {
            this.CateId = CateId;
        }

        public String getCateImg() {
            return CateImg;
        }

        public void setCateImg(String CateImg) {
            this.CateImg = CateImg;
        }

        public String getCateName() {
            return CateName;
        }

        public void setCateName(String CateName) {
            this.CateName = CateName;
        }

        public int getCategoryId() {
            return CategoryId;
        }

        public void setCategoryId(int CategoryId) {
            this.CategoryId = CategoryId;
        }

        public int getClassification() {
            return Classification;
        }

        public void setClassification(int Classification) {
            this.Classification = Classification;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }
    }
}
