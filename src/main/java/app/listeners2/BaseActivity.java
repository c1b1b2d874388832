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
import java.util.ArrayList;

import app.dialog.PageNumberDrawer;

public abstract class BaseActivity extends j.m_2 {
    public static Uri getFileUri(Activity activity, String filePath) {
        File file = new File(filePath);
        return FileProvider.d(activity, activity.getPackageName() + ".provider", file);
    }

    /**
     * From API 29 the image is registered through MediaStore under Pictures/<app name>/Images.
     * Only an entry is created and its stream opened and closed, so imageFile's contents are not
     * copied into it. Older versions index the existing file by its path.
     */
    public static void saveImageToGallery(Context context, File imageFile) {
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + context.getString(R.string.app_name) + "/Images");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                try {
                    context.getContentResolver().openOutputStream(uri).close();
                } catch (IOException e) {
                }
            }
        } else {
            String path = imageFile.getAbsolutePath();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, path);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
    }

    /**
     * Writes each bitmap as its own page in Downloads/<app name>/<name>.pdf, replacing any file
     * already there. Errors are only logged.
     */
    public final void saveImagesAsPdf(String name, ArrayList<Bitmap> imageList) {
        n6.f_2 document = new n6.f_2();

        try {
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + this.getResources().getString(R.string.app_name));

            if (!dir.exists())
                dir.mkdirs();

            File file = new File(dir, name + ".pdf");

            if (file.exists())
                file.delete();

            FileOutputStream fos = new FileOutputStream(file);

            // Creating PdfWriter
            s6.n1_2 writer = s6.n1_2.E(document, fos);
            // A page event is registered before the document opens, so it applies from the first
            // page on.
            writer.K(new PageNumberDrawer(2));

            document.b();

            document.p();

            document.o(this.getResources().getString(R.string.app_name));
            document.q(this.getResources().getString(R.string.app_name));

            for (Bitmap bitmap : imageList) {
                n6.w_2 pageSize = n6.t_2.g;
                // The page size must be set before d() starts the page; a size set afterwards only
                // affects the next page.
                document.n(pageSize);

                document.d();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                // JPEG drops any alpha, and quality 100 keeps the bytes as large as possible.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                n6.k img = n6.k.v(stream.toByteArray());

                // The image is fitted inside the page, and the leftover space is split in half on
                // each side to center it.
                img.A(pageSize.p(), pageSize.n());

                float offsetX = (pageSize.p() - img.G) / 2;
                float offsetY = (pageSize.n() - img.H) / 2;

                img.C = offsetX;
                img.D = offsetY;

                document.f(img);
            }

            document.close();
        } catch (DocumentException e) {
            Log.e("Base_Activity", "Make Folder to PDF: " + e.getMessage());
        } catch (IOException e) {
            Log.e("Base_Activity", "Make Folder to PDF: " + e.getMessage());
        }
    }

    /**
     * Same as saveImagesAsPdf, but encrypted with password as both the user and the owner
     * password. The "temp" method writes to Downloads/<app name>, and any other method writes to
     * its Download subfolder.
     */
    public final void saveImagesAsPdfInFolder(String name, ArrayList<Bitmap> imageList, String password, String method) {
        n6.f_2 document = new n6.f_2();
        FileOutputStream fos;
        try {
            File dir;
            if (method.equals("temp")) {
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + this.getResources().getString(R.string.app_name));
                if (!dir.exists())
                    dir.mkdirs();
                File file = new File(dir, name + ".pdf");

                if (file.exists())
                    file.delete();
                fos = new FileOutputStream(file);
                // Encryption has to be set on the writer before document.b() opens the document.
                s6.n1_2.E(document, fos).J(2052, password.getBytes(), password.getBytes());
            } else {
                dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + this.getResources().getString(R.string.app_name) + "/Download");

                if (!dir.exists())
                    dir.mkdirs();

                File file = new File(dir, name + ".pdf");

                if (file.exists())
                    file.delete();
                fos = new FileOutputStream(file);
                s6.n1_2.E(document, fos).J(2052, password.getBytes(), password.getBytes());
            }

            document.b();

            document.p();

            document.o(this.getResources().getString(R.string.app_name));
            document.q(this.getResources().getString(R.string.app_name));

            for (Bitmap bitmap : imageList) {
                n6.w_2 pageSize = n6.t_2.g;
                document.n(pageSize);

                document.d();

                ByteArrayOutputStream stream = new ByteArrayOutputStream();

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

                n6.k img = n6.k.v(stream.toByteArray());

                img.A(pageSize.p(), pageSize.n());

                float offsetX = (pageSize.p() - img.G) / 2;
                float offsetY = (pageSize.n() - img.H) / 2;
                img.C = offsetX;
                img.D = offsetY;
                document.f(img);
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
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showSoftKeyboard(View view) {
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 1);
        }
    }
}
