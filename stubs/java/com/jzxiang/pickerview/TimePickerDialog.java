// Replacement for the time picker library's date dialog (year, month, day wheels), written from the app's calls. Sure is android.R.id.button1, cancel android.R.id.button2.
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private OnDateSetListener callBack;
    private String cancel = "取消", sure = "确定", title = "", yearText = "", monthText = "", dayText = "";
    private boolean cyclic = true;
    private long min, max = 4102444800000L, current = System.currentTimeMillis();
    private int themeColor = 0xFF2E7D32;
    private NumberPicker year, month, day;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context c = getActivity();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        bar.setBackgroundColor(themeColor);
        bar.addView(label(c, cancel, android.R.id.button2, v -> dismiss()));
        TextView t = label(c, title, View.NO_ID, null);
        bar.addView(t, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(label(c, sure, android.R.id.button1, v -> {
            current = selected();
            dismiss();
            if (callBack != null) callBack.onDateSet(this, current);
        }));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(c);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, yearText);
        month = wheel(wheels, monthText);
        day = wheel(wheels, dayText);
        root.addView(wheels);

        current = Math.max(min, Math.min(max, current));
        Calendar now = cal(current);
        year.setMinValue(cal(min).get(Calendar.YEAR));
        year.setMaxValue(cal(max).get(Calendar.YEAR));
        year.setValue(now.get(Calendar.YEAR));
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setValue(now.get(Calendar.MONTH) + 1);
        day.setMinValue(1);
        day.setMaxValue(31);
        day.setValue(now.get(Calendar.DAY_OF_MONTH));
        limit();
        NumberPicker.OnValueChangeListener l = (p, o, n) -> limit();
        year.setOnValueChangedListener(l);
        month.setOnValueChangedListener(l);

        Dialog d = new Dialog(c);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(root);
        Window w = d.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return d;
    }

    private static TextView label(Context c, String text, int id, View.OnClickListener l) {
        TextView tv = new TextView(c);
        tv.setId(id);
        tv.setText(text);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(30, 24, 30, 24);
        tv.setOnClickListener(l);
        return tv;
    }

    private NumberPicker wheel(LinearLayout box, String unit) {
        NumberPicker p = new NumberPicker(box.getContext());
        p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        box.addView(p);
        TextView tv = new TextView(box.getContext());
        tv.setText(unit);
        tv.setTextColor(Color.BLACK);
        box.addView(tv);
        return p;
    }

    private void limit() {
        Calendar lo = cal(min), hi = cal(max);
        int y = year.getValue();
        boolean atLo = y == lo.get(Calendar.YEAR), atHi = y == hi.get(Calendar.YEAR);
        range(month, atLo ? lo.get(Calendar.MONTH) + 1 : 1, atHi ? hi.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        atLo &= m == lo.get(Calendar.MONTH) + 1;
        atHi &= m == hi.get(Calendar.MONTH) + 1;
        Calendar first = cal(0);
        first.set(y, m - 1, 1);
        range(day, atLo ? lo.get(Calendar.DAY_OF_MONTH) : 1,
                atHi ? hi.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH));
        for (NumberPicker p : new NumberPicker[]{year, month, day}) p.setWrapSelectorWheel(cyclic);
    }

    private static void range(NumberPicker p, int lo, int hi) {
        if (lo > p.getMaxValue()) {
            p.setMaxValue(hi);
            p.setMinValue(lo);
        } else {
            p.setMinValue(lo);
            p.setMaxValue(hi);
        }
    }

    private long selected() {
        Calendar c = cal(current);
        c.set(year.getValue(), month.getValue() - 1, day.getValue());
        return Math.max(min, Math.min(max, c.getTimeInMillis()));
    }

    private static Calendar cal(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    public static class Builder {
        private final TimePickerDialog d = new TimePickerDialog();

        public Builder setCallBack(OnDateSetListener l) { d.callBack = l; return this; }

        public Builder setCancelStringId(String s) { d.cancel = s; return this; }

        public Builder setSureStringId(String s) { d.sure = s; return this; }

        public Builder setTitleStringId(String s) { d.title = s; return this; }

        public Builder setYearText(String s) { d.yearText = s; return this; }

        public Builder setMonthText(String s) { d.monthText = s; return this; }

        public Builder setDayText(String s) { d.dayText = s; return this; }

        public Builder setCyclic(boolean b) { d.cyclic = b; return this; }

        public Builder setMinMillseconds(long ms) { d.min = ms; return this; }

        public Builder setMaxMillseconds(long ms) { d.max = ms; return this; }

        public Builder setCurrentMillseconds(long ms) { d.current = ms; return this; }

        public Builder setThemeColor(int color) { d.themeColor = color; return this; }

        /**
         * The type is ignored in this stub, which always shows year, month and day wheels, unlike
         * the library, where the type chooses which wheels appear.
         */
        public Builder setType(Type type) { return this; }

        /**
         * This and the next two wheel styling setters are ignored in this stub, whose wheels are
         * plain Android NumberPickers, while the library applies text colors and size to its own
         * wheel views.
         */
        public Builder setWheelItemTextNormalColor(int color) { return this; }

        public Builder setWheelItemTextSelectorColor(int color) { return this; }

        public Builder setWheelItemTextSize(int size) { return this; }

        public TimePickerDialog build() { return d; }
    }
}
