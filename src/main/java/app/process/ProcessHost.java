package app.process;

import androidx.activity.result.ActivityResultLauncher;

import app.request.ProcessRequest;

/** Holds the launcher that DispatchRunnable type 21 starts with a request. */
public final class ProcessHost {
    /**
     * Final, so every request passed through this host goes to the same launcher.
     */
    public final ActivityResultLauncher<ProcessRequest> launcher;

    public ProcessHost(ActivityResultLauncher<ProcessRequest> launcher) {
        this.launcher = launcher;
    }
}
