/*
 * Lifecycle callbacks that apply ThemeManager.colorTheme to each new activity and keep
 * ThemeManager.activities in step with live activities. On creation, DYNAMIC with dynamic color
 * available overlays a style onto the activity's theme, while BLUE leaves the theme alone; both
 * then register the activity. Destruction removes it, so setColorTheme recreates only activities
 * that are still tracked. The other callbacks only check that their arguments are not null.
 */
package app.theme2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import color.DynamicColorSupport;

import kotlin.NoWhenBranchMatchedException;

public final class ThemeActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        switch (ThemeManager.colorTheme) {
            case DYNAMIC:
                int[] attrs = DynamicColorSupport.themeAttrs;
                if (DynamicColorSupport.isAvailable()) {
                    // Looks up the first attribute of DynamicColorSupport.themeAttrs in the
                    // activity's theme; its resource id, or 0 if unset, is the overlay style.
                    TypedArray obtainStyledAttributes = activity.obtainStyledAttributes(DynamicColorSupport.themeAttrs);
                    int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                    obtainStyledAttributes.recycle();
                    // force=true lets the overlay's values replace values the theme already
                    // defines.
                    activity.getTheme().applyStyle(resourceId, true);
                    Window window = activity.getWindow();
                    Resources.Theme theme = null;
                    // peekDecorView does not create a decor view, so the decor context's theme is
                    // styled only when the window already has one.
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            Context context = peekDecorView.getContext();
                            if (context != null) {
                                theme = context.getTheme();
                            }
                        }
                    }
                    if (theme != null) {
                        theme.applyStyle(resourceId, true);
                        break;
                    }
                }
                break;
            case BLUE:
                break;
            default:
                // Reached only for a constant other than the two handled.
                throw new NoWhenBranchMatchedException();
        }
        // Added after theming, including when dynamic color is unavailable.
        ThemeManager.activities.add(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ThemeManager.activities.remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
