/*
 * Writes the editor's text from the text-viewing screen into a new A4 PDF in the app's external
 * files directory, with the file named by the current time, and then shows a toast. Empty or
 * whitespace-only text ends the click with a toast before any file is made. The iText document is
 * first bound to a file stream by PdfWriter, then opened, given one paragraph, and closed. Content
 * reaches the file only in that order.
 */
package app.listeners2;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.util.Strings;
import com.itextpdf.text.DocumentException;
import com.ixletra.name_signature.activities.ViewTextFileActivity;
import com.itextpdf.text.Document;
import com.itextpdf.text.Font;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class CreatePdfFromTextClickListener implements View.OnClickListener {

    public final ViewTextFileActivity activity;

    public CreatePdfFromTextClickListener(ViewTextFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        if (Strings.isEmptyOrWhitespace(activity.editor.getHtml())) {

            Toast.makeText(
                    activity,
                    "Can't create empty document",
                    Toast.LENGTH_SHORT
            ).show();

        } else {

            Document document =
                    new Document(PageSize.A4);

            try {

                File dir = activity.getApplicationContext()
                        .getExternalFilesDir("");

                // The time uses hyphens, so 15:04:05 becomes "15-04-05" and the name reads
                // ScannedTxtpdf<date> 15-04-05.pdf. Two clicks within the same second produce the
                // same name, and the second stream overwrites the first file.
                String timestamp = "pdf"
                        + new SimpleDateFormat("yyyy-MM-dd HH-mm-ss")
                        .format(new Date());

                File file = new File(
                        dir,
                        "ScannedTxt" + timestamp + ".pdf"
                );

                FileOutputStream outputStream =
                        new FileOutputStream(file);

                // getInstance attaches a writer to the document. It must run before
                // document.open() below, or the paragraph is not written into the file stream.
                PdfWriter.getInstance(
                        document,
                        outputStream
                );

            } catch (DocumentException | FileNotFoundException e) {
                e.printStackTrace();
            }

            document.open();

            // Helvetica at 24 points. Style 1 is iText's bold flag, and the null color leaves the
            // color unset.
            Font fontStyle =
                    new Font(
                            Font.FontFamily.HELVETICA,
                            24.0f,
                            1,
                            null
                    );

            Paragraph parent =
                    new Paragraph();

            // The raw getHtml() string becomes literal paragraph text, so any markup in it appears
            // in the PDF as characters.
            String html =
                    activity.editor.getHtml();

            Paragraph child =
                    new Paragraph(
                            html,
                            fontStyle
                    );

            parent.add(child);

            try {

                document.add(parent);

            } catch (DocumentException e) {
                e.printStackTrace();
            }

            // Closing the document finishes the pages and flushes them to the output stream.
            document.close();

            Toast.makeText(
                    activity,
                    "Pdf file created successfully",
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
