package app.image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.listeners2.BaseActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import com.google.gson.Gson;
import com.ixletra.name_signature.FontsFromServer.models.FontsManager;

public abstract class ImageLoader {

    /** The font list of the font server (a FontsManager); the font screens observe it. */
    public static final MutableLiveData helper = new MutableLiveData();

    /** Address of the font list; the font files are under /downloads/<slug> beside it. */
    public static final String FONT_LIST_URL = "https://files.example/digital_signature/public/fonts";

    /**
     * The font server's address: the placeholder host replaced by the preference "fonts_base_url"
     * when set, else by the string resource of that name (the placeholder itself).
     */
    public static String fontUrl(String url) {
        android.content.Context context = com.ixletra.name_signature.ScanSignatureApp.instance;
        String host = android.preference.PreferenceManager.getDefaultSharedPreferences(context)
                .getString("fonts_base_url", context.getString(com.ixletra.name_signature.R.string.fonts_base_url));
        return url.replace("https://files.example", host);
    }

    /**
     * Fetches the font list on a background thread and posts it to helper. A failed request or
     * an error answer posts nothing, so the screen keeps the fonts it already shows.
     */
    public static void fetchFonts() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(fontUrl(FONT_LIST_URL)).openConnection();
                try {
                    if (connection.getResponseCode() != 200) {
                        return;
                    }
                    FontsManager manager = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), "UTF-8"), FontsManager.class);
                    if (manager != null && !manager.error && manager.response != null && manager.response.fonts != null) {
                        helper.postValue(manager);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                Log.e("FontList", "Font list request failed", e);
            }
        }).start();
    }

    /**
     * Decodes the image at imageUri, capped at about 12 million pixels. Returns null on an
     * IOException or when the sampled decode yields nothing.
     */
    public static Bitmap decodeUri(final Uri imageUri, final BaseActivity context) {

        Bitmap resultBmp = null;

        try {

            InputStream inputStream = context.getContentResolver().openInputStream(imageUri);

            // Step 1: JustDecode image - we need just decode bounds
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only width and height without allocating pixels. The stream is used up, so it
            // is reopened below.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, options);
            inputStream.close();

            // Step 2: recalculate range in loop Max value is 12Mpx
            int range = 1;
            // Finds the smallest range for which area / range² is at most 12,000,000. For
            // 6000x4000 (24,000,000 px), range 2 gives 6,000,000, so range is 2.
            while ((options.outWidth * options.outHeight) * (1 / Math.pow(range, 2)) > 12000000) {
                range++;
            }

            // 3: Step decode full bitmap do not inflate it in memory
            Log.d("ImgCompress", "scale = " + range + ", orig-width: " + options.outWidth + ", orig-height: " + options.outHeight); //$NON-NLS-1$
            inputStream = context.getContentResolver().openInputStream(imageUri);
            if (range > 1) {
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                // Samples one step less than range, so the first decode can still exceed the cap.
                // The exact resize below brings it down.
                options2.inSampleSize = range - 1;
                Bitmap scaledBitmap = BitmapFactory.decodeStream(inputStream, null, options2);
                if (scaledBitmap == null) return null;

                // Step 4: next scale step will be exact
                int scaledHeight = scaledBitmap.getHeight();
                int scaledWidth = scaledBitmap.getWidth();
                Log.d("ImgCompress", "1th scale operation dimensions - width: " + scaledWidth + ", height: " + scaledHeight); //$NON-NLS-1$

                // Part 2 scale image by ratio
                double aspectRatio = scaledWidth / (double) scaledHeight;
                // Height is sqrt(12,000,000 / aspect) and width is height × aspect, so the result
                // holds about 12,000,000 px. For aspect 1.5 this gives about 2828 x 4243.
                double finalHeight = Math.sqrt(12000000 / aspectRatio);
                double finalWidth = finalHeight / scaledHeight * scaledWidth;

                resultBmp = Bitmap.createScaledBitmap(scaledBitmap, (int) finalWidth, (int) finalHeight, true);
                // Frees the intermediate pixels once the scaled copy exists.
                scaledBitmap.recycle();
                System.gc();
            } else {
                // Range 1 means the image is already within the cap, so it is decoded at full
                // size.
                resultBmp = BitmapFactory.decodeStream(inputStream);
            }

            inputStream.close();
            if (resultBmp == null) return null;
            Log.d("ImgCompress", "bitmap size - width: " + resultBmp.getWidth() + ", height: " + resultBmp.getHeight()); //$NON-NLS-1$
        } catch (IOException e) {
            Log.e("ImgCompress", e.getMessage(), e);
            return null;
        }

        return resultBmp;
    }

    /**
     * Same algorithm as decodeUri, read from a file path. Any exception is logged and gives null.
     */
    public static Bitmap decodePath(String filePath) {

        Bitmap resultBmp = null;

        try {

            // Part 1: decode image - we need just bounds
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass; no pixel memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);

            // Part 2: scale image
            int range = 1;
            while ((options.outWidth * options.outHeight) * (1 / Math.pow(range, 2)) > 12000000) {
                range++;
            }

            Log.d("ImgCompress", "scale = " + range + ", orig-width: " + options.outWidth + ", orig-height: " + options.outHeight); //$NON-NLS-1$
            if (range > 1) {
                BitmapFactory.Options options2 = new BitmapFactory.Options();
                options2.inSampleSize = range - 1;
                Bitmap scaledBitmap = BitmapFactory.decodeFile(filePath, options2);
                if (scaledBitmap == null) return null;

                int scaledHeight = scaledBitmap.getHeight();
                int scaledWidth = scaledBitmap.getWidth();
                Log.d("ImgCompress", "1th scale operation dimenions - width: " + scaledWidth + ", height: " + scaledHeight); //$NON-NLS-1$

                // Part 3: scale image by ratio
                double aspectRatio = scaledWidth / (double) scaledHeight;
                double finalHeight = Math.sqrt(12000000 / aspectRatio);
                double finalWidth = finalHeight / scaledHeight * scaledWidth;

                resultBmp = Bitmap.createScaledBitmap(scaledBitmap, (int) finalWidth, (int) finalHeight, true);
                scaledBitmap.recycle();
                System.gc();
            } else {
                resultBmp = BitmapFactory.decodeFile(filePath);
            }

            Log.d("ImgCompress", "bitmap size - width: " + resultBmp.getWidth() + ", height: " + resultBmp.getHeight()); //$NON-NLS-1$
        } catch (Exception e) {
            Log.e("ImgCompress", e.getMessage(), e);
            return null;
        }
        return resultBmp;
    }
}
