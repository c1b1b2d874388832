/*
 * Submit handler for a feedback dialog: it checks the text field and either warns the user or
 * closes the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixletra.name_signature.imagetopdf.activities.CompleteActivity;

public final class FeedbackSubmitListener implements View.OnClickListener {

    public final CompleteActivity activity;

    public final Dialog dialog;

    public final EditText feedbackInput;

    public FeedbackSubmitListener(CompleteActivity activity, EditText feedbackInput, Dialog dialog) {
        this.activity = activity;
        this.feedbackInput = feedbackInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // trim() makes whitespace-only input count as empty, so "   " shows the toast and returns
        // focus to the field while the dialog stays open.
        if (TextUtils.isEmpty(feedbackInput.getText().toString().trim())) {
            Toast.makeText(activity, "Please, enter feedback", Toast.LENGTH_SHORT).show();
            feedbackInput.requestFocus();
        } else {
            dialog.dismiss();
        }
    }
}
