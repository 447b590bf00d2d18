/*
 * Lists second-level categories, each row holding a title and a grid of its third-level entries
 * backed by ClassifyRightGridAdapter. Tapping a grid cell opens the goods list for result with
 * request code 2, passing the cell name as title and a combined category path. The list is
 * replaced wholesale through setNotify, which redraws every row.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.ClassifyEntities;
import com.elviren.stcproject.ui.mall.GoodsListAty;

import java.util.List;

public class ClassifyRightAdapter extends BaseAdapter {
    List<ClassifyEntities.DataBeanXX.DataBeanX> mDatas;
    List<ClassifyEntities.DataBeanXX> info;
    private Activity context;
    private String id;
    private String classid;

    public ClassifyRightAdapter(Activity context, List<ClassifyEntities.DataBeanXX.DataBeanX> mDatas, List<ClassifyEntities.DataBeanXX> info, String id) {
        this.context = context;
        this.mDatas = mDatas;
        this.info = info;
        this.id = id;
    }

    /**
     * Also swaps the stored id; the other overload keeps it.
     */
    public void setNotify(List<ClassifyEntities.DataBeanXX.DataBeanX> mDatas, String id) {
        this.id = id;
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setNotify(List<ClassifyEntities.DataBeanXX.DataBeanX> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every position reports 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and the recycled view is ignored, so each row
        // rebuilds its grid adapter from the current list.
        View v = View.inflate(context, R.layout.adapter_classifyfrag_right, null);
        TextView tv = v.findViewById(R.id.tv_RightTitle);
        tv.setText(mDatas.get(i).getCateName());
        final GridView gv = v.findViewById(R.id.gv_Right);
        if (mDatas.get(i).getData() != null) {
            ClassifyRightGridAdapter adapter = new ClassifyRightGridAdapter(mDatas.get(i).getData(), context);
            gv.setOnItemClickListener((adapterView, view1, n, l) -> {
                // Cells whose category id is null or the text "null" do not navigate; for row
                // category 3, cell 12 and category id 45 the extra becomes "3-12-45".
                if (mDatas.get(i).getData().get(n).getCategoryId() != null && !mDatas.get(i).getData().get(n).getCategoryId().equals("null")) {
                    context.startActivityForResult(new Intent(context, GoodsListAty.class)
                            .putExtra("title",mDatas.get(i).getData().get(n).getCateName())
                            .putExtra("cate", mDatas.get(i).getCateId() + "-" + mDatas.get(i).getData().get(n).getCateId() + "-" + mDatas.get(i).getData().get(n).getCategoryId()), 2);
                    context.overridePendingTransition(R.anim.activity_forward_enter,R.anim.activity_forward_exit);
                }
            });
            gv.setAdapter(adapter);
        }
        return v;
    }
}
