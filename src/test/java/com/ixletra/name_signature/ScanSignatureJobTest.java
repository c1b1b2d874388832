/*
 * Robolectric tests with native graphics follow a signature picture from SignCameraScannerActivity
 * through a crop screen to a saved PNG under DCIM/Scan_Sig. They also check the camera screen's
 * gallery and password-protected PDF inputs. picture writes a synthetic photo, and its path is
 * handed to FileCameraView through a system property. The tests open each screen with open,
 * forward a finished screen's result to the screen that asked for it, and poll with waitFor while
 * the background work runs. Saved images are decoded from disk and checked for a transparent
 * background with opaque dark ink. The static opened list and the picture property are reset after
 * every test.
 */
package com.ixletra.name_signature;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.view.menu.MenuBuilder;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.appbar.MaterialToolbar;
import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.navigation.DashboardActivity;
import com.ixletra.name_signature.scansign.CropSignatureActivity;
import com.ixletra.name_signature.scansign.SignCameraScannerActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.otaliastudios.cameraview.FileCameraView;

import app.scan.listeners.AppSettings;
import app.scan.listeners.SharedBitmapHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A picture from the camera is cropped, thresholded and saved as a transparent PNG in DCIM/Scan_Sig. */
@RunWith(SignDocumentJobTest.FontsRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanSignatureJobTest {
    /**
     * Static so the static open helper can record controllers. It is emptied after every test.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void mediaStore() throws Exception {
        // Placed before each test because the scanner loads OpenCV by its packaged library name.
        provideOpenCv();
        // Registers the media-files provider under the MediaStore authority, so media writes
        // during saving go to it.
        Robolectric.setupContentProvider(DrawSignatureJobTest.MediaFiles.class, MediaStore.AUTHORITY);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Each screen opened during the test is destroyed, in the order it was opened.
            controller.destroy();
        }
        opened.clear();
        // Cleared so a later test's camera does not capture this test's picture file.
        System.clearProperty(FileCameraView.PICTURE_PROPERTY);
    }

    @Test
    public void capturedPictureIsCroppedThresholdedAndSavedAsTransparentPng() throws Exception {
        // the home screen's signature button opens the scanner
        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        // The dashboard starts the scanner. That intent is handed to scanToCanvas, which checks it
        // targets SignatureScannerActivity.
        dashboard.findViewById(R.id.signatureButton).performClick();
        SignatureScannerActivity scanner = scanToCanvas(shadowOf(dashboard).getNextStartedActivity());
        MaterialToolbar bar = scanner.findViewById(R.id.toolbar);
        // Saving goes through the toolbar menu item. It opens a sheet, and the click below on the
        // sheet starts the write.
        bar.getMenu().performIdentifierAction(R.id.saveSignatureItem, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(2131362858).performClick();
        // The file name comes from saved(), which uses today's date. The path matches only if the
        // test and the save fall on the same day.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), saved());
        Bitmap[] saved = new Bitmap[1];
        // Retries until the file exists and decodes as a whole image.
        waitFor(() -> (saved[0] = decode(file)) != null);
        Bitmap png = saved[0];
        // The saved crop must be more than twice as wide as it is tall, like the horizontal stroke
        // in the picture.
        assertTrue(png.getWidth() + "x" + png.getHeight(), png.getWidth() > 2 * png.getHeight());
        assertInkOnTransparent(png);
        // the saved image is shown next (a permission request of the platform may come first)
        List<String> started = new ArrayList<>();
        // Collects every started intent's component and stops once ViewUriActivity is among them,
        // whatever came before it.
        waitFor(() -> {
            for (Intent next; (next = shadowOf(scanner).getNextStartedActivity()) != null; ) {
                started.add(String.valueOf(next.getComponent()));
            }
            return started.toString().contains(ViewUriActivity.class.getName());
        });
    }

    /** Transparent paper, and the dark stroke across the middle kept as opaque ink. */
    private static void assertInkOnTransparent(Bitmap png) {
        // Pixel (2,2) lies in the paper, which thresholding must make fully transparent.
        assertEquals(0, Color.alpha(png.getPixel(2, 2)));
        int ink = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            // The middle row crosses the stroke, so that is where ink must appear.
            int pixel = png.getPixel(x, png.getHeight() / 2);
            // Ink here means fully opaque and dark, with a red channel below 60.
            if (Color.alpha(pixel) == 255 && Color.red(pixel) < 60) {
                ink++;
            }
        }
        // More than a quarter of the row must be ink. For example, an 800-pixel-wide PNG needs
        // over 200 ink pixels.
        assertTrue("ink pixels on the middle row: " + ink, ink > png.getWidth() / 4);
    }

    @Test
    public void openedForResultReturnsTheSavedPath() throws Exception {
        // With this extra set to true, the scanner is expected to finish with a result instead of
        // showing the image.
        SignatureScannerActivity scanner = scanToCanvas(new Intent(RuntimeEnvironment.getApplication(), SignatureScannerActivity.class)
                .putExtra(SharedBitmapHolder.signKeyName, true));
        ((MaterialToolbar) scanner.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.saveSignatureItem, 0);
        ShadowDialog.getLatestDialog().findViewById(2131362858).performClick();
        // The result is only complete once the scanner finishes, after the background save.
        waitFor(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertNotNull(shadowOf(scanner).getResultIntent().getStringExtra("recent_image_path"));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), saved()).isFile());
    }

    @Test
    public void scanSignScreenSavesTheCroppedCameraPictureAsATransparentSignature() throws Exception {
        // Granted so ScanSignActivity can start the camera without asking first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        System.setProperty(FileCameraView.PICTURE_PROPERTY, picture().getAbsolutePath());
        ScanSignActivity sign = open(new Intent(RuntimeEnvironment.getApplication(), ScanSignActivity.class), ScanSignActivity.class);
        // Choosing this option in the opening dialog starts the camera screen for a result.
        ShadowDialog.getLatestDialog().findViewById(2131362743).performClick();
        Intent cameraIntent = shadowOf(sign).getNextStartedActivityForResult().intent;
        SignCameraScannerActivity camera = open(cameraIntent, SignCameraScannerActivity.class);
        camera.findViewById(R.id.captureButton).performClick();
        waitFor(() -> shadowOf(camera).getResultCode() == Activity.RESULT_OK);
        // The camera's result intent is copied back to the screen that asked for it, as the
        // platform would.
        shadowOf(sign).receiveResult(cameraIntent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        idle();
        Intent cropIntent = shadowOf(sign).getNextStartedActivityForResult().intent;
        CropDocument_Activity crop = open(cropIntent, CropDocument_Activity.class);
        // Confirms the crop screen's default box, which sets RESULT_OK at once. The caller gets a
        // null result intent.
        crop.findViewById(R.id.crop_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(sign).receiveResult(cropIntent, Activity.RESULT_OK, null);
        idle();

        // This card opens the dialog that asks for the file name.
        sign.cardSecond.performClick();
        idle();
        AlertDialog nameDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's first EditText, found by walking its decor view.
        find(nameDialog.getWindow().getDecorView(), EditText.class).setText("scan_sign_test");
        nameDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The name typed above becomes the PNG's file name in DCIM/Scan_Sig.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig/scan_sign_test.png");
        Bitmap[] saved = new Bitmap[1];
        waitFor(() -> (saved[0] = decode(file)) != null);
        assertInkOnTransparent(saved[0]);
    }

    @Test
    public void theScanSignMenuOpensTheGallery() {
        ScanSignActivity sign = open(new Intent(RuntimeEnvironment.getApplication(), ScanSignActivity.class), ScanSignActivity.class);
        // A standalone MenuBuilder lets the screen's own onCreateOptionsMenu fill a menu without
        // an action bar.
        Menu menu = new MenuBuilder(sign);
        sign.onCreateOptionsMenu(menu);
        MenuItem gallery = menu.findItem(R.id.action_open_gallery);
        assertEquals("Gallery", gallery.getTitle().toString());
        sign.onOptionsItemSelected(gallery);
        assertEquals(GalleryActivity.class.getName(), shadowOf(sign).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPictureFromTheGalleryIsHandedOnAsTheCapture() throws Exception {
        SignCameraScannerActivity camera = open(new Intent(RuntimeEnvironment.getApplication(), SignCameraScannerActivity.class), SignCameraScannerActivity.class);
        // The gallery button starts a picker for a result.
        camera.findViewById(R.id.galleryButton).performClick();
        Intent pick = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        // 1000 is the picture's width, so the gallery image is handed on at full width.
        assertEquals(1000, AppSettings.originalBitmap.getWidth());
    }

    /** Closing the PDF's descriptor needs java.io opened to Robolectric (the pom's java-io run). */
    @Test
    public void theFirstPageOfAPasswordProtectedPdfIsHandedOnAsTheCapture() throws Exception {
        // Encrypted with user password "secret", owner password "owner", printing allowed, and
        // 128-bit standard encryption.
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "protected.pdf");
        Document document = new Document(new Rectangle(300, 200));
        PdfWriter.getInstance(document, new FileOutputStream(pdf)).setEncryption("secret".getBytes(), "owner".getBytes(),
                PdfWriter.ALLOW_PRINTING, PdfWriter.STANDARD_ENCRYPTION_128);
        document.open();
        document.add(new Paragraph("signature"));
        document.close();
        SignCameraScannerActivity camera = open(new Intent(RuntimeEnvironment.getApplication(), SignCameraScannerActivity.class), SignCameraScannerActivity.class);
        camera.findViewById(R.id.pdfButton).performClick();
        Intent open = shadowOf(camera).getNextStartedActivityForResult().intent;
        shadowOf(camera).receiveResult(open, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        idle();
        // After the PDF is chosen, the camera screen asks for its password in a dialog.
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        find(prompt.getWindow().getDecorView(), EditText.class).setText("secret");
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(camera).getResultCode() == Activity.RESULT_OK);
        // The capture matches the 300x200 page size in points, so the first page is rendered at
        // one pixel per point.
        assertEquals(300, AppSettings.originalBitmap.getWidth());
        assertEquals(200, AppSettings.originalBitmap.getHeight());
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Depth-first search that returns the first view of the type in child order, or null if
        // there is none.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            V found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Camera capture of the picture, then the crop screen's default box returned to the scanner. */
    private static SignatureScannerActivity scanToCanvas(Intent intent) throws Exception {
        // Set before the scanner opens, so the camera it starts captures this file.
        System.setProperty(FileCameraView.PICTURE_PROPERTY, picture().getAbsolutePath());
        SignatureScannerActivity scanner = open(intent, SignatureScannerActivity.class);
        // The scanner starts the camera for a result as soon as it opens.
        Intent cameraIntent = shadowOf(scanner).getNextStartedActivityForResult().intent;
        SignCameraScannerActivity camera = open(cameraIntent, SignCameraScannerActivity.class);
        camera.findViewById(R.id.captureButton).performClick();
        waitFor(() -> shadowOf(camera).getResultCode() == Activity.RESULT_OK);
        shadowOf(scanner).receiveResult(cameraIntent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        idle();

        Intent cropIntent = shadowOf(scanner).getNextStartedActivityForResult().intent;
        CropSignatureActivity crop = open(cropIntent, CropSignatureActivity.class);
        MaterialToolbar cropBar = crop.findViewById(R.id.toolbar);
        // Runs the first item of the crop toolbar's menu.
        cropBar.getMenu().performIdentifierAction(cropBar.getMenu().getItem(0).getItemId(), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The crop result is forwarded with no intent data.
        shadowOf(scanner).receiveResult(cropIntent, Activity.RESULT_OK, null);
        idle();

        return scanner;
    }

    /**
     * The APK carries OpenCV as libopencv_java4.so, which the scanner loads by that name; here the
     * served org.openpnp:opencv build of the same library is put on the JVM's library path under it.
     */
    static void provideOpenCv() throws Exception {
        // The file goes in the first directory on java.library.path. System.mapLibraryName gives
        // the platform file name, such as libopencv_java4.so on Linux.
        File lib = new File(System.getProperty("java.library.path").split(File.pathSeparator)[0], System.mapLibraryName("opencv_java4"));
        // Copied only when absent, so later tests and runs reuse the file.
        if (!lib.exists()) {
            lib.getParentFile().mkdirs();
            // aarch64 hosts get the ARMv8 build, and every other architecture gets x86_64.
            String arch = System.getProperty("os.arch").contains("aarch64") ? "ARMv8" : "x86_64";
            // The library comes from the OpenCV jar on the test classpath and is renamed on copy.
            try (java.io.InputStream in = nu.pattern.OpenCV.class.getResourceAsStream("/nu/pattern/opencv/linux/" + arch + "/libopencv_java490.so")) {
                Files.copy(in, lib.toPath());
            }
        }
    }

    private static Bitmap decode(File file) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            // decodeByteArray returns null while the bytes are not yet a complete image, so
            // waitFor keeps polling.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (java.io.IOException notYet) {
            // A missing file also counts as not written yet.
            return null;
        }
    }

    private static String saved() {
        // The date is formatted as two-digit day, month and year, the pattern the scanner's file
        // name is expected to use.
        return "Scan_Sig/signature_scanner_" + new SimpleDateFormat("dd_MM_yy").format(new Date()) + ".png";
    }

    /** White paper with a dark horizontal stroke across the middle, where the crop box starts. */
    private static File picture() throws Exception {
        // 1000x710 near-white image.
        BufferedImage image = new BufferedImage(1000, 710, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 710; y++) {
            for (int x = 0; x < 1000; x++) {
                // The dark stroke covers x 251 to 749 and y 341 to 369: a strip 499 pixels wide
                // and 29 tall.
                image.setRGB(x, y, x > 250 && x < 750 && y > 340 && y < 370 ? 0x101010 : 0xf8f8f8);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "signature.jpg");
        // Saved as JPEG in the cache dir, under the same name each time.
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // A null intent means the previous screen started nothing.
        assertNotNull("no screen was started", intent);
        // Checks the intent targets the expected screen before building it.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Built from the given intent, so any extras it carries reach the screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 passes of a 50 ms sleep plus an idle, about ten seconds of real time. The
        // assert fails if the condition is still false.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        // Runs main-looper work, including callbacks delayed by up to five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
