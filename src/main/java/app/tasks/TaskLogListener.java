/*
 * Logs the outcome of remote-config tasks under one tag; kind picks the failure message.
 */
package app.tasks;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

/**
 * Logs the outcome of the remote-config start-up tasks: 17 settings, 18 defaults (failures only),
 * 19 fetch and activate (completion).
 */
public final class TaskLogListener implements OnFailureListener, OnCompleteListener {
    public final int kind;

    public TaskLogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception e) {
        // Only kind 17 gets the settings message; every other kind, 18 included, is logged as a
        // defaults failure.
        Log.e("FirebaseRemoteConfig", kind == 17 ? "Setting the config settings failed" : "Setting the defaults failed", e);
    }

    @Override
    public void onComplete(Task task) {
        // Success logs the task's result at debug level; any unsuccessful task, whatever its kind,
        // logs its exception as a fetch failure.
        if (task.isSuccessful()) {
            Log.d("FirebaseRemoteConfig", "Config params updated: " + task.getResult());
        } else {
            Log.e("FirebaseRemoteConfig", "Fetch failed", task.getException());
        }
    }
}
