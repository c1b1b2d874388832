package com.ixletra.name_signature;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign a document: FASDocumentViewer imports a PDF, places a saved signature and saves the PDF. */
@RunWith(SignDocumentJobTest.FontsRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignDocumentJobTest {
    /**
     * The app's own package "fonts" hides the native runtime's "fonts/" folder on the class path, so
     * the system fonts fail to load; this runner points "fonts/" at the native runtime's folder.
     */
    public static class FontsRunner extends RobolectricTestRunner {
        public FontsRunner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            ClassLoader prior = Thread.currentThread().getContextClassLoader();
            Thread.currentThread().setContextClassLoader(new ClassLoader(prior) {
                @Override
                public URL getResource(String name) {
                    URL fontList = super.getResource("fonts/fonts.xml");
                    return name.equals("fonts/") && fontList != null ? uncheckedUrl(fontList.toString().replace("fonts.xml", "")) : super.getResource(name);
                }
            });
            try {
                super.beforeTest(sandbox, method, bootstrappedMethod);
            } finally {
                Thread.currentThread().setContextClassLoader(prior);
            }
        }

        private static URL uncheckedUrl(String spec) {
            try {
                return new URL(spec);
            } catch (java.net.MalformedURLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private File pdf;

    @Before
    public void makeInputs() throws Exception {
        pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "contract.pdf");
        Document document = new Document(PageSize.A4);
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        // A grey box near the top-left corner (text would need pdfbox's font assets).
        PdfContentByte canvas = writer.getDirectContent();
        canvas.setGrayFill(0.5f);
        canvas.rectangle(50, 700, 100, 100);
        canvas.fill();
        document.close();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig");
        folder.mkdirs();
        Bitmap signature = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        signature.eraseColor(Color.BLACK);
        try (FileOutputStream out = new FileOutputStream(new File(folder, "sig1.png"))) {
            signature.compress(Bitmap.CompressFormat.PNG, 100, out);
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
    public void importedPdfWithAPlacedSignatureIsSavedWithItsPixels() throws Exception {
        FASDocumentViewer viewer = open(new Intent(RuntimeEnvironment.getApplication(), FASDocumentViewer.class)
                .putExtra("document_type", "pdf"), FASDocumentViewer.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.addFileOptionView).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(viewer).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowOf(viewer).getNextStartedActivity();
        shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        idle();
        assertEquals(1, viewer.openDocument.getPageCount());
        assertTrue(new File(viewer.getFilesDir(), viewer.documentId + ".pdf").exists());

        // Lets the page render in the background and the page view take its size.
        for (int pass = 0; pass < 5; pass++) {
            layout(viewer.getWindow().getDecorView());
            Thread.sleep(500);
            idle();
        }
        viewer.viewPager.requestFocus();
        viewer.binding.fifthToolButton.performClick();
        idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView list = findRecycler(chooser.getWindow().getDecorView());
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        layout(viewer.getWindow().getDecorView());
        idle();
        assertTrue(new File(viewer.getFilesDir(), "meta_data.json").exists());

        viewer.onOptionsItemSelected(shadowOf(viewer).getOptionsMenu().findItem(R.id.action_change_icon));
        Dialog rename = ShadowDialog.getLatestDialog();
        rename.findViewById(R.id.save_call).performClick();
        for (int i = 0; i < 100 && shadowOf(viewer).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        Intent next = shadowOf(viewer).getNextStartedActivity();
        assertNotNull("the saved PDF was not opened", next);
        assertEquals(ViewPdfActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("pdf_path"));
        PDFBoxResourceLoader.init(viewer);
        try (PDDocument document = PDDocument.load(saved)) {
            assertEquals(1, document.getNumberOfPages());
            Bitmap page = new PDFRenderer(document).renderImage(0, 1f);
            // The signature's place on the page, in points from the top-left corner.
            RectF placed = viewer.openDocument.getPage(0).getElement(0).getRect();
            assertTrue(placed.toString(), new RectF(0, 0, page.getWidth(), page.getHeight()).contains(placed));
            int pixel = page.getPixel(Math.round(placed.centerX()), Math.round(placed.centerY()));
            assertTrue(placed + " " + Integer.toHexString(pixel), Color.red(pixel) < 60 && Color.green(pixel) < 60 && Color.blue(pixel) < 60);
            assertEquals(Color.WHITE, page.getPixel(2, 2));
            // The page's own content is kept.
            assertEquals(0x80, Color.red(page.getPixel(100, 92)), 2);
        }
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
