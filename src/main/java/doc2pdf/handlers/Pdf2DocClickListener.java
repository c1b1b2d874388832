/*
 * One View.OnClickListener serves many Pdf2DocActivity buttons, with the action index fixed at
 * construction. Actions 0, 1 and 5 reload the PDF when pdfUri is set and then show the main
 * container. Actions 2, 3 and 8 open the file picker, 4 shows the file-selection container, 6
 * opens pendingName in an external viewer and 7 shares cachedFile. Any other value only reloads
 * the PDF.
 */
package doc2pdf.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;

import com.cpctech.digitalsignaturemaker.doc2pdf.Pdf2DocActivity;

import java.io.File;
import java.util.Locale;

public final class Pdf2DocClickListener implements View.OnClickListener {
    /**
     * Values below 0 or above 8 fall through to the default branch, which only reloads the PDF.
     */
    public final int action;
    public final Pdf2DocActivity activity;

    public Pdf2DocClickListener(Pdf2DocActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Pdf2DocActivity pdf2DocActivity = this.activity;
        switch (action) {
            case 0: {
                Uri uri = pdf2DocActivity.pdfUri;
                // When no URI is set yet, the main container is still shown, just without loading
                // a document.
                if (uri != null) {
                    pdf2DocActivity.loadPdf(uri);
                }
                RelativeLayout mainContainer = pdf2DocActivity.getBinding().mainContainer;
                pdf2DocActivity.showContainer(mainContainer);
                return;
            }
            case 1: {
                Uri uri = pdf2DocActivity.pdfUri;
                if (uri != null) {
                    pdf2DocActivity.loadPdf(uri);
                }
                RelativeLayout mainContainer = pdf2DocActivity.getBinding().mainContainer;
                pdf2DocActivity.showContainer(mainContainer);
                return;
            }
            case 2:
                pdf2DocActivity.pickFile();
                return;
            case 3:
                pdf2DocActivity.pickFile();
                return;
            case 4: {
                RelativeLayout selectFilecontainer = pdf2DocActivity.getBinding().selectFilecontainer;
                pdf2DocActivity.showContainer(selectFilecontainer);
                return;
            }
            case 5: {
                Uri uri = pdf2DocActivity.pdfUri;
                if (uri != null) {
                    pdf2DocActivity.loadPdf(uri);
                }
                RelativeLayout mainContainer = pdf2DocActivity.getBinding().mainContainer;
                pdf2DocActivity.showContainer(mainContainer);
                return;
            }
            case 6: {
                // extension after the last dot of the file name
                String extension = kotlin.text.StringsKt.substringAfterLast(pdf2DocActivity.getFileName(), '.', "").toLowerCase(Locale.ROOT);
                String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                // For an unknown extension MimeTypeMap returns null, and the click does nothing.
                if (mimeType != null) {
                    // The type comes from getFileName(), while the file actually opened is
                    // pendingName.
                    File file = new File(pdf2DocActivity.pendingName);
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= 24) {
                        uri = FileProvider.getUriForFile(pdf2DocActivity, pdf2DocActivity.getPackageName() + ".provider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setDataAndType(uri, mimeType);
                    // Gives the receiving viewer read access to the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        // A failure such as no app handling the type is caught and printed instead
                        // of crashing.
                        pdf2DocActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            }
            case 7: {
                File file = pdf2DocActivity.cachedFile;
                // Nothing is shared when the cached file does not exist. Unlike action 6, the
                // FileProvider URI is used here on every API level.
                if (file.exists()) {
                    // file provider authority
                    String authority = pdf2DocActivity.getPackageName() + ".provider";
                    Uri uri = FileProvider.getUriForFile(pdf2DocActivity, authority, pdf2DocActivity.cachedFile);
                    Intent intent = new Intent("android.intent.action.SEND");
                    // A generic binary type with the URI in EXTRA_STREAM; the chooser lets the
                    // user pick the app to share with.
                    intent.setType("application/octet-stream");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    pdf2DocActivity.startActivity(Intent.createChooser(intent, "Share File"));
                }
                return;
            }
            case 8:
                pdf2DocActivity.pickFile();
                return;
            default: {
                Uri uri = pdf2DocActivity.pdfUri;
                if (uri != null) {
                    pdf2DocActivity.loadPdf(uri);
                }
                return;
            }
        }
    }
}
