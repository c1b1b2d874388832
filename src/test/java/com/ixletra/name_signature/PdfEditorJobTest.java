/*
 * Robolectric tests drive PdfViewMainActivity end to end. openEditor writes a two-page PDF with
 * iText, starts the screen and answers its open-document request. Each test then taps tools, feeds
 * touch or key events into the viewer's WebView, and calls save, which waits for the saved-file
 * toast and returns the file it names. That file is read back with PDFBox to check its
 * annotations. openEditor sets the controller and pdf fields that the helpers and the teardown
 * use, and every test calls it first.
 */
package com.ixletra.name_signature;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationMarkup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PDF editor (dashboard tool 19): the chosen PDF opens in PdfViewMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PdfEditorJobTest {
    /**
     * Set only by openEditor. It stays null if a test fails before the screen is built, which is
     * why closeScreen checks it before destroying.
     */
    private ActivityController<PdfViewMainActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * The source PDF written by openEditor. The viewer test compares its file URI with the
     * editor's path, and the save test compares its bytes with the saved copy.
     */
    private File pdf;

    /** Opens the editor as tool 19 does and answers its document picker with a two-page PDF. */
    private PdfViewMainActivity openEditor() throws Exception {
        // Written to the app's cache dir under a fixed name, so each test overwrites the previous
        // test's copy.
        pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        // One word per page. The find test depends on this: "one" and "two" each contain a single
        // "o", which gives two matches in total.
        document.add(new Paragraph("one"));
        document.newPage();
        document.add(new Paragraph("two"));
        document.close();

        // setup() takes the screen through create, start and resume. The editor asks for a
        // document during that, so the next started-for-result intent is the picker.
        controller = Robolectric.buildActivity(PdfViewMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PdfViewMainActivity.class)).setup();
        PdfViewMainActivity editor = controller.get();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        // The picker is answered with a file URI to the written PDF, as if the user had chosen it.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // Advances the paused main-looper clock by two seconds, so delayed loading work has run
        // before the tests inspect the viewer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return editor;
    }

    /** Taps the download button and waits for the save coroutine; returns the file the toast names. */
    private File save(PdfViewMainActivity editor) throws Exception {
        // Cleared first because a test may save up to three times, and an earlier save's toast
        // must not satisfy this wait.
        ShadowToast.reset();
        editor.findViewById(2131362304).performClick();
        String prefix = "PDF saved to internal storage:\n";
        // Polls up to 100 times with 50 ms sleeps, about five seconds of real time. The save work
        // runs off the main thread, so the sleep lets it progress, and each idle runs the toast it
        // posts back.
        for (int i = 0; i < 100 && (ShadowToast.getTextOfLatestToast() == null
                || !ShadowToast.getTextOfLatestToast().startsWith(prefix)); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast text is passed as the failure message, so a failed run shows what the screen
        // reported instead.
        assertTrue(toast, toast.startsWith(prefix));
        // The saved path is everything after the fixed prefix.
        return new File(toast.substring(prefix.length()));
    }

    @Test
    public void chosenPdfOpensInTheViewer() throws Exception {
        PdfViewMainActivity editor = openEditor();

        // pdfPath holds the URI string, not a file-system path.
        assertEquals(Uri.fromFile(pdf).toString(), editor.pdfPath);
        // The viewer has loaded the document: the actions waiting for it have run.
        assertTrue(editor.getPdfViewer().pendingActions.isEmpty());
        assertEquals(View.GONE, editor.progressBar.getVisibility());
        // Matches the two pages written by openEditor.
        assertEquals(2, editor.getPdfViewer().pageCount);
    }

    @Test
    public void saveWritesTheDocumentToANewFile() throws Exception {
        PdfViewMainActivity editor = openEditor();
        editor.findViewById(2131362337).performClick();  // text tool: the editor toolbar shows

        File saved = save(editor);
        // The copy goes to the app's private files dir, named after the editor's title.
        assertEquals(new File(editor.getFilesDir(), editor.documentTitle + ".pdf"), saved);
        assertTrue(editor.documentTitle.endsWith(" Edited"));
        // Nothing was drawn before saving, so the saved copy must be byte-for-byte the source.
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(saved.toPath()));
    }

    /** A finger on the page, from the first point through the others. */
    private static void touch(PdfViewMainActivity editor, float... xy) {
        // Events go straight to the WebView, bypassing the activity's dispatch.
        WebView page = editor.getPdfViewer().webView;
        // All events share the down time t. Each later event gets a larger event time so they stay
        // in order.
        long t = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xy[0], xy[1], 0));
        // Pairs between the first and the last become moves. For (10,10,40,20,80,30): DOWN at
        // (10,10), MOVE at (40,20) at t+2, then UP at (80,30) at t+6. With only two or four values
        // there are no moves.
        for (int i = 2; i < xy.length - 2; i += 2) {
            page.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, xy[i], xy[i + 1], 0));
        }
        // UP uses the last pair. With a single pair, DOWN and UP land on the same point, which
        // makes a tap.
        page.dispatchTouchEvent(MotionEvent.obtain(t, t + xy.length, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
        // Runs the handlers the gesture posted before the caller continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The annotations on the first page of the saved file (the document stays open for reading them). */
    private static List<PDAnnotation> savedAnnotations(File saved) throws Exception {
        // Each call loads the file named by the latest save. The undo/redo test reads a new save
        // after each step.
        PDDocument document = PDDocument.load(saved);
        // Adding annotations must not change the page count from openEditor.
        assertEquals(2, document.getNumberOfPages());
        return document.getPage(0).getAnnotations();
    }

    @Test
    public void findShowsWhereTheMatchIs() throws Exception {
        PdfViewMainActivity editor = openEditor();
        editor.findViewById(2131362417).performClick();
        EditText query = (EditText) editor.findViewById(2131362419);
        TextView info = (TextView) editor.findViewById(2131362420);

        // "o" occurs once on each page, so the search reports the first of two matches. The click
        // below steps to the second.
        query.setText("o");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("1 of 2", info.getText().toString());
        editor.findViewById(2131362421).performClick();
        assertEquals("2 of 2", info.getText().toString());

        // A word on neither page resets the counter to "0 of 0", shows a toast, and leaves the
        // progress bar hidden.
        query.setText("three");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("0 of 0", info.getText().toString());
        assertEquals("No match found!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, editor.progressBar.getVisibility());
    }

    @Test
    public void typedTextIsSavedAsATextBox() throws Exception {
        PdfViewMainActivity editor = openEditor();
        editor.findViewById(2131362337).performClick();
        // A single-point touch, i.e. a tap at (50,60), places the text box the key event below
        // types into.
        touch(editor, 50, 60);
        // This KeyEvent constructor carries a whole character string in one event, so "Hello"
        // arrives at once instead of key by key.
        editor.getPdfViewer().webView.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), "Hello", KeyCharacterMap.VIRTUAL_KEYBOARD, 0));

        List<PDAnnotation> annotations = savedAnnotations(save(editor));
        assertEquals(1, annotations.size());
        assertEquals(PDAnnotationMarkup.SUB_TYPE_FREETEXT, annotations.get(0).getSubtype());
        assertEquals("Hello", annotations.get(0).getContents());
    }

    @Test
    public void inkStrokeIsSavedAndUndoRedoFollowIt() throws Exception {
        PdfViewMainActivity editor = openEditor();
        editor.findViewById(2131362333).performClick();
        // Three points give DOWN, one MOVE and UP (traced in touch).
        touch(editor, 10, 10, 40, 20, 80, 30);

        List<PDAnnotation> annotations = savedAnnotations(save(editor));
        assertEquals(1, annotations.size());
        assertEquals(PDAnnotationMarkup.SUB_TYPE_INK, annotations.get(0).getSubtype());
        // The first ink path holds six floats: the three touched points as x,y pairs.
        assertEquals(6, ((PDAnnotationMarkup) annotations.get(0)).getInkList()[0].length);

        // After this click a fresh save is expected to have no annotations. After the next click,
        // the stroke is back.
        editor.findViewById(2131363667).performClick();
        assertEquals(0, savedAnnotations(save(editor)).size());
        editor.findViewById(2131363187).performClick();
        assertEquals(1, savedAnnotations(save(editor)).size());
    }

    @Test
    public void pickedImageIsSavedAsAStamp() throws Exception {
        PdfViewMainActivity editor = openEditor();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A blank 40x30 bitmap is written as PNG; the quality argument has no effect for PNG.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.findViewById(2131362327).performClick();
        // The tap gives the image a place, and the editor then asks for the image through
        // ACTION_GET_CONTENT.
        touch(editor, 50, 60);
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // The picker is answered with the PNG's file URI.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        List<PDAnnotation> annotations = savedAnnotations(save(editor));
        assertEquals(1, annotations.size());
        assertEquals("Stamp", annotations.get(0).getSubtype());
        // The stamp's normal appearance stream holds the picture as an XObject, looked up here by
        // its first resource name.
        PDImageXObject image = (PDImageXObject) annotations.get(0).getNormalAppearanceStream().getResources()
                .getXObject(annotations.get(0).getNormalAppearanceStream().getResources().getXObjectNames().iterator().next());
        // A width of 40 means the stamp embeds the image at the bitmap's own pixel width.
        assertEquals(40, image.getWidth());
    }

    @Test
    public void highlightIsSavedInTheEditorColour() throws Exception {
        PdfViewMainActivity editor = openEditor();
        editor.findViewById(2131362506).performClick();
        // DOWN at (10,10) and UP at (90,14), with no moves in between: a drag across the page.
        touch(editor, 10, 10, 90, 14);

        List<PDAnnotation> annotations = savedAnnotations(save(editor));
        assertEquals(1, annotations.size());
        assertEquals("Highlight", annotations.get(0).getSubtype());
        // The viewer's editor colour is set to yellow when the document opens.
        assertArrayEquals(new float[]{1, 1, 0}, annotations.get(0).getColor().getComponents(), 0.001f);
    }
}
