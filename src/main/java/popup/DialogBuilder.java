package popup;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * The builder of the PDF viewer's dialogs, made once per screen on first use.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public DialogBuilder(Context context) {
        // Themed from the given context, as AlertDialog.Builder(Context) does.
        super(context);
    }
}
