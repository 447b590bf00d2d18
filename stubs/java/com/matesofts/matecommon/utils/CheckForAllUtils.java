// Replacement for the common library's input checks, written from the app's calls.
package com.matesofts.matecommon.utils;

public class CheckForAllUtils {
    public static boolean isNotNull2(String s) {
        return s != null && s.trim().length() > 0;
    }

    public static boolean isMobileNO(String s) {
        return s != null && s.matches("^1[3-9]\\d{9}$");
    }
}
