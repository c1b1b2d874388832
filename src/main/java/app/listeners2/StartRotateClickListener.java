/*
 * Click handler that checks the rotate screen's inputs and, when they pass, starts a new
 * RotatePdfTask stored in the activity's optionsController. isProcessing is reset to false first,
 * because RotatePdfTask checks it on each page and ends its loop when it is true.
 */
package app.listeners2;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixletra.name_signature.activities.RotatePDFPagesActivity;

public final class StartRotateClickListener implements View.OnClickListener {
    public final RotatePDFPagesActivity activity;

    public StartRotateClickListener(RotatePDFPagesActivity rotatePDFPagesActivity) {
        this.activity = rotatePDFPagesActivity;
    }

    @Override
    public void onClick(View view) {
        RotatePDFPagesActivity rotatePDFPagesActivity = this.activity;
        try {
            rotatePDFPagesActivity.isProcessing = false;
            // An empty selected-file label counts as no file chosen.
            if (((TextView) rotatePDFPagesActivity.binding.selectedFileText).getText().toString().length() == 0) {
                Toast.makeText(rotatePDFPagesActivity.getApplicationContext(), "Please Select Files", 0).show();
            } else {
                // Page numbers are required only when isSaving is true, the listed-pages mode.
                if (rotatePDFPagesActivity.isSaving) {
                    if (rotatePDFPagesActivity.pageNumberInput.getText().toString().length() == 0) {
                        Toast.makeText(rotatePDFPagesActivity.getApplicationContext(), "Please Enter Page Numbers", 0).show();
                        return;
                    } else {
                        // The pattern allows only digits, commas, spaces and slashes. "1,3,5" and
                        // "1, 3" pass and "1-3" is refused, but RotatePdfTask still has to parse
                        // each comma piece as an integer.
                        if (rotatePDFPagesActivity.pageNumberInput.getText().toString().matches("[0-9, /,]+")) {
                            rotatePDFPagesActivity.isProcessing = false;
                        } else {
                            Toast.makeText(rotatePDFPagesActivity.getApplicationContext(), "Enter valid string format", 0).show();
                            return;
                        }
                    }
                }
                // A new task is created on every start, since one AsyncTask instance can execute
                // only once.
                rotatePDFPagesActivity.optionsController = new RotatePdfTask(rotatePDFPagesActivity);
                rotatePDFPagesActivity.optionsController.execute(new String[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
