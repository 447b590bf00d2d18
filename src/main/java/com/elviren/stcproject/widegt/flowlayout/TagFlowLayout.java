/*
 * Adds tag selection to FlowLayout. setAdapter registers this layout with the adapter. Each
 * changeAdapter call, whether from setAdapter or from the adapter's notifyDataChanged, removes all
 * views, asks the adapter for one view per item and wires its click. mSelected holds the index of
 * the one selected child, or -1.
 */
package com.elviren.stcproject.widegt.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签布局: one tag per adapter item, at most one selected. A tap on an enabled tag selects it, or
 * clears it when it was selected, then reaches the listener; disabled tags never show selected.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter mAdapter;
    private OnTagClickListener mListener;
    private int mSelected = -1;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mAdapter = adapter;
        // Lets adapter.notifyDataChanged() call back into changeAdapter. The adapter passed in
        // must not be null.
        adapter.setLayout(this);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mListener = listener;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        // Each rebuild resets the selection, and only the adapter's pre-checked set restores it.
        mSelected = -1;
        for (int i = 0; i < mAdapter.getCount(); i++) {
            View tag = mAdapter.getView(this, i, mAdapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> onTagClicked(v, position));
            addView(tag);
        }
        for (Object pos : mAdapter.getPreCheckedList()) {
            int p = (Integer) pos;
            // Takes the first qualifying position in the set's iteration order, which for a
            // HashSet is not guaranteed to be insertion order. Out-of-range and disabled positions
            // are skipped.
            if (mSelected == -1 && p >= 0 && p < getChildCount() && getChildAt(p).isEnabled()) {
                mSelected = p;
                getChildAt(p).setSelected(true);
            }
        }
    }

    private void onTagClicked(View view, int position) {
        if (view.isEnabled()) {
            // The old selection is cleared first, so tapping the selected tag again leaves none
            // selected.
            if (mSelected != -1) getChildAt(mSelected).setSelected(false);
            mSelected = position == mSelected ? -1 : position;
            if (mSelected != -1) view.setSelected(true);
        }
        // The listener is called for disabled tags too, and its return value is ignored.
        if (mListener != null) mListener.onTagClick(view, position, this);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
