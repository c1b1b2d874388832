/*
 * Robolectric tests each open one page-tool screen, answer its file picker with a PDF built by
 * iText, work its controls, and read the output back with iText's PdfReader. open records every
 * controller in the static opened list, so closeScreens can destroy it even when the test fails.
 * The protect, rotate, organize and compress jobs finish by starting ViewPdfActivity with a
 * "pdf_path" extra. waitForNext picks out that intent, polling through waitFor, which idles the
 * looper and sleeps until a condition holds or 30 seconds pass. The unlock and extract tests only
 * idle, then read the next started intent, the output files or the views directly.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.exceptions.BadPasswordException;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixletra.name_signature.activities.CompressPDFActivity;
import com.ixletra.name_signature.activities.ExtractPdfPagesActivity;
import com.ixletra.name_signature.activities.OrganizePDFActivity;
import com.ixletra.name_signature.activities.ProtectPdfActivity;
import com.ixletra.name_signature.activities.RemovePDFPasswordActivity;
import com.ixletra.name_signature.activities.RotatePDFPagesActivity;
import com.ixletra.name_signature.views.AppToolBar;
import app.listeners2.ReorderCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Protect, unlock, rotate, organize, compress and extract pages of a PDF. */
@RunWith(RobolectricTestRunner.class)
public class PdfPagesJobTest {
    /**
     * Static because the helpers that fill it are static. It is cleared after every test so the
     * next test starts empty.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();
    /**
     * A four-page 300x400 PDF, rewritten before each test.
     */
    private File source;

