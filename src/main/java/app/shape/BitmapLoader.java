/*
 * Combines static image decoding with a set of small interface callbacks, and the kind field picks
 * what create and zza return. The two decodeSampled methods first read the image bounds, fit a
 * target size inside 1080×1920 that keeps the aspect ratio, and pick an inSampleSize through
 * calculateSampleSize. They then decode, redraw the result onto a bitmap of the target size and
 * rotate it by the EXIF orientation tag. Finally they round-trip it through WEBP at quality 85.
 * The remaining callbacks do nothing, allocate or recycle bitmaps directly, or attach a ByteBuffer
 * source to media readers.
 */
package app.shape;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.google.android.material.shape.ShapePath;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import holders.ResultHolder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.android.volley.VolleyError;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads_identifier.zzh;
import com.google.android.gms.internal.mlkit_vision_barcode.zzd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentSkipListMap;

import exif.ExifReader;
import textrecognition.TextLineInfo;
import video.ByteBufferMediaSource;
import video.MediaSourceSetter;

public class BitmapLoader implements ComponentFactory, zzh, Option.CacheKeyUpdater, zzd, events.EventHandler, network.RequestErrorListener, mapping.ResultMapper, OnFailureListener, Continuation, zzu, diskcache.DiskCacheStore, collections.MapSupplier, pool.BitmapStore, MediaSourceSetter, Lifecycle {
    public static BitmapLoader instance;
    /**
     * Selects the branch taken in create and zza; the array and Dimension constructors fix it at
     * 23 and 16.
     */
    public final int kind;

    public BitmapLoader(int kind) {
        this.kind = kind;
    }

