/*
 * Runs one of three background jobs, chosen by mode: downloading a font file, building a PDF
 * through the calling activity, or saving scanned pages as JPEG files and recording them as
 * documents. Each job goes the same way: onPreExecute sets up progress UI on the main thread,
 * doInBackground does the work on a worker thread, and onPostExecute updates the screen or opens
 * the next activity. The fields activity, payload, url and holder are shared by these steps and
 * hold different types in different modes. Each step casts them to what its mode expects.
 */
package app.tasks;

import app.gallery.ui.FontViewHolder;
import app.listeners2.BaseActivity;
import app.model.PageImage;
import app.scan.listeners.AppSettings;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.ixletra.name_signature.R;
import com.ixletra.name_signature.activities.GroupDocument_Activity;
import com.ixletra.name_signature.activities.PDFViewer_Activity;
import com.ixletra.name_signature.activities.SavedDocumentPreview_Activity;
import com.ixletra.name_signature.activities.SavedEditDocument_Activity;
import com.ixletra.name_signature.documentscanner.Scanner_Activity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public final class DocumentTask extends AsyncTask {
    /**
     * Modes 1 and 2 build a PDF and mode 0 downloads a font. Any other value goes to the default
     * branches, which treat activity as a Scanner_Activity.
     */
    public final int mode;

    public BaseActivity activity;
    /**
     * In mode 0 this holds the font's file name, in modes 1 and 2 the page list, and in mode 3 the
     * date string of a new group.
     */
    public Serializable payload;
    /**
     * In mode 0 this holds the font URL, in modes 1 and 2 the PDF name, and in mode 3 the name of
     * the last document added.
     */
    public String url;
    /**
     * In mode 0 this holds a FontViewHolder, in modes 1 and 2 a ProgressDialog, and in mode 3 the
     * new group's name.
     */
    public Object holder;

    // Mode 0: Font download
    public DocumentTask() {
        // This constructor leaves activity, url and holder null. The caller must set them before
        // execute, because onPreExecute, doInBg0 and doPostExecute0 dereference all three.
        this.mode = 0;
    }

    // Mode 1: PDF creation (SavedDocumentPreview), mode 2: PDF creation (SavedEditDocument)
    public DocumentTask(BaseActivity activity, ArrayList list, String name, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.payload = list;
        this.url = name;
    }

    // Mode 3: Image save (Scanner)
    public DocumentTask(Scanner_Activity activity) {
        this.mode = 3;
        this.activity = activity;
    }

    /**
     * Modes 1 and 2 show an indeterminate dialog that cannot be cancelled and keep it in holder,
     * so that the matching doPostExecute can dismiss it.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0:
                super.onPreExecute();
                ((FontViewHolder) holder).shimmerLayout.startShimmer();
                break;
            case 1:
                super.onPreExecute();
                holder = new ProgressDialog(((SavedDocumentPreview_Activity) activity));
                ((ProgressDialog) holder).setIndeterminate(true);
                ((ProgressDialog) holder).setMessage("Please Wait...");
                ((ProgressDialog) holder).setCancelable(false);
                ((ProgressDialog) holder).setCanceledOnTouchOutside(false);
                ((ProgressDialog) holder).show();
                break;
            case 2:
                super.onPreExecute();
                holder = new ProgressDialog(((SavedEditDocument_Activity) activity));
                ((ProgressDialog) holder).setIndeterminate(true);
                ((ProgressDialog) holder).setMessage("Please Wait...");
                ((ProgressDialog) holder).setCancelable(false);
                ((ProgressDialog) holder).setCanceledOnTouchOutside(false);
                ((ProgressDialog) holder).show();
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    /**
     * Modes 1 and 2 return null after createPdf finishes, so their onPostExecute always gets null.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
                return doInBg0();
            case 1:
                ((SavedDocumentPreview_Activity) activity).createPdf(this.url, (ArrayList) payload);
                break;
            case 2:
                ((SavedEditDocument_Activity) activity).createPdf(this.url, (ArrayList) payload);
                break;
            default:
                return doInBg3();
        }
        return null;
    }

    /**
     * Returns null on success, or a message string on any failure, and doPostExecute0 uses null as
     * its success signal. The data goes first to a temp_ file, which is renamed only after the
     * whole stream has been copied.
     */
    private Object doInBg0() {
        String msg;
        try {
            URL u = new URL(app.image.compress.ImageLoader.fontUrl(url));
            HttpURLConnection c = (HttpURLConnection) u.openConnection();
            c.connect();
            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
                msg = "Server returned HTTP " + c.getResponseCode() + " "
                        + c.getResponseMessage();
                return msg;
            }
            String headerField = c.getHeaderField("Content-Disposition");
            if (headerField != null && headerField.indexOf("=") != -1) {
                payload = headerField.split("=")[1];
            } else {
                //extracting file name
                int start = url.lastIndexOf('/');
                int end = url.length();
                String name = url.substring(start + 1, end);
                System.out.println("Start:" + start + "\t\tEnd:" + end + "\t\tName:" + name);
                payload = name;
            }
            // The font is stored under its slug (the URL's last part), the name the font list
            // looks it up by.
            payload = url.substring(url.lastIndexOf('/') + 1);
            c.getContentLength();

            // download the file
            File dirPath = new File(activity.getFilesDir(), "fonts");
            if (!dirPath.exists()) {
                dirPath.mkdirs();
            }
            // Both the final and the temp name must resolve inside the fonts directory. For
            // example, a URL ending in "/.." gives payload "..", which resolves to the files
            // directory itself, so the download is refused with a message.
            if (!isInsideDir(dirPath, new File(dirPath, (String) payload))
                    || !isInsideDir(dirPath, new File(dirPath, "temp_" + (String) payload))) {
                c.disconnect();
                msg = "Invalid file name: " + (String) payload;
                return msg;
            }
            // openStream opens a new connection to the same URL. The connection c was used only to
            // check the status code and read headers.
            InputStream input = new BufferedInputStream(u.openStream(), 512);

            OutputStream output = new FileOutputStream(dirPath.getPath() + "/temp_" + (String) payload);
            byte data[] = new byte[512];
            int count;
            // Reads 512 bytes at a time and checks for cancellation between chunks. A cancelled
            // task does not reach onPostExecute, because AsyncTask calls onCancelled instead.
            while ((count = input.read(data)) != -1) {
                if (isCancelled()) {
                    input.close();
                    return null;
                }
                output.write(data, 0, count);
            }
            output.flush();
            output.close();
            input.close();
            c.disconnect();


            String new_path = dirPath.getAbsoluteFile() + "/" + (String) payload;
            String old_path = dirPath.getAbsoluteFile() + "/temp_" + (String) payload;

            if (new File(old_path).exists()) {
                new File(old_path).renameTo(new File(new_path));
            }

        } catch (Exception e) {
            msg = e.toString();
            return msg;
        }

        return null;
    }

    /** The picture as JPEG bytes at full quality. */
    private static byte[] toByteArray(Bitmap bitmap) {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }

    /**
     * The added separator stops a sibling directory from matching. For base "/x/fonts/", the path
     * "/x/fontsA/f" does not start with it, but "/x/fonts/f" does. If a canonical path cannot be
     * resolved, the file counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Handles each non-null entry of Scanner_Activity.scannedBitmaps in order. Null entries are
     * skipped, but i still counts them, so each PageImage index matches the bitmap's position in
     * the list.
     */
    private Object doInBg3() {
        for (int i = 0; i < Scanner_Activity.scannedBitmaps.size(); i++) {
            if (Scanner_Activity.scannedBitmaps.get(i) != null) {
                byte[] imageBytes = toByteArray(
                        Scanner_Activity.scannedBitmaps.get(i));
                // Each page is written to the app's external Documents directory and named by the
                // current time in milliseconds.
                File pictureFile = new File(((Scanner_Activity) activity).getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                                                    System.currentTimeMillis() + ".jpg");
                try {
                    FileOutputStream fos =
                            new FileOutputStream(pictureFile);
                    fos.write(imageBytes);
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Outside "Group" save mode, every page joins the existing group named by
                // GroupDocument_Activity.currentGroupName.
                if (!AppSettings.saveMode.equals("Group")) {
                    ((Scanner_Activity) activity).currentImagePath = GroupDocument_Activity.currentGroupName;
                    url = "Doc_" + System.currentTimeMillis();
                    ((Scanner_Activity) activity).presenter.addDocument(((Scanner_Activity) activity).currentImagePath, pictureFile.getPath(), url);
                    Scanner_Activity.savedPages.add(new PageImage(Scanner_Activity.scannedBitmaps.get(i), url, i));
                } else {
                    // In Group mode the page at index 0 creates a new group, and later pages join
                    // it through currentImagePath. If entry 0 is null, no group is created and
                    // later pages use whatever currentImagePath already held.
                    if (i == 0) {
                        holder = "Scan_Sig" + AppSettings.formatDate("_ddMMHHmmss");
                        ((Scanner_Activity) activity).currentImagePath = (String) holder;
                        payload = AppSettings.formatDate("yyyy-MM-dd  hh:mm a");
                        url = "Doc_" + System.currentTimeMillis();
                        ((Scanner_Activity) activity).presenter.createDocTable((String) holder);

                        // register the new group in the documents list
                        SQLiteOpenHelper helper = ((Scanner_Activity) activity).presenter;
                        // The presenter serves as the SQLiteOpenHelper here. The new group gets
                        // one row in "alldocs", and that row's firstimage points at the first
                        // page's file.
                        SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                        ContentValues values = new ContentValues();
                        values.put("name", (String) holder);
                        values.put("date", (String) payload);
                        values.put("tag", AppSettings.currentTag);
                        values.put("firstimage", pictureFile.getPath());
                        writableDatabase.insert("alldocs", null, values);
                        writableDatabase.close();

                        ((Scanner_Activity) activity).presenter.addDocument((String) holder, pictureFile.getPath(), url);
                        Scanner_Activity.savedPages.add(new PageImage(Scanner_Activity.scannedBitmaps.get(i), url, i));
                    } else {
                        url = "Doc_" + System.currentTimeMillis();
                        ((Scanner_Activity) activity).presenter.addDocument(((Scanner_Activity) activity).currentImagePath, pictureFile.getPath(), url);
                        Scanner_Activity.savedPages.add(new PageImage(Scanner_Activity.scannedBitmaps.get(i), url, i));
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs on the main thread with the value returned by doInBackground.
     */
    @Override
    public final void onPostExecute(Object obj) {
        switch (mode) {
            case 0:
                doPostExecute0((String) obj);
                break;
            case 1:
                doPostExecute1(obj);
                break;
            case 2:
                doPostExecute2(obj);
                break;
            default:
                doPostExecute3(obj);
                break;
        }

    }

    /**
     * Success requires both that the final font file exists and that no error message came back.
     * Then the font is applied to the name view and the shimmer is swapped for the content.
     */
    private void doPostExecute0(Object obj) {
        String str = (String) obj;
        System.out.println("path: "+str);
        File dirPath = new File(activity.getFilesDir(), "fonts");
        String fontPath = dirPath.getAbsoluteFile() + "/" + (String) payload;
        if (new File(fontPath).exists() && str == null) {
            Log.e("TAG", "File download success. Path: " + fontPath);
            Typeface typeface = Typeface.createFromFile(new File(fontPath));
            ((FontViewHolder) holder).nameView.setTypeface(typeface);
            ((FontViewHolder) holder).shimmerLayout.stopShimmer();
            ((FontViewHolder) holder).shimmerLayout.setVisibility(View.GONE);
            ((FontViewHolder) holder).contentLayout.setVisibility(View.VISIBLE);
            ((FontViewHolder) holder).nameView.setVisibility(View.VISIBLE);
        } else {
            // With an error message, any leftover temp_ file is deleted (again only if it lies
            // inside the fonts directory), and the shimmer stays visible while the name stays
            // hidden.
            if (str != null) {
                String old_path = dirPath.getAbsoluteFile() + "/temp_" + (String) payload;
                if (isInsideDir(dirPath, new File(old_path)) && new File(old_path).exists()) {
                    new File(old_path).delete();
                }
                ((FontViewHolder) holder).shimmerLayout.setVisibility(View.VISIBLE);
                ((FontViewHolder) holder).nameView.setVisibility(View.GONE);
                Log.e("TAG", "File download failed file and deleted: " + fontPath);
            } else {
                ((FontViewHolder) holder).shimmerLayout.setVisibility(View.VISIBLE);
                ((FontViewHolder) holder).shimmerLayout.startShimmer();
                ((FontViewHolder) holder).nameView.setVisibility(View.GONE);
                Log.e("TAG", "File download failed. Path: " + fontPath);
            }
        }
        Log.e("TAG", "onPostExecute:  finished");
    }

    /**
     * Hides the scanner's progress bar. If at least one page was saved, it opens the edit screen
     * on the first saved page and closes the scanner; otherwise the user stays on the scanner.
     */
    private void doPostExecute3(Object obj) {
        super.onPostExecute((Bitmap) obj);
        ((Scanner_Activity) activity).progressBar.setVisibility(View.GONE);
        if (Scanner_Activity.savedPages.size() > 0) {
            Intent data = new Intent(((Scanner_Activity) activity), SavedEditDocument_Activity.class);
            data.putExtra("edit_doc_group_name",
                          ((Scanner_Activity) activity).currentImagePath);
            data.putExtra("current_doc_name", Scanner_Activity.savedPages.get(0).name);
            data.putExtra("position", Scanner_Activity.savedPages.get(0).index);
            data.putExtra("from", "Scanner_Activity");
            (activity).startActivity(data);
            (activity).finish();
        }
    }

    /**
     * The PDF is looked up under the public Downloads directory, in a folder named after the app,
     * as url + ".pdf". The progress dialog from onPreExecute is dismissed before the viewer opens.
     */
    private void doPostExecute2(Object obj) {
        super.onPostExecute((String) obj);
        String pathToWrite =
                "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        ((SavedEditDocument_Activity) activity).pdfUri =
                BaseActivity.getFileUri((SavedEditDocument_Activity) activity, pathToWrite
                                                          + "/" + activity.getResources().getString(R.string.app_name) + "/" + url + ".pdf");
        ((ProgressDialog) holder).dismiss();
        ((SavedEditDocument_Activity) activity).pdfName = url;
        Intent i = new Intent(activity, PDFViewer_Activity.class);
        i.putExtra("title", ((SavedEditDocument_Activity) activity).pdfName + ".pdf");
        i.putExtra("pdf_path", ((SavedEditDocument_Activity) activity).pdfUri.toString());
        (activity).startActivity(i);
    }

    /**
     * Unlike mode 2, this path starts from Environment.DIRECTORY_PICTURES, which is a directory
     * name rather than an absolute path, followed by the app name and url + ".pdf".
     */
    private void doPostExecute1(Object obj) {
        super.onPostExecute((String) obj);
        String pathToWrite =
                Environment.DIRECTORY_PICTURES;
        ((SavedDocumentPreview_Activity) activity).pdfUri =
                BaseActivity.getFileUri((SavedDocumentPreview_Activity) activity, pathToWrite
                                                          + "/" + activity.getResources().getString(R.string.app_name) + "/" + url + ".pdf");
        ((ProgressDialog) holder).dismiss();
        ((SavedDocumentPreview_Activity) activity).pdfName = url;
        Intent i = new Intent(activity, PDFViewer_Activity.class);
        i.putExtra("title", ((SavedDocumentPreview_Activity) activity).pdfName + ".pdf");
        i.putExtra("pdf_path", ((SavedDocumentPreview_Activity) activity).pdfUri.toString());
        (activity).startActivity(i);
    }

    /**
     * Progress updates are ignored in mode 0; every other mode passes them to AsyncTask's default
     * handler.
     */
    @Override
    public void onProgressUpdate(Object[] values) {
        switch (mode) {
            case 0:
                break;
            default:
                super.onProgressUpdate(values);
                break;
        }
    }
}
