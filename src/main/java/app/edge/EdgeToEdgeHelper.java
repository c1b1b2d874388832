package app.edge;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** Lets an activity draw behind the system bars (AndroidX EdgeToEdge with its default styles). */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    public static void enable(ComponentActivity activity) {
        // Uses the default system bar styles; to change them, pass styles to EdgeToEdge.enable
        // directly.
        EdgeToEdge.enable(activity);
    }
}
