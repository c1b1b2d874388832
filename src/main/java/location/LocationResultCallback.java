/*
 * Turns a stream of fused-location updates into a single task result. The first update fills the
 * completion source with its last location and unregisters this callback from the client.
 */
package location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Takes the first location of a request as the task's result, then stops the updates.
 */
public final class LocationResultCallback extends LocationCallback {
    private final FusedLocationProviderClient client;
    private final TaskCompletionSource taskCompletionSource;

    public LocationResultCallback(FusedLocationProviderClient client, TaskCompletionSource taskCompletionSource) {
        this.client = client;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public void onLocationResult(LocationResult result) {
        // trySetResult does nothing once the task is complete, so an update arriving before
        // removal takes effect does not throw.
        taskCompletionSource.trySetResult(result.getLastLocation());
        // Unregistering here keeps the request to one answer.
        client.removeLocationUpdates(this);
    }
}
