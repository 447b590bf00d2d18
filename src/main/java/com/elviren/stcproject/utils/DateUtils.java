/*
 * Normalises server time strings to one display format, first trying epoch millis and then each
 * pattern in INPUTS in order.
 */
package com.elviren.stcproject.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtils {
    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[] INPUTS = {FORMAT, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    /**
     * Server time ("yyyy-MM-dd HH:mm:ss", a "T" separator or epoch millis) as
     * "yyyy-MM-dd HH:mm:ss"; "" when empty or unreadable.
     */
    public static String getDate(String raw) {
        if (raw == null || raw.trim().isEmpty()) return "";
        String s = raw.trim().replace('T', ' ');
        SimpleDateFormat out = new SimpleDateFormat(FORMAT, Locale.CHINA);
        // Only all-digit strings of nine or more digits count as millis; a shorter all-digit
        // string falls through to the patterns and ends as "".
        if (s.matches("\\d{9,}")) {
            return out.format(new Date(Long.parseLong(s)));
        }
        for (String pattern : INPUTS) {
            try {
                // A date-only input matches the last pattern and comes out with 00:00:00.
                return out.format(new SimpleDateFormat(pattern, Locale.CHINA).parse(s));
            } catch (ParseException ignored) {
            }
        }
        return "";
    }
}
