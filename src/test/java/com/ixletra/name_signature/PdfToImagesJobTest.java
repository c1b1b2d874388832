/*
 * Drives the PDF-to-images screen under Robolectric from start to finish. Each test writes a PDF
 * with iText into the app's cache and hands it back as the picker's result. It then clicks the
 * conversion options and waits for the Intent that opens the images preview. Finally it checks the
 * PNG files written under the Photos folder with ImageIO, or drives the preview, share and viewer
 * screens. Work done off the main thread is waited on by loops that idle the main looper, sleep 50
 * ms and recheck until a condition holds or a deadline passes. Every controller goes into the
 * shared static list so that the @After method destroys it.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import android.net.Uri;
import android.os.Looper;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixletra.name_signature.activities.pdfToImages.ImagesPreview.MainActivity;
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;
import com.ixletra.name_signature.ViewUriActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * PDF to images: pages rendered to PNGs, the embedded photo extracted, and the preview.
 * Run with --add-opens java.base/java.io (the pager's ImageView reads its file through java.io's
 * internals).
 */
@RunWith(SignDocumentJobTest.FontsRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToImagesJobTest {
    /**
     * Static and shared by all tests of the class, so it is emptied after each test; the helpers
     * and the first test add every controller they build.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.destroy();
            } catch (IllegalStateException notCreated) {
                // a screen whose onCreate failed cannot be destroyed
            }
        }
        // Clearing keeps the next test from destroying controllers that were already destroyed
        // here.
        opened.clear();
    }

    @Test
    public void extractImagesGivesThePhotoOfThePdf() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.pdf");
        // The test photo is 320x200 pixels, a size that differs from the page, so the assertions
        // can tell the extracted photo apart from a rendered page.
        BufferedImage photo = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 320; x++) {
                // A gradient with no blue: red grows with x and green with y, so at x=160, y=100
                // the pixel is red 160*255/320=127 and green 100*255/200=127.
                photo.setRGB(x, y, (x * 255 / 320) << 16 | (y * 255 / 200) << 8);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(photo, "jpg", jpeg);
        // The page is 400x300 points, larger than the photo, and holds nothing but the JPEG added
        // below.
        Document document = new Document(new Rectangle(400, 300));
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(Image.getInstance(jpeg.toByteArray()));
        document.close();

        // Built by hand rather than through open(), but still recorded in the list so the @After
        // method destroys it.
        ActivityController<PdfToImagesActivity> controller = Robolectric.buildActivity(PdfToImagesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PdfToImagesActivity.class));
        opened.add(controller);
        PdfToImagesActivity activity = controller.setup().get();
        idle();
        // The click is expected to start a picker for a result; the assertion below fails the test
        // if nothing was started.
        activity.getBinding().optionsContainer.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", picker);
        // Answers the picker as if the user chose the PDF, passing it as a file Uri.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        idle();
        // This option choice must yield the embedded photo itself: the assertions expect one image
        // the photo's own 320x200 size, not a page rendering.
        activity.getBinding().firstRelativeOption.performClick();
        activity.getBinding().convertButton.performClick();

        Intent preview = awaitPreview(activity);
        ArrayList<Uri> images = preview.getParcelableArrayListExtra("uriList");
        assertEquals(1, images.size());
        File image = new File(images.get(0).getPath());
        // Output goes to Photos/PdfToImages/<PDF name without extension>/Images_<index>.png, so
        // photo.pdf gives the folder photo and a first image Images_0.png.
        assertEquals(new File(activity.getExternalFilesDir("Photos"), "PdfToImages/photo/Images_0.png"), image);
        BufferedImage extracted = ImageIO.read(image);
        assertEquals(320, extracted.getWidth());
        assertEquals(200, extracted.getHeight());
    }

    @Test
    public void pageToImageAt1xGivesOneImageOfEachPage() throws Exception {
        PdfToImagesActivity activity = open(PdfToImagesActivity.class, new Intent(RuntimeEnvironment.getApplication(), PdfToImagesActivity.class));
        ArrayList<Uri> images = renderTwoPages(activity).getParcelableArrayListExtra("uriList");
        assertEquals(2, images.size());
        // The loading dialog must be closed once the preview has been started.
        assertFalse("the loading dialog stays open", activity.loadingDialog.isShowing());
        // 1x is the page size in points at the screen's density; page 1 is black on its left
        // half, page 2 on its right half
        int dpi = activity.getResources().getDisplayMetrics().densityDpi;
        for (int i = 0; i < 2; i++) {
            File image = new File(images.get(i).getPath());
            assertEquals(new File(activity.getExternalFilesDir("Photos"), "PdfToImages/pages/Images_" + i + ".png"), image);
            // read with ImageIO: Android's decoder needs java.io opened to this JVM's reflection
            BufferedImage page = ImageIO.read(image);
            // Pages of 200x100 points are scaled by dpi/72 with integer division, so at 160 dpi
            // the image is 200*160/72 = 444 by 100*160/72 = 222 pixels.
            assertEquals(200 * dpi / 72, page.getWidth());
            assertEquals(100 * dpi / 72, page.getHeight());
            // Samples the middle row at a quarter and three quarters of the width, well inside
            // each half and away from the edge where the fill ends.
            int left = page.getRGB(page.getWidth() / 4, page.getHeight() / 2);
            int right = page.getRGB(page.getWidth() * 3 / 4, page.getHeight() / 2);
            // OR-ing in 0xFF000000 forces full alpha, so the pixel's own alpha does not affect the
            // comparison with the opaque Color.BLACK and Color.WHITE.
            assertEquals(i == 0 ? Color.BLACK : Color.WHITE, left | 0xFF000000);
            assertEquals(i == 0 ? Color.WHITE : Color.BLACK, right | 0xFF000000);
        }
    }

    @Test
    public void thePreviewPagesSharesAndOpensTheImages() throws Exception {
        PdfToImagesActivity activity = open(PdfToImagesActivity.class, new Intent(RuntimeEnvironment.getApplication(), PdfToImagesActivity.class));
        Intent started = renderTwoPages(activity);
        ArrayList<Uri> images = started.getParcelableArrayListExtra("uriList");
        // Opens the preview with the exact Intent the converter started; open() first checks that
        // this Intent targets MainActivity.
        MainActivity preview = open(MainActivity.class, started);
        ViewPager2 pager = (ViewPager2) preview.getBinding().viewPager;
        assertEquals(2, pager.getAdapter().getItemCount());
        // Before any click, the text must read 1/2 Image for the first of two items.
        assertEquals("1/2 Image", ((TextView) preview.getBinding().o).getText().toString());
        ((View) preview.getBinding().q).performClick();
        // Idling lets the pager's page change and any text update run before the checks.
        idle();
        // The click on q must leave the pager at index 1 with the text 2/2 Image.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2 Image", ((TextView) preview.getBinding().o).getText().toString());

        ((View) preview.getBinding().t).performClick();
        // The started Intent wraps the send Intent in EXTRA_INTENT, as a chooser does, so the send
        // is read from there.
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The single share must carry the image at the current pager index 1; fileOf turns the
        // shared content Uri back into the file Uri for comparison.
        assertEquals(images.get(1), fileOf(preview, send.getParcelableExtra(Intent.EXTRA_STREAM)));

        ((View) preview.getBinding().s).performClick();
        Intent sendAll = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, sendAll.getAction());
        // The multiple share must list both images in the order they were written.
        ArrayList<Uri> streams = sendAll.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(images.get(0), fileOf(preview, streams.get(0)));
        assertEquals(images.get(1), fileOf(preview, streams.get(1)));

        ((View) preview.getBinding().u).performClick();
        Intent view = shadowOf(preview).getNextStartedActivity();
        ViewUriActivity viewer = open(ViewUriActivity.class, view);
        // The viewer's title shows only the file name of the second image.
        assertEquals("Images_1.png", ((TextView) viewer.findViewById(R.id.uri_title)).getText().toString());
        viewer.onBackPressed();
        // Pressing back in the viewer must not start another screen.
        assertEquals(null, shadowOf(viewer).getNextStartedActivity());
    }

    @Test
    public void aProtectedPdfAsksForItsPasswordAndSaysWhenItIsWrong() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "locked.pdf");
        Document document = new Document(new Rectangle(200, 100));
        // User password secret and owner password owner with 128-bit standard encryption, so
        // opening the file needs a password.
        PdfWriter.getInstance(document, new FileOutputStream(pdf))
                .setEncryption("secret".getBytes(), "owner".getBytes(), 0, PdfWriter.STANDARD_ENCRYPTION_128);
        document.open();
        document.add(new Paragraph("locked"));
        document.close();
        PdfToImagesActivity activity = open(PdfToImagesActivity.class, new Intent(RuntimeEnvironment.getApplication(), PdfToImagesActivity.class));
        activity.getBinding().optionsContainer.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // Polls up to 600 rounds of idling plus a 50 ms sleep, at least 30 seconds in all, until
        // some dialog has been shown.
        for (int i = 0; i < 600 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Password protected", shadowOf(dialog).getTitle().toString());
        assertEquals("Enter the password to open this PDF", shadowOf(dialog).getMessage().toString());
        assertEquals("Cancel", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        ((EditText) shadowOf(dialog).getView()).setText("wrong");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The same bounded poll, now until a toast has been shown after the wrong password is
        // submitted.
        for (int i = 0; i < 600 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals("Wrong password, try again", ShadowToast.getTextOfLatestToast());
    }

    /** Picks a 2-page PDF, chooses page-to-image at 1x and converts: gives the preview's Intent. */
    private static Intent renderTwoPages(PdfToImagesActivity activity) throws Exception {
        // Both pages are 200x100 points; page 0 gets a black 100x100 square at x 0..100 and page 1
        // one at x 100..200.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pages.pdf");
        Document document = new Document(new Rectangle(200, 100));
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        for (int page = 0; page < 2; page++) {
            document.newPage();
            // Direct content is fetched again after each newPage so each rectangle lands on its
            // own page.
            PdfContentByte canvas = writer.getDirectContent();
            canvas.rectangle(page * 100, 0, 100, 100);
            canvas.fill();
        }
        document.close();

        activity.getBinding().optionsContainer.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is also in the list of started screens, under the ones started after it.
        shadowOf(activity).getNextStartedActivity();
        // The PDF is handed back as the picker's result, as a file Uri.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // Loading runs in the background; the loop waits up to 30 seconds for the viewer to report
        // both pages before any option is clicked.
        long end = System.currentTimeMillis() + 30000;
        while (activity.pdfView.getPageCount() != 2) {
            if (System.currentTimeMillis() > end) {
                fail("the PDF was not loaded");
            }
            idle();
            Thread.sleep(50);
        }
        activity.getBinding().secondRelativeOption.performClick();
        activity.getBinding().thirdLinearOption.performClick();
        activity.getBinding().convertButton.performClick();
        return awaitPreview(activity);
    }

    private static Intent awaitPreview(Activity activity) throws InterruptedException {
        // getNextStartedActivity removes one started Intent per call, so the loop drops any
        // started screen that is not MainActivity, such as Intents with no component, until the
        // preview appears or 30 seconds pass.
        Intent preview = null;
        long end = System.currentTimeMillis() + 30000;
        while (preview == null || preview.getComponent() == null
                || !MainActivity.class.getName().equals(preview.getComponent().getClassName())) {
            if (System.currentTimeMillis() > end) {
                fail("the preview was not opened");
            }
            idle();
            Thread.sleep(50);
            preview = shadowOf(activity).getNextStartedActivity();
        }
        return preview;
    }

    /** The file a FileProvider Uri of the app stands for, as a file Uri. */
    private static Uri fileOf(Activity activity, Uri shared) {
        // Only Uris of the app's own FileProvider, whose authority is the package name plus
        // .provider, are accepted.
        assertEquals(activity.getPackageName() + ".provider", shared.getAuthority());
        File base = activity.getExternalFilesDir("Photos");
        // Keeps the path from /PdfToImages/ onward and places it under Photos, so a path ending
        // /PdfToImages/pages/Images_1.png maps to Photos/PdfToImages/pages/Images_1.png; a path
        // without that segment makes substring(-1) throw.
        return Uri.fromFile(new File(base, shared.getPath().substring(shared.getPath().indexOf("/PdfToImages/"))));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails fast if the Intent targets a different screen than the one the caller expects.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        // setup runs the screen through create, start and resume and makes it visible before the
        // looper is idled.
        controller.setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        // Runs due main-looper tasks and moves Robolectric's clock ahead 5 seconds, so tasks
        // posted with delays up to that long also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
