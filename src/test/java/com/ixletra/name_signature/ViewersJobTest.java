/*
 * Checks the screens that show saved results: PDFs, text files and images reached from the
 * dashboard's recent list, from its gallery tab, or from an intent built by hand. Before each
 * test, files writes a three-page merged.pdf and a notes.txt into the app's external files folder,
 * clears FileProvider's static root cache and makes AsyncTask work run inline. The tests tap rows,
 * menus and dialog buttons, then assert on the intents started, the files left on disk and what
 * the views show. PdfProcessor is shadowed so that the pages of the platform's PdfRenderer come
 * from pdfbox-android. Helpers lay lists out at a fixed size, find rows by exact text and click
 * the first view with a click listener.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import app.dialog.PdfListFragment;
import app.dialog.SignatureListFragment;
import app.gallery.ui.MergeItemViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;
import com.tom_roush.pdfbox.rendering.PDFRenderer;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixletra.name_signature.Gallery.Fragments.TextFileFragment;
import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.activities.PDFViewer_Activity;
import com.ixletra.name_signature.activities.ViewTextFileActivity;
import com.ixletra.name_signature.navigation.DashboardActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission;
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The result viewers: saved files opened from the home screen's recent list. Run with --add-opens
 * java.base/java.io (PdfRenderer closes its descriptor through java.io's internals).
 */
@RunWith(SignDocumentJobTest.FontsRunner.class)
@Config(shadows = ViewersJobTest.PdfRendererOnThisJvm.class)
public class ViewersJobTest {
    /**
     * The platform's PdfRenderer draws through a native PDF library that this JVM lacks: its
     * document part (PdfProcessor) hands on to pdfbox-android here, which opens, measures and draws
     * the pages, so the app's thumbnails show real pages.
     */
    @Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
    public static class PdfRendererOnThisJvm {
        /**
         * The loaded document: create sets it, ensurePdfDestroyed closes and nulls it, and every
         * page call in between reads from it.
         */
        private PDDocument document;

        /**
         * Replaces the real constructor so none of its body runs; create does all the setup.
         */
        @Implementation
        protected void __constructor__() {
        }

        @Implementation
        protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
            // pdfbox-android needs its resource loader initialised with a context before it loads
            // anything.
            com.tom_roush.pdfbox.android.PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
            // The whole file is read from the descriptor into memory, and pdfbox then works on
            // that byte array.
            byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
            try {
                // With no load params or no password, the empty password is tried, which opens
                // unprotected files. A protected file given a wrong or missing password surfaces
                // as SecurityException rather than as pdfbox's own exception type.
                document = PDDocument.load(bytes, params == null || params.getPassword() == null ? "" : params.getPassword());
            } catch (InvalidPasswordException e) {
                throw new SecurityException("Password required to access document");
            }
        }

        @Implementation
        protected int getNumPages() {
            return document.getNumberOfPages();
        }

        @Implementation
        protected int getPageWidth(int page) {
            // Crop-box size in PDF points, cut to an int; the 200×100 half.pdf page gives 200 wide
            // and 100 high.
            return (int) document.getPage(page).getCropBox().getWidth();
        }

        @Implementation
        protected int getPageHeight(int page) {
            return (int) document.getPage(page).getCropBox().getHeight();
        }

        /**
         * Draws the page onto the caller's bitmap, inside the clip or, when clip is null, over the
         * whole bitmap.
         */
        @Implementation
        protected void renderPage(int page, Bitmap bitmap, Rect clip, Matrix transform, RenderParams params, boolean annotations) throws IOException {
            // no transform fits the page to the clip (or the whole bitmap)
            Rect area = clip != null ? clip : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Canvas canvas = new Canvas(bitmap);
            canvas.clipRect(area);
            // The translate comes before any transform, so the caller's matrix acts relative to
            // the area's top-left corner.
            canvas.translate(area.left, area.top);
            // Without a transform the page is stretched to the area: half.pdf (200×100) drawn into
            // a 400×200 bitmap gives scaleX = 400/200 = 2 and scaleY = 200/100 = 2.
            float scaleX = area.width() / (float) getPageWidth(page);
            float scaleY = area.height() / (float) getPageHeight(page);
            if (transform != null) {
                canvas.concat(transform);
                // With a transform the page is drawn at its own point size, and the matrix alone
                // decides its size and place.
                scaleX = scaleY = 1;
            }
            Paint paper = new Paint();
            paper.setColor(Color.WHITE);
            new PDFRenderer(document).renderPageToGraphics(page, paper, canvas, scaleX, scaleY);
        }

