/*
 * Wraps a list of menu category entries on top of the Result base class. Each entry is a plain
 * bean of six String fields with getters and setters and no other logic.
 */
package com.elviren.stcproject.entities;

import java.util.List;

/**
 * 服务项目菜单Entities
 */
public class ServiceMenuEntities extends Result {

    private List<DataBean> Data;

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Unlike the list and cart beans beside it, this entry does not implement Parcelable, so it
     * cannot be written into a Parcel as it stands. Its implicit no-argument constructor leaves
     * all six fields null.
     */
    public static class DataBean {

        private String CateId;
        private String CateImg;
        private String CateName;
        private String CategoryId;
        private String Classification;
        private String Type;

        public String getCateId() {
            return CateId;
        }

        public void setCateId(String CateId) {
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

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }
    }
}
