package app.settings;

import com.raed.rasmview.brushtool.data.BrushConfig;

/** The drawing screen's brush in use, shared with its brush sheets. */
public final class AppSettings {
    public static BrushConfig current;

    private AppSettings() {
    }
}
