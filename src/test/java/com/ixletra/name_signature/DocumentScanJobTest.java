package com.ixletra.name_signature;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;
import com.otaliastudios.cameraview.FileCameraView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import app.database.DocumentDatabase;
import app.scan.listeners.AppSettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Scan documents with the camera, keep them as a group of pages, export the group as PDF (issue 16). */
@RunWith(RobolectricTestRunner.class)
public class DocumentScanJobTest {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void allowCamera() throws Exception {
        provideOpenCv();
        // on a device Download lies under the external storage root that the app's FileProvider shares
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(
                android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * The APK carries OpenCV as libopencv_java4.so, which ImageProcessor loads by that name; here the
     * served org.openpnp:opencv build of the same library is put on the JVM's library path under it.
     */
    private static void provideOpenCv() throws Exception {
        File lib = new File(System.getProperty("java.library.path").split(File.pathSeparator)[0], System.mapLibraryName("opencv_java4"));
        if (!lib.exists()) {
            lib.getParentFile().mkdirs();
            String arch = System.getProperty("os.arch").contains("aarch64") ? "ARMv8" : "x86_64";
            try (java.io.InputStream in = nu.pattern.OpenCV.class.getResourceAsStream("/nu/pattern/opencv/linux/" + arch + "/libopencv_java490.so")) {
                java.nio.file.Files.copy(in, lib.toPath());
            }
        }
    }

    @After
    public void closeScreens() {
        System.clearProperty(FileCameraView.PICTURE_PROPERTY);
        for (ActivityController<?> controller : opened) {
            try {
                controller.destroy();
            } catch (RuntimeException notCreated) {
                // a screen whose onCreate failed cannot be destroyed
            }
        }
        opened.clear();
    }

    @Test
    public void twoPicturesScannedAsADocumentMakeOneGroupAndA2PagePdf() throws Exception {
        // the tag dialog (dashboard tool 13) stores the picked type before starting the scanner
        AppSettings.documentType = RuntimeEnvironment.getApplication().getString(R.string.documents);
        GroupDocument_Activity group = scanPage(new Intent(RuntimeEnvironment.getApplication(), Scanner_Activity.class), picture("page1.jpg", 400, 600));
        String name = GroupDocument_Activity.currentGroup;
        assertNotNull(name);

        RecyclerView pages = group.recyclerView;
        layout(pages);
        ((app.gallery.ui.FileItemHolder) pages.findViewHolderForAdapterPosition(pages.getAdapter().getItemCount() - 1)).itemLayout.performClick();
        group = scanPage(shadowOf(group).getNextStartedActivity(), picture("page2.jpg", 600, 400));
        assertEquals(name, GroupDocument_Activity.currentGroup);
        assertEquals(2, new DocumentDatabase(group).getGroupDocs(name).size());

        group.findViewById(R.id.group_pdf).performClick();
        GroupDocument_Activity shown = group;
        Intent[] viewer = new Intent[1];
        waitFor(() -> (viewer[0] = shadowOf(shown).getNextStartedActivity()) != null);
        File pdf = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                group.getString(R.string.app_name) + "/" + name + ".pdf");
        assertEquals(2, new PdfReader(pdf.getAbsolutePath()).getNumberOfPages());
    }

    @Test
    public void idCardFromTheToolGridAsksTheSidesAndKeepsTheFrontForItsCrop() throws Exception {
        AppSettings.documentType = "ID Card"; // as the dashboard's tool 15 sets it
        System.setProperty(FileCameraView.PICTURE_PROPERTY, picture("front.jpg", 600, 400).getAbsolutePath());
        Scanner_Activity scanner = open(new Intent(RuntimeEnvironment.getApplication(), Scanner_Activity.class), Scanner_Activity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_side_double).performClick();
        scanner.findViewById(R.id.capture_button).performClick();
        idle();
        assertNull(shadowOf(scanner).getNextStartedActivity());
        assertEquals(1, Scanner_Activity.capturedImages.size());
        assertEquals(View.VISIBLE, scanner.cropOptionsLayout.getVisibility());
        assertEquals("Back Side", scanner.sideLabel.getText().toString());
    }

    /** Captures the picture, applies the black-and-white filter on the crop screen and saves the page. */
    private static GroupDocument_Activity scanPage(Intent scannerIntent, File picture) {
        System.setProperty(FileCameraView.PICTURE_PROPERTY, picture.getAbsolutePath());
        Scanner_Activity scanner = open(scannerIntent, Scanner_Activity.class);
        scanner.findViewById(R.id.capture_button).performClick();
        idle();
        CropDocument_Activity crop = open(shadowOf(scanner).getNextStartedActivity(), CropDocument_Activity.class);
        crop.findViewById(R.id.crop_filter_threshold).performClick();
        waitFor(() -> crop.processedBitmap != null && crop.croppedBitmap == crop.processedBitmap);
        crop.findViewById(R.id.crop_done).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(crop).getNextStartedActivity()) != null);
        return open(next[0], GroupDocument_Activity.class);
    }

    private static File picture(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, x > width / 4 && x < width * 3 / 4 && y > height / 4 && y < height * 3 / 4 ? 0xf0f0f0 : 0x303030);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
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

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 10000);
    }
}
