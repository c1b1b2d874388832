/*
 * Robolectric tests that drive the signature-drawing screen with touch strokes, button clicks and
 * sheet rows, then check pixels in the canvas bitmap or in the PNG that was saved. Before each
 * test, the MediaFiles provider is registered under the media store authority. Each image the app
 * inserts then becomes a real file on disk that the test can read back. Every screen opened is
 * tracked in one static list, and each is destroyed after the test. The helpers turn fractions
 * into touch coordinates and click through the save sheet. They also poll the main looper until a
 * save has started the next screen or finished the activity.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletra.name_signature.documentscanner.CropDocument_Activity;
import com.ixletra.name_signature.drawsign.DrawSignActivity;
import com.ixletra.name_signature.navigation.DashboardActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.slider.Slider;
import com.raed.rasmview.RasmView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.scan.listeners.SharedBitmapHolder;
import drawsign.ui.BrushSettingsSheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Draw a signature: DrawSignActivity, strokes on the canvas, saved as a transparent PNG in DCIM/Scan_Sig. */
@RunWith(SignDocumentJobTest.FontsRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawSignatureJobTest {
    /**
     * Shared by every test in the class; each open adds its controller here so closeScreens can
     * destroy it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The platform's media store, which Robolectric leaves out: an insert is a file under DCIM/<RELATIVE_PATH>. */
    public static class MediaFiles extends ContentProvider {
        /**
         * Counts inserts so that each returned URI ends in a new number (1, 2, …) and gets its own
         * output stream.
         */
        private int inserts;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // RELATIVE_PATH is resolved against the parent of DCIM, the storage root, so a
            // relative path that begins with DCIM/ lands inside DCIM, where the tests read from.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            // ".png" is appended to the display name whatever the inserted type, so a display name
            // of draw_sign_<date> is read back as draw_sign_<date>.png.
            File file = new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME) + ".png");
            // Pre-increment: the first insert gets the suffix 1.
            Uri item = Uri.withAppendedPath(uri, String.valueOf(++inserts));
            // The shadow resolver hands this stream to the app when it opens the item for writing,
            // so the file is only created at that moment.
            shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    // The supplier cannot throw a checked exception, so the missing-directory case
                    // is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            });
            return item;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Reports one changed row and stores nothing.
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // No rows can be queried back; callers get null instead of a cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever removed.
            return 0;
        }
    }

    @Before
    public void mediaStore() {
        // Runs before each test, so the app's media store inserts reach MediaFiles instead of
        // Robolectric's missing provider.
        Robolectric.setupContentProvider(MediaFiles.class, MediaStore.AUTHORITY);
    }

    @After
    public void closeScreens() {
        // Destroys every screen a test opened, including dashboards built only to tap a tool.
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        // The list is static, so it must be emptied or the next test would destroy these
        // controllers again.
        opened.clear();
    }

    @Test
    public void strokesSavedGiveTransparentPngInScanSig() throws Exception {
        // the dashboard's tool grid, tool 2 ("Draw Signature")
        Intent fromTools = tapTool(2131951867);
        assertEquals(DrawSignActivity.class.getName(), fromTools.getComponent().getClassName());
        DrawSignActivity draw = open(fromTools);
        RasmView canvas = draw.binding().rasmView;
        // A horizontal line at a quarter of the height, from 10% to 90% of the width.
        stroke(canvas, 0.1f, 0.25f, 0.9f, 0.25f);
        save(draw);

        // Saving can finish only after more looper work, so this polls until the viewer screen has
        // been started.
        Intent viewer = waitForNext(draw);
        assertEquals(ViewUriActivity.class.getName(), viewer.getComponent().getClassName());
        assertNotNull(viewer.getParcelableExtra("Path"));
        // The expected name uses today's date in day_month_two-digit-year form, matching the
        // display name MediaFiles turned into a file.
        byte[] saved = java.nio.file.Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig/draw_sign_" + new SimpleDateFormat("dd_MM_yy").format(new Date()) + ".png").toPath());
        Bitmap png = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        // Equal widths show the PNG is written at canvas size, not scaled.
        assertEquals(canvas.getWidth(), png.getWidth());
        // Below the stroke the pixel must be fully transparent, so no background is painted into
        // the file.
        assertEquals(0, Color.alpha(png.getPixel(png.getWidth() / 2, png.getHeight() * 3 / 4)));
        assertEquals(Color.BLACK, png.getPixel(png.getWidth() / 2, png.getHeight() / 4));
    }

    @Test
    public void eraseUndoRedoAndForResultReturnsThePath() {
        // With this extra, the activity hands back a result and finishes instead of opening the
        // viewer (see the isFinishing wait below).
        DrawSignActivity draw = open(new Intent(RuntimeEnvironment.getApplication(), DrawSignActivity.class)
                .putExtra(SharedBitmapHolder.signKeyName, true));
        // A blank prefix makes the save take the blank-name path that the last assertion checks.
        draw.fileNamePrefix = " ";
        RasmView canvas = draw.binding().rasmView;
        stroke(canvas, 0.1f, 0.25f, 0.9f, 0.25f);
        draw.binding().eraserButton.performClick();
        // A vertical eraser stroke from 10% to 40% height at mid-width crosses the black line at
        // (0.5, 0.25), the point middle() samples.
        stroke(canvas, 0.5f, 0.1f, 0.5f, 0.4f);
        assertEquals(0, Color.alpha(middle(draw)));
        draw.binding().undoButton.performClick();
        assertEquals(Color.BLACK, middle(draw));
        draw.binding().redoButton.performClick();
        assertEquals(0, Color.alpha(middle(draw)));
        // clearing is one step that undo takes back
        draw.binding().sizeButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the clear dialog's action run before the bitmap is read.
        idle();
        // This same Bitmap object is read again after undo, so undo has to repaint into it rather
        // than swap in a new one.
        Bitmap rasm = (Bitmap) draw.rasmContext.bitmapHolder.value;
        // The quarter-width, quarter-height point lies on the first stroke (x from 0.1 to 0.9, y
        // 0.25), so transparency here means the clear removed it.
        assertEquals(0, Color.alpha(rasm.getPixel(rasm.getWidth() / 4, rasm.getHeight() / 4)));
        draw.binding().undoButton.performClick();
        // Undoing the clear brings the stroke back at the same point.
        assertEquals(Color.BLACK, rasm.getPixel(rasm.getWidth() / 4, rasm.getHeight() / 4));
        draw.binding().brushButton.performClick();
        // Brush and eraser are exclusive: checking one unchecks the other.
        assertTrue(draw.binding().brushButton.isChecked());
        assertFalse(draw.binding().eraserButton.isChecked());

        save(draw);
        // In the for-result mode, no viewer is started, so the test waits for the activity to
        // finish.
        waitFor(draw::isFinishing);
        String path = shadowOf(draw).getResultIntent().getStringExtra("recent_image_path");
        // The path is that of the URI MediaFiles.insert returned: the insert URI's path plus the
        // counter.
        assertTrue(path, path.startsWith("/external/images/media/"));
        // a blank name is saved as sig_<time>
        String[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig").list();
        // Matches sig_ followed by a date and time, as in sig_YYYY-MM-DD HH-mm-ss.png.
        assertTrue(java.util.Arrays.toString(saved), java.util.Arrays.stream(saved).anyMatch(name -> name.matches("sig_\\d{4}-\\d\\d-\\d\\d \\d\\d-\\d\\d-\\d\\d\\.png")));
    }

    @Test
    public void penSheetSizeAndPickedColourShapeTheNextStroke() {
        DrawSignActivity draw = open(new Intent(RuntimeEnvironment.getApplication(), DrawSignActivity.class));
        RasmView canvas = draw.binding().rasmView;
        stroke(canvas, 0.1f, 0.25f, 0.9f, 0.25f);
        // Here the save button's click shows the BrushSettingsSheet found by the tag "Pen".
        draw.binding().saveButton.performClick();
        idle();
        BrushSettingsSheet pen = (BrushSettingsSheet) draw.getSupportFragmentManager().findFragmentByTag("Pen");
        ((Slider) pen.requireView().findViewWithTag("size")).setValue(0.05f);
        draw.binding().penColorButton.performClick();
        idle();
        // Called directly, as though a colour had been picked in the picker the colour button
        // opened.
        draw.onColorSelected(Color.RED);
        // The second stroke runs at three quarters of the height, below the first.
        stroke(canvas, 0.1f, 0.75f, 0.9f, 0.75f);

        Bitmap rasm = (Bitmap) draw.rasmContext.bitmapHolder.value;
        assertEquals(Color.RED, rasm.getPixel(rasm.getWidth() / 2, rasm.getHeight() * 3 / 4));
        // Counts painted pixels in the middle column: those above half the height belong to the
        // first stroke, the rest to the second.
        int wide = 0, narrow = 0;
        for (int y = 0; y < rasm.getHeight(); y++) {
            int alpha = Color.alpha(rasm.getPixel(rasm.getWidth() / 2, y));
            if (alpha > 0 && y < rasm.getHeight() / 2) {
                wide++;
            } else if (alpha > 0) {
                narrow++;
            }
        }
        // The second, thinner stroke must exist and be under half as thick; for example, 20 rows
        // for the first allows at most 9 for the second.
        assertTrue(narrow + " < " + wide, narrow > 0 && narrow * 2 < wide);
    }

    @Test
    public void cropRowSavesTheCropAndACancelledCropBringsTheBackgroundBack() throws Exception {
        DrawSignActivity draw = open(new Intent(RuntimeEnvironment.getApplication(), DrawSignActivity.class));
        stroke(draw.binding().rasmView, 0.1f, 0.25f, 0.9f, 0.25f);
        draw.binding().closeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(2131362842).performClick();
        // The sheet row started the crop screen for a result; its intent is reused below.
        Intent crop = shadowOf(draw).getNextStartedActivityForResult().intent;
        // While the crop is open, the drawing context's current value is transparent, and a
        // cancelled crop sets it back to white.
        assertEquals(Color.TRANSPARENT, draw.rasmContext.currentValue);
        shadowOf(draw).receiveResult(crop, Activity.RESULT_CANCELED, null);
        assertEquals(Color.WHITE, draw.rasmContext.currentValue);

        draw.binding().closeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(2131362842).performClick();
        crop = shadowOf(draw).getNextStartedActivityForResult().intent;
        // A real crop screen is built from the same intent and tracked so it is destroyed after
        // the test.
        ActivityController<CropDocument_Activity> cropper = Robolectric.buildActivity(CropDocument_Activity.class, crop);
        opened.add(cropper);
        cropper.setup();
        cropper.get().findViewById(R.id.crop_done).performClick();
        // The cropper's own result code is forwarded to the drawing screen as the crop's result.
        shadowOf(draw).receiveResult(crop, shadowOf(cropper.get()).getResultCode(), null);
        waitForNext(draw);
        byte[] saved = java.nio.file.Files.readAllBytes(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Scan_Sig/draw_sign_" + new SimpleDateFormat("dd_MM_yy").format(new Date()) + ".png").toPath());
        // The saved PNG has the width of the shared cropped bitmap, so the crop rather than the
        // raw canvas was written.
        assertEquals(SharedBitmapHolder.croppedBitmap.getWidth(), BitmapFactory.decodeByteArray(saved, 0, saved.length).getWidth());
    }
    /** A stroke between two points given as fractions of the canvas size. */
    private static void stroke(RasmView canvas, float fx0, float fy0, float fx1, float fy1) {
        // Fractions become pixels; on a 1000-pixel-wide canvas, 0.1 and 0.9 give x = 100 and x =
        // 900.
        float x0 = fx0 * canvas.getWidth(), y0 = fy0 * canvas.getHeight(), x1 = fx1 * canvas.getWidth(), y1 = fy1 * canvas.getHeight();
        // All three events share one down time, so the view sees them as one gesture, with event
        // times 10 ms apart.
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        // One move at the midpoint between the two ends.
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The done button opens the save sheet; its save row writes the drawing. */
    private static void save(DrawSignActivity draw) {
        // Opens the sheet; the latest dialog is that sheet, and the view with this id is its save
        // row.
        draw.binding().closeButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(2131362858).performClick();
    }

    private static int middle(DrawSignActivity draw) {
        Bitmap rasm = (Bitmap) draw.rasmContext.bitmapHolder.value;
        // Samples mid-width at a quarter of the height, a point on the first horizontal stroke the
        // tests draw.
        return rasm.getPixel(rasm.getWidth() / 2, rasm.getHeight() / 4);
    }

    private static DrawSignActivity open(Intent intent) {
        ActivityController<DrawSignActivity> controller = Robolectric.buildActivity(DrawSignActivity.class, intent);
        opened.add(controller);
        // setup runs the activity through create, start, resume and visible; idle then lets
        // pending layout work run.
        controller.setup();
        idle();
        View canvas = controller.get().binding().rasmView;
        // Strokes are given as fractions, so the canvas needs a real size; over 100 pixels each
        // way keeps them apart.
        assertTrue(canvas.getWidth() + "x" + canvas.getHeight(), canvas.getWidth() > 100 && canvas.getHeight() > 100);
        return controller.get();
    }

    private static Intent waitForNext(DrawSignActivity activity) {
        // One-slot array so the lambda can hand the matched intent back.
        Intent[] next = new Intent[1];
        // Each call consumes a started intent, so screens other than the viewer are skipped until
        // it appears.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(ViewUriActivity.class.getName()));
        return next[0];
    }

    private static void waitFor(BooleanSupplier done) {
        // A wall-clock limit of 20 seconds; each pass runs queued main-looper work, then sleeps 50
        // ms before checking again.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static void idle() {
        // Advances Robolectric's main-looper clock by 5 seconds, running every task that falls due
        // in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Opens the dashboard and taps the tools tab's tile with the given title; returns the screen it started. */
    private static Intent tapTool(int title) {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class);
        opened.add(controller);
        // The tile lookup and tap are shared with WatermarkJobTest.
        return WatermarkJobTest.tapTool(controller.setup().get(), title);
    }
}
