/*
 * Launches the app's launcher activity under Robolectric, first pointing the converter and font
 * base-URL preferences at locally started servers, then walks up to ten screens by following the
 * intent each activity started. For each screen it idles the main looper, prints the visible texts
 * and renders an approximate PNG with AWT from the laid-out views. The preferences are committed
 * before the first activity is built, so every screen sees them, and both servers are stopped only
 * after the walk ends.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import app.conversionserver.ConversionServer;
import app.fontserver.FontServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the README's start command. Starts the app from the manifest's launcher activity on a
 * fresh install, follows each screen it moves on to by itself, and stops at the first screen that
 * waits for the user. Prints each screen's texts and writes a PNG of it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowStart {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Matches are limited to this package's MAIN/LAUNCHER activities; get(0) takes the first
        // one and throws if the manifest declares none.
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        // setClassName makes the intent explicit and returns the same object as main.
        Intent next = main.setClassName(RuntimeEnvironment.getApplication(), launchers.get(0).activityInfo.name);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The conversion tools talk to the stand-in conversion server (stubs/app/conversionserver, LibreOffice).
        ConversionServer converter = new ConversionServer();
        // commit() writes synchronously, so the URL is stored before any activity in the loop
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("converter_base_url", converter.address()).commit();
        System.out.println("== conversion server: " + converter.address());
        // The type-signature screen's fonts come from the stand-in font server (stubs/app/fontserver), serving one font.
        File fontFolder = java.nio.file.Files.createTempDirectory("fonts").toFile();
        // The bundled font is copied into a temporary folder, which the font server is then given.
        try (java.io.InputStream in = getClass().getClassLoader().getResourceAsStream("fonts/DancingScript-Regular.ttf")) {
            java.nio.file.Files.copy(in, new File(fontFolder, "DancingScript-Regular.ttf").toPath());
        }
        FontServer fonts = new FontServer(fontFolder);
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("fonts_base_url", fonts.address()).commit();
        System.out.println("== font server: " + fonts.address());
        // The cap of ten steps keeps screens that start each other in a cycle from looping
        // forever; the walk otherwise ends when a screen starts nothing.
        for (int step = 1; next != null && step <= 10; step++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // Advancing the paused main looper by 15 seconds runs posted and delayed tasks, such
            // as timers that move on to the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
            View root = activity.getWindow().getDecorView();
            System.out.println("== screen " + step + ": " + activity.getClass().getName());
            printTexts(root);
            File png = new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png");
            writePng(root, png);
            System.out.println("   picture: " + png.getAbsolutePath());
            // The queued intent is consumed here; null ends the loop.
            next = shadowOf(activity).getNextStartedActivity();
        }
        converter.stop();
        fonts.stop();
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields are TextView subclasses, so their labels are printed too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    /**
     * Robolectric's native renderer can't start here (its font set lacks the default family), so the
     * picture is drawn with AWT from the laid-out views: background colours, image and button boxes,
     * and each text in its own colour at its place.
     */
    private static void writePng(View root, File file) throws Exception {
        // The fixed 1080x1920 layout matches the image size, so view coordinates map one-to-one
        // onto image pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        BufferedImage image = new BufferedImage(1080, 1920, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 1080, 1920);
        // This one 36-point font is used for every text, whatever size the view sets.
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 36));
        draw(root, 0, 0, g);
        ImageIO.write(image, "png", file);
    }

    private static void draw(View view, int x, int y, Graphics2D g) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getLeft and getTop are relative to the parent, so offsets add up through the recursion,
        // less the parent's scroll; a child at top 500 in a list scrolled by 200 lands 300 pixels
        // below the list's top.
        x += view.getLeft() - (view.getParent() instanceof View ? ((View) view.getParent()).getScrollX() : 0);
        y += view.getTop() - (view.getParent() instanceof View ? ((View) view.getParent()).getScrollY() : 0);
        if (view.getBackground() instanceof ColorDrawable) {
            // The true flag keeps the alpha byte of the ARGB colour.
            g.setColor(new java.awt.Color(((ColorDrawable) view.getBackground()).getColor(), true));
            g.fillRect(x, y, view.getWidth(), view.getHeight());
        }
        if (view instanceof ImageView || view instanceof Button) {
            g.setColor(java.awt.Color.LIGHT_GRAY);
            g.drawRect(x, y, view.getWidth(), view.getHeight());
        }
        if (view instanceof TextView) {
            g.setColor(new java.awt.Color(((TextView) view).getCurrentTextColor(), true));
            // The middle of the view plus 12 pixels serves as a rough baseline; the text is not
            // wrapped and can run past the view's box.
            g.drawString(((TextView) view).getText().toString(), x + view.getPaddingLeft(), y + view.getHeight() / 2 + 12);
        }
        // Children are drawn after their parent, so they paint over its background.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                draw(((ViewGroup) view).getChildAt(i), x, y, g);
            }
        }
    }
}
