package com.ixletra.name_signature;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.itextpdf.text.Document;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The PDF editor (dashboard tool 19): the chosen PDF opens in PdfViewMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class PdfEditorJobTest {
    private ActivityController<PdfViewMainActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) {
            controller.destroy();
        }
    }

    @Test
    public void chosenPdfOpensInTheViewer() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.pdf");
        Document document = new Document();
        PdfWriter.getInstance(document, new FileOutputStream(pdf));
        document.open();
        document.add(new Paragraph("one"));
        document.newPage();
        document.add(new Paragraph("two"));
        document.close();

        controller = Robolectric.buildActivity(PdfViewMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PdfViewMainActivity.class)).setup();
        PdfViewMainActivity editor = controller.get();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(Uri.fromFile(pdf).toString(), editor.pdfPath);
        // The viewer has loaded the document: the actions waiting for it have run.
        assertTrue(editor.getPdfViewer().pendingActions.isEmpty());
        assertEquals(View.GONE, editor.progressBar.getVisibility());
        assertEquals(2, editor.getPdfViewer().pageCount);
    }
}
