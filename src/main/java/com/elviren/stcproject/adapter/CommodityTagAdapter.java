/*
 * Builds one TextView tag per spec value for a FlowLayout and styles it entirely in code, so the
 * disabled, selected and normal states each get their own text colour and rounded, outlined
 * background. getView decides whether a tag is disabled by looking its text up in the attribute's
 * failure list. The grey state therefore follows whatever that list holds when the tags are built.
 * The selected look appears whenever the view's selected state is set.
 */
package com.elviren.stcproject.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.utils.DisplayUtil;
import com.elviren.stcproject.widegt.flowlayout.Attribute;
import com.elviren.stcproject.widegt.flowlayout.FlowLayout;
import com.elviren.stcproject.widegt.flowlayout.TagAdapter;

/**
 * Spec tags of the goods detail screen, one per att.aliasName in order. Tags named in
 * att.getFailureAliasName() are drawn disabled (grey); that list is read again on every rebuild.
 */
public class CommodityTagAdapter extends TagAdapter<String> {
    private Attribute att;
    private Context ctx;

    public CommodityTagAdapter(Attribute att, Context ctx) {
        // The aliasName list itself becomes the adapter's data, so its order is the order of the
        // tags.
        super(att.aliasName);
        this.att = att;
        this.ctx = ctx;
    }

    @Override
    public TextView getView(FlowLayout parent, int position, String s) {
        TextView tv = new TextView(ctx);
        // 6 dp sets the margin on all four sides, the vertical padding, and doubled (12 dp) the
        // horizontal padding.
        int pad = DisplayUtil.dip2px(ctx, 6);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(pad, pad, pad, pad);
        tv.setLayoutParams(lp);
        tv.setPadding(pad * 2, pad, pad * 2, pad);
        tv.setText(s);
        int green = ContextCompat.getColor(ctx, R.color.green);
        // Both state lists are matched in order and the first match wins. "Not enabled" comes
        // first, so a disabled tag looks grey even while selected. The empty set comes last and
        // matches any state.
        int[][] states = {{-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}};
        // disabled: grey on light grey; selected: white on green; normal: dark grey on white
        tv.setTextColor(new ColorStateList(states, new int[]{Color.GRAY, Color.WHITE, Color.DKGRAY}));
        StateListDrawable bg = new StateListDrawable();
        // Fill and stroke share one light grey, so a disabled tag shows no visible border.
        bg.addState(states[0], shape(Color.rgb(238, 238, 238), Color.rgb(238, 238, 238)));
        bg.addState(states[1], shape(green, green));
        bg.addState(states[2], shape(Color.WHITE, Color.GRAY));
        tv.setBackground(bg);
        // The lookup uses String.equals, so only an exact match of the tag text disables it.
        tv.setEnabled(!att.getFailureAliasName().contains(s));
        return tv;
    }

    /**
     * Every background gets a 1 dp outline in the stroke colour and 4 dp rounded corners.
     */
    private GradientDrawable shape(int fill, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setStroke(DisplayUtil.dip2px(ctx, 1), stroke);
        d.setCornerRadius(DisplayUtil.dip2px(ctx, 4));
        return d;
    }
}
