/*
 * Runs on whatever thread posts it and hands the work to the activity's UI thread as a UiTask
 * whose code depends on mode.
 */
package app.scan.listeners;

import com.ixletra.name_signature.SignDocumentActivity;

import tasks.UiTask;

public final class DelayedUiRunnable implements Runnable {
    public final int mode;
    public final SignDocumentActivity activity;

    public DelayedUiRunnable(SignDocumentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Mode 0 maps to task code 9; every other mode, such as the 1 used after a password load,
        // maps to 10.
        switch (mode) {
            case 0:
                UiTask task = new UiTask(9, this);
                this.activity.runOnUiThread(task);
                return;
            default:
                UiTask task2 = new UiTask(10, this);
                this.activity.runOnUiThread(task2);
                return;
        }
    }
}