    @Before
    public void writeSource() throws Exception {
        source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "doc.pdf");
        Document document = new Document(new Rectangle(300, 400));
        PdfWriter.getInstance(document, new FileOutputStream(source));
        document.open();
        // newPage is called before each paragraph. iText ignores newPage on a still-empty page, so
        // the first call adds nothing and the loop yields exactly four pages, "Page 1" to "Page
        // 4".
        for (int page = 1; page <= 4; page++) {
            document.newPage();
            document.add(new Paragraph("Page " + page));
        }
        document.close();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // Every recorded controller is tried, including those whose setup threw after being
            // added to the list.
            try {
                controller.destroy();
            } catch (IllegalStateException notCreated) {
                // a screen whose onCreate failed cannot be destroyed
            }
        }
        // Cleared so the next test's teardown does not destroy these screens a second time.
        opened.clear();
    }

    @Test
    public void protectThenUnlockRoundTripsThePdf() throws Exception {
        ProtectPdfActivity protect = open(ProtectPdfActivity.class);
        // This click opens the picker that pick answers with the source file.
        protect.addContainer.performClick();
        pick(protect, source);
        protect.protectPdf.performClick();
        // The password field of the dialog the protect button just opened.
        EditText password = ShadowDialog.getLatestDialog().findViewById(R.id.et1);
        password.setText("secret");
        ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog())
                .getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        // The protected copy keeps the source file name and lands in the public Downloads folder,
        // under the subfolder named by applicationFolder.
        File protectedFile = new File(downloads(protect.getString(R.string.applicationFolder)), "doc.pdf");
        Intent viewer = waitForNext(protect);
        assertEquals(protectedFile.getAbsolutePath(), viewer.getStringExtra("pdf_path"));
        // Opening without a password must throw BadPasswordException. With "secret" below, all
        // four pages are readable.
        try {
            new PdfReader(protectedFile.getAbsolutePath());
            fail("the protected copy opened without its password");
        } catch (BadPasswordException expected) {
        }
        assertEquals(4, new PdfReader(protectedFile.getAbsolutePath(), "secret".getBytes()).getNumberOfPages());

        RemovePDFPasswordActivity unlock = open(RemovePDFPasswordActivity.class);
        // The unlock screen is fed the protected copy written above.
        pick(unlock, protectedFile);
        ((View) unlock.binding.actionCard).performClick();
        // The password prompt is the custom view of the screen's loading dialog.
        View dialog = unlock.loadingDialog.getCustomView();
        ((EditText) dialog.findViewById(2131362383)).setText("secret");
        dialog.findViewById(2131363236).performClick();
        // Lets the decryption finish, so the viewer intent with the unlocked path has been
        // started.
        idle();
        String unlocked = shadowOf(unlock).getNextStartedActivity().getStringExtra("pdf_path");
        PdfReader reader = new PdfReader(unlocked);
        assertEquals(4, reader.getNumberOfPages());
        // Unlocking writes an unencrypted copy that still has all four pages.
        assertTrue(!reader.isEncrypted());
    }

    @Test
    public void rotateBy90TurnsTheChosenPages() throws Exception {
        RotatePDFPagesActivity rotate = open(RotatePDFPagesActivity.class);
        pick(rotate, source);
        // With these radios checked and "1,3" typed, pages 1 and 3 end at 90 degrees while 2 and 4
        // stay at 0.
        rotate.defaultRadio.setChecked(true);
        rotate.pageNumberInput.setText("1,3");
        rotate.fifthRadio.setChecked(true);
        rotate.constraintContainer.performClick();
        Intent viewer = waitForNext(rotate);
        PdfReader reader = new PdfReader(viewer.getStringExtra("pdf_path"));
        // The output is named "Rot_" plus the source name, in a Downloads subfolder named after
        // the app.
        assertEquals(new File(downloads(rotate.getString(R.string.app_name)), "Rot_doc.pdf").getAbsolutePath(),
                viewer.getStringExtra("pdf_path"));
        assertEquals(90, reader.getPageRotation(1));
        assertEquals(0, reader.getPageRotation(2));
        assertEquals(90, reader.getPageRotation(3));
        assertEquals(0, reader.getPageRotation(4));
    }

    @Test
    public void organizeSavesThePagesInTheirNewOrder() throws Exception {
        // Pages told apart by their widths (100, 200, 300, 400); drawn without text, since the
        // served pdfbox fonts are assets of its aar, which this JVM run does not merge.
        File sized = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sized.pdf");
        // setPageSize affects the next page that is started. Page 1 keeps the 100-wide size from
        // the constructor, and each later page gets 100 times its number, set before its newPage.
        Document document = new Document(new Rectangle(100, 500));
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(sized));
        document.open();
        for (int page = 1; page <= 4; page++) {
            document.setPageSize(new Rectangle(100 * page, 500));
            if (page > 1) {
                document.newPage();
            }
            // A filled square gives each page content without needing fonts.
            writer.getDirectContent().rectangle(10, 10, 50, 50);
            writer.getDirectContent().fill();
        }
        document.close();
        OrganizePDFActivity organize = open(OrganizePDFActivity.class);
        pick(organize, sized);
        // The adapter is filled asynchronously, so the test waits until it exists and shows all
        // four pages.
        waitFor(() -> organize.pageAdapter != null && organize.pageAdapter.getItemCount() == 4);
        RecyclerView pages = organize.pageList;
        // findViewHolderForAdapterPosition only finds rows that have been laid out, so the list is
        // measured and laid out first.
        layout(pages);
        // Selects the 200-wide page. After the toolbar action that follows, the output is expected
        // to have three pages without it.
        StartTest.clickFirstClickable(pages.findViewHolderForAdapterPosition(1).itemView);
        AppToolBar toolbar = (AppToolBar) organize.toolbarController.toolBar;
        toolbar.getOptionalNav2().performClick();
        // Laid out again because the adapter changed after the page was dropped.
        layout(pages);
        // Moves the row at position 0 to position 2: [100, 300, 400] becomes [300, 400, 100], the
        // order the assertions check.
        new ReorderCallback(organize).onMove(pages, pages.findViewHolderForAdapterPosition(0),
                pages.findViewHolderForAdapterPosition(2));
        // This action opens the save dialog, read as the latest dialog once the looper has idled.
        toolbar.getOptionalNav().performClick();
        idle();
        android.app.Dialog save = ShadowDialog.getLatestDialog();
        ((TextView) save.findViewById(2131362349)).setText("ordered");
        // The name typed above, "ordered", becomes ordered.pdf in the app's Downloads subfolder.
        save.findViewById(2131363236).performClick();
        Intent viewer = waitForNext(organize);
        assertEquals(new File(downloads(organize.getString(R.string.app_name)), "ordered.pdf").getAbsolutePath(),
                viewer.getStringExtra("pdf_path"));
        PdfReader reader = new PdfReader(viewer.getStringExtra("pdf_path"));
        assertEquals(3, reader.getNumberOfPages());
        assertEquals(300, reader.getPageSize(1).getWidth(), 0.1);
        assertEquals(400, reader.getPageSize(2).getWidth(), 0.1);
        assertEquals(100, reader.getPageSize(3).getWidth(), 0.1);
    }

    @Test
    public void compressReencodesTheImagesIntoASmallerFile() throws Exception {
        // Page 1 holds a 1600x1200 noisy JPEG and page 2 plain text. Only the image is open to
        // re-encoding.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.pdf");
        Document document = new Document(new Rectangle(600, 800));
        PdfWriter.getInstance(document, new FileOutputStream(photo));
        document.open();
        // Image.getInstance reads the JPEG from its encoded bytes.
        document.add(Image.getInstance(noisyJpeg(1600, 1200)));
        document.newPage();
        document.add(new Paragraph("text page"));
        document.close();
        CompressPDFActivity compress = open(CompressPDFActivity.class);
        pick(compress, photo);
        ((View) compress.binding.thirdRadio).performClick();
        ((View) compress.binding.actionLayout).performClick();
        // The output is the source name with "-Compressed" appended.
        Intent viewer = waitForNext(compress);
        File out = new File(viewer.getStringExtra("pdf_path"));
        assertEquals(new File(downloads(compress.getString(R.string.app_name)), "photo-Compressed.pdf"), out);
        // The message shows both sizes if the output is not smaller.
        assertTrue(out.length() + " vs " + photo.length(), out.length() < photo.length());
        // Compression keeps both pages.
        assertEquals(2, new PdfReader(out.getAbsolutePath()).getNumberOfPages());
    }

    @Test
    public void extractWritesOnePdfPerToken() throws Exception {
        ExtractPdfPagesActivity extract = open(ExtractPdfPagesActivity.class);
        // The select button opens the picker that pick answers.
        extract.findViewById(R.id.extract_select_button).performClick();
        pick(extract, source);
        // Each comma-separated token becomes its own file named after the source plus "_" and the
        // token: "2" gives one page, "3-4" gives two.
        extract.rangeInput.getEditText().setText("2,3-4");
        extract.findViewById(R.id.extract_button).performClick();
        idle();
        // Extract output goes under the app directory, not public Downloads.
        File dir = new File(ScanSignatureApp.getAppDirectory(), extract.getString(R.string.applicationFolder));
        assertEquals(1, new PdfReader(new File(dir, "doc_2.pdf").getAbsolutePath()).getNumberOfPages());
        assertEquals(2, new PdfReader(new File(dir, "doc_3-4.pdf").getAbsolutePath()).getNumberOfPages());
        // One list row per token written.
        assertEquals(2, extract.pagesRecycler.getAdapter().getItemCount());
    }

    @Test
    public void extractWithAPageBeyondTheDocumentShowsThePageNumberMessage() throws Exception {
        ExtractPdfPagesActivity extract = open(ExtractPdfPagesActivity.class);
        extract.findViewById(R.id.extract_select_button).performClick();
        pick(extract, source);
        // Page 9 is beyond the source's four pages, so the job stops with a message instead of
        // writing files.
        extract.rangeInput.getEditText().setText("2,9");
        extract.findViewById(R.id.extract_button).performClick();
        // idle without moving the clock: the snackbar hides after its time on screen
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Page number is not valid", ((TextView) extract.findViewById(R.id.snackbar_text)).getText().toString());
    }

    /**
     * Random(1) makes the pixels the same on every run. Random colours compress poorly, so the
     * JPEG is large and the compress job has room to shrink it.
     */
    private static byte[] noisyJpeg(int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(1);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each pixel gets a random 24-bit RGB value.
                image.setRGB(x, y, random.nextInt(0xffffff));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /**
     * Subfolder of the public Downloads directory where most jobs here write their output.
     */
    private static File downloads(String folder) {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folder);
    }

    private static <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type,
                new Intent(RuntimeEnvironment.getApplication(), type));
        // Recorded before setup, so closeScreens still sees the controller if setup throws;
        // destroying it then raises the IllegalStateException that closeScreens catches.
        opened.add(controller);
        controller.setup();
        // Runs the work the screen posted while starting, such as opening its picker.
        idle();
        return controller.get();
    }

    /** Answers the screen's pending picker with the file. */
    private static void pick(Activity activity, File file) {
        // Takes the screen's most recent for-result request. Each call removes that entry, so a
        // second pick needs a new request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", request);
        // The picker is answered with a file URI, then the looper idles so the screen has handled
        // the choice before the test continues.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /** Waits for the result viewer the job opens; other started intents are passed over. */
    private static Intent waitForNext(Activity activity) {
        // A one-element array because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            // Drains every started intent. Those that are not ViewPdfActivity are printed and
            // dropped, so other screens started before the viewer do not end the wait.
            for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null
                        && started.getComponent().getClassName().equals(ViewPdfActivity.class.getName())) {
                    next[0] = started;
                    return true;
                }
                System.out.println("j6 started: " + started);
            }
            return false;
        });
        return next[0];
    }

    private static void waitFor(BooleanSupplier done) {
        // A 30-second wall-clock deadline, because the jobs run on real background threads.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Idling runs callbacks the background work posted to the main looper. The sleep gives
            // that work real time to progress.
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    private static void idle() {
        // Advancing the clock by five seconds also runs callbacks posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static void layout(View view) {
        // Exact specs fix the list at 1080x10000, so the RecyclerView binds view holders for every
        // row that fits in that area.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 10000);
    }
}
