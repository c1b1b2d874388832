/*
 * Runs one of six document jobs off the main thread, chosen by the integer mode fixed at
 * construction. The jobs are merging PDFs picked by Uri, saving a group's images as PDF, filing an
 * ID-card capture or a cropped scan as an image with database rows, and saving then sharing a
 * saved or edited document as PDF. onPreExecute shows a dialog, doInBackground does the work on a
 * worker thread, and onPostExecute closes the dialog and opens the next screen, a snackbar, a
 * toast or a share chooser. The three phases share state only through the fields path, fileName,
 * result and dialog, whose meaning changes per mode. The context must be the activity type that
 * its mode casts it to.
 */
package app.scan.tasks;

import com.afollestad.materialdialogs.MaterialDialog;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.internal.ads.Z1_2;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.ViewPdfUriActivity;
import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.activities.IDCardPreview_Activity;
import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;
import com.ixletra.name_signature.activities.SavedEditDocument_Activity;
import com.ixletra.name_signature.documentscanner.CropDocument_Activity;

import app.listeners2.BaseActivity;
import listeners.AdEventListener;
import app.scan.listeners.AppSettings;
import app.helper.BitmapCompressor;

import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfCopy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

public final class DocumentSaveTask extends AsyncTask<Object, Object, Object> {
    public final Context context;
    /**
     * Modes 0 and 1 come from their own constructors and any other value comes from the caller.
     * Each phase switches on it, and any value outside 0 to 4 runs the crop branch, which casts
     * the context to CropDocument_Activity.
     */
    public final int mode;
    /**
     * In mode 0 this holds the AdEventListener, which is later cast to MergePdfActivity. Every
     * other mode overwrites it with the ProgressDialog built in onPreExecute, which onPostExecute
     * dismisses.
     */
    public Object dialog;
    /**
     * Before the job this is a folder prefix or the string PDF. After the job it is the merged
     * file path in mode 0, or a Doc_ image id in modes 2 and crop.
     */
    public String path;
    public String fileName;
    /**
     * Mode 0 keeps a Boolean success flag here, and modes 1, 3 and 4 read a name or an image list
     * given to the constructor. Mode 2 and the crop mode set it to the group that the new image
     * was filed under.
     */
    public Serializable result;

    /**
     * Always runs mode 1. A path equal to PDF picks the plain PDF save and anything else picks the
     * folder save, with result as the document name.
     */
    public DocumentSaveTask(GroupDocument_Activity activity, String path, String fileName, String result) {
        this.mode = 1;
        this.context = activity;
        this.path = path;
        this.fileName = fileName;
        this.result = result;
    }

    /**
     * Always runs mode 0, and the listener must be a MergePdfActivity because both onPreExecute
     * and onPostExecute cast it to one. path is a folder prefix, and fileName plus .pdf is
     * appended to it with no separator added.
     */
    public DocumentSaveTask(Context context, String fileName, String path, AdEventListener adEventListener) {
        this.mode = 0;
        this.fileName = fileName;
        this.path = path;
        this.dialog = adEventListener;
        this.context = context;
    }

    /**
     * Leaves path, fileName and result null; mode 2 and the crop mode fill them in during
     * doInBackground.
     */
    public DocumentSaveTask(BaseActivity activity, int mode) {
        this.mode = mode;
        this.context = activity;
    }

    /**
     * Supplies an image list as result, which modes 3 and 4 save as the pages. path chooses PDF or
     * folder output, and fileName is passed on as the folder save's third argument.
     */
    public DocumentSaveTask(BaseActivity activity, ArrayList result, String path, String fileName, int mode) {
        this.mode = mode;
        this.context = activity;
        this.result = result;
        this.path = path;
        this.fileName = fileName;
    }

