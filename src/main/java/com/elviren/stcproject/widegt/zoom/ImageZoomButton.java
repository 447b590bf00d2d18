/*
 * Holds a bitmap set by setBit, separately from what the ImageView shows. A click, after the
 * normal click handling, opens an untitled dialog showing that bitmap in a square 80% of the
 * smaller screen side, and tapping the image closes it. RecycleBit frees and clears the bitmap,
 * after which clicks no longer open the dialog.
 */
package com.elviren.stcproject.widegt.zoom;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

/**
 * Image that, when enabled and tapped, shows its stored bitmap enlarged in a dialog and shows
 * that bitmap again itself when the dialog closes.
 */
public class ImageZoomButton extends ImageView {
    private Bitmap bit;

    public ImageZoomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBit(Bitmap bit) {
        this.bit = bit;
    }

    public void RecycleBit() {
        if (bit != null && !bit.isRecycled()) bit.recycle();
        bit = null;
    }

    @Override
    public boolean performClick() {
        // Super runs first so any OnClickListener still fires, and its result is returned only
        // when no dialog opens.
        boolean handled = super.performClick();
        if (isEnabled() && bit != null && !bit.isRecycled()) {
            // Captured so the dialog keeps the bitmap it opened with, even if setBit or RecycleBit
            // changes the field meanwhile.
            final Bitmap shown = bit;
            Dialog dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            ImageView iv = new ImageView(getContext());
            iv.setBackgroundColor(Color.WHITE);
            iv.setImageBitmap(shown);
            iv.setOnClickListener(v -> dialog.dismiss());
            // Example: on a 1080 by 1920 display, the dialog image is 864 pixels square.
            int size = (int) (Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels) * 0.8f);
            dialog.setContentView(iv, new ViewGroup.LayoutParams(size, size));
            dialog.setOnDismissListener(d -> {
                // Skips a bitmap that was recycled while the dialog was open, since drawing a
                // recycled bitmap throws.
                if (!shown.isRecycled()) setImageBitmap(shown);
            });
            dialog.show();
            return true;
        }
        return handled;
    }
}
