// Replacement for the city picker library (linked province, city, district wheels over citypicker/cities.json), written from the app's calls. Confirm is android.R.id.button1, cancel android.R.id.button2.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;

public class CityPicker {
    private final Builder b;
    private final Dialog dialog;
    private final JSONArray provinces;
    private final NumberPicker pp, cp, dp;
    private OnCityItemClickListener listener;

    private CityPicker(Builder b) {
        this.b = b;
        Context c = b.context;
        try (InputStream in = getClass().getResourceAsStream("/citypicker/cities.json")) {
            provinces = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        dialog = new Dialog(c);
        pp = new NumberPicker(c);
        cp = new NumberPicker(c);
        dp = new NumberPicker(c);
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(c);
        bar.setBackgroundColor(Color.parseColor(b.titleBackground));
        bar.addView(label(c, "取消", b.cancelColor, android.R.id.button2, v -> dialog.cancel()));
        bar.addView(label(c, b.title, "#000000", View.NO_ID, null), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(label(c, "确定", b.confirmColor, android.R.id.button1, v -> {
            String[] picked = {now(pp), now(cp), now(dp)};
            dialog.dismiss();
            if (listener != null) listener.onSelected(picked);
        }));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(c);
        for (NumberPicker p : new NumberPicker[]{pp, cp, dp}) {
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        fill(pp, provinces, b.province, b.provinceCyclic);
        fillCities(b.city, b.district);
        pp.setOnValueChangedListener((p, o, n) -> fillCities(null, null));
        cp.setOnValueChangedListener((p, o, n) -> fillDistricts(null));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) listener.onCancel();
        });
        Window w = dialog.getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static TextView label(Context c, String text, String color, int id, View.OnClickListener l) {
        TextView tv = new TextView(c);
        tv.setId(id);
        tv.setText(text);
        tv.setTextColor(Color.parseColor(color));
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(30, 24, 30, 24);
        tv.setOnClickListener(l);
        return tv;
    }

    private JSONArray cities() {
        return provinces.optJSONObject(pp.getValue()).optJSONArray("city");
    }

    private void fillCities(String city, String district) {
        fill(cp, cities(), city, b.cityCyclic);
        fillDistricts(district);
    }

    private void fillDistricts(String district) {
        fill(dp, cities().optJSONObject(cp.getValue()).optJSONArray("area"), district, b.districtCyclic);
    }

    private static void fill(NumberPicker p, JSONArray items, String pick, boolean wrap) {
        String[] names = new String[items.length()];
        for (int i = 0; i < names.length; i++) {
            Object o = items.opt(i);
            names[i] = o instanceof JSONObject ? ((JSONObject) o).optString("name") : String.valueOf(o);
        }
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(names.length - 1);
        p.setDisplayedValues(names);
        p.setValue(Math.max(0, Arrays.asList(names).indexOf(pick)));
        p.setWrapSelectorWheel(wrap);
    }

    private static String now(NumberPicker p) {
        return p.getDisplayedValues()[p.getValue()];
    }

    public void show() {
        dialog.show();
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    public static class Builder {
        private final Context context;
        private String title = "", titleBackground = "#EEEEEE", confirmColor = "#000000", cancelColor = "#000000";
        private String province, city, district;
        private boolean provinceCyclic = true, cityCyclic = true, districtCyclic = true;

        public Builder(Context context) { this.context = context; }

        /**
         * Text size is ignored in this stub, unlike the library, where it sets the size of the
         * wheel text.
         */
        public Builder textSize(int size) { return this; }

        public Builder title(String s) { title = s; return this; }

        public Builder titleBackgroundColor(String color) { titleBackground = color; return this; }

        public Builder confirTextColor(String color) { confirmColor = color; return this; }

        public Builder cancelTextColor(String color) { cancelColor = color; return this; }

        public Builder province(String s) { province = s; return this; }

        public Builder city(String s) { city = s; return this; }

        public Builder district(String s) { district = s; return this; }

        /**
         * Text color is ignored in this stub, while the library applies it to the wheel items.
         */
        public Builder textColor(int color) { return this; }

        public Builder provinceCyclic(boolean b) { provinceCyclic = b; return this; }

        public Builder cityCyclic(boolean b) { cityCyclic = b; return this; }

        public Builder districtCyclic(boolean b) { districtCyclic = b; return this; }

        /**
         * Visible item count and item padding are ignored in this stub, while the library uses
         * them to size and space its wheels.
         */
        public Builder visibleItemsCount(int n) { return this; }

        public Builder itemPadding(int px) { return this; }

        public CityPicker build() { return new CityPicker(this); }
    }
}
