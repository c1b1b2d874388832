/*
 * Robolectric tests for merging PDFs and splitting one PDF into several, plus the preview of the
 * split files. Source PDFs are built with iText so that page n of a file is (width + n) points
 * wide. After each run, the output files are read back with PdfReader and their page widths are
 * compared as a comma-joined list, which shows both which pages came through and in what order.
 * The screens are driven by clicks, by picker results fed back through the shadow activity, and by
 * dialog buttons. The looper and wait helpers come from WatermarkJobTest. Every controller opened
 * goes into one static list, and each is destroyed after the test.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.itextpdf.text.Document;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.ixletra.name_signature.activities.splitpdf.preview.PdfGroupPreviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.ixletra.name_signature.WatermarkJobTest.idle;
import static com.ixletra.name_signature.WatermarkJobTest.waitFor;
import static com.ixletra.name_signature.WatermarkJobTest.waitForStart;
import static org.robolectric.Shadows.shadowOf;

/** Merge PDFs and split a PDF. */
@RunWith(SignDocumentJobTest.FontsRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MergeSplitJobTest {
    /**
     * Static and shared by all tests; open adds each controller so closeScreens destroys it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Destroys every screen the test opened.
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        // Emptied so a later test does not destroy these controllers a second time.
        opened.clear();
    }

    @Test
    public void theDashboardToolsOpenTheseScreens() {
        com.ixletra.name_signature.navigation.DashboardActivity dashboard = open(com.ixletra.name_signature.navigation.DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.ixletra.name_signature.navigation.DashboardActivity.class));
        // Each tile, found by its title string id, must start the named screen; tapTool returns
        // the intent it started.
        assertEquals(MergePdfActivity.class.getName(), WatermarkJobTest.tapTool(dashboard, 2131952105).getComponent().getClassName());
        assertEquals(SplitPdfPagesActivity.class.getName(), WatermarkJobTest.tapTool(dashboard, 2131951912).getComponent().getClassName());
    }

    @Test
    public void twoPdfsMergeIntoOneInTheirOrder() throws Exception {
        // a.pdf has pages 201 and 202 points wide; b.pdf has pages 301, 302 and 303.
        Uri first = Uri.fromFile(pdf("a", 2, 200));
        Uri second = Uri.fromFile(pdf("b", 3, 300));
        MergePdfActivity merge = open(MergePdfActivity.class, new Intent(RuntimeEnvironment.getApplication(), MergePdfActivity.class));
        merge.findViewById(R.id.buttonAdd).performClick();
        Intent picker = shadowOf(merge).getNextStartedActivity();
        // The add button opens a content picker.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent picked = new Intent();
        // Both files come back in ClipData, as a multi-select picker returns them: first, then
        // second.
        ClipData clip = ClipData.newRawUri("pdf", first);
        clip.addItem(new ClipData.Item(second));
        picked.setClipData(clip);
        shadowOf(merge).receiveResult(picker, Activity.RESULT_OK, picked);
        idle();
        // Two picked files show a count of "2".
        assertEquals("2", merge.countText.getText().toString());

        // The merge button shows a confirmation dialog; its positive button leads to the name
        // dialog.
        merge.findViewById(R.id.buttonMerge).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Lets the name dialog appear so it is the latest dialog.
        idle();
        MaterialDialog name = (MaterialDialog) ShadowDialog.getLatestDialog();
        name.getInputEditText().setText("joined");
        name.getActionButton(DialogAction.POSITIVE).performClick();
        // The screen started after merging must be the PDF viewer, with the output as its
        // "pdf_path" extra.
        Intent viewer = waitForStart(merge);
        assertEquals(ViewPdfUriActivity.class.getName(), viewer.getComponent().getClassName());
        Uri result = viewer.getParcelableExtra("pdf_path");
        // The typed name becomes the output file name, joined.pdf.
        assertTrue(result.getPath().endsWith("/joined.pdf"));
        // a's two pages come first, then b's three, so merging keeps both the file order and the
        // page order.
        assertEquals("201,202,301,302,303", widths(new PdfReader(result.getPath())));
    }

    @Test
    public void eachPickedFileShowsItsPageCountAndFirstPage() throws Exception {
        MergePdfActivity merge = open(MergePdfActivity.class, new Intent(RuntimeEnvironment.getApplication(), MergePdfActivity.class));
        merge.findViewById(R.id.buttonAdd).performClick();
        Intent picker = shadowOf(merge).getNextStartedActivity();
        // A single pick comes back in the intent's data, not in ClipData.
        shadowOf(merge).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf("three", 3, 300))));
        // The row is bound and its page count is filled in only after looper work, so this waits
        // for the text "3 Pages".
        waitFor(() -> merge.previewRecycler.getChildCount() > 0
                && "3 Pages".equals(((TextView) merge.previewRecycler.getChildAt(0).findViewById(R.id.tv_pdfPages)).getText().toString()));
        View row = merge.previewRecycler.getChildAt(0);
        assertEquals("three.pdf", ((TextView) row.findViewById(R.id.pdfFileName)).getText().toString());
        // The thumbnail can arrive after the text, so it is waited for separately.
        waitFor(() -> ((ImageView) row.findViewById(R.id.iv_pdfThumbnail)).getDrawable() != null);
        Bitmap page = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.iv_pdfThumbnail)).getDrawable()).getBitmap();
        // page 1 of the file, 301 x 400 points, at the screen's density
        int dpi = merge.getResources().getDisplayMetrics().densityDpi;
        // Points are scaled by dpi / 72 with integer division; at 160 dpi, 301 × 160 / 72 gives
        // 668 and 400 × 160 / 72 gives 888.
        assertEquals(301 * dpi / 72, page.getWidth());
        assertEquals(400 * dpi / 72, page.getHeight());
    }

    /**
     * The Config line swaps in ViewersJobTest's PdfRenderer shadow for this test only.
     */
    @Test
    @Config(shadows = ViewersJobTest.PdfRendererOnThisJvm.class)
    public void thePreviewShowsTheFirstPageOfEachSplitFile() throws Exception {
        ArrayList<String> paths = new ArrayList<>();
        // Two files passed in the "pdf_paths" extra: part1 with pages 201 and 202, part2 with one
        // page of 301.
        paths.add(pdf("part1", 2, 200).getPath());
        paths.add(pdf("part2", 1, 300).getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfGroupPreviewActivity.class).putStringArrayListExtra("pdf_paths", paths);
        PdfGroupPreviewActivity preview = open(PdfGroupPreviewActivity.class, intent);
        // The title shows the current file's position out of all files.
        assertEquals("1/2 File", ((TextView) preview.binding.titleText).getText().toString());
        assertEquals("part1.pdf", ((TextView) preview.binding.nameText).getText().toString());
        // The page image is filled in after looper work, so waitForPage polls for it.
        Bitmap page = ((BitmapDrawable) waitForPage(preview).getDrawable()).getBitmap();
        // page 1 of part1 (201 x 400 points), one pixel a point
        assertEquals(201, page.getWidth());
        assertEquals(400, page.getHeight());
        ((View) preview.binding.nextButton).performClick();
        // Lets the switch to the second file run before the texts are checked.
        idle();
        assertEquals("2/2 File", ((TextView) preview.binding.titleText).getText().toString());
        assertEquals("part2.pdf", ((TextView) preview.binding.nameText).getText().toString());
    }

    @Test
    public void rangesSplitAPdfIntoOneFilePerRange() throws Exception {
        // five.pdf's pages are 101 to 105 points wide.
        File source = pdf("five", 5, 100);
        SplitPdfPagesActivity split = open(SplitPdfPagesActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplitPdfPagesActivity.class));
        // The split button opens a picker; its result is fed back with the source file.
        split.binding.splitButton.performClick();
        Intent picker = shadowOf(split).getNextStartedActivity();
        shadowOf(split).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        idle();
        // The page count is read from the picked file.
        assertEquals(5, split.totalPages);

        assertTrue("the typed ranges' field is hidden", split.binding.rangeInputLayout.isShown());
        // "1-2,4" names two ranges, which gives two files: pages 1 and 2, then page 4.
        split.binding.rangeInputLayout.getEditText().setText("1-2,4");
        // This button runs the split and shows a snackbar with the file count.
        split.binding.morphingButton.performClick();
        TextView message = split.findViewById(R.id.snackbar_text);
        assertEquals("PDF split into 2 files", message.getText().toString());
        assertTrue(message.isShown());
        // the manager holds the bar weakly: it has to leave on time even after a collection
        System.gc();
        // Five seconds of looper time is past the snackbar's duration, so its view has to be
        // removed by now.
        idle();
        // A null lookup means the snackbar view has left the layout.
        assertEquals(null, split.findViewById(R.id.snackbar_text));
        // After the split, the preview screen is started with the new files.
        Intent preview = shadowOf(split).getNextStartedActivity();
        assertNotNull("no preview was started", preview);
        assertEquals(PdfGroupPreviewActivity.class.getName(), preview.getComponent().getClassName());
        ArrayList<String> paths = preview.getStringArrayListExtra("pdf_paths");
        assertEquals(2, paths.size());
        // An output is named after the source name, then an underscore and the range, as in
        // five.pdf_1-2.pdf.
        assertTrue(paths.get(0), paths.get(0).endsWith("five.pdf_1-2.pdf"));
        assertEquals("101,102", widths(new PdfReader(paths.get(0))));
        assertEquals("104", widths(new PdfReader(paths.get(1))));
    }

    @Test
    public void extractModeWritesTheTappedPages() throws Exception {
        // The "path_image" extra hands the file in directly, without going through a picker
        // result.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplitPdfPagesActivity.class).putExtra("path_image", pdf("five", 5, 100).getPath());
        SplitPdfPagesActivity split = open(SplitPdfPagesActivity.class, intent);
        // Discards whatever was started while opening, so later getNextStartedActivity calls see
        // only the preview.
        shadowOf(split).getNextStartedActivity();
        // The checkbox, then the extract option, switch to a mode where tapped thumbnails choose
        // the pages.
        split.binding.extractCheckBox.performClick();
        split.binding.extractOptionView.performClick();
        idle();
        for (int page : new int[]{2, 4}) {
            // The grid's positions are zero-based, so page 2 is position 1 and page 4 is position
            // 3.
            split.binding.thumbnailGrid.findViewHolderForAdapterPosition(page - 1).itemView.findViewById(R.id.thumbnail).performClick();
            idle();
        }
        // This button writes the chosen pages.
        split.findViewById(R.id.checkPdfPass).performClick();
        idle();
        Intent preview = shadowOf(split).getNextStartedActivity();
        assertNotNull("no preview was started", preview);
        ArrayList<String> paths = preview.getStringArrayListExtra("pdf_paths");
        assertEquals(2, paths.size());
        // Each tapped page becomes its own file, in page order.
        assertEquals("102", widths(new PdfReader(paths.get(0))));
        assertEquals("104", widths(new PdfReader(paths.get(1))));

        // the other extract option: every page becomes its own file
        split.binding.rangeOptionView.performClick();
        // Writes again with the other extract option, which starts a second preview.
        split.findViewById(R.id.checkPdfPass).performClick();
        idle();
        paths = shadowOf(split).getNextStartedActivity().getStringArrayListExtra("pdf_paths");
        // Five pages give five single-page files.
        assertEquals(5, paths.size());
        // The fifth file holds page 5 of the source, 105 points wide.
        assertEquals("105", widths(new PdfReader(paths.get(4))));
    }

    @Test
    public void fixedRangesAreAddedAndEachBecomesAFile() throws Exception {
        // six.pdf's pages are 101 to 106 points wide.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplitPdfPagesActivity.class).putExtra("path_image", pdf("six", 6, 100).getPath());
        SplitPdfPagesActivity split = open(SplitPdfPagesActivity.class, intent);
        // range mode's second option: ranges the user adds, each from page 1 to the last page
        split.binding.extractOptionView.performClick();
        idle();
        // This option shows the view that lists the fixed ranges.
        assertTrue(split.binding.pageRangeView.isShown());
        View add = split.findViewById(R.id.addRangeCardView);
        // Two adds, plus the row already there, make three rows.
        add.performClick();
        add.performClick();
        idle();
        ViewGroup rows = split.binding.pageRangeView.rangeContainer;
        assertEquals(3, rows.getChildCount());
        View last = rows.getChildAt(2);
        assertEquals("Range 3", ((TextView) last.findViewById(R.id.text_view_title_page_range_item)).getText().toString());
        // A new row covers the whole document: 1 to 6 for six pages.
        assertEquals("1", ((TextView) last.findViewById(R.id.lineheight_text_view_from)).getText().toString());
        assertEquals("6", ((TextView) last.findViewById(R.id.lineheight_text_view_to)).getText().toString());
        // the first row's steppers: "from" up to 2, "to" down to 5
        View first = rows.getChildAt(0);
        // One step up on the first row's "from" and one step down on its "to" turn 1–6 into 2–5.
        first.findViewById(R.id.imageview_increment_range_item_count).performClick();
        first.findViewById(R.id.imageview_decrement_range_item_count_to).performClick();
        assertEquals("2", ((TextView) first.findViewById(R.id.lineheight_text_view_from)).getText().toString());
        assertEquals("5", ((TextView) first.findViewById(R.id.lineheight_text_view_to)).getText().toString());

        // Writes one file per row.
        split.findViewById(R.id.checkPdfPass).performClick();
        idle();
        ArrayList<String> paths = shadowOf(split).getNextStartedActivity().getStringArrayListExtra("pdf_paths");
        assertEquals(3, paths.size());
        // The first row, 2 to 5, gives pages 102 to 105.
        assertEquals("102,103,104,105", widths(new PdfReader(paths.get(0))));
        // The two untouched rows each give the whole document.
        for (String path : paths.subList(1, 3)) {
            assertEquals(path, "101,102,103,104,105,106", widths(new PdfReader(path)));
        }
    }

    @Test
    public void everyNPagesFollowsItsStepper() throws Exception {
        // Six pages, 101 to 106 points wide.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplitPdfPagesActivity.class).putExtra("path_image", pdf("six", 6, 100).getPath());
        SplitPdfPagesActivity split = open(SplitPdfPagesActivity.class, intent);
        // range mode's first option: chunks of N pages
        split.binding.rangeOptionView.performClick();
        // Lets the chunk controls show before they are found by id.
        idle();
        View plus = split.findViewById(R.id.image_view_button_plus);
        TextView pages = split.findViewById(R.id.upper_limit_text_view);
        // Two plus clicks reach 3, so the counter starts at 1; one minus then brings it to 2.
        plus.performClick();
        plus.performClick();
        assertEquals("3", pages.getText().toString());
        split.findViewById(R.id.image_view_button_minus).performClick();
        assertEquals("2", pages.getText().toString());

        // Chunks of 2 across 6 pages give three files, in order.
        split.findViewById(R.id.checkPdfPass).performClick();
        idle();
        ArrayList<String> paths = shadowOf(split).getNextStartedActivity().getStringArrayListExtra("pdf_paths");
        assertEquals(3, paths.size());
        assertEquals("101,102", widths(new PdfReader(paths.get(0))));
        assertEquals("103,104", widths(new PdfReader(paths.get(1))));
        assertEquals("105,106", widths(new PdfReader(paths.get(2))));
    }

    @Test
    public void rangesOutsideTheDocumentOrBackwardsWriteNothing() throws Exception {
        // A three-page source: 101 to 103 points wide.
        File source = pdf("three", 3, 100);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplitPdfPagesActivity.class).putExtra("path_image", source.getPath());
        SplitPdfPagesActivity split = open(SplitPdfPagesActivity.class, intent);
        // Discards whatever was started while opening, so each range's check starts from nothing.
        shadowOf(split).getNextStartedActivity();
        // A backwards range, a range past page 3, and text that is not a range.
        for (String ranges : new String[]{"2-1", "1-4", "x"}) {
            split.binding.rangeInputLayout.getEditText().setText(ranges);
            split.binding.morphingButton.performClick();
            idle();
            // For each bad input, no preview may be started.
            assertEquals(ranges, null, shadowOf(split).getNextStartedActivity());
        }
    }

    @Test
    public void oneFileIsNotMerged() throws Exception {
        // Only one file is handed in, so there is nothing to merge.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MergePdfActivity.class).putExtra("path_image", pdf("single", 1, 100).getPath());
        MergePdfActivity merge = open(MergePdfActivity.class, intent);
        merge.findViewById(R.id.buttonMerge).performClick();
        // Merging with one file only shows the minimum-count toast.
        assertEquals(merge.getString(R.string.minimum_less_2), ShadowToast.getTextOfLatestToast());
        // No dialog is shown at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** Page n of a file is (width + n) points wide, which tells the pages apart in the results. */
    private static File pdf(String name, int pages, int width) throws Exception {
        // The file lives in the app's cache; a later call with the same name overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".pdf");
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        for (int page = 1; page <= pages; page++) {
            // The size is set before open for page 1 and before newPage for each later page, so
            // each page takes its own size.
            document.setPageSize(new Rectangle(width + page, 400));
            if (page == 1) {
                document.open();
            }
            document.newPage();
            // A small filled square gives every page some content.
            writer.getDirectContent().rectangle(10, 10, 20, 20);
            writer.getDirectContent().fill();
        }
        // Closing the document finishes and writes the file.
        document.close();
        return file;
    }

    private static String widths(PdfReader reader) {
        StringBuilder widths = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            // The widths are cut to whole points and separated by commas, with no comma before the
            // first.
            widths.append(widths.length() > 0 ? "," : "").append((int) reader.getPageSize(page).getWidth());
        }
        // The reader is closed here, so callers can pass a new PdfReader inline.
        reader.close();
        return widths.toString();
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        // setup brings the activity up to resumed and visible; idle then runs the work queued by
        // that start.
        controller.setup();
        idle();
        return controller.get();
    }

    private static ImageView waitForPage(PdfGroupPreviewActivity preview) throws InterruptedException {
        // One-slot array so the lambda can hand the found view back.
        ImageView[] found = new ImageView[1];
        waitFor(() -> {
            View page = preview.findViewById(R.id.pdf_page_image);
            // The view counts only once it is an ImageView that has a drawable; until then, the
            // slot is cleared and polling goes on.
            found[0] = page instanceof ImageView && ((ImageView) page).getDrawable() != null ? (ImageView) page : null;
            return found[0] != null;
        });
        return found[0];
    }
}
