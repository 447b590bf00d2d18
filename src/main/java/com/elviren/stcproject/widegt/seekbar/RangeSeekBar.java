/*
 * Draws a gray track with a green segment and two green circles at mLeft and mRight. Each value
 * maps linearly from 0..MAX to an x between the padded ends, which are inset by the thumb radius.
 * onTouchEvent maps the touch x back to a value, picks a thumb on down and moves only that thumb
 * until the gesture ends. The thumbs may meet but never cross, since each is clamped by the other.
 */
package com.elviren.stcproject.widegt.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elviren.stcproject.R;
import com.elviren.stcproject.utils.DisplayUtil;

/**
 * 双滑块选择条: two thumbs on 0..600 (minutes after 08:00), starting at 60 and 180. The thumb
 * nearest the touch follows the finger and the listener hears every change.
 */
public class RangeSeekBar extends View {
    private static final int MAX = 600;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Thumb radius in pixels. It also sets the height and the insets that keep a thumb at 0 or MAX
     * fully inside the view.
     */
    private final float mRadius;
    private int mLeft = 60, mRight = 180;
    // 0 = left thumb, 1 = right thumb, -1 = none
    private int mDragging = -1;
    private OnRangeChangeListener mListener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = DisplayUtil.dip2px(context, 10);
    }

    public void setOnRangeChangeListener(OnRangeChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom();
        // Width comes from the parent, and height is one thumb diameter plus vertical padding.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    private float startX() {
        return getPaddingLeft() + mRadius;
    }

    private float trackWidth() {
        return getWidth() - getPaddingRight() - mRadius - startX();
    }

    private float xOf(int value) {
        // Example: with no padding, radius 20 and width 640, the track spans x 20..620, so value
        // 300 maps to 20 + 600 * 300 / 600 = 320.
        return startX() + trackWidth() * value / MAX;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        // The track line is half the radius thick.
        mPaint.setStrokeWidth(mRadius / 2);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawLine(startX(), cy, startX() + trackWidth(), cy, mPaint);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.green));
        canvas.drawLine(xOf(mLeft), cy, xOf(mRight), cy, mPaint);
        canvas.drawCircle(xOf(mLeft), cy, mRadius, mPaint);
        canvas.drawCircle(xOf(mRight), cy, mRadius, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A view that is not yet laid out, or too narrow for two radii, has no track and does not
        // take touches.
        if (!isEnabled() || trackWidth() <= 0) return false;
        // The inverse of xOf, rounded and then clamped so that touches past either end pin to 0 or
        // MAX.
        int value = Math.round((event.getX() - startX()) * MAX / trackWidth());
        value = Math.max(0, Math.min(MAX, value));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Picks the nearer thumb by comparing against the midpoint, and an exact tie picks
                // the right thumb. With 60 and 180, value 119 takes the left thumb and 120 the
                // right.
                mDragging = 2 * value < mLeft + mRight ? 0 : 1;
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the picked thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (mDragging == 0) {
                    // A thumb pushed past the other stops at it, so mLeft <= mRight stays true.
                    mLeft = Math.min(value, mRight);
                } else if (mDragging == 1) {
                    mRight = Math.max(value, mLeft);
                } else {
                    // A move with no thumb picked is consumed without any change.
                    return true;
                }
                invalidate();
                if (mListener != null) mListener.onRangeChange(mLeft, mRight);
                return true;
            default:
                // Up, cancel and every other action end the drag.
                mDragging = -1;
                return true;
        }
    }

    public interface OnRangeChangeListener {
        void onRangeChange(int leftValue, int rightValue);
    }
}
