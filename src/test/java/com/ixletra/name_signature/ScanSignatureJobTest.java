package com.ixletra.name_signature;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.android.material.appbar.MaterialToolbar;
import com.ixletra.name_signature.scansign.CropSignatureActivity;
import com.ixletra.name_signature.scansign.SignCameraScannerActivity;
import com.ixletra.name_signature.scansign.SignatureScannerActivity;
import com.otaliastudios.cameraview.FileCameraView;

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

/** Issue 7: a picture from the camera is cropped, thresholded and saved as a transparent PNG in DCIM/Scan_Sig. */
@RunWith(SignDocumentJobTest.FontsRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanSignatureJobTest {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void mediaStore() throws Exception {
        provideOpenCv();
        Robolectric.setupContentProvider(DrawSignatureJobTest.MediaFiles.class, MediaStore.AUTHORITY);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        opened.clear();
        System.clearProperty(FileCameraView.PICTURE_PROPERTY);
    }

    @Test
    public void capturedPictureIsCroppedThresholdedAndSavedAsTransparentPng() throws Exception {
        SignatureScannerActivity scanner = scanToCanvas(new Intent(RuntimeEnvironment.getApplication(), SignatureScannerActivity.class));
        MaterialToolbar bar = scanner.findViewById(R.id.toolbar);
        bar.getMenu().performIdentifierAction(R.id.saveSignatureItem, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(2131362858).performClick();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), saved());
        Bitmap[] saved = new Bitmap[1];
        waitFor(() -> (saved[0] = decode(file)) != null);
        Bitmap png = saved[0];
        assertTrue(png.getWidth() + "x" + png.getHeight(), png.getWidth() > 2 * png.getHeight());
        assertEquals(0, Color.alpha(png.getPixel(2, 2)));
        int ink = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            int pixel = png.getPixel(x, png.getHeight() / 2);
            if (Color.alpha(pixel) == 255 && Color.red(pixel) < 60) {
                ink++;
            }
        }
        assertTrue("ink pixels on the middle row: " + ink, ink > png.getWidth() / 4);
        // the saved image is shown next (a permission request of the platform may come first)
        List<String> started = new ArrayList<>();
        waitFor(() -> {
            for (Intent next; (next = shadowOf(scanner).getNextStartedActivity()) != null; ) {
                started.add(String.valueOf(next.getComponent()));
            }
            return started.toString().contains(ViewUriActivity.class.getName());
        });
    }

    @Test
    public void openedForResultReturnsTheSavedPath() throws Exception {
        SignatureScannerActivity scanner = scanToCanvas(new Intent(RuntimeEnvironment.getApplication(), SignatureScannerActivity.class)
                .putExtra(SharedBitmapHolder.signKeyName, true));
        ((MaterialToolbar) scanner.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.saveSignatureItem, 0);
        ShadowDialog.getLatestDialog().findViewById(2131362858).performClick();
        waitFor(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertNotNull(shadowOf(scanner).getResultIntent().getStringExtra("recent_image_path"));
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), saved()).isFile());
    }

    /** Camera capture of the picture, then the crop screen's default box returned to the scanner. */
    private static SignatureScannerActivity scanToCanvas(Intent intent) throws Exception {
        System.setProperty(FileCameraView.PICTURE_PROPERTY, picture().getAbsolutePath());
        SignatureScannerActivity scanner = open(intent, SignatureScannerActivity.class);
        Intent cameraIntent = shadowOf(scanner).getNextStartedActivityForResult().intent;
        SignCameraScannerActivity camera = open(cameraIntent, SignCameraScannerActivity.class);
        camera.findViewById(R.id.captureButton).performClick();
        waitFor(() -> shadowOf(camera).getResultCode() == Activity.RESULT_OK);
        shadowOf(scanner).receiveResult(cameraIntent, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        idle();

        Intent cropIntent = shadowOf(scanner).getNextStartedActivityForResult().intent;
        CropSignatureActivity crop = open(cropIntent, CropSignatureActivity.class);
        MaterialToolbar cropBar = crop.findViewById(R.id.toolbar);
        cropBar.getMenu().performIdentifierAction(cropBar.getMenu().getItem(0).getItemId(), 0);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        shadowOf(scanner).receiveResult(cropIntent, Activity.RESULT_OK, null);
        idle();

        return scanner;
    }

    /**
     * The APK carries OpenCV as libopencv_java4.so, which the scanner loads by that name; here the
     * served org.openpnp:opencv build of the same library is put on the JVM's library path under it.
     */
    static void provideOpenCv() throws Exception {
        File lib = new File(System.getProperty("java.library.path").split(File.pathSeparator)[0], System.mapLibraryName("opencv_java4"));
        if (!lib.exists()) {
            lib.getParentFile().mkdirs();
            String arch = System.getProperty("os.arch").contains("aarch64") ? "ARMv8" : "x86_64";
            try (java.io.InputStream in = nu.pattern.OpenCV.class.getResourceAsStream("/nu/pattern/opencv/linux/" + arch + "/libopencv_java490.so")) {
                Files.copy(in, lib.toPath());
            }
        }
    }

    private static Bitmap decode(File file) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (java.io.IOException notYet) {
            return null;
        }
    }

    private static String saved() {
        return "Scan_Sig/signature_scanner_" + new SimpleDateFormat("dd_MM_yy").format(new Date()) + ".png";
    }

    /** White paper with a dark horizontal stroke across the middle, where the crop box starts. */
    private static File picture() throws Exception {
        BufferedImage image = new BufferedImage(1000, 710, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 710; y++) {
            for (int x = 0; x < 1000; x++) {
                image.setRGB(x, y, x > 250 && x < 750 && y > 340 && y < 370 ? 0x101010 : 0xf8f8f8);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "signature.jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