    /**
     * If the source is larger than the request, the smaller of the rounded width and height ratios
     * is used, otherwise 1; it is then raised until the sampled pixel count is at most twice
     * reqWidth × reqHeight. Example: a 4000×3000 source with a 1000×1000 request gives ratios 4
     * and 3, so 3; 12,000,000 / 9 ≈ 1,333,333 is under 2,000,000, so 3 is returned.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize;
        int height = options.outHeight;
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            int heightRatio = Math.round((float) height / reqHeight);
            sampleSize = Math.round((float) width / reqWidth);
            if (heightRatio < sampleSize) {
                sampleSize = heightRatio;
            }
        } else {
            sampleSize = 1;
        }
        float maxPixels = (reqWidth * reqHeight) * 2;
        // This keeps the sampled area within the pixel budget even when the ratio step rounded
        // down.
        while (((float) (height * width)) / (sampleSize * sampleSize) > maxPixels) {
            sampleSize++;
        }
        return sampleSize;
    }

    /**
     * The URI is opened three times: once for bounds, once for pixels and once for the EXIF
     * orientation read through ExifReader. The result is a decoded copy of the scaled, rotated and
     * WEBP-compressed image.
     */
    public static Bitmap decodeSampledUri(Context context, Uri uri) throws FileNotFoundException {
        int targetHeight;
        int targetWidth;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass fills outWidth and outHeight without allocating pixels, and the
        // target size depends on these values.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri), new Rect(), options);
        int height = options.outHeight;
        int width = options.outWidth;
        // 0.5625 is 1080/1920, the 9:16 portrait ratio of the target box.
        float aspectRatio = (float) width / height;
        // Fit within 1080x1920
        if (height > 1920.0f || width > 1080.0f) {
            // Narrower than 9:16 means height is the limiting side. Example: 900×2400 has ratio
            // 0.375, so height becomes 1920 and width (1920/2400) × 900 = 720.
            if (aspectRatio < 0.5625f) {
                targetWidth = (int) ((1920.0f / height) * width);
                targetHeight = (int) 1920.0f;
            } else {
                // Wider than 9:16 means width becomes 1080 and height scales. Example: 2160×1920
                // gives height (1080/2160) × 1920 = 960. An exact 9:16 image maps straight to
                // 1080×1920.
                if (aspectRatio > 0.5625f) {
                    targetHeight = (int) ((1080.0f / width) * height);
                } else {
                    targetHeight = (int) 1920.0f;
                }
                targetWidth = (int) 1080.0f;
            }
        } else {
            // Images already inside the box keep their own size.
            targetHeight = height;
            targetWidth = width;
        }
        // At this point outWidth and outHeight still hold the bounds-pass values, and
        // calculateSampleSize reads them.
        options.inSampleSize = calculateSampleSize(options, targetWidth, targetHeight);
        // This switches to a real pixel decode. The 16 KB array is scratch space for the decoder.
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16384];
        // Out-of-memory and missing-file errors are only printed, and bitmap stays null in that
        // case.
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri), new Rect(), options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap scaled;
        try {
            scaled = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            scaled = null;
        }
        // After the real decode, outWidth and outHeight hold the subsampled size, so scaleX and
        // scaleY stretch the decoded bitmap to exactly the target. Example: a 3000-pixel-tall
        // image sampled by 2 decodes at 1500, so scaleY = 1920/1500 = 1.28.
        float scaledWidth = targetWidth;
        float scaleX = scaledWidth / options.outWidth;
        float scaledHeight = targetHeight;
        float scaleY = scaledHeight / options.outHeight;
        float centerX = scaledWidth / 2.0f;
        float centerY = scaledHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        // The drawing is scaled about the target's centre while the bitmap is drawn centred on
        // that same point, so the scaled image fills the target from edge to edge.
        scaleMatrix.setScale(scaleX, scaleY, centerX, centerY);
        Canvas canvas = new Canvas(scaled);
        canvas.setMatrix(scaleMatrix);
        // Flag 2 is Paint.FILTER_BITMAP_FLAG, which filters the bitmap while it is scaled.
        canvas.drawBitmap(bitmap, centerX - (bitmap.getWidth() / 2), centerY - (bitmap.getHeight() / 2), new Paint(2));
        // Apply the EXIF orientation
        try {
            int orientation = new ExifReader(context.getContentResolver().openInputStream(uri)).getOrientation(0);
            Matrix matrix = new Matrix();
            // EXIF orientations 6, 3 and 8 become rotations of 90, 180 and 270 degrees. Any other
            // value, mirrored ones included, leaves the matrix as identity.
            if (orientation == 6) {
                matrix.postRotate(90.0f);
            } else if (orientation == 3) {
                matrix.postRotate(180.0f);
            } else if (orientation == 8) {
                matrix.postRotate(270.0f);
            }
            // A 90 or 270 degree rotation swaps the new bitmap's width and height, so 1080×1440
            // becomes 1440×1080.
            scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The image is compressed to WEBP at quality 85 and then decoded again, so the caller gets
        // a lossy copy rather than the canvas bitmap.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.WEBP;
        scaled.compress(compressFormat, 85, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    /**
     * Runs the same pipeline as decodeSampledUri for a file path. The orientation comes from
     * ExifInterface with a default of 0, and compression happens only if the scaled bitmap exists.
     * If nothing was compressed, the byte array is empty and decodeByteArray returns null.
     */
    public static Bitmap decodeSampledFile(String path) {
        int targetHeight;
        int targetWidth;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int height = options.outHeight;
        int width = options.outWidth;
        float aspectRatio = (float) width / height;
        // Fit within 1080x1920
        if (height > 1920.0f || width > 1080.0f) {
            if (aspectRatio < 0.5625f) {
                targetWidth = (int) ((1920.0f / height) * width);
                targetHeight = (int) 1920.0f;
            } else {
                if (aspectRatio > 0.5625f) {
                    targetHeight = (int) ((1080.0f / width) * height);
                } else {
                    targetHeight = (int) 1920.0f;
                }
                targetWidth = (int) 1080.0f;
            }
        } else {
            targetHeight = height;
            targetWidth = width;
        }
        options.inSampleSize = calculateSampleSize(options, targetWidth, targetHeight);
        options.inJustDecodeBounds = false;
        options.inDither = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16384];
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        Bitmap scaled;
        try {
            scaled = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            scaled = null;
        }
        float scaledWidth = targetWidth;
        float scaleX = scaledWidth / options.outWidth;
        float scaledHeight = targetHeight;
        float scaleY = scaledHeight / options.outHeight;
        float centerX = scaledWidth / 2.0f;
        float centerY = scaledHeight / 2.0f;
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(scaleX, scaleY, centerX, centerY);
        Canvas canvas = new Canvas(scaled);
        canvas.setMatrix(scaleMatrix);
        canvas.drawBitmap(bitmap, centerX - (bitmap.getWidth() / 2), centerY - (bitmap.getHeight() / 2), new Paint(2));
        // Apply the EXIF orientation
        try {
            int attributeInt = new ExifInterface(path).getAttributeInt("Orientation", 0);
            Matrix matrix = new Matrix();
            if (attributeInt == 6) {
                matrix.postRotate(90.0f);
            } else if (attributeInt == 3) {
                matrix.postRotate(180.0f);
            } else if (attributeInt == 8) {
                matrix.postRotate(270.0f);
            }
            scaled = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (scaled != null) {
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.WEBP;
            scaled.compress(compressFormat, 85, byteArrayOutputStream);
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
    }

    /**
     * A name already in lib*.so form is returned as is; any other name goes through
     * System.mapLibraryName, which on Android turns foo into libfoo.so.
     */
    public static String libraryFileName(String name) {
        return (name.startsWith("lib") && name.endsWith(".so")) ? name : System.mapLibraryName(name);
    }

    @Override
    public void store(Key key, DiskCache.Writer writer) {
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    /**
     * Each call allocates a new bitmap and nothing is reused; obtainDirty does the same.
     */
    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void accept(Object value) {
    }

    /**
     * onStart is called at once, as if the lifecycle had already started. removeListener does
     * nothing, and this class never calls onStop or onDestroy.
     */
    @Override
    public void addListener(LifecycleListener listener) {
        listener.onStart();
    }

    @Override
    public Bitmap obtainDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    /**
     * The bitmap is recycled, so callers must not draw or reuse it afterwards.
     */
    @Override
    public void release(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public File lookup(Key key) {
        return null;
    }

    @Override
    public void removeListener(LifecycleListener listener) {
    }

    @Override
    public void onRequestError(VolleyError volleyError) {
        volleyError.printStackTrace();
    }

    /**
     * source must be a ByteBuffer; any other type fails the cast with a ClassCastException, and
     * initExtractor works the same way.
     */
    @Override
    public void initRetriever(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        mediaMetadataRetriever.setDataSource(new ByteBufferMediaSource((ByteBuffer) source));
    }

    @Override
    public void clear() {
    }

    /**
     * kind 10 builds a TaskPool, kind 11 a ListenerHolder given the container's provider for
     * RegisteredListener, and any other kind a TaskWorker given the container's TaskRegistry.
     */
    @Override
    public Object create(ComponentContainer componentContainer) {
        switch (this.kind) {
            case 10:
                return new app.task.TaskPool();
            case 11:
                return new app.dispatch3.ListenerHolder((ResultHolder) componentContainer.getProvider(listeners.RegisteredListener.class));
            default:
                return new worker.TaskWorker((app.task.TaskRegistry) componentContainer.get(app.task.TaskRegistry.class));
        }
    }

    @Override
    public void onFailure(Exception exc) {
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exc);
    }

    /**
     * The map is sorted by natural key order, so its keys must be mutually Comparable.
     */
    @Override
    public Object newMap() {
        return new ConcurrentSkipListMap();
    }

    @Override
    public void initExtractor(MediaExtractor mediaExtractor, Object source) throws IOException {
        mediaExtractor.setDataSource(new ByteBufferMediaSource((ByteBuffer) source));
    }

    /**
     * True only for the TriangleEdgeTreatment subclass.
     */
    public boolean isTriangle() {
        return this instanceof TriangleEdgeTreatment;
    }

    /**
     * A false task result becomes an ApiException with status code 13, and a true result gives
     * null. A null result fails when it is unboxed.
     */
    @Override
    public Object then(Task task) throws Exception {
        if (!(Boolean) task.getResult()) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }

    /**
     * The default edge is a straight line along the x axis to length; TriangleEdgeTreatment
     * replaces it with a triangle.
     */
    public void addEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
        shapePath.lineTo(length, 0.0f);
    }

    /**
     * kind 17 calls zzb and zza on a zzvd and then wraps it in a TextLineInfo. Every other kind
     * expects a TextLineInfo and returns its text, turning null into an empty string.
     */
    @Override
    public Object zza(Object obj) {
        String str;
        TextLineInfo textLineInfo;
        switch (this.kind) {
            case 17:
                zzvd zzvdVar = (zzvd) obj;
                zzvdVar.zzb();
                zzvdVar.zza();
                textLineInfo = new TextLineInfo(zzvdVar);
                return textLineInfo;
            default:
                textLineInfo = (TextLineInfo) obj;
                String lines = textLineInfo.text;
                if (lines == null) {
                    str = "";
                    return str;
                }
                str = lines;
                return str;
        }
    }

    /**
     * Neither argument is stored; only kind is set.
     */
    public BitmapLoader(int[] values, ValueAnimator valueAnimator) {
        this.kind = 23;
    }

    public BitmapLoader(measure.Dimension first, measure.Dimension second) {
        this.kind = 16;
        // getClass throws NullPointerException for a null argument, so both Dimensions must be
        // non-null.
        first.getClass();
        second.getClass();
        if (!(0.0f <= 0.0f)) {
            throw new IllegalArgumentException();
        }
    }
}