    /**
     * Every branch returns null, so the outcome reaches onPostExecute only through result, path
     * and fileName, or through the activities' own state.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        Bitmap bitmap;
        Bitmap bitmap2;
        switch (this.mode) {
            case 0:
                // The arguments to execute must form a Uri array, one entry per source PDF, and
                // the sources are merged in the order given.
                Uri[] uris = (Uri[]) objArr;
                try {
                    com.itextpdf.text.Document pdfDocument = new com.itextpdf.text.Document();
                    // For path /x/ and fileName merged, the output is /x/merged.pdf, and path
                    // keeps that full path so onPostExecute can open it.
                    this.fileName += ".pdf";
                    String outputPath = this.path + this.fileName;
                    this.path = outputPath;
                    // PdfCopy imports whole pages from each reader into the document opened on the
                    // next line, and that document must be open before any page is added.
                    PdfCopy pdfPageWriter = new PdfCopy(pdfDocument, new FileOutputStream(outputPath));
                    pdfDocument.open();
                    int length = uris.length;
                    int index = 0;
                    while (index < length) {
                        // Each Uri is opened through the content resolver in read mode, so content
                        // Uris granted by other apps can be read.
                        ParcelFileDescriptor descriptor = this.context.getContentResolver().openFileDescriptor(uris[index], "r");
                        FileInputStream fileInputStream = new FileInputStream(descriptor.getFileDescriptor());
                        PdfReader pdfReader = new PdfReader(fileInputStream);
                        int pageCount = pdfReader.getNumberOfPages();
                        // iText numbers pages from 1, so a three-page source adds pages 1, 2 and 3
                        // in order.
                        for (int page = 1; page <= pageCount; page++) {
                            pdfPageWriter.addPage(pdfPageWriter.getImportedPage(pdfReader, page));
                        }
                        index++;
                    }
                    // This is set before close, but an exception thrown by close still reaches the
                    // catch, which resets it to FALSE.
                    this.result = Boolean.TRUE;
                    pdfDocument.close();
                } catch (Exception e) {
                    // Any exception while opening, reading or copying ends the whole merge with
                    // FALSE, and onPostExecute reports that with a snackbar.
                    this.result = Boolean.FALSE;
                    e.printStackTrace();
                    Log.e("TAG", "doInBackground: exception " + e.getMessage());
                }
                return null;
            case 1:
                String[] groupParams = (String[]) objArr;
                // The string PDF picks the activity's plain PDF save, with result as the document
                // name. Any other path goes to the folder save below, which also receives fileName
                // and the tag save.
                if (((String) this.path).equals("PDF")) {
                    GroupDocument_Activity groupDocument_Activity = (GroupDocument_Activity) this.context;
                    groupDocument_Activity.saveImagesAsPdf((String) this.result, groupDocument_Activity.imageList);
                    return null;
                }
                GroupDocument_Activity groupDocument_Activity = (GroupDocument_Activity) this.context;
                groupDocument_Activity.saveImagesAsPdfInFolder((String) this.result, groupDocument_Activity.imageList, (String) this.fileName, "save");
                return null;
            case 2:
                Bitmap[] idCardParams = (Bitmap[]) objArr;
                IDCardPreview_Activity iDCardPreview_Activity = (IDCardPreview_Activity) this.context;
                iDCardPreview_Activity.previewLayout.getDrawingCache();
                View view = iDCardPreview_Activity.captureView;
                // The capture view is drawn into an ARGB_8888 bitmap of its current size, so it
                // must already be laid out; a width or height of zero makes createBitmap throw.
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                // width and height start at the bitmap size and shrink to the smallest x and y
                // that hold a visible pixel. right and bottom start at -1 and grow to the largest.
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int right = -1;
                int bottom = -1;
                // Find the bounding box of all non-transparent pixels
                for (int y = 0; y < bitmap.getHeight(); y++) {
                    for (int x = 0; x < bitmap.getWidth(); x++) {
                        // Bits 24 to 31 of an ARGB pixel are alpha, so any pixel that is not fully
                        // transparent counts toward the box.
                        if (((bitmap.getPixel(x, y) >> 24) & 255) > 0) {
                            if (x < width) {
                                width = x;
                            }
                            if (x > right) {
                                right = x;
                            }
                            if (y < height) {
                                height = y;
                            }
                            if (y > bottom) {
                                bottom = y;
                            }
                        }
                    }
                }
                // If no pixel had alpha above zero, right and bottom stay at -1, below the
                // starting width and height, so nothing is cropped or saved and result is not set
                // by this branch.
                if (right < width || bottom < height) {
                    bitmap2 = null;
                } else {
                    // Both ends of the box are inclusive. On a 100 by 50 bitmap whose visible
                    // pixels span x 10 to 89 and y 5 to 44, the crop is 80 by 40, starting at (10,
                    // 5).
                    int cropWidth = (right - width) + 1;
                    int cropHeight = (bottom - height) + 1;
                    bitmap2 = Bitmap.createBitmap(bitmap, width, height, cropWidth, cropHeight);
                }
                if (bitmap2 != null) {
                    // BitmapCompressor turns the cropped bitmap into bytes, which are written as a
                    // .jpg in the app's external Documents folder.
                    byte[] bytes = BitmapCompressor.compress(bitmap2);
                    File externalFilesDir = iDCardPreview_Activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                    File file = new File(externalFilesDir, Z1_2.n(".jpg", new StringBuilder()));
                    try {
                        FileOutputStream outputStream = new FileOutputStream(file);
                        outputStream.write(bytes);
                        outputStream.close();
                    } catch (IOException e) {
                        Log.w("IDCardPreview_Activity", "Cannot write to " + file, e);
                    }
                    // In Group save mode each capture starts a new group. Otherwise the capture is
                    // added to the group that GroupDocument_Activity has open.
                    if (AppSettings.saveMode.equals("Group")) {
                        // The new group name is a fixed prefix followed by the day, month, hour,
                        // minute and second.
                        this.result = "CamScanner" + AppSettings.formatDate("_ddMMHHmmss");
                        // fileName now holds the display date stored in the alldocs row, not a
                        // file name.
                        this.fileName = AppSettings.formatDate("yyyy-MM-dd  hh:mm a");
                        // path now holds the image id, Doc_ followed by the current epoch
                        // milliseconds, which is passed to addImage.
                        this.path = "Doc_" + System.currentTimeMillis();
                        iDCardPreview_Activity.dbHelper.addGroup((String) this.result);
                        String name = (String) this.result;
                        String date = (String) this.fileName;
                        String path = file.getPath();
                        String tag = AppSettings.currentTag;
                        // After addGroup, the group gets an alldocs row with its name, date, the
                        // current tag and this image as its first image. The row is written
                        // directly and the database is closed right after.
                        SQLiteDatabase writableDatabase = iDCardPreview_Activity.dbHelper.getWritableDatabase();
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("name", name);
                        contentValues.put("date", date);
                        contentValues.put("tag", tag);
                        contentValues.put("firstimage", path);
                        writableDatabase.insert("alldocs", null, contentValues);
                        writableDatabase.close();
                        // The image is linked to the group last, under the Doc_ id set above.
                        iDCardPreview_Activity.dbHelper.addImage((String) this.result, file.getPath(), this.path);
                    } else {
                        // result becomes the static current group, which onPostExecute sends back
                        // to GroupDocument_Activity.
                        this.result = GroupDocument_Activity.currentGroup;
                        this.path = "Doc_" + System.currentTimeMillis();
                        iDCardPreview_Activity.dbHelper.addImage((String) this.result, file.getPath(), this.path);
                    }
                }
                break;
            case 3:
                String[] previewParams = (String[]) objArr;
                // Routes the same way as mode 1, but the name comes from the activity's
                // documentName and the pages from the list held in result. The folder save gets
                // the tag temp.
                if (((String) this.path).equals("PDF")) {
                    SavedDocumentPreview_Activity savedDocumentPreview_Activity = (SavedDocumentPreview_Activity) this.context;
                    savedDocumentPreview_Activity.saveImagesAsPdf(savedDocumentPreview_Activity.documentName, (ArrayList) this.result);
                    return null;
                }
                SavedDocumentPreview_Activity savedDocumentPreview_Activity = (SavedDocumentPreview_Activity) this.context;
                savedDocumentPreview_Activity.saveImagesAsPdfInFolder(savedDocumentPreview_Activity.documentName, (ArrayList) this.result, (String) this.fileName, "temp");
                return null;
            case 4:
                String[] editParams = (String[]) objArr;
                // Mirrors mode 3 for SavedEditDocument_Activity, also with the tag temp.
                if (((String) this.path).equals("PDF")) {
                    SavedEditDocument_Activity savedEditDocument_Activity = (SavedEditDocument_Activity) this.context;
                    savedEditDocument_Activity.saveImagesAsPdf(savedEditDocument_Activity.documentName, (ArrayList) this.result);
                    return null;
                }
                SavedEditDocument_Activity savedEditDocument_Activity = (SavedEditDocument_Activity) this.context;
                savedEditDocument_Activity.saveImagesAsPdfInFolder(savedEditDocument_Activity.documentName, (ArrayList) this.result, (String) this.fileName, "temp");
                return null;
            default:
                // The first Bitmap passed to execute is the crop to save, and any further ones are
                // ignored.
                Bitmap[] cropParams = (Bitmap[]) objArr;
                // The crop branch saves the cropped image passed to execute and does nothing if it
                // is null. In that case result stays null, and onPostExecute still opens
                // GroupDocument_Activity with a null group.
                bitmap = cropParams[0];
                if (bitmap == null) {
                    return null;
                }
                byte[] imageBytes = BitmapCompressor.compress(bitmap);
                CropDocument_Activity cropDocument_Activity = (CropDocument_Activity) this.context;
                File documentsDir = cropDocument_Activity.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                File imageFile = new File(documentsDir, Z1_2.n(".jpg", new StringBuilder()));
                try {
                    FileOutputStream outputStream = new FileOutputStream(imageFile);
                    outputStream.write(imageBytes);
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Files the image the same way as the ID-card branch, with a different group-name
                // prefix and the same order of alldocs row and addImage call.
                if (AppSettings.saveMode.equals("Group")) {
                    this.result = "ScanSign" + AppSettings.formatDate("_ddMMHHmmss");
                    this.fileName = AppSettings.formatDate("yyyy-MM-dd  hh:mm a");
                    this.path = "Doc_" + System.currentTimeMillis();
                    cropDocument_Activity.dbHelper.addGroup((String) this.result);
                    String name = (String) this.result;
                    String date = (String) this.fileName;
                    String path = imageFile.getPath();
                    String tag = AppSettings.currentTag;
                    SQLiteDatabase writableDatabase = cropDocument_Activity.dbHelper.getWritableDatabase();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("name", name);
                    contentValues.put("date", date);
                    contentValues.put("tag", tag);
                    contentValues.put("firstimage", path);
                    writableDatabase.insert("alldocs", null, contentValues);
                    writableDatabase.close();
                    cropDocument_Activity.dbHelper.addImage((String) this.result, imageFile.getPath(), this.path);
                } else {
                    this.result = GroupDocument_Activity.currentGroup;
                    this.path = "Doc_" + System.currentTimeMillis();
                    cropDocument_Activity.dbHelper.addImage((String) this.result, imageFile.getPath(), this.path);
                }
                break;
        }
        return null;
    }

    /**
     * Runs on the main thread after doInBackground. obj is always null here, so each case reads
     * the fields instead.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (this.mode) {
            case 0:
                Void voidResult = (Void) obj;
                super.onPostExecute(voidResult);
                // onPreExecute set this to FALSE, and the background step sets it to TRUE only
                // after every page has been copied.
                boolean booleanValue = ((Boolean) this.result).booleanValue();
                String pdfPath = (String) this.path;
                // The dialog field still holds the listener because mode 0 never replaces it, and
                // the activity's merge dialog is closed whatever the outcome.
                MergePdfActivity mergePdfActivity = (MergePdfActivity) ((AdEventListener) this.dialog);
                mergePdfActivity.mergeDialog.dismiss();
                if (booleanValue) {
                    Log.e("TAG", "resetValues: " + pdfPath);
                    // 8 is View.GONE, which hides the merge button and file list before the merged
                    // file opens in ViewPdfUriActivity as a file Uri.
                    mergePdfActivity.mergeButton.setVisibility(8);
                    mergePdfActivity.filesRecycler.setVisibility(8);
                    Intent intent = new Intent(mergePdfActivity, (Class<?>) ViewPdfUriActivity.class);
                    intent.putExtra("pdf_path", Uri.fromFile(new File(pdfPath)));
                    mergePdfActivity.startActivity(intent);
                } else {
                    MergePdfActivity activity = mergePdfActivity.activity;
                    // On failure a snackbar shows a string resource on the activity's content
                    // view; a duration of 0 is Snackbar's long length.
                    com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content), 2131951926, 0).show();
                }
                // Both outcomes refresh the file list and the template grid.
                mergePdfActivity.fileAdapter.notifyDataSetChanged();
                mergePdfActivity.setupTemplateGrid();
                return;
            case 1:
                String groupResult = (String) obj;
                super.onPostExecute(groupResult);
                GroupDocument_Activity groupDocument_Activity = (GroupDocument_Activity) this.context;
                // The dialog is dismissed only while the activity is not destroyed, but the toast
                // shows in either case.
                if (!groupDocument_Activity.isDestroyed()) {
                    ((ProgressDialog) this.dialog).dismiss();
                }
                Toast.makeText(groupDocument_Activity, "Save Successfully", 0).show();
                return;
            case 2:
                Bitmap bitmap = (Bitmap) obj;
                super.onPostExecute(bitmap);
                ((ProgressDialog) this.dialog).dismiss();
                // current_group gets whatever result holds, which the background step sets only
                // when a visible pixel was found. This screen then finishes.
                IDCardPreview_Activity iDCardPreview_Activity = (IDCardPreview_Activity) this.context;
                Intent groupIntent = new Intent(iDCardPreview_Activity, (Class<?>) GroupDocument_Activity.class);
                groupIntent.putExtra("current_group", (String) this.result);
                iDCardPreview_Activity.startActivity(groupIntent);
                iDCardPreview_Activity.finish();
                return;
            case 3:
                String previewResult = (String) obj;
                super.onPostExecute(previewResult);
                // The shared file is found by a relative path: the Pictures folder name, the app
                // name string, then documentName plus .pdf. BaseActivity.getFileUri turns that
                // path into a Uri.
                String folderPath = Environment.DIRECTORY_PICTURES + File.separator;
                SavedDocumentPreview_Activity savedDocumentPreview_Activity = (SavedDocumentPreview_Activity) this.context;
                Uri fileUri = BaseActivity.getFileUri(savedDocumentPreview_Activity, folderPath + savedDocumentPreview_Activity.getResources().getString(2131951679) + "/" + savedDocumentPreview_Activity.documentName + ".pdf");
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.setType("application/pdf");
                shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                shareIntent.putExtra("android.intent.extra.TEXT", "");
                // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app read the shared
                // Uri.
                shareIntent.setFlags(1);
                Intent chooser = Intent.createChooser(shareIntent, null);
                // The dialog is dismissed only if it is still showing, and then the chooser starts
                // with no title.
                if (((ProgressDialog) this.dialog).isShowing()) {
                    ((ProgressDialog) this.dialog).dismiss();
                }
                savedDocumentPreview_Activity.startActivity(chooser);
                return;
            case 4:
                String editResult = (String) obj;
                super.onPostExecute(editResult);
                // Unlike mode 3, this path is absolute and points under the public Downloads
                // folder.
                String downloadsPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)) + "/";
                SavedEditDocument_Activity savedEditDocument_Activity = (SavedEditDocument_Activity) this.context;
                Uri editFileUri = BaseActivity.getFileUri(savedEditDocument_Activity, downloadsPath + savedEditDocument_Activity.getResources().getString(2131951679) + "/" + savedEditDocument_Activity.documentName + ".pdf");
                Intent editShareIntent = new Intent();
                editShareIntent.setAction("android.intent.action.SEND");
                editShareIntent.setType("application/pdf");
                editShareIntent.putExtra("android.intent.extra.STREAM", editFileUri);
                editShareIntent.putExtra("android.intent.extra.TEXT", "");
                editShareIntent.setFlags(1);
                Intent editChooser = Intent.createChooser(editShareIntent, null);
                if (((ProgressDialog) this.dialog).isShowing()) {
                    ((ProgressDialog) this.dialog).dismiss();
                }
                savedEditDocument_Activity.startActivity(editChooser);
                return;
            default:
                Bitmap cropResult = (Bitmap) obj;
                super.onPostExecute(cropResult);
                ProgressDialog progressDialog = (ProgressDialog) this.dialog;
                // The dialog is dismissed here only when it has an owner activity, that activity
                // is finishing, and the dialog is still showing.
                if (progressDialog.getOwnerActivity() != null && progressDialog.getOwnerActivity().isFinishing() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The group name filed in the background is stored on the activity and sent as
                // current_group before the activity finishes.
                String groupName = (String) this.result;
                CropDocument_Activity cropDocument_Activity = (CropDocument_Activity) this.context;
                cropDocument_Activity.groupName = groupName;
                Intent cropIntent = new Intent(cropDocument_Activity, (Class<?>) GroupDocument_Activity.class);
                cropIntent.putExtra("current_group", cropDocument_Activity.groupName);
                cropDocument_Activity.startActivity(cropIntent);
                cropDocument_Activity.finish();
                return;
        }
    }

    /**
     * Runs on the main thread before the background step. Every mode except 0 replaces dialog with
     * an indeterminate ProgressDialog built on that mode's activity.
     */
    @Override
    public final void onPreExecute() {
        MaterialDialog alertDialog2;
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                // Starts as FALSE, so the merge reports failure unless the background step
                // finishes.
                this.result = Boolean.FALSE;
                // The new dialog is stored on the MergePdfActivity rather than in this task, so
                // onPostExecute dismisses it through the activity.
                MergePdfActivity mergePdfActivity = (MergePdfActivity) ((AdEventListener) this.dialog);
                MergePdfActivity activity = mergePdfActivity.activity;
                MaterialDialog.Builder alertDialogBuilder = new MaterialDialog.Builder(activity);
                // This dialog shows a custom layout resource instead of a ProgressDialog.
                alertDialogBuilder.customView(2131558557, false);
                alertDialog2 = mergePdfActivity.mergeDialog = alertDialogBuilder.build();
                try {
                    // Sets a transparent background on the dialog's view, and any exception is
                    // ignored so the dialog still shows.
                    alertDialog2.getView().setBackground(new ColorDrawable(0));
                } catch (Exception unused) {
                }
                mergePdfActivity.mergeDialog.setTitle(2131952108);
                mergePdfActivity.mergeDialog.show();
                return;
            case 1:
                super.onPreExecute();
                // Back press and outside touch are both turned off, so the user cannot close the
                // dialog while the save runs.
                ProgressDialog progressDialog = new ProgressDialog((GroupDocument_Activity) this.context);
                this.dialog = progressDialog;
                progressDialog.setIndeterminate(true);
                ((ProgressDialog) this.dialog).setMessage("Please Wait...");
                ((ProgressDialog) this.dialog).setCancelable(false);
                ((ProgressDialog) this.dialog).setCanceledOnTouchOutside(false);
                ((ProgressDialog) this.dialog).show();
                return;
            case 2:
                super.onPreExecute();
                ProgressDialog idCardDialog = new ProgressDialog((IDCardPreview_Activity) this.context);
                this.dialog = idCardDialog;
                idCardDialog.setIndeterminate(true);
                ((ProgressDialog) this.dialog).setMessage("Please wait...");
                ((ProgressDialog) this.dialog).setCancelable(false);
                ((ProgressDialog) this.dialog).setCanceledOnTouchOutside(false);
                ((ProgressDialog) this.dialog).show();
                return;
            case 3:
                super.onPreExecute();
                ProgressDialog previewDialog = new ProgressDialog((SavedDocumentPreview_Activity) this.context);
                this.dialog = previewDialog;
                previewDialog.setIndeterminate(true);
                ((ProgressDialog) this.dialog).setMessage("Please Wait...");
                ((ProgressDialog) this.dialog).setCancelable(false);
                ((ProgressDialog) this.dialog).setCanceledOnTouchOutside(false);
                ((ProgressDialog) this.dialog).show();
                return;
            case 4:
                super.onPreExecute();
                ProgressDialog editDialog = new ProgressDialog((SavedEditDocument_Activity) this.context);
                this.dialog = editDialog;
                editDialog.setIndeterminate(true);
                ((ProgressDialog) this.dialog).setMessage("Please Wait...");
                ((ProgressDialog) this.dialog).setCancelable(false);
                ((ProgressDialog) this.dialog).setCanceledOnTouchOutside(false);
                ((ProgressDialog) this.dialog).show();
                return;
            default:
                super.onPreExecute();
                ProgressDialog cropDialog = new ProgressDialog((CropDocument_Activity) this.context);
                this.dialog = cropDialog;
                cropDialog.setIndeterminate(true);
                ((ProgressDialog) this.dialog).setCancelable(false);
                ((ProgressDialog) this.dialog).setCanceledOnTouchOutside(false);
                ((ProgressDialog) this.dialog).setMessage("Please Wait...");
                ((ProgressDialog) this.dialog).show();
                return;
        }
    }
}
