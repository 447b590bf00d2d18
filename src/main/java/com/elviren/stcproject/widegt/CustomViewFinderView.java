/*
 * Configures the barcode library's viewfinder once, at construction. The laser and corner borders
 * use the app's green, with a 4dp stroke and 24dp corner lines, and the frame is square. All
 * drawing is left to ViewFinderView.
 */
package com.elviren.stcproject.widegt;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.elviren.stcproject.R;
import com.elviren.stcproject.utils.DisplayUtil;

import me.dm7.barcodescanner.core.ViewFinderView;

/**
 * 扫码框: a square frame with green corners and laser.
 */
public class CustomViewFinderView extends ViewFinderView {

    public CustomViewFinderView(Context context) {
        super(context);
        int green = ContextCompat.getColor(context, R.color.green);
        setLaserColor(green);
        setBorderColor(green);
        setBorderStrokeWidth(DisplayUtil.dip2px(context, 4));
        setBorderLineLength(DisplayUtil.dip2px(context, 24));
        setSquareViewFinder(true);
    }
}
