/*
 * Lists points bill entries with a description, the full formatted timestamp and a signed amount
 * followed by 分. The amount is colored red when it starts with "-" and green otherwise.
 */
package com.elviren.stcproject.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.IntegralDetailsEntities;
import com.elviren.stcproject.utils.DateUtils;

import java.util.List;

public class IntegralAdapter extends BaseQuickAdapter<IntegralDetailsEntities.DataBean, BaseViewHolder> {

    /**
     * Used only to resolve the red and green color resources.
     */
    Context context;

    public IntegralAdapter(Context context, int layoutResId, List<IntegralDetailsEntities.DataBean> data) {
        super(layoutResId, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailsEntities.DataBean item) {
        helper.setText(R.id.tv_Name, item.getIntru());
        helper.setText(R.id.tv_Time, DateUtils.getDate(item.getTimeStamp()));
        // Only the first character is checked, so "-5" turns red while "5" or "+5" turns green;
        // the bonus string must have at least one character.
        if (item.getBillBonus().subSequence(0, 1).equals("-")) {
            ((TextView) helper.getView(R.id.tv_Bonus)).setTextColor(context.getResources().getColor(R.color.red));
        } else {
            ((TextView) helper.getView(R.id.tv_Bonus)).setTextColor(context.getResources().getColor(R.color.green));
        }
        // The color is set first and the text afterwards, and the unit 分 is appended to the raw
        // string.
        helper.setText(R.id.tv_Bonus, item.getBillBonus() + "分");

    }


}
