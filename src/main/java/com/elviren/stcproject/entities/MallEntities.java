/*
 * Holds one entry for a multi-item list of the BaseRecyclerViewAdapterHelper library. It has five
 * String fields that are set after construction. Each instance also carries an item type fixed by
 * the constructor, which the adapter reads through getItemType to choose a layout.
 */
package com.elviren.stcproject.entities;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MallEntities implements MultiItemEntity {
    private String CateGoryId;
    private String CateID;
    private String CateImg;
    private String CateName;
    private String FirstId;
    /**
     * Set only by the constructor and never changed afterwards, since it has no setter.
     */
    private int itemType;

    public String getFirstId() {
        return FirstId;
    }

    public void setFirstId(String firstId) {
        FirstId = firstId;
    }

    public String getCateGoryId() {
        return CateGoryId;
    }

    public void setCateGoryId(String cateGoryId) {
        CateGoryId = cateGoryId;
    }

    public String getCateID() {
        return CateID;
    }

    public void setCateID(String cateID) {
        CateID = cateID;
    }

    public String getCateImg() {
        return CateImg;
    }

    public void setCateImg(String cateImg) {
        CateImg = cateImg;
    }

    public String getCateName() {
        return CateName;
    }

    public void setCateName(String cateName) {
        CateName = cateName;
    }

    /**
     * The only constructor, so every instance must be given its item type up front. The String
     * fields stay null until their setters are called.
     */
    public MallEntities(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


}
