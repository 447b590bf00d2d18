/*
 * Builds a horizontal settings row in code. It holds a black label read once from the leftText XML
 * attribute, a gray single-line value that takes the remaining width and aligns right, and a gray
 * chevron. The row's own click handler forwards to the listener, which can be set or replaced at
 * any time. setRightTv changes only the value text and its trailing icon.
 */
package com.elviren.stcproject.widegt;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elviren.stcproject.R;
import com.elviren.stcproject.utils.DisplayUtil;

/**
 * Settings row: label from the leftText attribute, a right-hand text and an arrow. A tap anywhere
 * on the row calls the listener.
 */
public class CustomTextView extends LinearLayout {
    private final TextView mRight;
    private OnTextViewClickListener listener;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(DisplayUtil.dip2px(context, 48));
        // pad is reused for the row's two sides, the gap before the value text and, halved, the
        // gap before the arrow.
        int pad = DisplayUtil.dip2px(context, 12);
        setPadding(pad, 0, pad, 0);

        TextView left = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomTextView);
        left.setText(a.getString(R.styleable.CustomTextView_leftText));
        // Recycled right after its one read, and the TypedArray must not be used afterwards.
        a.recycle();
        left.setTextColor(Color.BLACK);
        left.setTextSize(15);
        addView(left);

        mRight = new TextView(context);
        mRight.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mRight.setTextColor(Color.GRAY);
        mRight.setTextSize(14);
        mRight.setSingleLine(true);
        mRight.setPadding(pad, 0, 0, 0);
        // Width 0 with weight 1 gives this TextView all the space the label and arrow leave, which
        // pushes the arrow to the right edge.
        addView(mRight, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        TextView arrow = new TextView(context);
        arrow.setText("›");
        arrow.setTextColor(Color.GRAY);
        arrow.setTextSize(20);
        arrow.setPadding(pad / 2, 0, 0, 0);
        addView(arrow);

        // The listener is read at tap time, so one set after construction still takes effect, and
        // with none set a tap does nothing.
        setOnClickListener(v -> {
            if (listener != null) listener.OnTextViewClick();
        });
    }

    /**
     * Sets the right-hand text and the icon after it (none when null).
     */
    public void setRightTv(String text, Drawable rightIcon) {
        mRight.setText(text);
        // The icon keeps its intrinsic size and sits after the text, inside the right-aligned
        // value.
        mRight.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
    }

    public void setOnTextViewClickListener(OnTextViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * A class with an empty method rather than an interface, so callers subclass it and override
     * OnTextViewClick.
     */
    public static class OnTextViewClickListener {
        public void OnTextViewClick() {
        }
    }
}
