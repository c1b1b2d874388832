/*
 * Drives three document tools through Robolectric the way a user would, then checks the files they
 * write by parsing them with iText's content parser or by decoding the saved image. Each test
 * opens screens through open, which records every controller in a shared static list that
 * closeScreens empties after the test. Inputs are small files made on the spot: pdf writes pages
 * with one filled rectangle each, and picker results are fed back as file Uris. Background work is
 * awaited by polling: waitFor and waitForStart drain the main looper and sleep 50 ms per round,
 * for at most 200 rounds. The view searches walk the tree depth first and return the first match.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.parser.ImageRenderInfo;
import com.itextpdf.text.pdf.parser.PdfReaderContentParser;
import com.itextpdf.text.pdf.parser.RenderListener;
import com.itextpdf.text.pdf.parser.TextRenderInfo;
import com.ixletra.name_signature.WaterMarkTools.WatermarkPdf.WatermarkActivity;
import com.ixletra.name_signature.activities.AddPageNumber.AddPdfPageNumbersActivity;
import com.ixletra.name_signature.activities.ImageWatermarkActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Watermark a PDF, watermark an image, add page numbers. */
@RunWith(SignDocumentJobTest.FontsRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatermarkJobTest {
    /**
     * Holds the controllers of the screens opened through open. It is static so the static helpers
     * can add to it, and it must be cleared after each test or later tests would destroy screens
     * again.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Destroys the screens in the order they were opened, then empties the list so nothing
        // carries into the next test.
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        opened.clear();
    }

    @Test
    public void theDashboardToolsOpenTheseScreens() throws Exception {
        // The dashboard is built with an explicit Intent for itself; each tapTool call below
        // passes the string resource of a tile's label and expects the next started screen.
        com.ixletra.name_signature.navigation.DashboardActivity dashboard = open(com.ixletra.name_signature.navigation.DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.ixletra.name_signature.navigation.DashboardActivity.class));
        assertEquals(WatermarkActivity.class.getName(), tapTool(dashboard, 2131951662).getComponent().getClassName());
        assertEquals(ImageWatermarkActivity.class.getName(), tapTool(dashboard, 2131951661).getComponent().getClassName());
        assertEquals(AddPdfPageNumbersActivity.class.getName(), tapTool(dashboard, 2131952222).getComponent().getClassName());
    }

    /** Taps the tile of the dashboard's tool grid labelled with the string [label]; returns the screen it starts. */
    static Intent tapTool(Activity dashboard, int label) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) dashboard.findViewById(2131362027)).setSelectedItemId(2131361900);
        // Idling after the tab switch lets the tab's content attach before the grid is looked up
        // by id.
        idle();
        android.view.View tools = dashboard.findViewById(R.id.recyclerView);
        // A RecyclerView creates child views only once it is measured and laid out; an exact 1080
        // by 10000 size gives room for the tiles to be bound, so the label search can reach them.
        tools.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(10000, android.view.View.MeasureSpec.EXACTLY));
        tools.layout(0, 0, 1080, 10000);
        // The match is the label's TextView, which need not carry the click listener itself.
        android.view.View tile = button(tools, dashboard.getString(label));
        // Climbs the parents until one has a click listener, which is taken as the tile; tile
        // stays null only when no view showed the label.
        while (tile != null && !tile.hasOnClickListeners()) {
            tile = (android.view.View) tile.getParent();
        }
        // The message is the label text, so a failure names the tool that was not found.
        assertNotNull(dashboard.getString(label), tile);
        tile.performClick();
        idle();
        // Returns the next started Intent recorded by the shadow, or null if the click started
        // nothing.
        return shadowOf(dashboard).getNextStartedActivity();
    }

    @Test
    public void aTextWatermarkIsStampedOnEveryPage() throws Exception {
        // A two-page source, so the loop below can check that the mark reaches more than the first
        // page.
        WatermarkActivity screen = markedScreen(pdf("doc", 2), "CONFIDENTIAL");

        screen.binding.saveButton.performClick();
        // Saving runs in the background; waitForStart polls until the viewer screen is started.
        Intent viewer = waitForStart(screen);
        assertEquals(ViewPdfUriActivity.class.getName(), viewer.getComponent().getClassName());
        Uri result = viewer.getParcelableExtra("pdf_path");
        // The written file's name begins with watermark_ followed by the source's base name.
        assertTrue(result.getPath(), new File(result.getPath()).getName().startsWith("watermark_doc"));
        PdfReader reader = new PdfReader(result.getPath());
        assertEquals(2, reader.getNumberOfPages());
        for (int page = 1; page <= 2; page++) {
            List<ImageRenderInfo> images = new ArrayList<>();
            // The source pages hold only a filled rectangle, so any image found on a page is the
            // watermark, drawn as a picture rather than as text.
            new PdfReaderContentParser(reader).processContent(page, collector(images, null));
            assertEquals("page " + page, 1, images.size());
            // The image's soft mask holds one alpha value per pixel; non-zero bytes are the places
            // where ink was drawn.
            byte[] alpha = PdfReader.getStreamBytes((com.itextpdf.text.pdf.PRStream) PdfReader.getPdfObject(
                    images.get(0).getImage().getDictionary().get(PdfName.SMASK)));
            int drawn = 0;
            for (byte b : alpha) {
                drawn += b != 0 ? 1 : 0;
            }
            // More than 100 inked samples shows text was drawn, and fewer than all shows it is not
            // a solid block; for example a 10000-byte mask with 2500 non-zero bytes passes.
            assertTrue("no text drawn on page " + page + ": " + drawn + " of " + alpha.length, drawn > 100 && drawn < alpha.length);
        }
        reader.close();
    }

    @Test
    public void aPageRangeEndingBeforeTheLastPageLeavesTheLaterPagesUnmarked() throws Exception {
        WatermarkActivity screen = markedScreen(pdf("range", 3), "DRAFT");
        screen.binding.rangePagesLayout.performClick();
        // the end page steps down from 3 to 2
        screen.binding.badgeImage.performClick();
        // labelText3 shows the range's end page, which should now read 2 after one tap.
        assertEquals("2", screen.binding.labelText3.getText().toString());

        screen.binding.saveButton.performClick();
        Uri result = waitForStart(screen).getParcelableExtra("pdf_path");
        PdfReader reader = new PdfReader(result.getPath());
        int[] marks = new int[3];
        for (int page = 1; page <= 3; page++) {
            List<ImageRenderInfo> images = new ArrayList<>();
            new PdfReaderContentParser(reader).processContent(page, collector(images, null));
            marks[page - 1] = images.size();
        }
        reader.close();
        // Pages 1 and 2 inside the range carry one image each, and page 3 after it carries none.
        assertEquals("[1, 1, 0]", java.util.Arrays.toString(marks));
    }

    @Test
    public void theColourPickedOnTheScreenMarksTheSavedPageWithTheWholeText() throws Exception {
        WatermarkActivity screen = markedScreen(pdf("secret", 1), "H4 SECRET");
        // the colour row opens the picker; its red swatch is tapped
        screen.binding.colorLayout.performClick();
        idle();
        // The picker dialog is the latest dialog shown; its swatch list holds one colour panel per
        // row.
        androidx.recyclerview.widget.RecyclerView swatches = ShadowDialog.getLatestDialog().findViewById(R.id.swatch_list);
        android.view.View swatch = null;
        for (int i = 0; i < swatches.getChildCount(); i++) {
            com.ixletra.name_signature.color_tool.color_picker.ColorPanelView panel = swatches.getChildAt(i).findViewById(R.id.cpv_color_panel_view);
            // Keeps the last panel whose colour equals 0xFFF44336, the red tapped below.
            swatch = panel.getColor() == 0xFFF44336 ? panel : swatch;
        }
        swatch.performClick();
        // The preview is redrawn in the background; sampling it until more than 20 red samples
        // appear proves the colour reached the screen before saving.
        waitFor(() -> countRed(((android.graphics.drawable.BitmapDrawable) screen.binding.checkImage1.getDrawable()).getBitmap()) > 20);

        screen.binding.saveButton.performClick();
        Uri result = waitForStart(screen).getParcelableExtra("pdf_path");
        PdfReader reader = new PdfReader(result.getPath());
        List<ImageRenderInfo> images = new ArrayList<>();
        new PdfReaderContentParser(reader).processContent(1, collector(images, null));
        PdfDictionary mark = images.get(0).getImage().getDictionary();
        // The image's own stream holds three colour bytes per pixel, aligned with one mask byte
        // per pixel, so pixel i's red, green and blue sit at 3i, 3i+1 and 3i+2.
        byte[] rgb = PdfReader.getStreamBytes((com.itextpdf.text.pdf.PRStream) PdfReader.getPdfObject(images.get(0).getRef()));
        byte[] alpha = PdfReader.getStreamBytes((com.itextpdf.text.pdf.PRStream) PdfReader.getPdfObject(mark.get(PdfName.SMASK)));
        int width = mark.getAsNumber(PdfName.WIDTH).intValue(), red = 0, top = Integer.MAX_VALUE, bottom = 0;
        for (int i = 0; i < alpha.length; i++) {
            // A pixel counts as red ink when it is mostly opaque and its red channel is high while
            // green and blue stay low, the same colour test as countRed.
            if ((alpha[i] & 0xff) > 128 && (rgb[3 * i] & 0xff) > 150 && (rgb[3 * i + 1] & 0xff) < 120 && (rgb[3 * i + 2] & 0xff) < 120) {
                red++;
                // i / width is the pixel's row; top and bottom track the first and last rows
                // holding red ink.
                top = Math.min(top, i / width);
                bottom = Math.max(bottom, i / width);
            }
        }
        reader.close();
        assertTrue("no red mark: " + red, red > 100);
        // the red ink spans the whole turned text, not a part cut off at the page's edge
        android.graphics.Paint paint = new android.graphics.Paint();
        // The paint uses the text size picked in the size spinner, so the measured bounds match
        // the size the screen used.
        paint.setTextSize(Integer.parseInt(String.valueOf(screen.binding.sizeSpinner.getSelectedItem())));
        android.graphics.Rect text = new android.graphics.Rect();
        paint.getTextBounds("H4 SECRET", 0, 9, text);
        // A box w wide and h high turned by 45 degrees spans (w + h)·√0.5 rows; bounds of 200 by
        // 30 give 230 · 0.707 ≈ 163 rows.
        double turned = (text.width() + text.height()) * Math.sqrt(0.5);
        // The 0.85 factor allows for the glyph shapes; with 163 expected rows, the red rows must
        // span more than about 138.
        assertTrue("mark rows " + top + ".." + bottom + ", turned text " + turned, bottom - top > turned * 0.85);
    }

    @Test
    public void anImageIsSavedWithTheWatermarkText() throws Exception {
        // Registers the provider from DrawSignatureJobTest under the MediaStore authority, so the
        // screen's MediaStore calls reach it under Robolectric.
        Robolectric.setupContentProvider(DrawSignatureJobTest.MediaFiles.class, MediaStore.AUTHORITY);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "white.png");
        // A plain white 400 by 300 picture, so any clearly darker pixel in the output must come
        // from the watermark.
        Bitmap white = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageWatermarkActivity screen = open(ImageWatermarkActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageWatermarkActivity.class));
        screen.getBinding().selectImageButton.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker's result carries the picture's file Uri, as a real picker would return a
        // chosen image.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The picture is decoded in the background; originalBitmap is set once it is loaded.
        waitFor(() -> screen.originalBitmap != null);

        screen.getBinding().shareButton.performClick();
        // Tapping share opens a dialog asking for the file name.
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(name).setText("stamped");
        // The folder the saved image is expected in, under the public DCIM directory.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig");
        name.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Polls until the save has written at least one file into the folder.
        waitFor(() -> folder.listFiles() != null && folder.listFiles().length > 0);
        File saved = folder.listFiles()[0];
        assertTrue(saved.getName(), saved.getName().startsWith("stamped") && saved.getName().endsWith(".png"));
        Bitmap image = BitmapFactory.decodeFile(saved.getPath());
        // The saved image keeps the source width of 400.
        assertEquals(400, image.getWidth());
        int dark = 0;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // On a white picture any pixel whose red channel drops below 200 is counted as
                // watermark ink.
                dark += Color.red(image.getPixel(x, y)) < 200 ? 1 : 0;
            }
        }
        assertTrue("no watermark pixels", dark > 100);
    }

    @Test
    public void eachImageWatermarkButtonOpensItsOwnDialog() throws Exception {
        ImageWatermarkActivity screen = open(ImageWatermarkActivity.class, new Intent(RuntimeEnvironment.getApplication(), ImageWatermarkActivity.class));
        // Each pair is a button's label and the tag of the dialog fragment that button should
        // show.
        String[][] buttons = {{"Color", "colorImgWatermark"}, {"Size", "WatermarkSize"}, {"Alpha", "Alpha"}, {"Rotate", "RotationAngle"},
                {"Position", "watermarkpos"}, {"Stamp", "stamp"}, {"Text", "watermarkType"}};
        for (String[] button : buttons) {
            button(screen.getBinding().root, button[0]).performClick();
            idle();
            // The message names the button whose dialog did not appear.
            assertNotNull(button[0], screen.getSupportFragmentManager().findFragmentByTag(button[1]));
        }
    }

    /**
     * Depth-first search for the first TextView, buttons included, whose text equals label;
     * contentEquals compares characters, so styled text still matches.
     */
    static android.view.View button(android.view.View view, String label) {
        if (view instanceof android.widget.TextView && label.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = button(((android.view.ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pageNumbersOfTotalAreWrittenAtTheBottomRight() throws Exception {
        File source = pdf("numbers", 3);
        AddPdfPageNumbersActivity screen = open(AddPdfPageNumbersActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddPdfPageNumbersActivity.class));
        screen.binding.selectPdfLayout.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        idle();
        choose(screen.binding.positionSpinner, "Bottom right");
        // choose picks the entries through the spinners' own lists, the way a user does.
        choose(screen.binding.styleSpinner, "1 of N");

        screen.binding.actionButton.performClick();
        // Done when the output file exists and has content, and the progress dialog has closed.
        waitFor(() -> screen.destinationFile != null && screen.destinationFile.length() > 0 && !screen.mainDialog.isShowing());
        // The output is named Page_nos_ followed by the source's file name.
        assertEquals("Page_nos_numbers.pdf", screen.destinationFile.getName());
        PdfReader reader = new PdfReader(screen.destinationFile.getPath());
        assertEquals(3, reader.getNumberOfPages());
        for (int page = 1; page <= 3; page++) {
            List<TextRenderInfo> texts = new ArrayList<>();
            new PdfReaderContentParser(reader).processContent(page, collector(null, texts));
            TextRenderInfo number = null;
            for (TextRenderInfo text : texts) {
                // Keeps the last text chunk containing of, which should be the page number.
                if (text.getText().contains("of")) {
                    number = text;
                }
            }
            assertNotNull("no number on page " + page + " " + texts, number);
            // The pattern allows any spacing around of, so both 2 of 3 and 2of3 match on page 2.
            assertTrue(number.getText(), number.getText().matches(page + "\\s*of\\s*3"));
            float width = reader.getPageSize(page).getWidth(), height = reader.getPageSize(page).getHeight();
            // PDF coordinates start at the bottom left, so x beyond half the width means the right
            // side and y below half the height means the bottom.
            assertTrue("x " + number.getBaseline().getStartPoint(), number.getBaseline().getStartPoint().get(0) > width / 2);
            assertTrue("y " + number.getBaseline().getStartPoint(), number.getBaseline().getStartPoint().get(1) < height / 2);
        }
        reader.close();
    }

    @Test
    public void theNumberGoesToTheCornerChosen() throws Exception {
        File source = pdf("corners", 1);
        AddPdfPageNumbersActivity screen = open(AddPdfPageNumbersActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddPdfPageNumbersActivity.class));
        screen.binding.selectPdfLayout.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        idle();
        // One screen handles all three corners in turn; the style is left as chosen on opening,
        // under which the page's text is just 1.
        for (String corner : new String[]{"Top left", "Top right", "Bottom left"}) {
            choose(screen.binding.positionSpinner, corner);
            screen.binding.actionButton.performClick();
            waitFor(() -> screen.destinationFile != null && screen.destinationFile.length() > 0 && !screen.mainDialog.isShowing());
            PdfReader reader = new PdfReader(screen.destinationFile.getPath());
            List<TextRenderInfo> texts = new ArrayList<>();
            new PdfReaderContentParser(reader).processContent(1, collector(null, texts));
            assertEquals(corner, "1", texts.get(0).getText());
            com.itextpdf.text.pdf.parser.Vector start = texts.get(0).getBaseline().getStartPoint();
            // Right corners need x beyond mid-width and top corners need y beyond mid-height,
            // since PDF y grows upward.
            assertEquals(corner + " " + start, corner.endsWith("right"), start.get(0) > reader.getPageSize(1).getWidth() / 2);
            assertEquals(corner + " " + start, corner.startsWith("Top"), start.get(1) > reader.getPageSize(1).getHeight() / 2);
            reader.close();
        }
    }

    /** Picks the entry named [label] the way the user does: opens the spinner's list and taps the entry. */
    private static void choose(Spinner spinner, String label) {
        // The code expects the spinner's list to open inside the latest dialog, the way a user
        // sees it.
        spinner.performClick();
        idle();
        ListView list = findView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        int index = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Ends with the last index whose entry text equals label, or -1 when none does.
            index = label.equals(String.valueOf(list.getAdapter().getItem(i))) ? i : index;
        }
        assertTrue(label, index >= 0);
        // Clicking through the list routes the choice to the spinner's own listener;
        // getChildAt(index) relies on that row being laid out.
        list.performItemClick(list.getChildAt(index), index, list.getAdapter().getItemId(index));
        idle();
        // The spinner itself must now report the chosen entry.
        assertEquals(label, spinner.getSelectedItem());
    }

    /**
     * Depth-first search for the first view of the given type, the view itself included.
     */
    private static <V extends android.view.View> V findView(android.view.View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                V found = findView(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Samples every second pixel in each direction, a quarter of the image; a 100 by 100 bitmap
     * gives 2500 samples.
     */
    private static int countRed(Bitmap bitmap) {
        int red = 0;
        for (int y = 0; y < bitmap.getHeight(); y += 2) {
            for (int x = 0; x < bitmap.getWidth(); x += 2) {
                int pixel = bitmap.getPixel(x, y);
                red += Color.red(pixel) > 150 && Color.green(pixel) < 120 && Color.blue(pixel) < 120 ? 1 : 0;
            }
        }
        return red;
    }

    /**
     * Searches the dialog's decor view, so the field is found whatever layout the dialog uses.
     */
    private static EditText findEdit(AlertDialog dialog) {
        return findEdit(dialog.getWindow().getDecorView());
    }

    /**
     * Depth-first search returning the first EditText, or null when there is none.
     */
    private static EditText findEdit(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Passing null for either list ignores that kind of content, so one listener serves both image
     * and text checks.
     */
    private static RenderListener collector(List<ImageRenderInfo> images, List<TextRenderInfo> texts) {
        return new RenderListener() {
            public void beginTextBlock() { }
            public void endTextBlock() { }
            public void renderText(TextRenderInfo info) {
                if (texts != null) texts.add(info);
            }
            public void renderImage(ImageRenderInfo info) {
                if (images != null) images.add(info);
            }
        };
    }

    private static File pdf(String name, int pages) throws Exception {
        // Same name, same cache file, so a later call with the name overwrites it.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".pdf");
        Document document = new Document();
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int page = 1; page <= pages; page++) {
            document.newPage();
            // Each page gets a rectangle at (50, 700), 20 units high and 20 times the page number
            // wide, so page 3 draws one 60 wide.
            writer.getDirectContent().rectangle(50, 700, 20 * page, 20);
            writer.getDirectContent().fill();
        }
        document.close();
        return file;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The controller is recorded before setup, so closeScreens destroys it even if setup
        // throws.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        controller.setup();
        idle();
        // Idling first lets the work posted during setup run before the screen is handed back.
        return controller.get();
    }

    /** Opens the watermark screen, picks the PDF and types the mark's text; waits for the preview. */
    private static WatermarkActivity markedScreen(File source, String text) throws InterruptedException {
        WatermarkActivity screen = open(WatermarkActivity.class, new Intent(RuntimeEnvironment.getApplication(), WatermarkActivity.class));
        screen.binding.selectPdfButton.performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picker result carries the PDF's file Uri, as a real document picker would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(source)));
        screen.binding.watermarkText.setText(text);
        // The preview appears once the PDF is loaded and the mark is rendered, so later steps act
        // on a ready screen.
        waitFor(() -> screen.binding.checkImage1.getDrawable() != null);
        return screen;
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds, each draining the looper and sleeping 50 ms, so background threads get
        // about ten seconds of real time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
        idle();
        // One more idle and check after the loop, so a condition that became true during the last
        // sleep still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    static Intent waitForStart(Activity activity) throws InterruptedException {
        // Same 200 rounds of 50 ms as waitFor; each started Intent is taken from the shadow's
        // queue, so a later call returns only a later start.
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no screen was started");
    }

    static void idle() {
        // Runs the paused main looper's queue, advancing its clock by five seconds so delayed
        // posts due in that window run too.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
