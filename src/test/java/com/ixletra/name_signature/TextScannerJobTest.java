/*
 * Drives the text scanner end to end under Robolectric. The test taps the gallery choice in the
 * scanner's opening dialog, answers the pick request with a PNG drawn on the JVM, then opens the
 * crop screen the scanner starts, confirms it and hands its result back. A picture with words must
 * put them into the rich editor, and the save action must write them to a .txt file and offer to
 * open it. A blank picture must instead raise the no-text toast and leave the editor empty.
 * Screens built through open are kept in a static list that the @After method destroys and
 * empties, and every wait runs the main looper through idle.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;

import com.google.mlkit.common.internal.MlKitInitProvider;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.ixletra.name_signature.activities.TextScannerActivity;
import com.ixletra.name_signature.activities.ViewTextFileActivity;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import jp.wasabeef.richeditor.RichEditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Text recognised in a picked picture lands in the editor and is saved as a .txt file. */
@RunWith(SignDocumentJobTest.FontsRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextScannerJobTest {
    /**
     * Controllers of every screen the current test built; closeScreens destroys them and clears
     * the list after each test so no activity outlives it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The platform starts the app's content providers; Robolectric leaves it to the test. */
    private static boolean mlKitStarted;

    @Before
    public void startMlKit() throws Exception {
        // Shared setup from ScanSignatureJobTest, called before every test rather than once per
        // class.
        ScanSignatureJobTest.provideOpenCv();
        // The static flag lets only the first test in this class loader register the ML Kit init
        // provider under this authority, so later tests do not create it again.
        if (!mlKitStarted) {
            mlKitStarted = true;
            Robolectric.setupContentProvider(MlKitInitProvider.class, "com.ixletra.name_signature.mlkitinitprovider");
        }
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        opened.clear();
    }

    @Test
    public void pickedPictureIsCroppedRecognisedAndSavedAsText() throws Exception {
        // The scanner shows its source-choice dialog on start, and the gallery button there must
        // start an ACTION_PICK request for a result.
        TextScannerActivity scanner = open(new Intent(RuntimeEnvironment.getApplication(), TextScannerActivity.class), TextScannerActivity.class);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // The pick is answered with a file Uri to a rendered "HELLO WORLD" line, and idling lets
        // the scanner react and start the crop screen for a result.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("HELLO WORLD"))));
        idle();
        Intent crop = shadowOf(scanner).getNextStartedActivityForResult().intent;
        // open checks that the crop intent names CropDocument_Activity before building it, so a
        // wrong target fails here with both class names.
        CropDocument_Activity cropper = open(crop, CropDocument_Activity.class);
        cropper.findViewById(R.id.crop_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        // Only the result code travels back: the cropper's OK, asserted just above, is replayed to
        // the scanner with no data intent.
        shadowOf(scanner).receiveResult(crop, Activity.RESULT_OK, null);
        // Recognition finishes later, so waitFor polls the editor for non-null HTML up to 300
        // passes of 100 ms (30 s), idling the looper on each pass.
        waitFor(scanner);

        String html = ((RichEditor) scanner.binding.fifthView).getHtml();
        // If the HTML is null, the failure message is the text of the latest toast, which shows
        // what the scanner reported instead.
        assertNotNull(ShadowToast.getTextOfLatestToast(), html);
        assertTrue(html, html.contains("HELLO WORLD"));

        BottomAppBar bar = (BottomAppBar) scanner.binding.thirdView;
        MenuItem save = bar.getMenu().findItem(R.id.text_save_txt);
        assertNotNull(save);
        bar.getMenu().performIdentifierAction(R.id.text_save_txt, 0);
        idle();
        // Exactly one .txt file must appear in the app's external files folder, and its UTF-8
        // contents must hold the recognised words.
        File[] texts = scanner.getExternalFilesDir("").listFiles((dir, name) -> name.endsWith(".txt"));
        assertEquals(1, texts.length);
        assertTrue(new String(Files.readAllBytes(texts[0].toPath()), StandardCharsets.UTF_8).contains("HELLO WORLD"));
        // Confirming the dialog shown after saving must open ViewTextFileActivity with the saved
        // file's absolute path in the "FileName" extra.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmDialogYes).performClick();
        Intent view = shadowOf(scanner).getNextStartedActivity();
        assertEquals(ViewTextFileActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(texts[0].getAbsolutePath(), view.getStringExtra("FileName"));
    }

    @Test
    public void pictureWithoutTextLeavesTheEditorEmpty() throws Exception {
        TextScannerActivity scanner = open(new Intent(RuntimeEnvironment.getApplication(), TextScannerActivity.class), TextScannerActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(""))));
        idle();
        Intent crop = shadowOf(scanner).getNextStartedActivityForResult().intent;
        open(crop, CropDocument_Activity.class).findViewById(R.id.crop_done).performClick();
        shadowOf(scanner).receiveResult(crop, Activity.RESULT_OK, null);
        // A blank picture yields no HTML, so waitFor would run its full 30 s; this loop stops as
        // soon as any toast appears, with the same limit of 300 × 100 ms.
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        assertEquals(scanner.getString(R.string.no_recognition_detection), ShadowToast.getTextOfLatestToast());
        assertNull(((RichEditor) scanner.binding.fifthView).getHtml());
    }

    /**
     * Draws the line in 72-point bold sans serif, black on a 900×200 white canvas with its
     * baseline at y=130, and writes it as line.png in the cache folder. Each call overwrites that
     * same file, and an empty line gives a plain white picture.
     */
    private File picture(String line) throws Exception {
        BufferedImage image = new BufferedImage(900, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 900, 200);
        g.setColor(java.awt.Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 72));
        g.drawString(line, 40, 130);
        g.dispose();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "line.png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Fails if the intent is null or targets another class. Otherwise it builds the activity,
     * records the controller for teardown, runs setup through to a resumed, visible screen and
     * idles so posted work finishes before returning it.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    private static void waitFor(TextScannerActivity scanner) throws InterruptedException {
        for (int i = 0; i < 300 && ((RichEditor) scanner.binding.fifthView).getHtml() == null; i++) {
            Thread.sleep(100);
            idle();
        }
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next five seconds of the paused clock and
        // moves that clock forward, so delayed posts fire too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
