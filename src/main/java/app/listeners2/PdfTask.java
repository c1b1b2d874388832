/*
 * Compresses a PDF in the background by re-encoding its embedded images as JPEG at a chosen
 * quality. The result is written under the public Downloads directory with a "-Compressed.pdf"
 * suffix. onPreExecute shows a custom progress dialog and hides the activity's content.
 * doInBackground measures the source, walks the PDF's object table converting image streams and
 * publishing progress, then stamps the output with full compression. onPostExecute opens the new
 * file in ViewPdfActivity and closes CompressPDFActivity. Fields carry state between these phases:
 * pageCount sizes the progress bar, isEncrypted stops the navigation, and outputFilePath names the
 * written file.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.CompressPDFActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.compat.ClickHandler;
import app.dispatch2.ActionBarHelper;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfNumber;
import com.itextpdf.text.pdf.PdfObject;
import com.itextpdf.text.pdf.PRStream;
import com.itextpdf.text.pdf.PdfReader;

public final class PdfTask extends AsyncTask
{
    /**
     * Set in the background when the source PDF is encrypted; onPostExecute then does nothing.
     */
    public boolean isEncrypted;
    public Long outputSize;
    public Long originalSize;
    public final Button cancelButton;
    public final NumberProgressBar progressBar;
    public String outputDir;
    public final TextView progressText;
    public final Uri sourceUri;
    public String outputFilePath;
    public final ProgressDialog progressDialog;
    /**
     * Holds the reader's xref size, the number of object slots the loop walks by index, not the
     * number of pages. It is both the loop bound and the progress bar's maximum.
     */
    public int pageCount;
    public final Context context;
    /**
     * JPEG quality from 0 to 100 for re-encoded images; CompressCheckListener supplies 100, 50 or
     * 25.
     */
    public final int quality;
    public final CompressPDFActivity activity;
    
    public PdfTask(final CompressPDFActivity activity, final Context context, final Uri sourceUri, final int quality) {
        this.activity = activity;
        this.isEncrypted = false;
        this.context = context;
        this.sourceUri = sourceUri;
        (this.progressDialog = new ProgressDialog(context)).requestWindowFeature(1);
        // The no-title feature (1 is FEATURE_NO_TITLE) is requested on the line above because
        // window features must be requested before setContentView. The transparent background
        // leaves only the custom layout visible.
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside taps cannot close the dialog, so it stays until code dismisses
        // it.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.setContentView(2131558559);
        final TextView textView = (TextView)this.progressDialog.findViewById(2131363521);
        this.progressText = (TextView)this.progressDialog.findViewById(2131363125);
        this.cancelButton = (Button)this.progressDialog.findViewById(2131362106);
        this.progressBar = (NumberProgressBar)this.progressDialog.findViewById(2131363010);
        // The cancel button is wired to a ClickHandler built with code 15 and this task.
        this.cancelButton.setOnClickListener(new ClickHandler(15, this));
        this.quality = quality;
    }
    
    @Override
    public final Object doInBackground(final Object[] array) {
        final Context context = this.context;
        final int defaultValue = CompressPDFActivity.defaultValue;
        // Read once here; when it is set, a thumbnail of the output is saved at the end.
        final boolean gridViewEnabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("prefs_grid_view_enabled", false);
        final CompressPDFActivity activity = this.activity;
        final String fileName = ActionBarHelper.getFileName(context, activity.pdfUri);
        final Uri pdfUri = activity.pdfUri;
        final ContentResolver contentResolver = activity.getContentResolver();
        AssetFileDescriptor openAssetFileDescriptor;
        try {
            openAssetFileDescriptor = contentResolver.openAssetFileDescriptor(pdfUri, "r");
        }
        catch (FileNotFoundException ex) {
            openAssetFileDescriptor = null;
        }
        // -1 means the size is unknown. It stays -1 if the descriptor cannot be opened or reports
        // AssetFileDescriptor.UNKNOWN_LENGTH.
        long length = -1L;
        if (openAssetFileDescriptor != null) {
            // try-with-resources closes the descriptor. An IOException from getLength or close is
            // rethrown unchecked through sneakyThrow.
            try (AssetFileDescriptor descriptor = openAssetFileDescriptor) {
                length = descriptor.getLength();
            }
            catch (IOException ex) {
                throw sneakyThrow(ex);
            }
        }
        // Fall back to the provider's size column when the descriptor gives no length
        if (length == -1L && kotlin.text.StringsKt.equals(pdfUri.getScheme(), "content", false)) {
            final Cursor query = contentResolver.query(pdfUri, new String[] { "_size" }, null, null, null);
            if (query != null) {
                try (Cursor cursor = query) {
                    final int columnIndex = cursor.getColumnIndex("_size");
                    // A provider without a _size column leaves length at -1. An empty cursor or an
                    // unreadable value makes getLong throw, which is caught, so length keeps its
                    // earlier value.
                    if (columnIndex != -1) {
                        cursor.moveToFirst();
                        try {
                            length = cursor.getLong(columnIndex);
                        }
                        catch (Throwable ignored) {
                            // size stays unknown
                        }
                    }
                }
            }
        }
        this.originalSize = length;
        Formatter.formatShortFileSize(context, length);
        // Output goes to a folder named by a string resource inside the public Downloads
        // directory. For example, a base name "report" yields
        // <Downloads>/<folder>/report-Compressed.pdf, and an existing file there is overwritten by
        // the FileOutputStream below.
        this.outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + activity.getResources().getString(2131951679) + "/";
        final StringBuilder sb = new StringBuilder();
        sb.append(this.outputDir);
        sb.append(CompressPDFActivity.getFileNameWithoutExtension(fileName));
        sb.append("-Compressed.pdf");
        this.outputFilePath = sb.toString();
        final File file = new File(this.outputDir);
        // The folder is created if it is missing, before the stamper writes into it.
        if (!file.exists()) {
            file.mkdirs();
        }
        final com.itextpdf.text.pdf.PdfReader reader;
        try {
            final InputStream openInputStream = activity.getContentResolver().openInputStream(this.sourceUri);
            reader = new com.itextpdf.text.pdf.PdfReader(openInputStream);
            // Encrypted input stops the task before any output is written; only isEncrypted
            // records why.
            if (reader.isEncrypted()) {
                this.isEncrypted = true;
                return null;
            }
            this.pageCount = reader.getXrefSize();
            // The bar's maximum equals the loop bound, so reporting index+1 on the last slot fills
            // the bar.
            this.progressBar.setMax(this.pageCount);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
        try {
            int index = 0;
            while (true) {
                // The loop ends when every slot has been visited or the task is cancelled. Either
                // way the reader's current state is stamped to the output, so a cancelled run
                // still writes the images converted so far.
                if (index >= this.pageCount || this.isCancelled()) {
                    // Drops objects no longer referenced from the document before writing.
                    reader.removeUnusedObjects();
                    // The header version is raised to 1.5, which full compression needs.
                    final com.itextpdf.text.pdf.PdfStamper stamper = new com.itextpdf.text.pdf.PdfStamper(reader, new FileOutputStream(this.outputFilePath), com.itextpdf.text.pdf.PdfWriter.VERSION_1_5);
                    // Full compression stores objects in object streams with a compressed
                    // cross-reference section.
                    stamper.setFullCompression();
                    stamper.close();
                    final long length2 = new File(this.outputFilePath).length();
                    this.outputSize = length2;
                    Formatter.formatShortFileSize(context, length2);
                    final long ratio = this.outputSize * 100L / this.originalSize;
                    // Registers the new PDF with the media scanner so that the media store and
                    // other apps can see it.
                    MediaScannerConnection.scanFile(context, new String[] { this.outputFilePath }, new String[] { "application/pdf" }, null);
                    if (gridViewEnabled) {
                        CompressPDFActivity.saveThumbnail(context, this.outputFilePath);
                    }
                    return null;
                }
                final com.itextpdf.text.pdf.PdfObject object = reader.getPdfObject(index);
                // Only stream objects can hold images. Empty slots (null) and non-stream objects
                // are skipped without a progress update.
                if (object != null && object.isStream()) {
                    final com.itextpdf.text.pdf.PRStream imageStream = (com.itextpdf.text.pdf.PRStream)object;
                    final com.itextpdf.text.pdf.PdfObject subtype = imageStream.get(com.itextpdf.text.pdf.PdfName.SUBTYPE);
                    final com.itextpdf.text.pdf.PdfName imageName = com.itextpdf.text.pdf.PdfName.IMAGE;
                    // Re-encode image streams as JPEG with the chosen quality
                    if (subtype != null && subtype.toString().equals(imageName.toString())) {
                        try {
                            // The image is extracted as its encoded bytes and decoded to a Bitmap
                            // by CompressPDFActivity.decodeScaledBitmap. It is then compressed to
                            // JPEG at this task's quality, for example 50 when the middle radio
                            // button is chosen.
                            final Bitmap bitmap = CompressPDFActivity.decodeScaledBitmap(new com.itextpdf.text.pdf.parser.PdfImageObject(imageStream).getImageAsBytes());
                            final ByteArrayOutputStream output = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, this.quality, output);
                            try {
                                imageStream.setData(output.toByteArray(), true, 9);
                                imageStream.put(com.itextpdf.text.pdf.PdfName.FILTER, com.itextpdf.text.pdf.PdfName.DCTDECODE);
                                output.close();
                                // clear() empties the stream dictionary, dropping the entries that
                                // described the old encoding. The data is then set to the raw JPEG
                                // bytes with no flate pass, so DCTDECODE is its only filter.
                                imageStream.clear();
                                imageStream.setData(output.toByteArray(), false, 0);
                                imageStream.put(com.itextpdf.text.pdf.PdfName.TYPE, com.itextpdf.text.pdf.PdfName.XOBJECT);
                                imageStream.put(com.itextpdf.text.pdf.PdfName.SUBTYPE, imageName);
                                imageStream.put(com.itextpdf.text.pdf.PdfName.FILTER, com.itextpdf.text.pdf.PdfName.DCTDECODE);
                                // Width and height come from the bitmap because the new JPEG was
                                // encoded from it. 8 bits per component with DeviceRGB describe
                                // that RGB JPEG.
                                imageStream.put(com.itextpdf.text.pdf.PdfName.WIDTH, new com.itextpdf.text.pdf.PdfNumber(bitmap.getWidth()));
                                imageStream.put(com.itextpdf.text.pdf.PdfName.HEIGHT, new com.itextpdf.text.pdf.PdfNumber(bitmap.getHeight()));
                                imageStream.put(com.itextpdf.text.pdf.PdfName.BITSPERCOMPONENT, new com.itextpdf.text.pdf.PdfNumber(8));
                                imageStream.put(com.itextpdf.text.pdf.PdfName.COLORSPACE, com.itextpdf.text.pdf.PdfName.DEVICERGB);
                                // The bitmap is recycled right after use, freeing its pixel memory
                                // before the next image is decoded.
                                if (!bitmap.isRecycled()) {
                                    bitmap.recycle();
                                }
                            }
                            catch (Exception ex2) {
                                // A failure on one image is logged and the loop moves on, so the
                                // remaining objects are still processed.
                                ex2.printStackTrace();
                                ++index;
                                this.publishProgress(new Integer[] { index });
                            }
                        }
                        catch (Exception ex4) {
                            ex4.printStackTrace();
                            ++index;
                            this.publishProgress(new Integer[] { index });
                        }
                    }
                    // Progress is reported one-based after each stream object; for example, slot 9
                    // reports 10.
                    this.publishProgress(new Integer[] { index + 1 });
                }
                ++index;
            }
        }
        catch (Exception ex3) {
            // Any failure outside a single image, including while writing the output, ends the
            // task with only a stack trace.
            ex3.printStackTrace();
            return null;
        }
    }
    
    @Override
    public final void onPostExecute(final Object o) {
        super.onPostExecute((Void)o);
        // Skipped for encrypted input. Otherwise the content layout hidden in onPreExecute is
        // shown again and the output opens in ViewPdfActivity through the "pdf_path" extra.
        // CompressPDFActivity then finishes, so back does not return to it.
        if (!this.isEncrypted) {
            this.progressDialog.dismiss();
            final File file = new File(this.outputFilePath);
            final CompressPDFActivity activity = this.activity;
            ((LinearLayout)activity.binding.contentLayout).setVisibility(View.VISIBLE);
            final String absolutePath = file.getAbsolutePath();
            final Intent intent = new Intent(activity, ViewPdfActivity.class);
            intent.putExtra("pdf_path", absolutePath);
            activity.startActivity(intent);
            activity.finish();
        }
    }
    
    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Runs on the main thread before doInBackground. The progress dialog appears and the
        // activity's content stays hidden until onPostExecute.
        this.progressDialog.show();
        ((LinearLayout)this.activity.binding.contentLayout).setVisibility(View.GONE);
    }
    
    @Override
    public final void onProgressUpdate(final Object[] array) {
        final Integer[] array2 = (Integer[])array;
        super.onProgressUpdate((Object[])array2);
        final int intValue = array2[0];
        final int pageCount = this.pageCount;
        this.progressBar.setProgress(intValue);
        // Integer percentage of object slots reached: 30 of 120 gives 3000 / 120 = 25, shown as
        // "25%". pageCount is nonzero here because progress is only published inside the loop,
        // which runs only while index < pageCount.
        this.progressText.setText((int)(intValue * 100.0f) / pageCount + "%");
    }
    
    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown as is.
        // Because the declared return type is RuntimeException, callers can write "throw
        // sneakyThrow(...)" without a throws clause.
        throw (T)thrown;
    }
}
