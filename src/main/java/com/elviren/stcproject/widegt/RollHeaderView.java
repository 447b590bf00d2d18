/*
 * Shows a ViewPager of image pages, each loaded by Glide from a URL in mUrls, with a row of dot
 * views laid over the bottom. setImgUrlData replaces the list, rebuilds the dots, returns to page
 * 0 and restarts the timer. The view itself is the Runnable posted on its own queue; it advances
 * one page and posts itself again. Every reschedule removes the pending post first, so at most one
 * turn is queued. That post is cancelled while a finger is down and when the view leaves the
 * window.
 */
package com.elviren.stcproject.widegt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.elviren.stcproject.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: pages of images loaded from full URLs, with dots, turning every 3 s while shown and not
 * touched. A tap reports the index in the list that was set.
 */
public class RollHeaderView extends FrameLayout implements Runnable {
    /**
     * Delay in milliseconds between automatic page turns.
     */
    private static final long DELAY = 3000;
    /**
     * The adapter reads this list directly, so it must change only together with
     * notifyDataSetChanged.
     */
    private final List<String> mUrls = new ArrayList<>();
    private final ViewPager mPager;
    private final LinearLayout mDots;
    private HeaderViewClickListener mListener;

    private final PagerAdapter mAdapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each new page starts a fresh load into a new ImageView.
            Glide.with(getContext()).load(mUrls.get(position)).into(iv);
            // position is fixed when the page is created, and a new list rebuilds every page, so
            // the reported index stays in step with mUrls.
            iv.setOnClickListener(v -> {
                if (mListener != null) mListener.HeaderViewClick(position);
            });
            container.addView(iv);
            return iv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are not reused, so a destroyed page is just removed.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // A new list rebuilds every page.
            return POSITION_NONE;
        }
    };

    public RollHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        mPager.setAdapter(mAdapter);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDots = new LinearLayout(context);
        // The dots sit over the pager, centred at the bottom with an 8dp margin, and are added
        // after the pager so they draw on top.
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = DisplayUtil.dip2px(context, 8);
        addView(mDots, lp);
    }

    public void setImgUrlData(List<String> urls) {
        mUrls.clear();
        if (urls != null) mUrls.addAll(urls);
        mDots.removeAllViews();
        int size = DisplayUtil.dip2px(getContext(), 7);
        // The loop condition also checks size > 1, so a single image or an empty list gets no
        // dots. With 3 URLs, three 7dp dots are added, each with half a dot of margin on either
        // side.
        for (int i = 0; mUrls.size() > 1 && i < mUrls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            mDots.addView(dot, lp);
        }
        mAdapter.notifyDataSetChanged();
        // This runs without animation, and with an empty list showDot(0) then has no dots to
        // paint.
        mPager.setCurrentItem(0, false);
        // Called directly because onPageSelected does not fire when the pager is already on page
        // 0.
        showDot(0);
        schedule();
    }

    public void setOnHeaderViewClickListener(HeaderViewClickListener listener) {
        mListener = listener;
    }

    private void showDot(int position) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            // Each call builds fresh drawables: an opaque white oval for the selected index and a
            // half-transparent dark gray one for the others. A position past the dot count selects
            // none.
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == position ? Color.WHITE : Color.argb(128, 64, 64, 64));
            mDots.getChildAt(i).setBackground(d);
        }
    }

    private void schedule() {
        removeCallbacks(this);
        // Posts only when there is more than one page to turn to.
        if (mUrls.size() > 1) postDelayed(this, DELAY);
    }

    @Override
    public void run() {
        // The modulo wraps the last page back to the first, so with 3 URLs the pages go 0, 1, 2,
        // 0.
        if (mUrls.size() > 1) mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mUrls.size());
        // Posting again keeps the rotation going for as long as nothing removes it.
        schedule();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // No turning while a finger is down.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(this);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        // Handled in dispatch rather than in onTouchEvent, so it also sees touches that the pager
        // or its pages consume.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts rotation on return to the window, since detaching removed the pending post.
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the post stops page turns while the view is off the window.
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }

    public interface HeaderViewClickListener {
        void HeaderViewClick(int position);
    }
}
