package com.ixletra.name_signature;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixletra.name_signature.activities.pdfToImages.ImagesPreview.MainActivity;
import com.ixletra.name_signature.activities.pdfToImages.PdfToImagesActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** PDF to images (issue 14): the embedded photo of a PDF is extracted and shown in the preview. */
@RunWith(RobolectricTestRunner.class)
public class PdfToImagesJobTest {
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
    public void extractImagesGivesThePhotoOfThePdf() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.pdf");
        BufferedImage photo = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 320; x++) {
                photo.setRGB(x, y, (x * 255 / 320) << 16 | (y * 255 / 200) << 8);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(photo, "jpg", jpeg);
        Document document = new Document(new Rectangle(400, 300));
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(Image.getInstance(jpeg.toByteArray()));
        document.close();

        ActivityController<PdfToImagesActivity> controller = Robolectric.buildActivity(PdfToImagesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PdfToImagesActivity.class));
        opened.add(controller);
        PdfToImagesActivity activity = controller.setup().get();
        idle();
        activity.getBinding().optionsContainer.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", picker);
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        idle();
        activity.getBinding().firstRelativeOption.performClick();
        activity.getBinding().convertButton.performClick();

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
        ArrayList<Uri> images = preview.getParcelableArrayListExtra("uriList");
        assertEquals(1, images.size());
        File image = new File(images.get(0).getPath());
        assertEquals(new File(activity.getExternalFilesDir("Photos"), "PdfToImages/photo/Images_0.png"), image);
        // Under Robolectric's legacy graphics the PNG bytes are the shadow's, so only its presence
        // is checked here, not its pixels.
        assertTrue(image.length() > 0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
