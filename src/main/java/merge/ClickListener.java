/*
 * Click handler for the merge screen whose behaviour is fixed by an int action given at
 * construction: action 0 goes back through the activity, and any other value opens the file
 * picker. A failed picker launch is reported to the user instead of ending the click with an
 * exception.
 */
package merge;

import android.content.ActivityNotFoundException;
import android.view.View;

import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public final class ClickListener implements View.OnClickListener {
    /**
     * Only 0 selects back navigation; every other value, negatives included, takes the file-picker
     * branch.
     */
    public final int action;
    public final MergePdfActivity activity;

    public ClickListener(MergePdfActivity mergePdfActivity, int i) {
        this.action = i;
        this.activity = mergePdfActivity;
    }

    @Override
    public final void onClick(View view) {
        final MergePdfActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = MergePdfActivity.defaultIndex;
                activity.onBackPressed();
                return;
            default:
                int i2 = MergePdfActivity.defaultIndex;
                try {
                    activity.openFilePicker();
                    return;
                } catch (ActivityNotFoundException unused) {
                    AppCompatActivity baseActivity = activity.activity;
                    // Throws here if the activity's activity field is null, before any view
                    // lookup.
                    Objects.requireNonNull(baseActivity);
                    // The Snackbar is anchored on the content root of that activity and shows the
                    // file_picker_not_available message.
                    com.google.android.material.snackbar.Snackbar.make(baseActivity.findViewById(android.R.id.content), R.string.file_picker_not_available, 0).show();
                    return;
                }
        }
    }
}
