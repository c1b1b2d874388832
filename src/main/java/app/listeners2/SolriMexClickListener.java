/*
 * Splits the selected PDF of the page-extraction screen into new PDF files, following the
 * comma-separated list typed in rangeInput. Whitespace is stripped and the list is split on
 * commas. Once the thumbnail adapter's validatePageRanges accepts the tokens, each token is copied
 * out with iText's PdfCopy into the app folder, under a name built from the source file's name.
 * Every written path is collected. If any exist, a snackbar gives the count and the pages recycler
 * shows them through a MultiViewAdapter. An exception ends the loop and shows a failure snackbar,
 * but files already written stay in the list.
 */
package app.listeners2;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dashboard.MultiViewAdapter;
import app.helper.DelegateHolder;
import com.itextpdf.text.DocumentException;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignatureApp;
import com.ixletra.name_signature.activities.ExtractPdfPagesActivity;
import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public final class SolriMexClickListener implements View.OnClickListener {

    public final ExtractPdfPagesActivity activity;

    public SolriMexClickListener(ExtractPdfPagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The adapter acts as validator and name lookup. Its target must be an
        // ExtractPdfPagesActivity, or the cast below throws; that screen supplies the strings, the
        // content resolver and the snackbar root.
        DelegateHolder owner = activity.thumbnailAdapter;
        Uri uri = activity.pdfUri;
        String rawInput = activity.rangeInput.getEditText().getText().toString();

        ExtractPdfPagesActivity hostActivity = (ExtractPdfPagesActivity) owner.target;

        // For example, " 1, 3-5 " becomes "1,3-5" and splits into ["1", "3-5"]. An empty input
        // gives a single empty token.
        String sanitized = rawInput.replaceAll("\\s+", "");
        ArrayList<String> results = new ArrayList<>();
        String[] tokens = sanitized.split("[,]");

        Log.v("Ranges", Arrays.toString(tokens));

        // If uri is null or the validator rejects the tokens, nothing is written and results stays
        // empty, so this method shows no snackbar at all.
        if (uri != null && owner.validatePageRanges(uri, tokens)) {
            owner.validatePageRanges(uri, tokens);
            try {

                // The output folder is the app directory plus the applicationFolder string; mkdirs
                // creates it along with any missing parents.
                String baseDir = ScanSignatureApp.getAppDirectory() + File.separator + hostActivity.getString(R.string.applicationFolder);
                new File(baseDir).mkdirs();
                // The source is read through a descriptor from the content resolver, so a content
                // URI works without a file path.
                ParcelFileDescriptor pfd = hostActivity.getContentResolver()
                        .openFileDescriptor(uri, "r");

                FileInputStream fis = new FileInputStream(pfd.getFileDescriptor());
                PdfReader reader = new PdfReader(fis);

                // Each token is either a single page number or a range such as "2-5"
                for (String token : tokens) {

                    String baseName = owner.getFileName(uri);
                    String outputPath = baseDir + "/" + baseName;
                    // The name is made to end in ".pdf" of lower case, so "A.PDF" and "A" both give "A.pdf".
                    outputPath = outputPath.replaceAll("(?i)\\.pdf$", "") + ".pdf";
                    Log.e("TAG", "splitPDFByConfig_api_30: " + outputPath);

                    // A one-page source is refused once per token, so a list of three tokens shows
                    // the one-page snackbar three times.
                    if (reader.getNumberOfPages() > 1) {
                        if (!token.contains("-")) {

                            // A non-numeric token throws NumberFormatException, which is an
                            // IllegalArgumentException, so the catch below ends the loop.
                            int page = Integer.parseInt(token);
                            Document doc = new Document();
                            // Page 3 of A.pdf is written to A_3.pdf. replace changes every ".pdf"
                            // in the path, not just the last one.
                            String finalPath = outputPath.replace(".pdf", "_" + page + ".pdf");
                            PdfCopy writer = new PdfCopy(doc, new FileOutputStream(finalPath));
                            doc.open();
                            // iText numbers pages from 1, so the typed numbers are used as they
                            // are.
                            writer.addPage(writer.getImportedPage(reader, page));
                            doc.close();
                            results.add(finalPath);
                            Log.e("TAG", "splitPDFByConfig_api_30: " + finalPath);

                        } else {

                            // "3-5" gives start 3 and end 5. "3-" leaves an empty end string,
                            // which fails to parse and goes to the catch.
                            int start = Integer.parseInt(token.substring(0, token.indexOf("-")));
                            int end = Integer.parseInt(token.substring(token.indexOf("-") + 1));

                            // Only the count is compared, not the bounds. On a ten-page file, both
                            // 1-10 and 2-11 are refused as already split, and nothing is written
                            // for them.
                            if (reader.getNumberOfPages() == end - start + 1) {

                                View root = hostActivity.findViewById(android.R.id.content);
                                Snackbar.make(root, R.string.dialog_already_splitted, 0).show();

                            } else {

                                Document doc = new Document();
                                // Range 3-5 of A.pdf is written to A_3-5.pdf.
                                String finalPath = outputPath.replace(".pdf", "_" + start + "-" + end + ".pdf");
                                PdfCopy writer = new PdfCopy(doc, new FileOutputStream(finalPath));
                                doc.open();

                                // Both ends are included, so 3-5 copies pages 3, 4 and 5.
                                for (int i = start; i <= end; i++) {
                                    writer.addPage(writer.getImportedPage(reader, i));
                                }

                                // The path is recorded only after close() has finished the file.
                                doc.close();
                                results.add(finalPath);
                            }
                        }
                    } else {
                        View root = hostActivity.findViewById(android.R.id.content);
                        Snackbar.make(root, R.string.dialog_one_page, 0).show();
                    }
                }

            } catch (IOException | DocumentException | IllegalArgumentException e) {
                // IOException covers reading and writing, DocumentException comes from iText, and
                // IllegalArgumentException comes from bad numbers. Any of them stops the remaining
                // tokens.
                e.printStackTrace();
                View root = hostActivity.findViewById(android.R.id.content);
                Snackbar.make(root, R.string.toast_failed, 0).show();
            }
        }

        int count = results.size();
        if (count != 0) {
            // The count is the number of files written, e.g. 2 for "1,3-5" on a long enough file.
            String message = String.format(activity.getString(R.string.toast_success_split_doc), count);
            Snackbar.make(activity.findViewById(android.R.id.content), message, 0).show();

            MultiViewAdapter adapter = new MultiViewAdapter(5, results, activity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

            // A new adapter over the written paths replaces any earlier one, and the recycler is
            // made visible.
            activity.pagesRecycler.setVisibility(View.VISIBLE);
            activity.pagesRecycler.setLayoutManager(layoutManager);
            activity.pagesRecycler.setAdapter(adapter);
        }
    }
}
