// Replacement for the time picker library's wheel type, written from the app's calls.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
