package com.elviren.stcproject.widegt.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies one view per item to a TagFlowLayout and the positions to show selected.
 */
public abstract class TagAdapter<T> {
    private final List<T> mDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Positions shown selected on the next rebuild; mutable.
     */
    public Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }

    public void setSelectedList(int... poss) {
        for (int pos : poss) {
            mCheckedPosList.add(pos);
        }
    }

    /**
     * Rebuilds the layout's tags, selecting the pre-checked position.
     */
    public void notifyDataChanged() {
        if (mLayout != null) mLayout.changeAdapter();
    }

    void setLayout(TagFlowLayout layout) {
        mLayout = layout;
    }
}
