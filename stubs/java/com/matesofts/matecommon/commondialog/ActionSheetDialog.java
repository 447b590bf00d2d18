// Replacement for the common library's bottom action sheet, written from the app's calls; items are numbered from 1.
package com.matesofts.matecommon.commondialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActionSheetDialog {
    private final Dialog dialog;
    private final LinearLayout items;

    public ActionSheetDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        items = new LinearLayout(context);
        items.setOrientation(LinearLayout.VERTICAL);
        root.addView(items);
        TextView cancel = item("取消", SheetItemColor.Blue);
        cancel.setOnClickListener(v -> dialog.dismiss());
        root.addView(cancel);
        dialog.setContentView(root);
    }

    private TextView item(String text, SheetItemColor color) {
        TextView tv = new TextView(dialog.getContext());
        tv.setText(text);
        tv.setTextSize(18);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 36, 0, 36);
        tv.setBackgroundColor(Color.WHITE);
        tv.setTextColor(color == SheetItemColor.Red ? 0xFFD32F2F : 0xFF1565C0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = 2;
        tv.setLayoutParams(lp);
        return tv;
    }

    /**
     * Here builder() only returns this, because the constructor already builds the dialog and its
     * views; the library's ActionSheetDialog builds its views and dialog in builder(), so there
     * builder() has to be called before the setters.
     */
    public ActionSheetDialog builder() {
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public ActionSheetDialog addSheetItem(String text, SheetItemColor color, OnSheetItemClickListener listener) {
        int which = items.getChildCount() + 1;
        TextView tv = item(text, color);
        tv.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onClick(which);
        });
        items.addView(tv);
        return this;
    }

    public void show() {
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    public enum SheetItemColor {Blue, Red}

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }
}
