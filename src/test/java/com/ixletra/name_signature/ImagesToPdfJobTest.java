/*
 * Robolectric tests that drive the images-to-PDF screen, the all-tools tile and the gallery,
 * display, editor, save and complete chain, then read the PDFs they write with iText's PdfReader.
 * Robolectric starts no activity on its own, so each hop is opened by hand from the captured
 * Intent through open. Its result is then fed back with receiveResult. The helpers share state:
 * open records each controller in a static list that closeScreens destroys after every test,
 * waitFor and idle pump the main looper for background work, and image writes gradient pictures
 * into the cache directory.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.ImageItem;
import model.GalleryImage2;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfImageObject;
import com.ixletra.name_signature.imagestopdf.ImageToPdfActivity;
import com.ixletra.name_signature.imagetopdf.activities.CompleteActivity;
import com.ixletra.name_signature.imagetopdf.activities.DisplaySelectedImageActivity;
import com.ixletra.name_signature.imagetopdf.activities.FilterActivity;
import com.ixletra.name_signature.imagetopdf.activities.FilterImageActivity;
import com.ixletra.name_signature.imagetopdf.activities.GalleryActivity;
import com.ixletra.name_signature.imagetopdf.activities.PaintActivity;
import com.canhub.cropper.CropImage;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import ja.burhanrashid52.photoeditor.DrawingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Images to PDF and the gallery editor chain. */
@RunWith(SignDocumentJobTest.FontsRunner.class)