        /**
         * No per-page state is kept, because the whole document stays loaded until
         * ensurePdfDestroyed; releasePage is empty for the same reason.
         */
        @Implementation
        protected void retainPage(int page) {
        }

        @Implementation
        protected void releasePage(int page) {
        }

        @Implementation
        protected void ensurePdfDestroyed() throws IOException {
            // The null check makes a second call, or a call before create, do nothing.
            if (document != null) {
                document.close();
                document = null;
            }
        }
    }

    /**
     * Controllers of every activity built by open in the current test; closeScreens destroys them.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * The app's external files folder, filled by files and read by every test.
     */
    private File dir;

    @Before
    public void files() throws Exception {
        // background work (the viewer's page decoding) runs at once, on the test's thread
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // FileProvider keeps the roots of the first test's folders in a static cache
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Stores is_first_open_app as false with commit, so the value is written before any screen
        // reads it.
        PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_first_open_app", false).commit();
        // Files written here are the ones the tests later find in the recent list and on the
        // gallery pages.
        dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(new File(dir, "merged.pdf")));
        document.open();
        // iText ignores newPage on a page that is still empty, so the first call adds nothing and
        // the loop yields exactly three pages, "Page 1" to "Page 3".
        for (int page = 1; page <= 3; page++) {
            document.newPage();
            document.add(new Paragraph("Page " + page));
        }
        document.close();
        // The text has no trailing newline; the viewer's editor shows it followed by one.
        try (FileWriter writer = new FileWriter(new File(dir, "notes.txt"))) {
            writer.write("Hello signature");
        }
    }

    @After
    public void closeScreens() {
        // The finally clears the list even if a destroy throws, so the next test does not try to
        // destroy a failed screen again.
        try {
            for (ActivityController<?> controller : opened) {
                controller.destroy();
            }
        } finally {
            opened.clear();
        }
    }

    @Test
    public void aRecentPdfOpensInTheViewerWithItsPageCount() {
        // The viewer starts on the first page, so the counter reads "1 / 3" for the three-page
        // file.
        ViewPdfActivity viewer = open(tapRecent("merged.pdf"), ViewPdfActivity.class);
        assertEquals(3, viewer.pdfView.getPageCount());
        assertEquals("1 / 3", viewer.pageCounter.getText().toString());
    }

    @Test
    public void aRecentTextFileShowsItsTextAndBecomesAPdf() throws Exception {
        ViewTextFileActivity viewer = open(tapRecent("notes.txt"), ViewTextFileActivity.class);
        assertEquals("Hello signature\n", viewer.editor.getHtml());
        viewer.findViewById(R.id.share_in_text_form).performClick();
        // The share button starts a chooser, and the real send intent sits in the chooser's
        // EXTRA_INTENT; its text is trimmed before the comparison.
        Intent shared = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hello signature", shared.getStringExtra(Intent.EXTRA_TEXT).trim());
        viewer.findViewById(R.id.saveFileInPDF).performClick();
        File made = null;
        // The viewer names its PDF with the ScannedTxtpdf prefix; if several files match, the last
        // one listed is used.
        for (File file : dir.listFiles()) {
            if (file.getName().startsWith("ScannedTxtpdf")) {
                made = file;
            }
        }
        assertNotNull("no PDF was written", made);
        PdfReader reader = new PdfReader(made.getAbsolutePath());
        // iText reads back page 1 of the written PDF to confirm the text made it into the
        // document.
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 1).contains("Hello signature"));
    }

    @Test
    public void aProtectedPdfAsksAgainOnAWrongPasswordAndOpensWithTheRightOne() throws Exception {
        File locked = new File(dir, "locked.pdf");
        // pdfbox encrypts a copy of merged.pdf with an owner password and the user password the
        // test enters later; merged.pdf itself is left as it was.
        try (PDDocument document = PDDocument.load(new File(dir, "merged.pdf"))) {
            document.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            document.save(locked);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPdfActivity.class);
        intent.putExtra("pdf_path", locked.getAbsolutePath());
        ViewPdfActivity viewer = open(intent, ViewPdfActivity.class);
        // Until a password is accepted, the viewer shows no pages and waits in its password
        // dialog.
        assertEquals(0, viewer.pdfView.getPageCount());
        enterPassword("wrong");
        // A wrong password brings the dialog back with a new title rather than closing the viewer.
        assertEquals("Invalid password try again", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        enterPassword("secret");
        assertEquals(3, viewer.pdfView.getPageCount());
    }

    @Test
    public void theUriViewersShowTheirFiles() throws Exception {
        Uri pdf = Uri.fromFile(new File(dir, "merged.pdf"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPdfUriActivity.class);
        // ViewPdfUriActivity takes the Uri itself as a parcelable extra, while PDFViewer_Activity
        // below takes its string form plus a title.
        intent.putExtra("pdf_path", pdf);
        assertEquals(3, open(intent, ViewPdfUriActivity.class).pdfView.getPageCount());

        intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewer_Activity.class);
        intent.putExtra("title", "merged");
        intent.putExtra("pdf_path", pdf.toString());
        PDFViewer_Activity pdfViewer = open(intent, PDFViewer_Activity.class);
        assertEquals(3, pdfViewer.pdfView.getPageCount());
        // The viewer's button strip must hold five entries.
        assertEquals(5, pdfViewer.recyclerView.getAdapter().getItemCount());

        File png = new File(dir, "sign.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        intent = new Intent(RuntimeEnvironment.getApplication(), ViewUriActivity.class);
        // ViewUriActivity takes a Uri under "Path" and titles itself with the file name;
        // ViewActivity below takes the absolute path string under the same key.
        intent.putExtra("Path", Uri.fromFile(png));
        ViewUriActivity imageViewer = open(intent, ViewUriActivity.class);
        assertEquals("sign.png", ((TextView) imageViewer.findViewById(R.id.uri_title)).getText().toString());

        intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class);
        intent.putExtra("Path", png.getAbsolutePath());
        ViewActivity preview = open(intent, ViewActivity.class);
        // Going back from the image preview must start GalleryActivity rather than only finishing.
        preview.onBackPressed();
        assertEquals(GalleryActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theViewerStripButtonsOpenWhatTheySay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewer_Activity.class);
        intent.putExtra("title", "merged.pdf");
        intent.putExtra("pdf_path", Uri.fromFile(new File(dir, "merged.pdf")).toString());
        PDFViewer_Activity viewer = open(intent, PDFViewer_Activity.class);
        // The strip's cells exist as child views only after a measure and layout pass, which
        // tapCell needs.
        layout(viewer.recyclerView);
        tapCell(viewer.recyclerView, "Rename");
        // the rename dialog, not the add-text one
        android.app.Dialog rename = ShadowDialog.getLatestDialog();
        assertTrue(rename.findViewById(R.id.tvDismiss) != null && rename.findViewById(R.id.tvNext) == null);
        tapCell(viewer.recyclerView, "Add Text");
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tvNext));
    }

    /**
     * Clicks every laid-out child whose subtree shows the label exactly. If none matches, nothing
     * happens, so callers check for the dialog that should follow.
     */
    private static void tapCell(RecyclerView strip, String label) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            if (hasText(strip.getChildAt(i), label)) {
                strip.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void theGalleryTabListsTheTextFilesAndOpensOne() {
        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        // Page 2 of the gallery pager holds the text-file list.
        showGalleryPage(dashboard, 2);
        RecyclerView list = null;
        // The pager's pages are child fragments of the tab's fragment, so the search goes two
        // levels deep; the last TextFileFragment found wins.
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof TextFileFragment) {
                    list = child.getView().findViewById(R.id.list);
                }
            }
        }
        assertNotNull("no text-file tab", list);
        layout(list);
        assertTrue(hasText(list.getChildAt(0), "notes.txt"));
        // Tapping the row must start the text viewer with the file's absolute path in "FileName".
        clickFirstClickable(list.getChildAt(0));
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(new File(dir, "notes.txt").getAbsolutePath(), next.getStringExtra("FileName"));
    }

    @Test
    public void deletingATextFileAsksFirst() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewTextFileActivity.class);
        intent.putExtra("FileName", new File(dir, "notes.txt").getAbsolutePath());
        ViewTextFileActivity viewer = open(intent, ViewTextFileActivity.class);
        viewer.findViewById(R.id.deleteFileBtn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button must leave the file in place; a second delete tap answered with the
        // positive button must remove it and finish the viewer, which is checked after idling.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(new File(dir, "notes.txt").exists());
        viewer.findViewById(R.id.deleteFileBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(!new File(dir, "notes.txt").exists() && viewer.isFinishing());
    }

    @Test
    public void deletingARecentFileFromItsMenuAsksFirstThenDeletesIt() {
        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        RecyclerView recent = dashboard.findViewById(R.id.recentList);
        layout(recent);
        View row = null;
        for (int i = 0; i < recent.getChildCount(); i++) {
            // Keeps the last row showing notes.txt; row stays null if none does.
            row = hasText(recent.getChildAt(i), "notes.txt") ? recent.getChildAt(i) : row;
        }
        assertNotNull("notes.txt is not in the recent list", row);
        ((MergeItemViewHolder) recent.getChildViewHolder(row)).iconView.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_delete_id));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Deletion waits on a confirm dialog that shows the delete_file_confirm text.
        assertEquals(dashboard.getString(R.string.delete_file_confirm), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The list is laid out again so its children reflect the removal before the check that no
        // row shows notes.txt.
        layout(recent);
        assertFalse(new File(dir, "notes.txt").exists() || hasText(recent, "notes.txt"));
    }

    @Test
    public void renamingAPdfToATakenNameKeepsBothFiles() throws Exception {
        // Two copies give two names that are already taken, and each is tried once as the new name
        // for merged.pdf.
        for (String name : new String[] {"invoice.pdf", "receipt.pdf"}) {
            Files.copy(new File(dir, "merged.pdf").toPath(), new File(dir, name).toPath());
        }
        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        showGalleryPage(dashboard, 1);
        // the folder lists its files in no set order and the unmended check looked at the first
        // one only: of two taken names at most one can be first
        for (String taken : new String[] {"invoice", "receipt"}) {
            // The PDF list is looked up again on every pass, through the child fragments of the
            // gallery's pages; the last PdfListFragment found is used.
            RecyclerView list = null;
            for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
                for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                    list = child instanceof PdfListFragment ? ((PdfListFragment) child).recyclerView : list;
                }
            }
            layout(list);
            Spinner options = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                // The options spinner inside merged.pdf's row; if no row shows that name, options
                // stays null.
                options = hasText(list.getChildAt(i), "merged.pdf") ? list.getChildAt(i).findViewById(R.id.spinner) : options;
            }
            // Position 4, the spinner's fifth entry, is the one that must bring up the rename
            // dialog used below.
            options.setSelection(4);
            // Laying out and idling lets the spinner deliver the new selection to its listener,
            // which shows the dialog.
            layout(list);
            idle();
            android.app.Dialog rename = ShadowDialog.getLatestDialog();
            ((EditText) rename.findViewById(R.id.img_new_name)).setText(taken);
            rename.findViewById(R.id.btn_save_new_name).performClick();
            idle();
            // Saving under a taken name must leave merged.pdf in place and show the already-exists
            // toast, and each taken name is checked on its own.
            assertTrue("merged.pdf was renamed over " + taken + ".pdf", new File(dir, "merged.pdf").exists());
            assertEquals("File Already exist with same name", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePdfThumbnailsShowTheFirstPage() throws Exception {
        // black on the left half of the page
        File half = new File(dir, "half.pdf");
        // A 200×100-point page whose left square, from x 0 to 100, is filled black, so the left
        // half is black and the right half white.
        com.itextpdf.text.Document document = new com.itextpdf.text.Document(new Rectangle(200, 100));
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(half));
        document.open();
        PdfContentByte canvas = writer.getDirectContent();
        canvas.rectangle(0, 0, 100, 100);
        canvas.fill();
        document.close();

        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        RecyclerView recent = dashboard.findViewById(R.id.recentList);
        ImageView thumb = null;
        layout(recent);
        for (int i = 0; i < recent.getChildCount(); i++) {
            if (hasText(recent.getChildAt(i), "half.pdf")) {
                thumb = ((MergeItemViewHolder) recent.getChildViewHolder(recent.getChildAt(i))).thumbView;
            }
        }
        assertNotNull("half.pdf is not in the recent list", thumb);
        // the page as the row shows it, through Glide, which crops it to the row's square
        ImageView shown = thumb;
        // Glide loads the thumbnail off the main thread, so the test polls until the row's view
        // has a drawable.
        WatermarkJobTest.waitFor(() -> shown.getDrawable() != null);
        // Cropped to a square, the thumbnail covers page x 50 to 150. Its quarter point maps to
        // page x 75, which is black, and its three-quarter point to x 125, which is white.
        assertHalfBlack(((BitmapDrawable) thumb.getDrawable()).getBitmap());

        showGalleryPage(dashboard, 1);
        for (Fragment fragment : dashboard.getSupportFragmentManager().getFragments()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                RecyclerView list = child.getView() == null ? null : child.getView().findViewById(2131363186);
                if (list != null && list.getAdapter() instanceof app.pdf2.PdfListAdapter) {
                    layout(list);
                    for (int i = 0; i < list.getChildCount(); i++) {
                        // Rows in this list are tagged with their file's absolute path, which
                        // picks out half.pdf's row.
                        if (half.getAbsolutePath().equals(list.getChildAt(i).getTag())) {
                            thumb = list.getChildAt(i).findViewById(R.id.thumbnail_view);
                        }
                    }
                }
            }
        }
        Bitmap page = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        // Unlike the recent row, this thumbnail keeps the page's shape: width over height must be
        // 200/100 = 2.0, within 0.05.
        assertEquals(2.0, page.getWidth() / (double) page.getHeight(), 0.05);
        assertHalfBlack(page);
    }

    @Test
    public void thePdfViewerSharesSavesAndDeletesItsFile() throws Exception {
        File pdf = new File(dir, "merged.pdf");
        ViewPdfActivity viewer = open(tapRecent("merged.pdf"), ViewPdfActivity.class);
        // The content Uri the viewer is expected to share, built with the package name plus
        // ".provider" as the authority.
        Uri shared = FileProvider.getUriForFile(viewer, viewer.getPackageName() + ".provider", pdf);

        viewer.findViewById(R.id.shareBtn).performClick();
        // The send intent sits inside a chooser as EXTRA_INTENT and must carry the content Uri,
        // not a file Uri.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(shared, send.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.saveBtn).performClick();
        File copy = new File(dir, "copy.pdf");
        // The save button asks for a destination through a result request. Answering with a file
        // Uri for copy.pdf must make the viewer write a byte-for-byte copy there.
        shadowOf(viewer).receiveResult(shadowOf(viewer).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(copy)));
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(copy.toPath()));

        // the options sheet: WhatsApp share, then delete
        viewer.findViewById(R.id.more_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.whatsUpBtn).performClick();
        Intent whatsApp = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The sheet's messaging share must target one fixed package and carry the same content
        // Uri.
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertEquals(shared, whatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.more_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.deleteBtn).performClick();
        // Deleting from the sheet must remove the file and finish the viewer.
        assertTrue(!pdf.exists() && viewer.isFinishing());

        // copy.pdf now shows in the recent list; this time the viewer's own delete button is used.
        viewer = open(tapRecent("copy.pdf"), ViewPdfActivity.class);
        viewer.findViewById(R.id.deleteBtn).performClick();
        assertTrue(!copy.exists() && viewer.isFinishing());
    }

    @Test
    public void theImageViewersShareOpenAndDelete() throws Exception {
        File png = new File(dir, "sign.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewActivity preview = open(tapRecent("sign.png"), ViewActivity.class);
        preview.findViewById(R.id.fab_open).performClick();
        // The preview's open button must start ACTION_VIEW on the file's content Uri.
        Intent view = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(FileProvider.getUriForFile(preview, preview.getPackageName() + ".provider", png), view.getData());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewUriActivity.class);
        intent.putExtra("Path", Uri.fromFile(png));
        ViewUriActivity viewer = open(intent, ViewUriActivity.class);
        viewer.findViewById(R.id.share_whatsapp_button).performClick();
        Intent whatsApp = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", whatsApp.getPackage());
        // The expected stream points at a file of the same name under the app's internal files
        // folder, not at the original in the external folder.
        assertEquals(FileProvider.getUriForFile(viewer, viewer.getPackageName() + ".provider", new File(viewer.getFilesDir(), "sign.png")),
                whatsApp.getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.more_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_share).performClick();
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Unlike the messaging share, the sheet's plain share must carry the original file Uri.
        assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.more_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_delete).performClick();
        assertTrue(!png.exists() && viewer.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSavedSignatureShowsItsPixelsInBothImageViewers() throws Exception {
        // on a device DCIM lies in the external storage that the FileProvider's external-path names
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The test expects the gallery's Signatures page to list a picture saved in Scan_Sig under
        // DCIM.
        File png = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig/blue.png");
        png.getParentFile().mkdirs();
        Bitmap picture = Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888);
        // A 20×10 picture in solid blue, so every pixel of the shown bitmap should be blue
        // whatever its scaling.
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the gallery's Signatures page, its row tapped
        GalleryActivity gallery = open(new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class), GalleryActivity.class);
        RecyclerView list = null;
        for (Fragment fragment : gallery.getSupportFragmentManager().getFragments()) {
            // The last SignatureListFragment among the gallery's fragments supplies the list.
            list = fragment instanceof SignatureListFragment ? ((SignatureListFragment) fragment).recyclerView : list;
        }
        layout(list);
        assertTrue(hasText(list.getChildAt(0), "blue.png"));
        list.getChildAt(0).performClick();
        // Tapping the row must start ViewActivity, whose preview image must end up blue.
        assertShowsBlue(open(shadowOf(gallery).getNextStartedActivity(), ViewActivity.class).previewImage);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewUriActivity.class);
        intent.putExtra("Path", Uri.fromFile(png));
        assertShowsBlue(open(intent, ViewUriActivity.class).findViewById(R.id.img_preview));
    }

    /** Glide decodes on its own threads and shows the picture through the main looper. */
    private static void assertShowsBlue(ImageView view) throws InterruptedException {
        WatermarkJobTest.waitFor(() -> view.getDrawable() != null);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The centre pixel is read at whatever size the shown bitmap has, so Glide's scaling does
        // not affect the check.
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void aProtectedPdfFromAUriAsksForItsPassword() throws Exception {
        File locked = new File(dir, "locked.pdf");
        try (PDDocument document = PDDocument.load(new File(dir, "merged.pdf"))) {
            document.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            document.save(locked);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPdfUriActivity.class);
        intent.putExtra("pdf_path", Uri.fromFile(locked));
        ViewPdfUriActivity viewer = open(intent, ViewPdfUriActivity.class);
        assertEquals(0, viewer.pdfView.getPageCount());
        enterPassword("wrong");
        // A wrong password keeps the page count at zero, and only the right one loads all three
        // pages.
        assertEquals(0, viewer.pdfView.getPageCount());
        enterPassword("secret");
        assertEquals(3, viewer.pdfView.getPageCount());
    }

    private static void assertHalfBlack(Bitmap page) {
        // OR-ing with 0xFF000000 forces full alpha, so only the colour channels are compared;
        // width/4 falls in the left half and width*3/4 in the right half.
        assertEquals(Color.BLACK, page.getPixel(page.getWidth() / 4, page.getHeight() / 2) | 0xFF000000);
        assertEquals(Color.WHITE, page.getPixel(page.getWidth() * 3 / 4, page.getHeight() / 2) | 0xFF000000);
    }

    private static void enterPassword(String password) {
        // The password prompt is the most recent dialog, a MaterialDialog whose custom view holds
        // the search_setName field.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.search_setName)).setText(password);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Idling lets the viewer act on the password before the caller checks the page count or
        // the dialog.
        idle();
    }

    /** Opens the dashboard, finds the named file in the recent list and taps its row. */
    private static Intent tapRecent(String name) {
        // Each call builds a fresh dashboard, recorded for teardown like any other screen, and
        // returns the intent that the row tap started.
        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        RecyclerView recent = dashboard.findViewById(R.id.recentList);
        layout(recent);
        for (int i = 0; i < recent.getChildCount(); i++) {
            View row = recent.getChildAt(i);
            if (hasText(row, name)) {
                // The row's first view with a click listener takes the tap, and that view need not
                // be the row itself.
                clickFirstClickable(row);
                return shadowOf(dashboard).getNextStartedActivity();
            }
        }
        // Fails at once, naming the file, when no row shows that name.
        throw new AssertionError(name + " is not in the recent list");
    }

    /**
     * Fails if the intent is null or targets another class. Otherwise it builds the activity,
     * records its controller for closeScreens, runs setup through to a resumed screen and idles
     * before returning it.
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

    /** The dashboard's gallery tab, turned to the given page of its pager. */
    static void showGalleryPage(DashboardActivity dashboard, int page) {
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.action_gallery);
        // The tab switch must settle before the pager is looked up and turned; the second idle
        // lets the new page's fragment come up.
        idle();
        ((ViewPager) dashboard.findViewById(R.id.viewPager)).setCurrentItem(page);
        idle();
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next five simulated seconds and moves the
        // paused clock forward, so delayed posts fire too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void layout(View view) {
        // Measures and lays out at exactly 1080 by 10000 px, so a RecyclerView binds as many rows
        // as fit in that height.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 10000);
    }

    private static boolean hasText(View view, String text) {
        // Depth-first search for a TextView whose whole text equals the string; a partial match
        // does not count.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean clickFirstClickable(View view) {
        // Depth-first: the first view with a click listener is clicked and its result returned,
        // and the children of such a view are never visited.
        if (view.hasOnClickListeners()) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickFirstClickable(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
