/*
 * Background task that writes a rotated copy of the PDF chosen in RotatePDFPagesActivity into its
 * selectedFile folder, named "Rot_" plus the source name. onPreExecute shows a non-cancelable
 * progress dialog and splits the page-number field on commas. doInBackground validates the pages,
 * adds rotationDegrees to each target page's /Rotate entry and saves with PdfStamper.
 * onPostExecute turns the result string into an error toast, a missing-page snackbar, or a media
 * scan followed by ViewPdfActivity. The activity's isSaving flag picks listed pages or all pages;
 * isProcessing, checked per page, ends the loop early.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.RotatePDFPagesActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import app.compat.ClickHandler;
import app.dispatch2.ActionBarHelper;
import app.webview.TaskRunner;

public final class RotatePdfTask extends AsyncTask {
    /**
     * These are the raw comma-separated pieces of the page field, captured in onPreExecute and
     * parsed only when isSaving is true.
     */
    public String[] pageNumbers;
    public NumberProgressBar progressBar;
    public Button cancelButton;
    public File outputFile;
    /**
     * This holds the last requested page number that exceeds pageCount; the not-found snackbar
     * shows it.
     */
    public int missingPage;
    public ProgressDialog progressDialog;
    public int pageCount;
    public TextView progressText;
    public com.itextpdf.text.pdf.PdfReader pdfReader;
    public final RotatePDFPagesActivity activity;
    /**
     * Starts true and is cleared when any requested page is above pageCount.
     */
    public boolean pagesValid = true;

    public RotatePdfTask(RotatePDFPagesActivity rotatePDFPagesActivity) {
        super();
        this.activity = rotatePDFPagesActivity;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        String[] params = (String[]) objArr;
        RotatePDFPagesActivity rotatePDFPagesActivity = this.activity;
        try {
            String fileName = ActionBarHelper.getFileName(rotatePDFPagesActivity, rotatePDFPagesActivity.selectedUri);
            // The name is cut at the first ".pdf" found case-insensitively, so "Report.PDF"
            // becomes "Rot_Report.pdf". A name without ".pdf" makes substring throw, and the catch
            // then returns null.
            rotatePDFPagesActivity.pendingPath = "Rot_" + fileName.substring(0, fileName.toLowerCase().indexOf(".pdf")) + ".pdf";
            this.outputFile = new File(rotatePDFPagesActivity.selectedFile.getAbsolutePath() + "/" + rotatePDFPagesActivity.pendingPath);
            // An existing file with the output name is deleted first, so each run replaces the
            // earlier output.
            if (this.outputFile.exists()) {
                this.outputFile.delete();
            }
            this.pdfReader = new com.itextpdf.text.pdf.PdfReader(rotatePDFPagesActivity.getContentResolver().openInputStream(rotatePDFPagesActivity.selectedUri));
            this.pageCount = this.pdfReader.getNumberOfPages();
            // The UI-thread runnable is posted only after pageCount is known.
            rotatePDFPagesActivity.runOnUiThread(new TaskRunner(12, this));
            ArrayList arrayList = new ArrayList();
            // Only page-list mode parses the pieces. Integer.valueOf throws on any piece that is
            // not a bare number, such as " 3" or an empty piece from "1,,2", and the catch returns
            // null.
            if (rotatePDFPagesActivity.isSaving) {
                for (String str : this.pageNumbers) {
                    arrayList.add(Integer.valueOf(str));
                }
            }
            // Reject page numbers beyond the document's page count.
            for (int index = 0; index < arrayList.size(); index++) {
                // Every piece is checked, so missingPage keeps the last too-large value: with
                // pageCount 5 and "2,7,9" it ends as 9. A page 0 passes this check and simply
                // matches no page below.
                if (((Integer) arrayList.get(index)).intValue() > this.pageCount) {
                    this.missingPage = ((Integer) arrayList.get(index)).intValue();
                    this.pagesValid = false;
                }
            }
            // "notfound" returns before any page is rotated or written.
            if (!this.pagesValid) {
                return "notfound";
            }
            for (int page = 1; page <= this.pageCount; page++) {
                // Each page publishes the value 0.
                publishProgress(new String[]{String.valueOf(0)});
                // Once isProcessing is true the loop stops, and the stamper below still writes the
                // pages changed so far.
                if (rotatePDFPagesActivity.isProcessing) {
                    break;
                }
                // In all-pages mode every page is rotated; otherwise only pages found in the
                // parsed list.
                if (!rotatePDFPagesActivity.isSaving) {
                    com.itextpdf.text.pdf.PdfDictionary pageDictionary = this.pdfReader.getPageN(page);
                    com.itextpdf.text.pdf.PdfName rotateKey = com.itextpdf.text.pdf.PdfName.ROTATE;
                    com.itextpdf.text.pdf.PdfNumber rotation = pageDictionary.getAsNumber(rotateKey);
                    if (rotation == null) {
                        // A page with no /Rotate entry gets rotationDegrees as is, including -90.
                        pageDictionary.put(rotateKey, new com.itextpdf.text.pdf.PdfNumber(rotatePDFPagesActivity.rotationDegrees));
                    } else {
                        // An existing rotation is summed and reduced with Java's %, which keeps
                        // the sign. 270 + 180 gives 90, and 0 + -90 stays -90.
                        pageDictionary.put(rotateKey, new com.itextpdf.text.pdf.PdfNumber(((int) rotation.doubleValue() + rotatePDFPagesActivity.rotationDegrees) % 360));
                    }
                } else if (arrayList.contains(Integer.valueOf(page))) {
                    com.itextpdf.text.pdf.PdfDictionary pageDictionary2 = this.pdfReader.getPageN(page);
                    com.itextpdf.text.pdf.PdfName rotateKey2 = com.itextpdf.text.pdf.PdfName.ROTATE;
                    com.itextpdf.text.pdf.PdfNumber rotation2 = pageDictionary2.getAsNumber(rotateKey2);
                    if (rotation2 == null) {
                        pageDictionary2.put(rotateKey2, new com.itextpdf.text.pdf.PdfNumber(rotatePDFPagesActivity.rotationDegrees));
                    } else {
                        pageDictionary2.put(rotateKey2, new com.itextpdf.text.pdf.PdfNumber(((int) rotation2.doubleValue() + rotatePDFPagesActivity.rotationDegrees) % 360));
                    }
                }
            }
            // Opening and immediately closing a PdfStamper writes the reader, with its edited page
            // dictionaries, to the output path.
            new com.itextpdf.text.pdf.PdfStamper(this.pdfReader, new FileOutputStream(rotatePDFPagesActivity.selectedFile.getAbsolutePath() + "/" + rotatePDFPagesActivity.pendingPath)).close();
            this.pdfReader.close();
            return "Successful";
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        super.onPostExecute(str);
        // The progress dialog closes before any outcome is reported.
        this.progressDialog.dismiss();
        RotatePDFPagesActivity rotatePDFPagesActivity = this.activity;
        // On failure a file already at the output path is deleted before the error toast.
        if (str == null) {
            File file = this.outputFile;
            if (file != null && file.exists()) {
                this.outputFile.delete();
            }
            Toast.makeText(rotatePDFPagesActivity.getApplicationContext(), "Error When Creating", 0).show();
            return;
        }
        if (str.equals("notfound")) {
            rotatePDFPagesActivity.showSnackbar("PDF does not contain Page No. " + this.missingPage, " ", rotatePDFPagesActivity.coordinatorLayout);
            return;
        }
        File file2 = this.outputFile;
        if (file2 != null) {
            int defaultValue = RotatePDFPagesActivity.DEFAULT_VALUE;
            try {
                // The media-scanner broadcast asks the system to index the new file; any exception
                // from it is ignored.
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(file2));
                rotatePDFPagesActivity.sendBroadcast(intent);
            } catch (Exception ignored) {
            }
        }
        rotatePDFPagesActivity.showSnackbar("Generated PDF File.", "VIEW FILES", rotatePDFPagesActivity.coordinatorLayout);
        // The page field and selected-file label are cleared before leaving the screen.
        rotatePDFPagesActivity.pageNumberInput.setText("");
        ((TextView) rotatePDFPagesActivity.binding.selectedFileText).setText("");
        String path = this.outputFile.getPath();
        this.outputFile.getName();
        // The new file opens in ViewPdfActivity through the "pdf_path" extra, and the rotate
        // screen finishes.
        Intent intent2 = new Intent(rotatePDFPagesActivity, ViewPdfActivity.class);
        intent2.putExtra("pdf_path", path);
        rotatePDFPagesActivity.startActivity(intent2);
        rotatePDFPagesActivity.finish();
    }

    @Override
    public final void onPreExecute() {
        RotatePDFPagesActivity rotatePDFPagesActivity = this.activity;
        try {
            Log.i(rotatePDFPagesActivity.rotateTag, "onPreExecute: ");
            super.onPreExecute();
            this.progressDialog = new ProgressDialog(rotatePDFPagesActivity);
            this.progressDialog.requestWindowFeature(1);
            this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Neither back nor touching outside can cancel this dialog.
            this.progressDialog.setCancelable(false);
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
            // The layout is set after the first show; the views are looked up only after that.
            this.progressDialog.setContentView(2131558559);
            TextView textView = (TextView) this.progressDialog.findViewById(2131363521);
            this.progressText = (TextView) this.progressDialog.findViewById(2131363125);
            this.cancelButton = (Button) this.progressDialog.findViewById(2131362106);
            this.progressBar = (NumberProgressBar) this.progressDialog.findViewById(2131363010);
            // The page field is read here on the UI thread so doInBackground can use the pieces
            // without touching the view.
            this.pageNumbers = rotatePDFPagesActivity.pageNumberInput.getText().toString().split(",");
            this.progressDialog.show();
            // The cancel button gets a ClickHandler with mode 17 and this task.
            this.cancelButton.setOnClickListener(new ClickHandler(17, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        String[] strArr = (String[]) objArr;
        super.onProgressUpdate(strArr);
        // The first value is parsed and used for both the bar and the text, so "0" shows progress
        // 0 and the text "0/0".
        String str = strArr[0];
        RotatePDFPagesActivity rotatePDFPagesActivity = this.activity;
        Log.i(rotatePDFPagesActivity.rotateTag, "onProgressUpdate: " + str);
        this.progressBar.setProgress(Integer.parseInt(str));
        this.progressText.setText(Integer.parseInt(str) + "/" + str);
    }
}
