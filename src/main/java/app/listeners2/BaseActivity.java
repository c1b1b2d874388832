/*
 * Abstract base activity with shared helpers for files, PDFs and the soft keyboard. It builds
 * content URIs through the app's FileProvider and registers images with the media store. It writes
 * lists of bitmaps into A4 PDFs, plain or password-encrypted, in a folder named after the app
 * under public Downloads. It also shows and hides the soft keyboard. The methods share no state,
 * and each PDF writer builds its own iText document, running open, then one page per image, then
 * close.
 */
package app.listeners2;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.FileProvider;

import com.itextpdf.text.DocumentException;
import com.ixletra.name_signature.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import app.dialog.PageNumberDrawer;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Returns a content URI through the FileProvider whose authority is this package name plus
     * ".provider". That authority must be declared in the manifest, and the file must lie under
     * one of its configured paths, or getUriForFile throws IllegalArgumentException.
     */
    public static Uri getFileUri(Activity activity, String filePath) {
        File file = new File(filePath);
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
    }

    /**
     * From API 29 the image is registered through MediaStore under Pictures/<app name>/Images.
     * An entry is created and imageFile's contents are
     * copied into it. Older versions index the existing file by its path.
     */
    public static void saveImageToGallery(Context context, File imageFile) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name) + "/Images");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null URI means the MediaStore row was not created, so nothing is copied.
            if (uri != null) {
                try {
                    OutputStream out = context.getContentResolver().openOutputStream(uri);
                    // The file's bytes are copied unchanged, so the PNG MIME type set above
                    // matches only when imageFile really holds PNG data.
                    Files.copy(imageFile.toPath(), out);
                    out.close();
                } catch (IOException e) {
                }
            }
        } else {
            String path = imageFile.getAbsolutePath();
            ContentValues values = new ContentValues();
            // No copy is made here: the row only points at the absolute path, so the file must
            // stay where it is to remain in the gallery.
            values.put(MediaStore.Images.Media.DATA, path);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * Writes each bitmap to its own centred A4 page of name.pdf in the app folder under Downloads.
     * DocumentException and IOException are logged rather than thrown.
     */
    public final void saveImagesAsPdf(String name, ArrayList<Bitmap> imageList) {
        com.itextpdf.text.Document document = new com.itextpdf.text.Document();

        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + this.getResources().getString(R.string.app_name));

            if (!dir.exists())
                dir.mkdirs();

            File file = new File(dir, name + ".pdf");

            // An existing file of the same name is deleted first, so saving again under one name
            // overwrites.
            if (file.exists())
                file.delete();

            FileOutputStream fos = new FileOutputStream(file);

            // Creating PdfWriter
            com.itextpdf.text.pdf.PdfWriter writer = com.itextpdf.text.pdf.PdfWriter.getInstance(document, fos);
            // The page event is registered before open, so it is in place for every page including
            // the first.
            writer.setPageEvent(new PageNumberDrawer(2));

            document.open();

            document.addCreationDate();

            document.addAuthor(this.getResources().getString(R.string.app_name));
            document.addCreator(this.getResources().getString(R.string.app_name));

            for (Bitmap bitmap : imageList) {
                com.itextpdf.text.Rectangle pageSize = com.itextpdf.text.PageSize.A4;
                // A page size applies from the next newPage, so it is set before that call.
                // newPage adds nothing while the current page is still empty, so the first image
                // lands on page one.
                document.setPageSize(pageSize);

                document.newPage();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                // Quality 100 keeps detail, but any transparency is lost because JPEG has no alpha
                // channel.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                com.itextpdf.text.Image img = com.itextpdf.text.Image.getInstance(stream.toByteArray());

                // scaleToFit keeps the aspect ratio: on A4 (595 x 842 points) a 1000 x 500 image
                // scales by 0.595 to 595 x 297.5, so offsetX is 0 and offsetY is (842 - 297.5) / 2
                // = 272.25.
                img.scaleToFit(pageSize.getWidth(), pageSize.getHeight());

                float offsetX = (pageSize.getWidth() - img.getScaledWidth()) / 2;
                float offsetY = (pageSize.getHeight() - img.getScaledHeight()) / 2;

                // Absolute coordinates are measured from the page's bottom-left corner and ignore
                // document margins.
                img.setAbsolutePosition(offsetX, offsetY);

                document.add(img);
            }

            // close finishes the PDF and also closes the writer and the FileOutputStream under it.
            document.close();
        } catch (DocumentException e) {
            Log.e("Base_Activity", "Make Folder to PDF: " + e.getMessage());
        } catch (IOException e) {
            Log.e("Base_Activity", "Make Folder to PDF: " + e.getMessage());
        }
    }

    /**
     * Same page layout as saveImagesAsPdf, but encrypted with AES-128 using password as both user
     * and owner password. Here method picks the target folder.
     */
    public final void saveImagesAsPdfInFolder(String name, ArrayList<Bitmap> imageList, String password, String method) {
        com.itextpdf.text.Document document = new com.itextpdf.text.Document();
        FileOutputStream fos;
        try {
            File dir;
            // "temp" writes straight into the app folder under Downloads; any other value writes
            // into its Download subfolder. A null method throws NullPointerException before any
            // file is touched.
            if (method.equals("temp")) {
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + this.getResources().getString(R.string.app_name));
                if (!dir.exists())
                    dir.mkdirs();
                File file = new File(dir, name + ".pdf");

                if (file.exists())
                    file.delete();
                fos = new FileOutputStream(file);
                // Encryption must be set on the writer before document.open, since it cannot be
                // added once the document has started.
                com.itextpdf.text.pdf.PdfWriter.getInstance(document, fos).setEncryption(password.getBytes(), password.getBytes(), 2052, com.itextpdf.text.pdf.PdfWriter.ENCRYPTION_AES_128);
            } else {
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + this.getResources().getString(R.string.app_name) + "/Download");

                if (!dir.exists())
                    dir.mkdirs();

                File file = new File(dir, name + ".pdf");

                if (file.exists())
                    file.delete();
                fos = new FileOutputStream(file);
                com.itextpdf.text.pdf.PdfWriter.getInstance(document, fos).setEncryption(password.getBytes(), password.getBytes(), 2052, com.itextpdf.text.pdf.PdfWriter.ENCRYPTION_AES_128);
            }

            document.open();

            document.addCreationDate();

            document.addAuthor(this.getResources().getString(R.string.app_name));
            document.addCreator(this.getResources().getString(R.string.app_name));

            // Each bitmap gets one A4 page, scaled to fit and centred exactly as in
            // saveImagesAsPdf.
            for (Bitmap bitmap : imageList) {
                com.itextpdf.text.Rectangle pageSize = com.itextpdf.text.PageSize.A4;
                document.setPageSize(pageSize);

                document.newPage();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                com.itextpdf.text.Image img = com.itextpdf.text.Image.getInstance(stream.toByteArray());

                img.scaleToFit(pageSize.getWidth(), pageSize.getHeight());

                float offsetX = (pageSize.getWidth() - img.getScaledWidth()) / 2;
                float offsetY = (pageSize.getHeight() - img.getScaledHeight()) / 2;
                img.setAbsolutePosition(offsetX, offsetY);
                document.add(img);
            }

            document.close();
        } catch (DocumentException e) {
            Log.e("Base_Activity", "Make Folder to PDF: " + e.getMessage());
        } catch (IOException e) {
            Log.e("Base_Activity", "Make Folder to PDF: " + e.getMessage());
        }
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hiding needs only the window token, so any view in the same window can be passed.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftKeyboard(View view) {
        // The keyboard is only requested when the view actually took focus, because the input
        // method attaches to the focused view.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 1);
        }
    }
}
