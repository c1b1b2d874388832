package com.ixletra.name_signature;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.itextpdf.text.Document;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentElement;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentStorage;
import com.ixletra.name_signature.navigation.DashboardActivity;
import com.ixletra.name_signature.signdocument.document.FASDocumentViewer;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
// The screen is as large as the test lays it out: a page view that grew after its first render
// would keep the page image rendered at its first, smaller size.
@Config(qualifiers = "w1080dp-h1920dp")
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
            // The loader is swapped only for the runner's setup and put back in finally, even when
            // setup fails.
            ClassLoader prior = Thread.currentThread().getContextClassLoader();
            Thread.currentThread().setContextClassLoader(new ClassLoader(prior) {
                @Override
                public URL getResource(String name) {
                    // Only a lookup of exactly "fonts/" is redirected, to the folder holding
                    // fonts/fonts.xml; without that file the normal lookup answers.
                    URL fontList = super.getResource("fonts/fonts.xml");
                    // Dropping "fonts.xml" from the file's URL leaves the folder's URL ending in
                    // "fonts/".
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
                // Rethrown unchecked because getResource cannot declare a checked exception.
                throw new IllegalStateException(e);
            }
        }
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private File pdf;

    @Before
    public void makeInputs() throws Exception {
        // The box detector of the text tool runs OpenCV.
        ScanSignatureJobTest.provideOpenCv();
        // Reset so each test starts without documents held from an earlier one.
        DocumentStorage.instance = null;
        pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "contract.pdf");
        Document document = new Document(PageSize.A4);
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        // A grey box near the top-left corner (text would need pdfbox's font assets).
        PdfContentByte canvas = writer.getDirectContent();
        // Grey 0.5 renders as about 0x80 per channel, checked later with a tolerance of 2.
        canvas.setGrayFill(0.5f);
        // x 50..150, y 700..800 in points from the bottom left; on A4, 842 points high, that is
        // 42..142 from the top, so pixel (100,92) at scale 1 falls inside.
        canvas.rectangle(50, 700, 100, 100);
        canvas.fill();
        document.close();
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig");
        folder.mkdirs();
        // Solid blue, so any part of the placed signature reads blue.
        Bitmap signature = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        signature.eraseColor(Color.BLUE);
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
        // Drains a second started screen so the later wait sees only what saving starts.
        shadowOf(viewer).getNextStartedActivity();
        shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        idle();
        assertEquals(1, viewer.openDocument.getPageCount());
        // The import copies the PDF into the files folder as <documentId>.pdf.
        assertTrue(new File(viewer.getFilesDir(), viewer.documentId + ".pdf").exists());

        waitForPage(viewer);
        viewer.viewPager.requestFocus();
        viewer.binding.fifthToolButton.performClick();
        idle();
        Dialog chooser = ShadowDialog.getLatestDialog();
        RecyclerView list = findRecycler(chooser.getWindow().getDecorView());
        layout(list);
        // The only saved signature, sig1.png, is the first entry.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Laid out again so the placed element's view gets its size.
        layout(viewer.getWindow().getDecorView());
        idle();
        assertTrue(new File(viewer.getFilesDir(), "meta_data.json").exists());
        // The date tool: a format is picked, then a tap on the page (the first tap drops the signature's focus) writes today's date.
        app.listeners.PageViewer pageViewer = (app.listeners.PageViewer) ((ViewGroup) viewer.viewPager.getFocusedChild()).getChildAt(0);
        WatermarkJobTest.waitFor(() -> pageViewer.getLastFocusedElementViewer() != null);
        tap(pageViewer, 0.1f);
        WatermarkJobTest.waitFor(() -> !pageViewer.renderInProgress && pageViewer.getLastFocusedElementViewer() == null);
        viewer.binding.thirdToolButton.performClick();
        RecyclerView formats = findRecycler(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        layout(formats);
        // Position 3 is the "dd MMMM yyyy" format, as the dashboard test checks.
        assertTrue(StartTest.clickFirstClickable(formats.findViewHolderForAdapterPosition(3).itemView));
        tap(pageViewer, 0.1f);
        String today = new java.text.SimpleDateFormat("dd MMMM yyyy").format(new java.util.Date());
        // Element 1, since element 0 is the signature.
        assertEquals(today, viewer.openDocument.getPage(0).getElement(1).getContent().getData());
        // The text tool: a tap runs the box detector in the background; finding no box there, it opens an empty text box for typing.
        viewer.binding.secondToolButton.performClick();
        tap(pageViewer, 0.85f);
        // Index 2: after the signature and the date.
        waitForFocusedBox(pageViewer, viewer.openDocument.getPage(0), 2);
        ((android.widget.TextView) pageViewer.getLastFocusedElementViewer().view).setText("Jane Doe");
        idle();
        // A tap beside it opens a second box, which takes the focus from the first: both texts are kept.
        tap(pageViewer, 0.5f);
        waitForFocusedBox(pageViewer, viewer.openDocument.getPage(0), 3);
        ((android.widget.TextView) pageViewer.getLastFocusedElementViewer().view).setText("Approved");
        idle();

        viewer.onOptionsItemSelected(shadowOf(viewer).getOptionsMenu().findItem(R.id.action_change_icon));
        Dialog rename = ShadowDialog.getLatestDialog();
        rename.findViewById(R.id.save_call).performClick();
        // Up to 100 rounds of 100 ms for saving to start the viewer.
        for (int i = 0; i < 100 && shadowOf(viewer).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            idle();
        }
        Intent next = shadowOf(viewer).getNextStartedActivity();
        assertNotNull("the saved PDF was not opened", next);
        assertEquals(ViewPdfActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("pdf_path"));
        // pdfbox-android needs its resource loader set up with a context before loading.
        PDFBoxResourceLoader.init(viewer);
        try (PDDocument document = PDDocument.load(saved)) {
            assertEquals(1, document.getNumberOfPages());
            // Scale 1 renders one pixel per point, so element rects in points can be read as
            // pixels.
            Bitmap page = new PDFRenderer(document).renderImage(0, 1f);
            // The signature's place on the page, in points from the top-left corner.
            RectF placed = viewer.openDocument.getPage(0).getElement(0).getRect();
            assertTrue(placed.toString(), new RectF(0, 0, page.getWidth(), page.getHeight()).contains(placed));
            // The blue signature is stamped blue.
            int pixel = sampleAt(document.getPage(0), placed.centerX(), placed.centerY());
            // Read from the image's stored samples, since the rendered page shows red and blue
            // swapped.
            assertEquals(placed + " " + Integer.toHexString(pixel), Color.BLUE, pixel);
            assertEquals(Color.WHITE, page.getPixel(2, 2));
            // The page's own content is kept.
            assertEquals(0x80, Color.red(page.getPixel(100, 92)), 2);
            // The date and the typed text are drawn in their places.
            assertEquals("Jane Doe", viewer.openDocument.getPage(0).getElement(2).getContent().getData());
            // Green below 100 counts as dark; the grey box's green, about 0x80 or 128, is not
            // counted.
            assertTrue(darkPixels(page, viewer.openDocument.getPage(0).getElement(1).getRect()) > 20);
            assertTrue(darkPixels(page, viewer.openDocument.getPage(0).getElement(2).getRect()) > 20);
            assertEquals("Approved", viewer.openDocument.getPage(0).getElement(3).getContent().getData());
            assertTrue(darkPixels(page, viewer.openDocument.getPage(0).getElement(3).getRect()) > 20);
        }

        // The document is stored with its signature: after a restart, <uuid>.json brings it back.
        String uuid = viewer.documentId;
        RectF placed = viewer.openDocument.getPage(0).getElement(0).getRect();
        String stored = new String(Files.readAllBytes(new File(viewer.getFilesDir(), uuid + ".json").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored, stored.contains("FASElementTypeSignature") && stored.contains(today));
        assertTrue(stored, stored.contains("Jane Doe") && stored.contains("Approved"));
        // Screens destroyed and storage reset so the document must come back from the files alone.
        closeScreens();
        DocumentStorage.instance = null;
        Bundle state = new Bundle();
        // OLD_DOC in the saved state names the stored document to reopen.
        state.putString("OLD_DOC", uuid);
        ActivityController<FASDocumentViewer> again = Robolectric.buildActivity(FASDocumentViewer.class, new Intent(RuntimeEnvironment.getApplication(), FASDocumentViewer.class).putExtra("document_type", "pdf"));
        opened.add(again);
        again.setup(state);
        idle();
        assertEquals(1, again.get().openDocument.getPageCount());
        DocumentElement restored = again.get().openDocument.getPage(0).getElement(0);
        // The page view sets the right edge again from the element view's whole-pixel width.
        assertEquals(new RectF(placed.left, placed.top, restored.getRect().right, placed.bottom), restored.getRect());
        assertEquals(placed.right, restored.getRect().right, 0.5f);
        Bitmap restoredSignature = (Bitmap) restored.getContent().getData();
        assertEquals(Color.BLUE, restoredSignature.getPixel(restoredSignature.getWidth() / 2, restoredSignature.getHeight() / 2));
    }

    /**
     * The colour the saved page image holds at a point (in points from the page's top-left corner),
     * read from the image's samples: pdfbox-android turns images into a Bitmap by copying RGBA bytes
     * into it, which Robolectric's host graphics (BGRA) show with red and blue swapped.
     */
    private static int sampleAt(PDPage page, float x, float y) throws IOException {
        PDResources resources = page.getResources();
        // The first image on the page is taken; the check expects the page to hold one.
        PDImageXObject image = (PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next());
        byte[] rgb;
        try (InputStream samples = image.getCOSObject().createInputStream()) {
            rgb = samples.readAllBytes();
        }
        // Points scale to samples by the image's width over the page's, e.g. on A4 (595 points)
        // with a 1190-wide image, x = 100 gives column 200.
        int column = (int) (x * image.getWidth() / page.getMediaBox().getWidth());
        int row = (int) (y * image.getHeight() / page.getMediaBox().getHeight());
        // Three bytes per sample in rows with no padding, as the decoded RGB stream holds them.
        int at = (row * image.getWidth() + column) * 3;
        // Masked because Java bytes are signed.
        return Color.rgb(rgb[at] & 0xFF, rgb[at + 1] & 0xFF, rgb[at + 2] & 0xFF);
    }

    @Test
    public void dashboardToolsAndHomePdfButtonOpenTheViewerWhichTakesAnImageAndMarks() throws Exception {
        // Tools 16 ("Sign PDF") and 18 ("Sign Document") open it for a PDF, tool 17 ("Sign Image") for an image.
        assertViewer("pdf", tapTool(R.string.sign_pdf));
        assertViewer("pdf", tapTool(R.string.sign_document));
        Intent forImage = tapTool(R.string.sign_image);
        assertViewer("image", forImage);
        DashboardActivity home = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        home.findViewById(R.id.pdfButton).performClick();
        idle();
        assertViewer("pdf", shadowOf(home).getNextStartedActivity());

        // A picture becomes a one-page document the size of the picture.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The app's FileProvider authority is registered so getUriForFile can build a content URI
        // for the picture.
        android.content.pm.ProviderInfo provider = new android.content.pm.ProviderInfo();
        provider.authority = "com.ixletra.name_signature.provider";
        provider.grantUriPermissions = true;
        Robolectric.buildContentProvider(FileProvider.class).create(provider);
        FASDocumentViewer viewer = open(forImage, FASDocumentViewer.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.addGalleryOptionView).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(viewer).getNextStartedActivityForResult();
        Uri picked = FileProvider.getUriForFile(viewer, "com.ixletra.name_signature.provider", picture);
        shadowOf(viewer).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        idle();
        assertEquals(1, viewer.openDocument.getPageCount());
        // Robolectric's MediaStore hands out a stand-in bitmap of its own size, which the page takes.
        Bitmap read = android.provider.MediaStore.Images.Media.getBitmap(viewer.getContentResolver(), picked);
        assertEquals(new android.util.SizeF(read.getWidth(), read.getHeight()), viewer.openDocument.getPage(0).getSize());
        assertTrue(new File(viewer.getFilesDir(), viewer.documentId + ".pdf").exists());

        waitForPage(viewer);
        viewer.viewPager.requestFocus();
        // The date tool lists the date formats; the one picked is the one dates are written in.
        viewer.binding.thirdToolButton.performClick();
        RecyclerView formats = findRecycler(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        layout(formats);
        assertTrue(StartTest.clickFirstClickable(formats.findViewHolderForAdapterPosition(3).itemView));
        // Picking position 3 sets the pattern later dates are written in.
        assertEquals("dd MMMM yyyy", app.dates.DateFormatStore.current.toPattern());
        // The check-mark tool puts a check mark on the page.
        viewer.binding.firstToolButton.performClick();
        idle();
        // Exactly one element: the check mark.
        assertEquals(1, viewer.openDocument.getPage(0).getElementCount());
        assertTrue(viewer.openDocument.getPage(0).getElement(0).getContent().getData() instanceof Bitmap);
    }

    @Test
    public void signDocumentScreenStampsAStickerAtThePageOrigin() throws Exception {
        SignDocumentActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), SignDocumentActivity.class), SignDocumentActivity.class);
        // The listener's click starts the document pick.
        new app.scan.listeners.TextOptionListener(screen, new Dialog(screen)).onClick(null);
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        idle();
        screen.galleryCard.performClick();
        RecyclerView grid = findRecycler(screen.dialog.getWindow().getDecorView());
        layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        layout(screen.getWindow().getDecorView());
        idle();
        screen.cameraCard.performClick();
        // The signed file is the only one with the signed_doc_ prefix in the external files
        // folder.
        File[] saved = screen.getExternalFilesDir("").listFiles((dir, name) -> name.startsWith("signed_doc_"));
        assertEquals(1, saved.length);
        PDFBoxResourceLoader.init(screen);
        try (PDDocument document = PDDocument.load(saved[0])) {
            assertEquals(1, document.getNumberOfPages());
            // The sticker layer (the signature in its middle) is fitted to the page and drawn from the origin (bottom left).
            PDPage page = document.getPage(0);
            PDResources resources = page.getResources();
            PDImageXObject layer = (PDImageXObject) resources.getXObject(resources.getXObjectNames().iterator().next());
            int height = (int) page.getMediaBox().getHeight();
            // Fitted: at least one side of the layer equals the page's.
            assertTrue(layer.getWidth() == (int) page.getMediaBox().getWidth() || layer.getHeight() == height);
            Bitmap rendered = new PDFRenderer(document).renderImage(0, 1f);
            // The layer's centre measured from the bottom-left origin, turned into a pixel row
            // from the top.
            int pixel = rendered.getPixel(layer.getWidth() / 2, height - layer.getHeight() / 2);
            // Blue shows as red in the rendered page (see sampleAt); above the layer the page stays white.
            assertEquals(layer.getWidth() + "x" + layer.getHeight() + " " + Integer.toHexString(pixel), Color.RED, pixel);
            assertEquals(Color.WHITE, rendered.getPixel(2, 2));
            assertEquals(0x80, Color.red(rendered.getPixel(100, 92)), 2);
        }
    }

    private static void assertViewer(String documentType, Intent started) {
        assertEquals(FASDocumentViewer.class.getName(), started.getComponent().getClassName());
        assertEquals(documentType, started.getStringExtra("document_type"));
    }

    /** Opens the dashboard's tools tab and taps the tile with the given title; returns the screen it started. */
    private static Intent tapTool(int title) {
        return WatermarkJobTest.tapTool(open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class), title);
    }

    /** Lets the page render in the background and the page view take its size, the page fitted into it. */
    private static void waitForPage(FASDocumentViewer viewer) throws InterruptedException {
        WatermarkJobTest.waitFor(() -> {
            layout(viewer.getWindow().getDecorView());
            app.listeners.PageViewer page = find(viewer.getWindow().getDecorView(), app.listeners.PageViewer.class);
            RectF shown = page == null ? null : page.getImageContentRect();
            // The page view spans its full width and the image fills it along one side.
            return shown != null && page.imageBitmap != null && page.pageImageView.getWidth() == page.getWidth()
                    && (shown.width() == page.pageImageView.getWidth() || shown.height() == page.pageImageView.getHeight());
        });
    }

    /** Waits for the box detector to end with a new element at the index, focused. */
    private static void waitForFocusedBox(app.listeners.PageViewer pageViewer, com.ixletra.name_signature.signdocument.dataStorage.DocumentPage page, int index) throws InterruptedException {
        // index + 1 elements means the detector added the new box.
        WatermarkJobTest.waitFor(() -> !pageViewer.renderInProgress && page.getElementCount() == index + 1
                && pageViewer.getLastFocusedElementViewer() != null && pageViewer.getLastFocusedElementViewer().element == page.getElement(index));
    }

    /** Taps the page view at the right of its page image, at the given fraction of its height. */
    private static int darkPixels(Bitmap page, RectF rect) {
        int dark = 0;
        // Clamped to the page, since a rect can reach past its edge.
        for (int y = (int) rect.top; y < Math.min(rect.bottom, page.getHeight()); y++) {
            for (int x = (int) rect.left; x < Math.min(rect.right, page.getWidth()); x++) {
                dark += Color.green(page.getPixel(x, y)) < 100 ? 1 : 0;
            }
        }
        return dark;
    }

    private static void tap(View pageViewer, float down) {
        RectF page = ((app.listeners.PageViewer) pageViewer).getImageContentRect();
        // 200 pixels left of the page image's right edge, and the fraction down from its top, e.g.
        // 0.1 of a 1000-high image is 100 below.
        float x = page.right - 200, y = page.top + page.height() * down;
        long now = android.os.SystemClock.uptimeMillis();
        pageViewer.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down, so it stays a tap rather than a long press.
        pageViewer.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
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
        return find(view, RecyclerView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
