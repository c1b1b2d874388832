package app.util;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.EditText;

/**
 * Shared steps of the app's small dialogs (R8 outlines).
 */
public final class SchemaBuilder {
    private SchemaBuilder() {
    }

    /** Gives the window a background of the given colour and sets whether the dialog can be cancelled. */
    public static void setupDialogWindow(int color, Window window, Dialog dialog, boolean cancelable, boolean cancelOnTouchOutside) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        dialog.setCancelable(cancelable);
        // Order matters here: setCanceledOnTouchOutside(true) also makes the dialog cancelable,
        // even after setCancelable(false).
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    /** Whether the field's text equals the given text. */
    public static boolean textEquals(EditText field, String text) {
        // The comparison is case-sensitive, and a null text never matches.
        return field.getText().toString().equals(text);
    }

    /** Appends the last value of a toString() and its closing text, and returns the string. */
    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        // The builder keeps the appended text after this returns.
        return builder.toString();
    }
}
