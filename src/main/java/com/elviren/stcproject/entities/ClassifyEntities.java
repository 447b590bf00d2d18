/*
 * Holds the three-level category tree of a server reply. Top categories (DataBeanXX) each hold
 * second-level ones (DataBeanX), and those each hold third-level leaves (DataBean). Every level
 * carries the same four strings for parent id, image path, name and own id; only the leaves have
 * no child list. The tree is plain data behind getters and setters. ClassifyRightGridAdapter, for
 * example, shows the leaf list of one second-level entry.
 */
package com.elviren.stcproject.entities;

import java.util.List;

/**
 * 积分商城三级分类Entity. At every level CateId is the parent's id and CategoryId the own id;
 * isSelect is kept locally for the selected top category.
 */
public class ClassifyEntities extends Result {

    /**
     * Top-level categories; null until setData or a deserializer fills the field.
     */
    private List<DataBeanXX> Data;

    public List<DataBeanXX> getData() {
        return Data;
    }

    public void setData(List<DataBeanXX> Data) {
        this.Data = Data;
    }

    /**
     * Top level of the tree. It is the only level with the selection flag.
     */
    public static class DataBeanXX {
        private String CateId;
        private String CateImg;
        private String CateName;
        private String CategoryId;
        /**
         * Second-level children of this category; null until set.
         */
        private List<DataBeanX> Data;
        /**
         * Starts false on every new object, so no category is selected until setSelect(true) is
         * called.
         */
        private boolean isSelect;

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

        public List<DataBeanX> getData() {
            return Data;
        }

        public void setData(List<DataBeanX> Data) {
            this.Data = Data;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        /**
         * Middle level: the same four fields as its parent, and its Data holds the leaves.
         */
        public static class DataBeanX {
            private String CateId;
            private String CateImg;
            private String CateName;
            private String CategoryId;
            /**
             * Leaves of this entry; ClassifyRightGridAdapter takes a list of this type and shows
             * one cell per item.
             */
            private List<DataBean> Data;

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

            public List<DataBean> getData() {
                return Data;
            }

            public void setData(List<DataBean> Data) {
                this.Data = Data;
            }

            /**
             * Leaf level with no child list; each item becomes one grid cell.
             */
            public static class DataBean {
                private String CateId;
                /**
                 * ClassifyRightGridAdapter appends this to Constant.imgUrl to form the image URL.
                 */
                private String CateImg;
                /**
                 * Shown as the text of the grid cell.
                 */
                private String CateName;
                private String CategoryId;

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
            }
        }
    }
}
