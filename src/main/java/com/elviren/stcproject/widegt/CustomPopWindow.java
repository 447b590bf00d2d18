/*
 * Wraps an Android PopupWindow behind a builder. setView stores the content view, and create
 * measures it and builds a focusable, wrap-content popup with a transparent background, so a tap
 * outside closes it. The returned object then shows and hides that popup, and both calls do
 * nothing until create has run.
 */
package com.elviren.stcproject.widegt;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹出菜单: a PopupWindow around a content view, closed by a tap outside.
 */
public class CustomPopWindow {
    private final Context mContext;
    private View mContentView;
    private PopupWindow mPopupWindow;

    /**
     * Private, so instances come only from PopupWindowBuilder, which fills the other fields.
     */
    private CustomPopWindow(Context context) {
        mContext = context;
    }

    public CustomPopWindow showAsDropDown(View anchor, int xOff, int yOff) {
        // The popup is null until create() has run, so showing before that is a no-op rather than
        // an error.
        if (mPopupWindow != null) mPopupWindow.showAsDropDown(anchor, xOff, yOff);
        return this;
    }

    public void dissmiss() {
        // The isShowing check makes repeated calls harmless.
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
    }

    public static class PopupWindowBuilder {
        private final CustomPopWindow mWindow;

        public PopupWindowBuilder(Context context) {
            mWindow = new CustomPopWindow(context);
        }

        public PopupWindowBuilder setView(View view) {
            mWindow.mContentView = view;
            return this;
        }

        /**
         * Measures the content view, so its measured size is known before it shows.
         */
        public CustomPopWindow create() {
            View view = mWindow.mContentView;
            // setView must have been called first, because a null content view fails here.
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            PopupWindow popup = new PopupWindow(mWindow.mContext);
            popup.setContentView(view);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setFocusable(true);
            popup.setOutsideTouchable(true);
            // A background drawable is set so outside-touch dismissal works, and making it
            // transparent keeps the content view's own look.
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mWindow.mPopupWindow = popup;
            return mWindow;
        }
    }
}
