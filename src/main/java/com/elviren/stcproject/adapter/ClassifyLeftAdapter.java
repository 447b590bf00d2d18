/*
 * Renders the first-level category list, showing each name and colouring the selected entry with
 * the red2 colour resource.
 */
package com.elviren.stcproject.adapter;

import android.content.Context;
import android.graphics.Color;

import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.ClassifyEntities;
import com.matesofts.matecommon.baseadapter.CommonAdapter;
import com.matesofts.matecommon.baseadapter.ViewHolder;

import java.util.List;

public class ClassifyLeftAdapter extends CommonAdapter<ClassifyEntities.DataBeanXX> {
    private Context context;

    public ClassifyLeftAdapter(Context context, List<ClassifyEntities.DataBeanXX> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, ClassifyEntities.DataBeanXX oneclassBean, int position) {
        holder.setText(R.id.tv_LvLeft, oneclassBean.getCateName());

        // Both branches set a colour, so a reused row never keeps the highlight of the entry it
        // showed before; the adapter only reads the select flag, and whoever changes it must
        // refresh the list.
        if (oneclassBean.isSelect()) {
            holder.setTextColor(R.id.tv_LvLeft, context.getResources().getColor(R.color.red2));
        } else {
            holder.setTextColor(R.id.tv_LvLeft, Color.BLACK);
        }
    }


}