public class ImagesToPdfJobTest {
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The editor's filter screen loads OpenCV. */
    @Before
    public void provideOpenCv() throws Exception {
        // Runs before every test in the class, not only those that open the filter screen.
        ScanSignatureJobTest.provideOpenCv();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            try {
                controller.destroy();
            } catch (IllegalStateException notCreated) {
                // a screen whose onCreate failed cannot be destroyed
            }
        }
        // Clearing after the loop keeps the list empty for the next test even when some destroy
        // calls threw.
        opened.clear();
    }

    @Test
    public void threeImagesBecomeOneA4PdfInTheirOrder() throws Exception {
        ImageToPdfActivity activity = open(ImageToPdfActivity.class);
        // Tapping the empty layout starts a picker for a result; pick then answers that pending
        // request.
        activity.getBinding().emptyLayout.performClick();
        // The three sizes differ in shape (tall, wide, square), so each page can be matched to its
        // source by the embedded image's pixel size.
        pick(activity, image("a.png", 100, 200), image("b.jpg", 300, 100), image("c.png", 150, 150));
        assertEquals(3, activity.imageAdapter.getItemCount());
        // performIdentifierAction runs the convert item as a tap would; idle then lets the
        // conversion post its result and start the viewer.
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
            // 595 by 842 points is A4 (210 by 297 mm at 72 points per inch), rounded. Every page
            // gets that size whatever the image's shape.
            assertEquals(595, Math.round(size.getWidth()));
            assertEquals(842, Math.round(size.getHeight()));
            // The first XObject on each page is taken to be the page's image. Its stored width and
            // height must equal the source pixels, which shows the images are embedded unscaled
            // and kept in picking order.
            PdfDictionary xobjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
            PdfDictionary image = (PdfDictionary) PdfReader.getPdfObject(xobjects.get(xobjects.getKeys().iterator().next()));
            assertEquals(sizes[page - 1][0], image.getAsNumber(PdfName.WIDTH).intValue());
            assertEquals(sizes[page - 1][1], image.getAsNumber(PdfName.HEIGHT).intValue());
        }
    }

    @Test
    public void convertingWithNoImagesSaysToAddOne() {
        ImageToPdfActivity activity = open(ImageToPdfActivity.class);
        // No image was picked, so the conversion must refuse: it shows the toast and starts no
        // screen.
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.convert_menu, 0);
        assertEquals("Add at least one image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theAllToolsImagesToPdfTileOpensOnlyTheImagesToPdfScreen() {
        ViewAllToolsActivity tools = open(ViewAllToolsActivity.class);
        RecyclerView grid = tools.findViewById(R.id.toolsRecyclerView);
        // The grid must be laid out so its item views exist before findViewsWithText can search
        // them.
        StartTest.layout(grid);
        ArrayList<View> labels = new ArrayList<>();
        grid.findViewsWithText(labels, tools.getString(2131951994), View.FIND_VIEWS_WITH_TEXT);
        View tile = labels.get(0);
        // Walks up from the matching label to the grid's direct child, the item view, whose first
        // clickable view is then tapped.
        while (tile.getParent() != grid) {
            tile = (View) tile.getParent();
        }
        StartTest.clickFirstClickable(tile);
        idle();
        // getNextStartedActivity removes the Intent it returns from the queue, so the null on the
        // next call proves that only one screen was started.
        assertEquals(ImageToPdfActivity.class.getName(), shadowOf(tools).getNextStartedActivity().getComponent().getClassName());
        assertNull("a second screen was opened", shadowOf(tools).getNextStartedActivity());
    }

    @Test
    public void chosenSizeAndLandscapeReachEachPdfOfThePerImageMode() throws Exception {
        ImageToPdfActivity activity = open(ImageToPdfActivity.class);
        activity.getBinding().emptyLayout.performClick();
        pick(activity, image("a.png", 100, 200), image("b.png", 200, 100));
        // Spinner index 1 with landscape on must give 792 by 612 points, a Letter page (612 by
        // 792) turned sideways.
        activity.getBinding().spinner.setSelection(1);
        activity.getBinding().landscapeOption.performClick();
        // Unchecking single-file switches the output to one PDF per image, named merged_0.pdf,
        // merged_1.pdf and so on inside the image folder.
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

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void oneFilteredImageSavedWithAPasswordGivesAProtectedOnePagePdf() throws Exception {
        DisplaySelectedImageActivity display = openDisplay(image("d.png", 120, 80));
        // Held so the centre pixel can be compared once the filter result has come back.
        Bitmap before = ((ImageItem) display.pendingImages.get(0)).thumbnail;
        // Clicks the view with this id inside the first item; the test expects that to start the
        // editor for a result.
        display.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(2131362565).performClick();

        ShadowActivity.IntentForResult toEditor = shadowOf(display).getNextStartedActivityForResult();
        FilterActivity editor = open(FilterActivity.class, toEditor.intent);
        // Each editor screen loads its picture in the background and shows a progress bar
        // meanwhile; taps before it hides would act on no image.
        waitFor(() -> editor.binding.progressBar.getVisibility() != View.VISIBLE);
        editor.binding.filterButton.performClick();
        ShadowActivity.IntentForResult toFilters = shadowOf(editor).getNextStartedActivityForResult();
        FilterImageActivity filters = open(FilterImageActivity.class, toFilters.intent);
        filters.binding.filterList.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> filters.binding.progressBar.getVisibility() != View.VISIBLE);
        filters.binding.doneButton.performClick();
        // The filter screen's result code and Intent are handed to the editor by hand, as the
        // platform would on return. The editor's result reaches the display screen the same way
        // two lines below.
        shadowOf(editor).receiveResult(toFilters.intent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
        editor.binding.doneButton.performClick();
        shadowOf(display).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Bitmap after = ((ImageItem) display.pendingImages.get(0)).thumbnail;
        // Pixel (60, 40) is the centre of the 120 by 80 image, so a changed colour there shows the
        // filter reached the display screen's item.
        assertNotEquals(before.getPixel(60, 40), after.getPixel(60, 40));

        File pdf = save(display, "filtered", "secret", false);
        Intent complete = shadowOf(display).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), complete.getComponent().getClassName());
        // The path is the content URI that save routed to its cache file, so the PDF was written
        // through the content resolver.
        assertEquals("content://media/external/file/1", complete.getStringExtra("path"));
        assertTrue(complete.getBooleanExtra("password", false));
        // Opening needs the owner or user password as bytes; reading the page count succeeds only
        // if "secret" was set.
        PdfReader reader = new PdfReader(pdf.getAbsolutePath(), "secret".getBytes());
        assertTrue(reader.isEncrypted());
        assertEquals(1, reader.getNumberOfPages());
        // A page 120 points wide for a 120-pixel picture means the single-image save sizes the
        // page to the image, one point per pixel.
        assertEquals(120, Math.round(reader.getPageSize(1).getWidth()));
        CompleteActivity shown = open(CompleteActivity.class, complete);
        assertEquals("filtered.pdf", shown.binding.tvFileName.getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGrayscaleSwitchGivesAGrayPageInsteadOfNone() throws Exception {
        DisplaySelectedImageActivity display = openDisplay(image("g.png", 120, 80));
        PdfReader reader = new PdfReader(save(display, "gray", null, true).getAbsolutePath());
        assertEquals(1, reader.getNumberOfPages());
        PdfDictionary xobjects = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        PRStream stream = (PRStream) PdfReader.getPdfObject(xobjects.get(xobjects.getKeys().iterator().next()));
        BufferedImage page = ImageIO.read(new ByteArrayInputStream(new PdfImageObject(stream).getImageAsBytes()));
        // For the 120 by 80 gradient, pixel (100, 60) starts as red 212 (100*255/120), green 191
        // (60*255/80) and blue 0. Red and blue ending within 12 of each other, with red above 60,
        // shows a real gray rather than a blackened or unchanged page.
        int rgb = page.getRGB(100, 60);
        assertTrue(Integer.toHexString(rgb), Math.abs((rgb >> 16 & 255) - (rgb & 255)) < 12 && (rgb >> 16 & 255) > 60);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPaintedStrokeAndACropReachTheSavedPage() throws Exception {
        DisplaySelectedImageActivity display = openDisplay(image("p.png", 120, 80));
        display.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(2131362565).performClick();
        ShadowActivity.IntentForResult toEditor = shadowOf(display).getNextStartedActivityForResult();
        FilterActivity editor = open(FilterActivity.class, toEditor.intent);
        waitFor(() -> editor.binding.progressBar.getVisibility() != View.VISIBLE);

        editor.binding.paintButton.performClick();
        ShadowActivity.IntentForResult toPaint = shadowOf(editor).getNextStartedActivityForResult();
        PaintActivity paint = open(PaintActivity.class, toPaint.intent);
        // Colour item 1 is selected so the stroke differs from the image's gradient, which has no
        // blue at all.
        paint.binding.colorRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        View canvas = null;
        // The last DrawingView among the editor view's children takes the touches. If none exists,
        // canvas stays null and the test fails at getWidth.
        for (int i = 0; i < paint.binding.photoEditorView.getChildCount(); i++) {
            if (paint.binding.photoEditorView.getChildAt(i) instanceof DrawingView) {
                canvas = paint.binding.photoEditorView.getChildAt(i);
            }
        }
        int w = canvas.getWidth(), h = canvas.getHeight();
        long t = SystemClock.uptimeMillis();
        // The stroke runs across the canvas at half height, from x 0 to its full width in 10-pixel
        // steps. Event times t + x keep the moves in order.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, h / 2f, 0));
        for (int x = 10; x <= w; x += 10) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, h / 2f, 0));
        }
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + w + 1, MotionEvent.ACTION_UP, w, h / 2f, 0));
        paint.binding.saveSignature.performClick();
        // Saving finishes the paint screen from background work, so the test waits until
        // isFinishing is true before reading its result.
        waitFor(paint::isFinishing);
        shadowOf(editor).receiveResult(toPaint.intent, shadowOf(paint).getResultCode(), shadowOf(paint).getResultIntent());

        editor.binding.cropButton.performClick();
        ShadowActivity.IntentForResult toCrop = shadowOf(editor).getNextStartedActivityForResult();
        // The cropper is not run. The test reads the source URI the editor packed into the crop
        // bundle, cuts the band itself, and returns an ActivityResult shaped like the cropper's.
        Uri source = toCrop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE).getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        BufferedImage whole = ImageIO.read(new File(source.getPath()));
        // The middle half of the width and a 40-pixel band centred on the stroke's row. If the
        // source were 120 by 80, this is (30, 20, 90, 60), 60 by 40 pixels.
        Rect rect = new Rect(whole.getWidth() / 4, whole.getHeight() / 2 - 20, whole.getWidth() * 3 / 4, whole.getHeight() / 2 + 20);
        File cropped = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cropped.png");
        ImageIO.write(whole.getSubimage(rect.left, rect.top, rect.width(), rect.height()), "png", cropped);
        Intent result = new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source,
                Uri.fromFile(cropped), null, new float[8], rect, 0, new Rect(0, 0, whole.getWidth(), whole.getHeight()), 1));
        shadowOf(editor).receiveResult(toCrop.intent, Activity.RESULT_OK, result);
        editor.binding.doneButton.performClick();
        shadowOf(display).receiveResult(toEditor.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        PdfReader reader = new PdfReader(save(display, "painted", null, false).getAbsolutePath());
        PdfDictionary xobjects = reader.getPageN(1).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        PRStream stream = (PRStream) PdfReader.getPdfObject(xobjects.get(xobjects.getKeys().iterator().next()));
        BufferedImage page = ImageIO.read(new ByteArrayInputStream(new PdfImageObject(stream).getImageAsBytes()));
        // The saved page image matching the crop rectangle's size shows the crop result replaced
        // the painted image.
        assertEquals(rect.width(), page.getWidth());
        assertEquals(rect.height(), page.getHeight());
        int rgb = page.getRGB(page.getWidth() / 2, page.getHeight() / 2);
        // The gradient's blue is 0 everywhere, so blue above 180 at the centre, which lies on the
        // stroke, can come only from the paint. Red below 140 rules out a white or washed-out
        // pixel.
        assertTrue(Integer.toHexString(rgb), (rgb & 255) > 180 && (rgb >> 16 & 255) < 140);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCompleteScreenShowsItsRenameDialogSharesAndOpensThePdf() throws Exception {
        DisplaySelectedImageActivity display = openDisplay(image("s.png", 60, 60));
        save(display, "shared", "pw", false);
        CompleteActivity shown = open(CompleteActivity.class, shadowOf(display).getNextStartedActivity());
        shown.binding.renameButton.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(2131362359)).setText("renamed");
        rename.findViewById(2131362061).performClick();
        assertTrue(!rename.isShowing());
        shown.binding.shareButton.performClick();
        // Sharing is started from background work, so the test polls until a started Intent is
        // queued.
        waitFor(() -> shadowOf(shown).peekNextStartedActivity() != null);
        // The started Intent is a chooser that wraps the ACTION_SEND Intent in EXTRA_INTENT.
        Intent share = shadowOf(shown).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(Uri.parse("content://media/external/file/1"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        shown.binding.viewButton.performClick();
        Intent viewer = shadowOf(shown).getNextStartedActivity();
        assertEquals(ViewPdfUriActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(Uri.parse("content://media/external/file/1"), viewer.getParcelableExtra("pdf_path"));
    }

    @Test
    public void aBlankNameOrABlankPasswordStartsNoSave() throws Exception {
        DisplaySelectedImageActivity display = openDisplay(image("b.png", 40, 40));
        shadowOf(display).clickMenuItem(2131361878);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(2131362632)).setText("  ");
        dialog.findViewById(2131363015).performClick();
        ((EditText) dialog.findViewById(2131362632)).setText("locked");
        ((SwitchCompat) dialog.findViewById(2131363070)).setChecked(true);
        ((EditText) dialog.findViewById(2131363069)).setText(" ");
        dialog.findViewById(2131363015).performClick();
        idle();
        // An unset adapter field and a dialog still on screen are what the test takes as proof
        // that neither tap started a save.
        assertNull(display.adapter);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void twoImagesPickedFromAnAlbumReachTheDisplayScreen() throws Exception {
        // Registers MediaImages under the "media" authority, so the gallery's MediaStore queries
        // read its four fixed rows.
        Robolectric.setupContentProvider(MediaImages.class, "media");
        GalleryActivity gallery = open(GalleryActivity.class);
        // Two albums are expected from the rows, Camera and Screenshots, so position 1 must exist.
        waitFor(() -> gallery.binding.albumImagesRecycler.findViewHolderForAdapterPosition(1) != null);
        gallery.binding.albumImagesRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> gallery.binding.galleryRecycler.findViewHolderForAdapterPosition(2) != null);
        // Tapping position 2 and then position 0 yields ids 4 and 1 in that order. Results come
        // back in tap order, not list order.
        gallery.binding.galleryRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        gallery.binding.galleryRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Each tap adds a pick, and the label counts them.
        assertEquals("Image (2)", gallery.binding.selectedCountText.getText().toString());
        gallery.binding.tvAddImage.performClick();
        Intent display = shadowOf(gallery).getNextStartedActivity();
        assertEquals(DisplaySelectedImageActivity.class.getName(), display.getComponent().getClassName());
        ArrayList<GalleryImage2> images = display.getParcelableArrayListExtra("images");
        assertEquals(2, images.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/4", images.get(0).uri.toString());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1", images.get(1).uri.toString());
    }

    @Test
    public void fromTheDisplayScreenATappedAgainImageIsUnpickedAndTheRestGoesBack() throws Exception {
        Robolectric.setupContentProvider(MediaImages.class, "media");
        // With isFromDisplay set, the gallery returns its picks as a result instead of starting
        // the display screen.
        Intent fromDisplay = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class).putExtra("isFromDisplay", true);
        GalleryActivity gallery = open(GalleryActivity.class, fromDisplay);
        waitFor(() -> gallery.binding.albumImagesRecycler.findViewHolderForAdapterPosition(1) != null);
        gallery.binding.albumImagesRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> gallery.binding.galleryRecycler.findViewHolderForAdapterPosition(0) != null);
        // Two taps on the same image select it and then unselect it; with no picks left, the
        // selected strip is hidden.
        for (int tap = 0; tap < 2; tap++) {
            gallery.binding.galleryRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
        }
        assertEquals(View.GONE, gallery.binding.selectedLayout.getVisibility());
        gallery.binding.albumImagesRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> gallery.binding.galleryRecycler.findViewHolderForAdapterPosition(1) != null);
        gallery.binding.galleryRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        gallery.binding.tvAddImage.performClick();
        // Result code 101 carries the list under "imageList"; only the single pick from the other
        // album, id 3, remains.
        assertEquals(101, shadowOf(gallery).getResultCode());
        ArrayList<GalleryImage2> images = shadowOf(gallery).getResultIntent().getParcelableArrayListExtra("imageList");
        assertEquals(1, images.size());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/3", images.get(0).uri.toString());
        assertTrue(gallery.isFinishing());
    }

    /** The device's images, as MediaStore lists them: three in "Camera", one in "Screenshots". */
    public static final class MediaImages extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns the same four rows in this order, whatever the URI, selection or
            // sort. Each row has three values, so the projection must name exactly three columns
            // (id, name, album), or addRow throws.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "one.jpg", "Camera"});
            cursor.addRow(new Object[]{2L, "shot.png", "Screenshots"});
            cursor.addRow(new Object[]{3L, "three.jpg", "Camera"});
            cursor.addRow(new Object[]{4L, "four.jpg", "Camera"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports image/jpeg, the png row included.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert yields no URI and delete and update change no rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Builds the list the gallery would send, holding one image named "picked", and waits until
     * its item is bound so tests can tap it at once.
     */
    private static DisplaySelectedImageActivity openDisplay(Uri picked) throws InterruptedException {
        ArrayList<GalleryImage2> images = new ArrayList<>();
        images.add(new GalleryImage2(picked, "picked"));
        Intent fromGallery = new Intent(RuntimeEnvironment.getApplication(), DisplaySelectedImageActivity.class);
        fromGallery.putParcelableArrayListExtra("images", images);
        DisplaySelectedImageActivity display = open(DisplaySelectedImageActivity.class, fromGallery);
        waitFor(() -> display.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return display;
    }

    /** Fills the save dialog of the toolbar's save item; the PDF goes to the first media store entry. */
    private static File save(DisplaySelectedImageActivity display, String name, String password, boolean gray) throws InterruptedException {
        File pdf = new File(display.getCacheDir(), name + ".pdf");
        shadowOf(display.getContentResolver()).registerOutputStreamSupplier(
                Uri.parse("content://media/external/file/1"), () -> newStream(pdf));
        // Clearing the queue means the wait below succeeds only on the screen started by this
        // save.
        shadowOf(display).clearNextStartedActivities();
        shadowOf(display).clickMenuItem(2131361878);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(2131362632)).setText(name);
        ((SwitchCompat) dialog.findViewById(2131363070)).setChecked(password != null);
        ((EditText) dialog.findViewById(2131363069)).setText(password);
        ((SwitchCompat) dialog.findViewById(2131361973)).setChecked(gray);
        dialog.findViewById(2131363015).performClick();
        waitFor(() -> shadowOf(display).peekNextStartedActivity() != null);
        return pdf;
    }

    /**
     * Turns the checked exception into an unchecked one, so the constructor can be used inside the
     * supplier lambda above.
     */
    private static FileOutputStream newStream(File file) {
        try {
            return new FileOutputStream(file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run until the condition holds (background work posts back to it). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of a 50 ms sleep and a looper idle, at least 10 seconds of real time,
        // before the final assert fails with "timed out".
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static Uri image(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Red rises with the column and green with the row; blue is always 0. For example,
                // at x 50 of a 100-pixel-wide image, red is 127.
                image.setRGB(x, y, (x * 255 / width) << 16 | (y * 255 / height) << 8);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // The ".png" suffix writes a lossless file; any other name is written as a JPEG, whose
        // pixels can shift. The pixel checks above all use png files.
        ImageIO.write(image, name.endsWith(".png") ? "png" : "jpg", file);
        return Uri.fromFile(file);
    }

    private static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // The controller is recorded before setup, so a screen whose creation throws is still
        // passed to closeScreens, which catches the failed destroy.
        opened.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** Answers the screen's pending picker with the pictures. */
    private static void pick(Activity activity, Uri... uris) {
        // Takes the pending picker request off the queue. It must come from the screen's last
        // startActivityForResult, or the assert fails.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picker was opened", request);
        Intent result = new Intent();
        // The first URI starts the clip, so at least one URI is required; an empty call throws on
        // uris[0].
        ClipData clip = ClipData.newRawUri(null, uris[0]);
        for (int i = 1; i < uris.length; i++) {
            clip.addItem(new ClipData.Item(uris[i]));
        }
        result.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        idle();
    }

    private static void idle() {
        // Advances the main looper's clock by five seconds, running every task posted within that
        // time, delayed ones included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
