/*
 * Holds the app-wide color theme and the set of tracked activities, and recreates those activities
 * when the theme changes so ThemeActivityCallbacks applies the new theme in onActivityCreated. The
 * set is backed by a WeakHashMap, so garbage-collected activities drop out without an explicit
 * removal.
 */
package app.theme2;

import app.compat.StartupRunnable;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ThemeManager {
    public static ThemeColor colorTheme = ThemeColor.BLUE;
    public static boolean recreating;
    public static final Set activities = Collections.newSetFromMap(new WeakHashMap());

    public static void setColorTheme(ThemeColor colorTheme) {
        Intrinsics.checkNotNullParameter(colorTheme, "colorTheme");
        // Stored before recreating, so the recreated activities read the new value.
        ThemeManager.colorTheme = colorTheme;
        Iterable activities = ThemeManager.activities;
        Intrinsics.checkNotNullExpressionValue(activities, "activities");
        Iterator it = activities.iterator();
        while (it.hasNext()) {
            Activity activity = (Activity) it.next();
            // From API 28, recreate is called directly; on older versions the work is posted to
            // the activity's main looper through StartupRunnable.
            if (Build.VERSION.SDK_INT >= 28) {
                activity.recreate();
            } else {
                new Handler(activity.getMainLooper()).post(new StartupRunnable(6, activity));
            }
        }
    }
}
