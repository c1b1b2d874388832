/*
 * Holds app-wide mutable state in static fields, so every screen reads and replaces the same
 * bitmaps, mode strings and lists, and adds stateless helpers for files, dates and image filters.
 * The five filters follow one path. Utils.bitmapToMat fills a Mat from the input. Four of them
 * then rescale each channel with convertTo. All of them run Imgproc.cvtColor. Finally
 * Utils.matToBitmap copies the result into a new ARGB_8888 bitmap whose size comes from a Mat
 * built with the input's height and width. The input bitmap is only read, never changed.
 */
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
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public abstract class AppSettings {
    public static Bitmap originalBitmap = null;
    public static Bitmap processedBitmap = null;
    public static Bitmap croppedBitmap = null;
    public static Bitmap currentBitmap = null;
    public static Bitmap pendingBitmap = null;
    /** One side of a double-sided scan, and the whole page of a book scan, as last captured. */
    public static Bitmap sideBitmap = null;
    public static Bitmap fullBitmap = null;
    public static Bitmap signatureBitmap = null;
    /**
     * These defaults hold until some caller assigns new strings; nothing in this class reads or
     * checks them.
     */
    public static String sideMode = "Single";
    public static String saveMode = "Group";
    public static String documentType = "Document";
    public static String currentTag = "Document";
    public static String selectedTab = "";
    /**
     * Computed once when the class loads, from the public Downloads directory, and it ends in a
     * slash so callers can append a file name directly.
     */
    public static final String pdfFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Signature Scanner/";
    /**
     * The reference is final but the raw list is mutable and shared by every caller, so its
     * contents persist until something clears them.
     */
    public static final ArrayList selectedImages = new ArrayList();
    public static final ArrayList pdfPaths = new ArrayList();
    public static ImageItem currentSession = null;

    /**
     * Depth-first: children are removed before their parent because File.delete fails on a
     * non-empty directory. The argument must be an existing directory, since listFiles returns
     * null otherwise and the loop throws NullPointerException. Every delete result is ignored, so
     * a failure leaves files behind without any signal.
     */
    public static void deleteRecursively(File directory) {
        for (File file : directory.listFiles()) {
            if (file.isDirectory()) {
                deleteRecursively(file);
            } else {
                file.delete();
            }
        }
        directory.delete();
    }

    /**
     * A new SimpleDateFormat is built per call with the default locale and time zone, so calls
     * never share formatter state. An invalid pattern throws IllegalArgumentException.
     */
    public static String formatDate(String pattern) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date currentDate = new Date();
        return dateFormat.format(currentDate);
    }

    /**
     * Creates one level under the app's internal files directory, which already exists, so mkdir
     * is enough. The path is returned whether or not mkdir succeeded.
     */
    public static String getImageToPdfDir(Context context) {
        File file = new File(context.getFilesDir(), "ImageToPdf");
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }

    /**
     * src only supplies the output size; bitmapToMat reallocates clone to match the bitmap, so the
     * declared single-channel type does not shape the result.
     */
    public static Bitmap applyFilterOne(Bitmap bitmap) {
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat clone = src.clone();
        Utils.bitmapToMat(bitmap, clone);
        // Type -1 keeps the Mat's type, and each channel becomes saturate(1.9 * value - 80). For
        // example, 100 becomes 110, 40 becomes 0 because -4 is clamped, and 180 becomes 255
        // because 262 is clamped. Alpha 255 stays 255.
        clone.convertTo(clone, -1, 1.9d, -80.0);
        Imgproc.cvtColor(clone, clone, 125);
        Bitmap createBitmap = Bitmap.createBitmap(src.cols(), src.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(clone, createBitmap);
        return createBitmap;
    }

    public static Bitmap applyFilterTwo(Bitmap bitmap) {
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC1);
        Mat clone = src.clone();
        Utils.bitmapToMat(bitmap, clone);
        // Same scaling as applyFilterOne with beta -30, so values come out brighter: 100 becomes
        // 160, and anything above about 150 clamps to 255.
        clone.convertTo(clone, -1, 1.9d, -30.0);
        Imgproc.cvtColor(clone, clone, 125);
        Imgproc.blur(src, src, new Size(1.0d, 1.0d));
        Bitmap createBitmap = Bitmap.createBitmap(src.cols(), src.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(clone, createBitmap);
        return createBitmap;
    }

    /**
     * No contrast step here: the bitmap goes into src directly, and only the colour conversion is
     * applied before copying back.
     */
    public static Bitmap applyFilterThree(Bitmap bitmap) {
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        Utils.bitmapToMat(bitmap, src);
        Imgproc.cvtColor(src, src, 6);
        Bitmap createBitmap = Bitmap.createBitmap(src.cols(), src.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(src, createBitmap);
        return createBitmap;
    }

    /**
     * Only the declared type of src differs from applyFilterOne. src supplies just the size and
     * clone is refilled by bitmapToMat, so the same input yields the same pixels.
     */
    public static Bitmap applyFilterFour(Bitmap bitmap) {
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        Mat clone = src.clone();
        Utils.bitmapToMat(bitmap, clone);
        clone.convertTo(clone, -1, 1.9d, -80.0);
        Imgproc.cvtColor(clone, clone, 125);
        Bitmap createBitmap = Bitmap.createBitmap(src.cols(), src.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(clone, createBitmap);
        return createBitmap;
    }

    /**
     * Differs from binarizeAndErode in the Mat type constant, the beta passed to convertTo and the
     * code passed to Imgproc.cvtColor.
     */
    public static Bitmap applyFilterFive(Bitmap bitmap) {
        Mat src = new Mat(bitmap.getHeight(), bitmap.getWidth(), CvType.CV_8UC4);
        Mat clone = src.clone();
        Utils.bitmapToMat(bitmap, clone);
        // Beta -60 sits between the other filters: 100 becomes 130, and 40 becomes 16.
        clone.convertTo(clone, -1, 1.9d, -60.0);
        Imgproc.cvtColor(clone, clone, 6);
        Imgproc.blur(src, src, new Size(1.0d, 1.0d));
        Bitmap createBitmap = Bitmap.createBitmap(src.cols(), src.rows(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(clone, createBitmap);
        return createBitmap;
    }
}
