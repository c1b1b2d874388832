/*
 * Shows or hides the soft keyboard for an EditText through the input method service, and formats a
 * millisecond time given as text.
 */
package utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keyboard and date helpers of the PDF editor screen.
 */
public final class UiUtils {

    public static void showKeyboard(EditText editText) {
        // Focus comes first, as the keyboard is shown for the focused view.
        editText.requestFocus();
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(EditText editText) {
        InputMethodManager manager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the keyboard of that window is hidden.
        manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** A time in milliseconds, given as text, as "yyyy-MM-dd HH:mm:ss". */
    public static String formatTimestamp(String millis) {
        // Long.parseLong throws on text that is not a number. The result is in the device's time
        // zone and locale, and each call makes its own formatter, so no formatter state is shared.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(millis)));
    }
}
