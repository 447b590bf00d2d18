// Replacement for the common library's confirm dialog, written from the app's calls. Title id android.R.id.message; positive button android.R.id.button1, negative android.R.id.button2.
package com.matesofts.matecommon.commondialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AlertDialog {
    private final Dialog dialog;
    private final TextView title;
    private final LinearLayout buttons;

    public AlertDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(40, 40, 40, 20);
        title = new TextView(context);
        title.setId(android.R.id.message);
        title.setTextColor(Color.BLACK);
        title.setTextSize(16);
        title.setPadding(0, 0, 0, 30);
        buttons = new LinearLayout(context);
        root.addView(title);
        root.addView(buttons);
        dialog.setContentView(root);
    }

    /**
     * Here builder() only returns this, because the constructor already builds the dialog; the
     * library's AlertDialog inflates its layout and creates the dialog in builder(), so there
     * builder() has to be called before the setters.
     */
    public AlertDialog builder() {
        return this;
    }

    public AlertDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public AlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        return button(android.R.id.button1, text, listener, buttons.getChildCount());
    }

    public AlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        return button(android.R.id.button2, text, listener, 0);
    }

    private AlertDialog button(int id, String text, View.OnClickListener listener, int index) {
        Button b = new Button(dialog.getContext());
        b.setId(id);
        b.setText(text);
        b.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.onClick(v);
        });
        buttons.addView(b, index, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return this;
    }

    public void show() {
        dialog.show();
    }
}
