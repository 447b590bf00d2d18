/*
 * Builds the mall home grid from MallEntities, all under item type 1 with R.layout.item. A row's
 * look and its tap target both depend on its layout position. Positions 1, 5 and any above 8 are
 * styled as headers, black at 16sp, and those above 8 are also forced to 150dp tall; tapping one
 * opens ClassifyAty with a tab index. Other rows are gray at 12sp and open GoodsListAty for their
 * category. Images load through Glide with the RESOURCE disk cache strategy.
 */
package com.elviren.stcproject.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elviren.stcproject.R;
import com.elviren.stcproject.entities.MallEntities;
import com.elviren.stcproject.ui.mall.ClassifyAty;
import com.elviren.stcproject.ui.mall.GoodsListAty;
import com.elviren.stcproject.utils.Constant;
import com.elviren.stcproject.utils.DisplayUtil;

import java.util.List;

public class MallAdapter extends BaseMultiItemQuickAdapter<MallEntities, BaseViewHolder> {

    Activity context;

    /**
     * Tab index for ClassifyAty. It is overwritten on every header tap and read right after being
     * set, so its value carries nothing between taps.
     */
    int position;

    public MallAdapter(Activity context, List<MallEntities> data) {
        super(data);
        this.context = context;

        // The only registered type; entities must report item type 1 to be inflated with this
        // layout.
        addItemType(1, R.layout.item);

    }

    @Override
    protected void convert(BaseViewHolder helper, final MallEntities item) {
        // A recycled header keeps its 150dp height unless the row goes back to wrap_content.
        helper.getView(R.id.layout_ll).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // positions 1, 5 and above 8 are category headers
        if (helper.getLayoutPosition() == 1 || helper.getLayoutPosition() == 5 || helper.getLayoutPosition() > 8) {
            ((TextView) helper.getView(R.id.text)).setTextColor(context.getResources().getColor(R.color.black));
            ((TextView) helper.getView(R.id.text)).setTextSize(16);
            if(helper.getLayoutPosition() >8){
                ViewGroup.LayoutParams lp = helper.getView(R.id.layout_ll).getLayoutParams();
                // dip2px turns 150dp into pixels for the current display, applied only to header
                // rows past position 8.
                lp.height = DisplayUtil.dip2px(context,150);
            }
        } else {
            ((TextView) helper.getView(R.id.text)).setTextColor(context.getResources().getColor(R.color.gray));
            ((TextView) helper.getView(R.id.text)).setTextSize(12);
        }
        helper.setText(R.id.text, item.getCateName());

        // RESOURCE stores the decoded image on disk, so revisiting the grid reuses it instead of
        // decoding the download again.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(mContext).load(Constant.imgUrl + item.getCateImg()).apply(options).into((ImageView) helper.getView(R.id.img));

        helper.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than bind time, so the action matches where
            // the row sits when clicked.
            if (helper.getLayoutPosition() == 1 || helper.getLayoutPosition() == 5 || helper.getLayoutPosition() > 8) {
                // Maps header positions to tab indexes: 1 gives 0, 5 gives 1, 9 gives 2, and any
                // position above 9 gives 3.
                if(helper.getLayoutPosition() == 1){
                    position=0;
                }else if(helper.getLayoutPosition() == 5){
                    position=1;
                }else  if(helper.getLayoutPosition() == 9){
                    position=2;
                }else {
                    position=3;
                }


                context.startActivity(new Intent(context, ClassifyAty.class).putExtra("from", "home").putExtra("position",position));
                context.overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);
            } else {
                // Categories whose id is null or the literal text "null" open nothing.
                if (item.getCateGoryId() == null || item.getCateGoryId().equals("null")) {
                    return;
                } else {
                    // The "cate" extra joins firstId, cateID and cateGoryId with hyphens, so ids
                    // 3, 12 and 40 give "3-12-40"; request code 2.
                    context.startActivityForResult(new Intent(context, GoodsListAty.class).
                            putExtra("title", item.getCateName())
                            .putExtra("cate", item.getFirstId() + "-" + item.getCateID() + "-" + item.getCateGoryId()),2);
                    context.overridePendingTransition(R.anim.activity_forward_enter, R.anim.activity_forward_exit);
                }
            }


        });
    }


}
