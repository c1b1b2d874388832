package com.ixletra.name_signature;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.itextpdf.text.pdf.PdfReader;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The result viewers: saved files opened from the home screen's recent list. */
@RunWith(RobolectricTestRunner.class)
public class ViewersJobTest {
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    private File dir;

    @Before
    public void files() throws Exception {
        // background work (the viewer's page decoding) runs at once, on the test's thread
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        PreferenceHelper.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_first_open_app", false).commit();
        dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(new File(dir, "merged.pdf")));
        document.open();
        for (int page = 1; page <= 3; page++) {
            document.newPage();
            document.add(new Paragraph("Page " + page));
        }
        document.close();
        try (FileWriter writer = new FileWriter(new File(dir, "notes.txt"))) {
            writer.write("Hello signature");
        }
    }

    @After
    public void closeScreens() {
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
        ViewPdfActivity viewer = open(tapRecent("merged.pdf"), ViewPdfActivity.class);
        assertEquals(3, viewer.pdfView.getPageCount());
        assertEquals("1 / 3", viewer.pageCounter.getText().toString());
    }

    @Test
    public void aRecentTextFileShowsItsTextAndBecomesAPdf() throws Exception {
        ViewTextFileActivity viewer = open(tapRecent("notes.txt"), ViewTextFileActivity.class);
        assertEquals("Hello signature\n", viewer.editor.getHtml());
        viewer.findViewById(R.id.saveFileInPDF).performClick();
        File made = null;
        for (File file : dir.listFiles()) {
            if (file.getName().startsWith("ScannedTxtpdf")) {
                made = file;
            }
        }
        assertNotNull("no PDF was written", made);
        PdfReader reader = new PdfReader(made.getAbsolutePath());
        assertTrue(PdfTextExtractor.getTextFromPage(reader, 1).contains("Hello signature"));
    }

    @Test
    public void aProtectedPdfAsksAgainOnAWrongPasswordAndOpensWithTheRightOne() throws Exception {
        File locked = new File(dir, "locked.pdf");
        try (PDDocument document = PDDocument.load(new File(dir, "merged.pdf"))) {
            document.protect(new StandardProtectionPolicy("owner", "secret", new AccessPermission()));
            document.save(locked);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPdfActivity.class);
        intent.putExtra("pdf_path", locked.getAbsolutePath());
        ViewPdfActivity viewer = open(intent, ViewPdfActivity.class);
        assertEquals(0, viewer.pdfView.getPageCount());
        enterPassword("wrong");
        assertEquals("Invalid password try again", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        enterPassword("secret");
        assertEquals(3, viewer.pdfView.getPageCount());
    }

    @Test
    public void theUriViewersShowTheirFiles() throws Exception {
        Uri pdf = Uri.fromFile(new File(dir, "merged.pdf"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPdfUriActivity.class);
        intent.putExtra("pdf_path", pdf);
        assertEquals(3, open(intent, ViewPdfUriActivity.class).pdfView.getPageCount());

        intent = new Intent(RuntimeEnvironment.getApplication(), PDFViewer_Activity.class);
        intent.putExtra("title", "merged");
        intent.putExtra("pdf_path", pdf.toString());
        PDFViewer_Activity pdfViewer = open(intent, PDFViewer_Activity.class);
        assertEquals(3, pdfViewer.pdfView.getPageCount());
        assertEquals(5, pdfViewer.recyclerView.getAdapter().getItemCount());

        File png = new File(dir, "sign.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        intent = new Intent(RuntimeEnvironment.getApplication(), ViewUriActivity.class);
        intent.putExtra("Path", Uri.fromFile(png));
        ViewUriActivity imageViewer = open(intent, ViewUriActivity.class);
        assertEquals("sign.png", ((TextView) imageViewer.findViewById(R.id.uri_title)).getText().toString());

        intent = new Intent(RuntimeEnvironment.getApplication(), ViewActivity.class);
        intent.putExtra("Path", png.getAbsolutePath());
        ViewActivity preview = open(intent, ViewActivity.class);
        preview.onBackPressed();
        assertEquals(GalleryActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGalleryTabListsTheTextFilesAndOpensOne() {
        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        ((BottomNavigationView) dashboard.findViewById(2131362027)).setSelectedItemId(2131361882);
        idle();
        ViewPager pager = dashboard.findViewById(2131363693);
        pager.setCurrentItem(2);
        idle();
        RecyclerView list = null;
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
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(new File(dir, "notes.txt").exists());
        viewer.findViewById(R.id.deleteFileBtn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(!new File(dir, "notes.txt").exists() && viewer.isFinishing());
    }

    private static void enterPassword(String password) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.search_setName)).setText(password);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
    }

    /** Opens the dashboard, finds the named file in the recent list and taps its row. */
    private static Intent tapRecent(String name) {
        DashboardActivity dashboard = open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class), DashboardActivity.class);
        RecyclerView recent = dashboard.findViewById(R.id.recentList);
        layout(recent);
        for (int i = 0; i < recent.getChildCount(); i++) {
            View row = recent.getChildAt(i);
            if (hasText(row, name)) {
                clickFirstClickable(row);
                return shadowOf(dashboard).getNextStartedActivity();
            }
        }
        throw new AssertionError(name + " is not in the recent list");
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 10000);
    }

    private static boolean hasText(View view, String text) {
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
