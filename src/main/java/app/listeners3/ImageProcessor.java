/*
 * Static OpenCV helpers that turn an Android bitmap into a new ARGB_8888 bitmap: thresholded,
 * color-converted or contrast-stretched. Each method converts the bitmap to a Mat, works on the
 * Mat and copies the result into a bitmap with the Mat's width and height. A null input returns
 * null instead of throwing.
 */
package app.listeners3;

import android.graphics.Bitmap;
import android.util.Log;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public abstract class ImageProcessor {

    static {
        // The static initializer loads the native OpenCV library before any method here runs,
        // since Mat and Imgproc call into it.
        System.loadLibrary("opencv_java4");
    }

    /**
     * Returns null for a null input, or when OpenCV's bitmap conversion throws
     * IllegalArgumentException; the error is logged under the ScanActivity tag.
     */
    public static Bitmap adaptiveThreshold(Bitmap bitmap) {
        Bitmap result = null;
        if (bitmap == null) {
            Log.e("ScanActivity", "Bitmap is null. Cannot convert to grayscale.");
            return null;
        }
        Mat mat = new Mat();
        try {
            Utils.bitmapToMat(bitmap, mat);
            Mat mat2 = new Mat();
            Imgproc.cvtColor(mat, mat2, 11);
            // Thresholds mat2 in place, with 255 as the maximum output value.
            Imgproc.threshold(mat2, mat2, 0.0d, 255.0d, 8);
            int width = mat2.cols();
            int height = mat2.rows();
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Utils.matToBitmap(mat2, result);
        } catch (IllegalArgumentException e) {
            Log.e("ScanActivity", "Error in bitmap processing: " + e.getMessage());
            return null;
        } finally {
            // The input Mat is released on every path, including the null return inside the catch.
            mat.release();
        }
        return result;
    }

    public static Bitmap toGrayscale(Bitmap bitmap) {
        if (bitmap == null) {
            Log.v("ScanLib", "Bitmap is null!");
            return null;
        }
        // Only ARGB_8888 bitmaps are processed; any other config is logged and returns null.
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            Log.v("ScanLib", "Bitmap format is not ARGB_8888!");
            return null;
        }
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        Mat mat2 = new Mat();
        Imgproc.cvtColor(mat, mat2, 6);
        int width = mat2.cols();
        int height = mat2.rows();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(mat2, result);
        return result;
    }

    public static Bitmap increaseContrast(Bitmap bitmap) {
        if (bitmap == null) {
            Log.v("ScanLib", "Bitmap is null!");
            return null;
        }
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            Log.v("ScanLib", "Bitmap format is not ARGB_8888!");
            return null;
        }
        Mat mat = new Mat();
        Utils.bitmapToMat(bitmap, mat);
        // Cloning leaves the converted input untouched; only the adjusted copy is written out.
        Mat matClone = mat.clone();
        // Each channel becomes 1.9 × value − 80, saturated to 0..255, and rtype -1 keeps the Mat's
        // depth. For example, 100 becomes 110, 200 becomes 300 and is clipped to 255, and 40
        // becomes −4 and is clipped to 0. An alpha of 255 stays 255.
        matClone.convertTo(matClone, -1, 1.9d, -80.0d);
        int width = matClone.cols();
        int height = matClone.rows();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(matClone, result);
        return result;
    }
}
