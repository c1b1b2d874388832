package app.scan.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import app.gallery.ImageItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * Static state shared by screens; it lasts as long as the process and nothing here resets it.
 */
public abstract class AppSettings {
    public static Bitmap originalBitmap = null;
    public static Bitmap processedBitmap = null;
    public static Bitmap croppedBitmap = null;
    public static String singleLabel = "Single";
    public static String groupLabel = "Group";
    public static String currentType = "Document";
    public static String defaultType = "Document";
    /**
     * Worked out once at class load and ends with a slash, so file names can be appended directly.
     */
    public static final String saveDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Signature Scanner/";
    public static final ArrayList selectedImages = new ArrayList();
    public static final ArrayList pdfPaths = new ArrayList();
    public static ImageItem currentSession = null;

    public static void deleteRecursively(File directory) {
        // directory must be an existing, readable folder; otherwise listFiles returns null and the
        // loop throws NullPointerException.
        for (File file : directory.listFiles()) {
            if (file.isDirectory()) {
                deleteRecursively(file);
            } else {
                file.delete();
            }
        }
        // Children go first because File.delete fails on a folder that is not empty; failed
        // deletes are ignored.
        directory.delete();
    }

    public static String formatCurrentDate(String pattern) {
        // A new formatter on each call, using the caller's pattern and the default locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date currentDate = new Date();
        return dateFormat.format(currentDate);
    }

    public static String getImageToPdfDir(Context context) {
        File file = new File(context.getFilesDir(), "ImageToPdf");
        if (!file.exists()) {
            // mkdir's result is not checked; the path is returned either way.
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    public static Bitmap binarize(Bitmap bitmap) {
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), nb.a_2.a);
        Mat clone = src.clone();
        Utils.a(bitmap, clone);
        clone.d(clone, 1.9f, -80.0);
        Imgproc.j(clone, clone, 125);
        Bitmap createBitmap = Bitmap.createBitmap(src.s(), src.j(), Bitmap.Config.ARGB_8888);
        Utils.b(createBitmap, clone);
        return createBitmap;
    }

    public static Bitmap binarizeAndErode(Bitmap bitmap) {
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), nb.a_2.a);
        Mat clone = src.clone();
        Utils.a(bitmap, clone);
        clone.d(clone, 1.9f, -30.0);
        Imgproc.j(clone, clone, 125);
        Imgproc.d(src, src, new nb.e_2(1.0d, 1.0d));
        Bitmap createBitmap = Bitmap.createBitmap(src.s(), src.j(), Bitmap.Config.ARGB_8888);
        Utils.b(createBitmap, clone);
        return createBitmap;
    }

    public static Bitmap toGray(Bitmap bitmap) {
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), nb.a_2.c);
        Utils.a(bitmap, src);
        Imgproc.j(src, src, 6);
        Bitmap createBitmap = Bitmap.createBitmap(src.s(), src.j(), Bitmap.Config.ARGB_8888);
        Utils.b(createBitmap, src);
        return createBitmap;
    }

    /**
     * Same steps as binarize; only the Mat type constant differs.
     */
    public static Bitmap binarizeHighContrast(Bitmap bitmap) {
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), nb.a_2.c);
        Mat clone = src.clone();
        Utils.a(bitmap, clone);
        clone.d(clone, 1.9f, -80.0);
        Imgproc.j(clone, clone, 125);
        Bitmap createBitmap = Bitmap.createBitmap(src.s(), src.j(), Bitmap.Config.ARGB_8888);
        Utils.b(createBitmap, clone);
        return createBitmap;
    }

    /**
     * Differs from binarizeAndErode in the Mat type constant, the second value passed to d and the
     * code passed to Imgproc.j.
     */
    public static Bitmap binarizeAndErodeHighContrast(Bitmap bitmap) {
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), nb.a_2.c);
        Mat clone = src.clone();
        Utils.a(bitmap, clone);
        clone.d(clone, 1.9f, -60.0);
        Imgproc.j(clone, clone, 6);
        Imgproc.d(src, src, new nb.e_2(1.0d, 1.0d));
        Bitmap createBitmap = Bitmap.createBitmap(src.s(), src.j(), Bitmap.Config.ARGB_8888);
        Utils.b(createBitmap, clone);
        return createBitmap;
    }
}
