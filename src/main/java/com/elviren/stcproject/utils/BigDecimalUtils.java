package com.elviren.stcproject.utils;

import java.math.BigDecimal;

/**
 * 精确计算
 */
public class BigDecimalUtils {

    /**
     * Rounds half up to two decimals, e.g. 2.345 gives 2.35.
     */
    public static double getDouble(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
