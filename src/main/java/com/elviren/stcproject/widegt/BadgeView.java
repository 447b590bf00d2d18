/*
 * Shows a count as a red pill over a view: setTargetView wraps the target in a FrameLayout at the
 * target's old place in its parent and adds the badge to that frame at top end, setBadgeCount
 * changes text and visibility, and setBadgeMargin shifts it.
 */
package com.elviren.stcproject.widegt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elviren.stcproject.utils.DisplayUtil;

/**
 * 角标: a red count over the top-right corner of a target view, hidden at 0.
 */
public class BadgeView extends TextView {
    private FrameLayout mBox;

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
        // A 16 dp minimum with a corner radius of half that keeps a one-digit count round; longer
        // text stretches it into a pill.
        int size = DisplayUtil.dip2px(context, 16);
        setMinWidth(size);
        setMinHeight(size);
        setPadding(size / 4, 0, size / 4, 0);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.RED);
        bg.setCornerRadius(size / 2f);
        setBackground(bg);
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setVisibility(GONE);
    }

    public void setBadgeCount(int count) {
        setText(String.valueOf(count));
        // Zero and negative counts hide the badge.
        setVisibility(count > 0 ? VISIBLE : GONE);
    }

    /**
     * Margins in dp.
     */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        // The cast relies on the FrameLayout params set in the constructor, which addView keeps.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
        lp.setMargins(DisplayUtil.dip2px(getContext(), left), DisplayUtil.dip2px(getContext(), top),
                DisplayUtil.dip2px(getContext(), right), DisplayUtil.dip2px(getContext(), bottom));
        setLayoutParams(lp);
    }

    /**
     * Puts the target into a frame in its place (once) and the badge on top of it.
     */
    public void setTargetView(View target) {
        // Leaves any earlier frame first, so a second call moves the badge to the new target.
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        if (target == null || !(target.getParent() instanceof ViewGroup)) return;
        // A target already in mBox keeps its frame; otherwise the new frame takes the target's
        // index and layout params, so the parent places it where the target was.
        if (target.getParent() != mBox) {
            ViewGroup parent = (ViewGroup) target.getParent();
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            mBox = new FrameLayout(getContext());
            parent.addView(mBox, index, lp);
            mBox.addView(target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        mBox.addView(this);
    }
}
