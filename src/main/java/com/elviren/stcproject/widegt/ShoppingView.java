/*
 * Builds three bordered cells in code (minus, count and plus) and keeps the count in num, which
 * the middle cell shows. Taps change num through setTextNum, which clamps it to at least 1, and
 * then pass the new value to the listener. A call to setTextNum from outside updates the display
 * but notifies no one.
 */
package com.elviren.stcproject.widegt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elviren.stcproject.utils.DisplayUtil;

/**
 * 数量选择 "- n +": the count never goes below 1; the listener gets the new count.
 */
public class ShoppingView extends LinearLayout {
    private final TextView mNum;
    private int num = 1;
    private ShoppingClickListener mListener;

    public ShoppingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The order of these calls sets the order of the cells, because cell() adds each view as
        // it makes it.
        TextView minus = cell("-");
        mNum = cell("1");
        TextView add = cell("+");
        mNum.setMinWidth(DisplayUtil.dip2px(context, 40));
        minus.setOnClickListener(v -> {
            // At 1 the minus tap is ignored entirely, so the listener is not told.
            if (num > 1) {
                setTextNum(num - 1);
                if (mListener != null) mListener.onMinusClick(num);
            }
        });
        add.setOnClickListener(v -> {
            // There is no upper bound, and each tap adds one.
            setTextNum(num + 1);
            if (mListener != null) mListener.onAddClick(num);
        });
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        int size = DisplayUtil.dip2px(getContext(), 28);
        tv.setMinWidth(size);
        tv.setMinHeight(size);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setText(text);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // The stroke width of 1 is in pixels, not dp.
        bg.setStroke(1, Color.GRAY);
        tv.setBackground(bg);
        addView(tv);
        return tv;
    }

    public void setTextNum(int n) {
        // Clamped, so setTextNum(0) or a negative value shows 1.
        num = Math.max(1, n);
        mNum.setText(String.valueOf(num));
    }

    public void setOnShoppingClickListener(ShoppingClickListener listener) {
        mListener = listener;
    }

    public interface ShoppingClickListener {
        void onAddClick(int num);

        void onMinusClick(int num);
    }
}
