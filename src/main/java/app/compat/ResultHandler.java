package app.compat;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result callback of a screen's activity launcher; kind names the screen. The PDF viewer (kind 24)
 * registers its launcher but starts nothing through it, so its results need no handling.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every result, for every kind, is dropped.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
