package com.ixletra.name_signature;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Images to PDF and the gallery editor chain (issue 15). */
@RunWith(RobolectricTestRunner.class)

public class ImagesToPdfJobTest {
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
        opened.clear();
    }

    @Test
    public void threeImagesBecomeOneA4PdfInTheirOrder() throws Exception {
        ImageToPdfActivity activity = open(ImageToPdfActivity.class);
        activity.getBinding().emptyLayout.performClick();
        pick(activity, image("a.png", 100, 200), image("b.jpg", 300, 100), image("c.png", 150, 150));
        assertEquals(3, activity.imageAdapter.getItemCount());
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.convert_menu, 0);
        idle();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the viewer was not opened", viewer);
        File pdf = new File(activity.getExternalFilesDir("PdfTools"), "image.pdf");
        assertEquals(Uri.fromFile(pdf), viewer.getParcelableExtra("pdf_path"));
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        assertEquals(3, reader.getNumberOfPages());
        int[][] sizes = {{100, 200}, {300, 100}, {150, 150}};
        for (int page = 1; page <= 3; page++) {
            Rectangle size = reader.getPageSize(page);
            assertEquals(595, Math.round(size.getWidth()));
            assertEquals(842, Math.round(size.getHeight()));
            PdfDictionary xobjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
            PdfDictionary image = (PdfDictionary) PdfReader.getPdfObject(xobjects.get(xobjects.getKeys().iterator().next()));
            assertEquals(sizes[page - 1][0], image.getAsNumber(PdfName.WIDTH).intValue());
            assertEquals(sizes[page - 1][1], image.getAsNumber(PdfName.HEIGHT).intValue());
        }
    }

    @Test
    public void chosenSizeAndLandscapeReachEachPdfOfThePerImageMode() throws Exception {
        ImageToPdfActivity activity = open(ImageToPdfActivity.class);
        activity.getBinding().emptyLayout.performClick();
        pick(activity, image("a.png", 100, 200), image("b.png", 200, 100));
        activity.getBinding().spinner.setSelection(1);
        activity.getBinding().landscapeOption.performClick();
        activity.getBinding().singleFileCheckBox.setChecked(false);
        idle();
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.convert_menu, 0);
        idle();
        File folder = new File(activity.getExternalFilesDir("PdfTools"), "image");
        for (int i = 0; i < 2; i++) {
            PdfReader reader = new PdfReader(new File(folder, "merged_" + i + ".pdf").getAbsolutePath());
            assertEquals(1, reader.getNumberOfPages());
            assertEquals(792, Math.round(reader.getPageSize(1).getWidth()));
            assertEquals(612, Math.round(reader.getPageSize(1).getHeight()));
        }
    }

    private static Uri image(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", file);
        return Uri.fromFile(file);
    }

    private static <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type,
                new Intent(RuntimeEnvironment.getApplication(), type));
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** Answers the screen's pending picker with the pictures. */
    private static void pick(Activity activity, Uri... uris) {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", request);
        Intent result = new Intent();
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
