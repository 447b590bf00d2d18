// Replacement for the common library's list view holder, written from the app's calls.
package com.matesofts.matecommon.baseadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class ViewHolder {
    final View convertView;
    private final SparseArray<View> views = new SparseArray<>();

    ViewHolder(View convertView) {
        this.convertView = convertView;
        convertView.setTag(this);
    }

    private TextView text(int id) {
        View v = views.get(id);
        if (v == null) views.put(id, v = convertView.findViewById(id));
        return (TextView) v;
    }

    public ViewHolder setText(int id, String text) {
        text(id).setText(text);
        return this;
    }

    public ViewHolder setTextColor(int id, int color) {
        text(id).setTextColor(color);
        return this;
    }
}
