/*
 * A dialog whose layout is built in code: a three-line text box, a send button and a cancel
 * button, stacked vertically. Send closes the dialog and then passes the typed text to
 * config.callback when one is set. Cancel only closes.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.helper.DialogConfig;

/**
 * Settings' feedback dialog: a text box and a send button that hands the text to the config's
 * callback and closes.
 */
public final class ConfigDialog extends Dialog {
    public final DialogConfig config;

    public ConfigDialog(Context context, DialogConfig config) {
        super(context);
        this.config = config;
        // Whether back can dismiss the dialog is read from the config once, at construction.
        setCancelable(config.cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(com.ixletra.name_signature.R.string.feedback);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText input = new EditText(getContext());
        input.setMinLines(3);
        Button send = new Button(getContext());
        send.setText(com.ixletra.name_signature.R.string.send);
        send.setOnClickListener(v -> {
            // Dismissal comes first, then the callback. With no callback set, send behaves like
            // cancel.
            dismiss();
            if (config.callback != null) {
                config.callback.invoke(input.getText().toString());
            }
        });
        Button cancel = new Button(getContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(input);
        layout.addView(send);
        layout.addView(cancel);
        setContentView(layout);
    }
}
