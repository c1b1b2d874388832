// Stand-in for Firebase Remote Config's real-time HTTP client (firebase-config), which is not served
// here. There is no real-time service to reach: a scheduled connection finds none and the listeners
// are told nothing.
package file.cleanup;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;

import installations.InstallationsApi;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class RealtimeClient {
    private final Set listeners;
    private final ScheduledExecutorService executor;

    /**
     * Keeps only listeners and executor; the other arguments are not stored.
     */
    public RealtimeClient(FirebaseApp firebaseApp, InstallationsApi installationsApi, FetchHandler fetchHandler, CacheClient cacheClient, Context context, Set listeners, MetadataClient metadataClient, ScheduledExecutorService executor) {
        this.listeners = listeners;
        this.executor = executor;
    }

    /**
     * Each call schedules one more log task. listeners.size() is read when the task runs, not when
     * it is scheduled. Throws if the executor rejects the task, for example after shutdown.
     */
    public synchronized void scheduleConnection(long delayMillis) {
        executor.schedule(() -> Log.d("FirebaseRemoteConfig", "No real-time config service; " + listeners.size() + " listener(s) stay idle."), delayMillis, TimeUnit.MILLISECONDS);
    }
}
