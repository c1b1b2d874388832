/*
 * Completion handler for Play Core tasks on the scan-sign screen, with an action code choosing the
 * step. Code 0 stores a successful ReviewInfo result in the activity's permissionHelper field. Any
 * other code calls promptAndSave whether or not the task succeeded.
 */
package app.scan.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ixletra.name_signature.ScanSignActivity;

import com.google.android.play.core.review.ReviewInfo;

public final class ScanSignTaskListener implements OnCompleteListener {

    public final ScanSignActivity activity;
    public final int action;

    public ScanSignTaskListener(ScanSignActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        ScanSignActivity activity = this.activity;

        switch (action) {
            case 0: {

                int state = ScanSignActivity.INITIAL_STATE;

                activity.getClass();

                // A failed request leaves permissionHelper unchanged. If it is still null,
                // ScanSignToggleListener saves directly without launching a review flow.
                if (task.isSuccessful()) {
                    ReviewInfo dialogRequest = (ReviewInfo) task.getResult();
                    activity.permissionHelper = dialogRequest;
                }

                break;
            }
            default: {

                int state = ScanSignActivity.INITIAL_STATE;

                // This runs once the review flow completes, successful or not, so the outcome of
                // the review never stops the save.
                activity.promptAndSave();
            }
        }

    }
}
