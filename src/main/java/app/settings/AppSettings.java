package app.settings;

import app.imageload.BrushConfig;

/** The drawing screen's brush in use, shared with its brush sheets. */
public final class AppSettings {
    /**
     * Static and shared by all screens; null until first set.
     */
    public static BrushConfig current;

    private AppSettings() {
    }
}
