/*
 * Fills a grid with the third-level entries of one second-level category, with one cell per entry
 * showing its name and an image. The image URL is Constant.imgUrl followed by the entry's CateImg,
 * loaded with Glide. The list passed in is stored as given, so later changes to it show once the
 * grid is notified.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.ClassifyEntities;
import com.elviren.stcproject.utils.Constant;

import java.util.List;

/**
 * Grid of third-level categories inside a ClassifyRightAdapter row: image and name. Taps are
 * handled by that adapter.
 */
public class ClassifyRightGridAdapter extends BaseAdapter {
    private List<ClassifyEntities.DataBeanXX.DataBeanX.DataBean> data;
    private Activity context;

    public ClassifyRightGridAdapter(List<ClassifyEntities.DataBeanXX.DataBeanX.DataBean> data, Activity context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position serves as the id; entries have no stable id of their own here.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new cell is inflated only when there is no recycled one. Text and image are set on
        // every call, so a reused cell never keeps the previous entry, and Glide replaces any load
        // still pending on that ImageView.
        if (view == null) {
            view = View.inflate(context, R.layout.adapter_classifyfrag_right_grid, null);
        }
        ClassifyEntities.DataBeanXX.DataBeanX.DataBean item = data.get(i);
        ((TextView) view.findViewById(R.id.tv_RightGrid)).setText(item.getCateName());
        Glide.with(context).load(Constant.imgUrl + item.getCateImg()).into((ImageView) view.findViewById(R.id.iv_RightGrid));
        return view;
    }
}
