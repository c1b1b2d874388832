/*
 * Walks the app's launch flow under Robolectric by hand, opening each screen from the Intent the
 * previous one started. On first open, the flow goes from the splash screen to the language
 * picker, where French is chosen and must be saved in preferences. It then clicks through every
 * guide slide and reaches the dashboard, whose tool list must show two given strings. On a later
 * open, with the first-open flag already false, the splash screen must go straight to the
 * dashboard. Views are measured and laid out by hand so RecyclerViews create their rows; the
 * static list of controllers is destroyed after each test.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixletra.name_signature.activities.guide.GuideActivity;
import com.ixletra.name_signature.activities.language.LanguageFirstOpenActivity;
import com.ixletra.name_signature.navigation.DashboardActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import language.LanguageItem;
import prefs.PreferenceHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start, from the launcher screen to the dashboard's tool grid. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Screens this test opened; the app's theme registry holds them until they are destroyed. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Unlike the PDF test there is no catch here, so a screen that cannot be destroyed
            // fails the @After step.
            controller.destroy();
        }
        opened.clear();
    }

    @Test
    public void firstOpenSavesThePickedLanguageAndEndsOnTheToolGrid() {
        SplashActivity splash = open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), SplashActivity.class);
        idle();
        LanguageFirstOpenActivity language = open(shadowOf(splash).getNextStartedActivity(), LanguageFirstOpenActivity.class);
        RecyclerView languages = language.binding.rvAds;
        layout(languages);
        // Stays -1 if no language has code fr, and then no view holder is found for it; with
        // duplicate codes the last match wins.
        int french = -1;
        for (int i = 0; i < language.languages.size(); i++) {
            if (((LanguageItem) language.languages.get(i)).code.equals("fr")) {
                french = i;
            }
        }
        // Scrolling alone does not bind the row; the second layout pass creates the holder that
        // findViewHolderForAdapterPosition returns.
        languages.scrollToPosition(french);
        layout(languages);
        // Clicks the first view in the row, depth-first, that has a click listener, since the
        // row's root may not be the clickable view.
        clickFirstClickable(languages.findViewHolderForAdapterPosition(french).itemView);
        language.binding.closeAd.performClick();
        idle();
        // The choice must be stored under language_code once closeAd has been clicked and the
        // looper idled.
        assertEquals("fr", PreferenceHelper.getPreferences(language).getString("language_code", ""));

        GuideActivity guide = open(shadowOf(language).getNextStartedActivity(), GuideActivity.class);
        for (int slide = 0; slide < guide.slideIds.length; slide++) {
            // Clicked once per slide in slideIds so the guide moves past its last slide and starts
            // the next screen; the numeric view ids are used as they stand.
            guide.findViewById(2131362073).performClick();
            idle();
        }
        DashboardActivity dashboard = open(shadowOf(guide).getNextStartedActivity(), DashboardActivity.class);
        ((BottomNavigationView) dashboard.findViewById(2131362027)).setSelectedItemId(2131361900);
        idle();
        // The list is laid out by hand before its texts are collected, since nothing lays it out
        // on its own here.
        RecyclerView tools = dashboard.findViewById(R.id.recyclerView);
        layout(tools);
        List<String> texts = new ArrayList<>();
        collectTexts(tools, texts);
        // The joined list of texts is the failure message, so a miss shows what the grid held.
        assertTrue(texts.toString(), texts.contains(dashboard.getString(2131952380)));
        assertTrue(texts.toString(), texts.contains(dashboard.getString(2131951867)));
    }

    @Test
    public void laterOpenGoesStraightToTheDashboard() {
        // commit writes synchronously, so the flag is false before the splash screen reads it.
        PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_first_open_app", false).commit();
        SplashActivity splash = open(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class), SplashActivity.class);
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        // With the flag false, the first screen the splash starts must be the dashboard, not the
        // language picker.
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull("no screen was started", intent);
        // Fails fast if the Intent targets a different screen than the caller expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static void layout(View view) {
        // Exact 1080 by 10000 pixel specs give the view a very tall area, so a RecyclerView lays
        // out and binds many rows at once; package-private so other tests can reuse it.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 10000);
    }

    static boolean clickFirstClickable(View view) {
        // Pre-order: a view with a listener is clicked and its children are never visited; the
        // result is what performClick returns.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirstClickable(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        // False when neither the view nor any descendant has a click listener.
        return false;
    }

    private static void collectTexts(View view, List<String> texts) {
        // Any TextView subclass, Button included, adds its text; the walk is pre-order over the
        // whole tree.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
