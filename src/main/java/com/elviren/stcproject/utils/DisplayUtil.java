/*
 * Converts dp to whole pixels, rounding to nearest: 10 dp at density 1.5 gives 15.
 */
package com.elviren.stcproject.utils;

import android.content.Context;

/**
 * 尺寸转换
 */
public class DisplayUtil {

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
