package app.helper;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts an activity for a result and hands the result to the callback given with that launch.
 * Must be made while the activity is created (before it starts).
 */
public final class ActivityLauncher {
    private final ActivityResultLauncher<Intent> launcher;
    private ActivityResultCallback<ActivityResult> callback;

    public ActivityLauncher(ComponentActivity activity, ActivityResultContract<Intent, ActivityResult> contract) {
        // One registration serves every launch. The callback is looked up only when the result
        // comes back.
        launcher = activity.registerForActivityResult(contract, result -> {
            if (callback != null) {
                callback.onActivityResult(result);
            }
        });
    }

    public void launch(Intent intent, ActivityResultCallback<ActivityResult> onResult) {
        // Only the latest callback is kept, so a second launch before the first result sends that
        // result to the second callback. After the activity is recreated, callback is null and the
        // result is dropped.
        this.callback = onResult;
        launcher.launch(intent);
    }
}
