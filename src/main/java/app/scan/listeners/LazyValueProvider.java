/*
 * Produces one of nine values or side effects on demand, chosen by valueType and applied to the
 * source object given at construction. The cases are a cached consent-information holder, a
 * preferences file, dialog builders, a PDF viewer scale reset, a Pdfium core, running a
 * WorkManager continuation, cancelling and rescheduling WorkManager's system jobs, and, as the
 * default, decoding an image for Coil into a drawable. invoke just calls get, so an instance can
 * go wherever a Kotlin Function0 is expected. Library members that are not public are reached by
 * name through LibraryAccess, and every throwable leaves get through rethrow.
 */
package app.scan.listeners;

import prefs.PreferenceHelper;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import com.google.android.ump.UserMessagingPlatform;
import com.ixletra.name_signature.JSPdfViewer.PdfViewMainActivity;
import com.ixletra.name_signature.JSPdfViewer.pdf.PdfViewer;
import com.ixletra.name_signature.MergePdf.MergePdfActivity;
import com.ixletra.name_signature.ScanSignatureApp;
import com.ixletra.name_signature.SplashActivity;
import com.shockwave.pdfium.PdfiumCore;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;
import exif.ExifReader;
import coil.decode.BitmapFactoryDecoder;
import coil.decode.DecodeResult;
import coil.decode.ExifData;
import coil.decode.ExifOrientationPolicy;
import coil.decode.ImageSource;
import coil.decode.ResourceMetadata;
import coil.size.Dimension;
import coil.size.Scale;
import coil.size.Size;
import kotlin.io.CloseableKt;
import kotlin.math.MathKt;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import java.io.InputStream;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;
import app.consent.ConsentInfoHolder;
import app.webview.MessageDispatcher;
import app.gallery.ui.MultiItemAdapter;
import androidx.work.Configuration;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.EnqueueRunnable;
import androidx.work.impl.background.systemjob.SystemJobScheduler;
import androidx.work.impl.model.WorkSpecDao;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.util.LibraryAccess;
import popup.DialogBuilder;

public final class LazyValueProvider implements Function0 {
   /**
    * Selects the case in get. Any value outside 0 to 7 takes the image-decoding default, so source
    * must then be a BitmapFactoryDecoder.
    */
   public final int valueType;
   /**
    * The case's input, cast to whatever type the selected case expects; a source of another type
    * fails with ClassCastException inside get.
    */
   public final Object source;

   public LazyValueProvider(int valueType, Object source) {
      this.valueType = valueType;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      return get();
   }

   public final Object get() {
      // Every case runs inside this one try, so checked exceptions, including those stored by the
      // decoder's wrapped source, escape invoke unchecked through rethrow.
      try {
         Unit unit = Unit.INSTANCE;
         Object value = this.source;
         switch (this.valueType) {
            case 0: {
               int state = SplashActivity.INITIAL_STATE;
               SplashActivity activity = (SplashActivity) value;
               // The holder is created on the first call only and kept in the static instance.
               // Later calls return that same holder whichever activity is passed.
               if (ConsentInfoHolder.instance == null) {
                  ConsentInfoHolder holder = new ConsentInfoHolder();
                  holder.adsRequested = new AtomicBoolean(false);
                  holder.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
                  ConsentInfoHolder.instance = holder;
               }
               return ConsentInfoHolder.instance;
            }
            case 1: {
               ScanSignatureApp app = (ScanSignatureApp) value;
               // Mode 0 is Context.MODE_PRIVATE; the file name comes from PreferenceHelper, so
               // every call opens the same preferences file.
               SharedPreferences pref = app.getSharedPreferences(PreferenceHelper.getPreferencesName(app), 0);
               return pref;
            }
            case 2: {
               int mode = PdfViewMainActivity.DEFAULT_MODE;
               PdfViewMainActivity activity = (PdfViewMainActivity) value;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               // A new DialogBuilder is built on each call; unlike case 0, nothing is cached.
               DialogBuilder dialogBuilder = new DialogBuilder(activity);
               return dialogBuilder;
            }
            case 3: {
               MessageDispatcher dispatcher = (MessageDispatcher) value;
               Intrinsics.checkNotNullParameter(dispatcher, "this$0");
               PdfViewer pdfViewer = dispatcher.viewer;
               // Puts the viewer back to its actual default page scale and returns Unit, because
               // callers only need the side effect.
               pdfViewer.setPageScale(pdfViewer.getActualDefaultPageScale());
               return unit;
            }
            case 4: {
               Context context = (Context) value;
               Intrinsics.checkNotNullParameter(context, "$context");
               value = new DialogBuilder(context);
               return value;
            }
            case 5: {
               MultiItemAdapter adapter = (MultiItemAdapter) value;
               Intrinsics.checkNotNullParameter(adapter, "this$0");
               Object lock = LibraryAccess.staticField("com.shockwave.pdfium.PdfiumCore", "lock");
               // The adapter's context must be a MergePdfActivity, otherwise this cast throws.
               MergePdfActivity context1 = (MergePdfActivity) adapter.context;
               return new PdfiumCore(context1);
            }
            case 6: {
               WorkContinuationImpl continuation = (WorkContinuationImpl) value;
               String tag = (String) LibraryAccess.staticField("androidx.work.impl.utils.EnqueueRunnable", "TAG");
               // A continuation whose dependency graph loops back on itself is rejected before
               // anything is written to the database.
               if ((boolean) LibraryAccess.call(continuation, "hasCycles", continuation, new HashSet<>())) {
                  StringBuilder pathState = new StringBuilder("WorkContinuation has cycles (");
                  pathState.append(continuation);
                  pathState.append(')');

                  throw new IllegalStateException(pathState.toString());
               }
               WorkManagerImpl context2 = continuation.getWorkManagerImpl();
               WorkDatabase database = context2.getWorkDatabase();
               Configuration ref = context2.getConfiguration();
               // Processing runs in one transaction. If processContinuation throws,
               // setTransactionSuccessful is skipped and endTransaction rolls the writes back.
               database.beginTransaction();
               boolean needsScheduling;
               try {
                  needsScheduling = (boolean) LibraryAccess.call(new EnqueueRunnable(continuation), "processContinuation", continuation);
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }

               // Schedulers are only asked to run after the transaction has ended, and only when
               // processing reported that work needs scheduling.
               if (needsScheduling) {
                  Schedulers.schedule(ref, context2.getWorkDatabase(), context2.getSchedulers());
               }
               return unit;
            }
            case 7: {
               int sdkInt = Build.VERSION.SDK_INT;
               WorkManagerImpl workerContext = (WorkManagerImpl) value;
               // JobScheduler cleanup applies from API 23 up; below that, only the database reset
               // and rescheduling run.
               if (sdkInt >= 23) {
                  workerContext.getClass();
                  String tag = (String) LibraryAccess.staticField("androidx.work.impl.background.systemjob.SystemJobScheduler", "TAG");
                  Context appContext = workerContext.getApplicationContext();
                  // On API 34 and up, every job in WorkManager's own job namespace is cancelled
                  // first.
                  if (sdkInt >= 34) {
                     ((JobScheduler) appContext.getSystemService("jobscheduler")).forNamespace("androidx.work.systemjobscheduler").cancelAll();
                  }
                  JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
                  ArrayList pendingJobs = (ArrayList) LibraryAccess.call(new SystemJobScheduler(appContext, workerContext), "getPendingJobs", appContext, jobScheduler);
                  // Each job that getPendingJobs returns is then cancelled by its id; a null or
                  // empty list skips the loop.
                  if (pendingJobs != null && !pendingJobs.isEmpty()) {
                     for (JobInfo jobInfo : (ArrayList<JobInfo>) pendingJobs) {
                        LibraryAccess.call(new SystemJobScheduler(appContext, workerContext), "cancelJobById", jobScheduler, jobInfo.getId());
                     }
                  }
               }

               WorkDatabase database = workerContext.getWorkDatabase();
               WorkSpecDao workSpecDao = database.workSpecDao();
               // The DAO's database and prepared reset statement are both read from its non-public
               // fields by name.
               RoomDatabase workDatabase = (RoomDatabase) LibraryAccess.hidden(workSpecDao, "__db");
               workDatabase.assertNotSuspendingTransaction();
               SharedSQLiteStatement workSpecQuery = (SharedSQLiteStatement) LibraryAccess.hidden(workSpecDao, "__preparedStmtOfResetScheduledState");
               SupportSQLiteStatement sqlStatement = workSpecQuery.acquire();
               // The statement is released in the outer finally, so it goes back to the DAO even
               // when the transaction fails; the inner finally ends the transaction first.
               try {
                  workDatabase.beginTransaction();
                  try {
                     sqlStatement.execute();
                     workDatabase.setTransactionSuccessful();
                  } finally {
                     workDatabase.endTransaction();
                  }
               } finally {
                  workSpecQuery.release(sqlStatement);
               }

               // Rescheduling reads the rows after the reset statement has committed.
               Schedulers.schedule(workerContext.getConfiguration(), database, workerContext.getSchedulers());
               return unit;
            }
            default: {
               // One Options object serves both the bounds pass and the real decode;
               // inJustDecodeBounds is switched off between them.
               BitmapFactory.Options options = new BitmapFactory.Options();
               BitmapFactoryDecoder request = (BitmapFactoryDecoder) value;
               ImageSource imageSource = (ImageSource) LibraryAccess.hidden(request, "source");
               BufferedSource inputSource = imageSource.source();
               // The raw source is wrapped, and any failure the wrapper records is read back from
               // its exception field after each read pass and rethrown.
               Source sourceStream = (Source) LibraryAccess.construct("coil.decode.BitmapFactoryDecoder$ExceptionCatchingSource", inputSource);
               BufferedSource sourceBuffer = Okio.buffer(sourceStream);
               options.inJustDecodeBounds = true;
               // An Okio peek reads ahead without consuming, so this bounds pass and the EXIF pass
               // below leave the buffer at its start for the final decode.
               BufferedSource boundsBuffer = sourceBuffer.peek();
               BitmapFactory.decodeStream(boundsBuffer.inputStream(), null, options);
               Exception boundsException = (Exception) LibraryAccess.hidden(sourceStream, "exception");
               if (boundsException != null) {
                  throw boundsException;
               }
               options.inJustDecodeBounds = false;
               Paint paint = (Paint) LibraryAccess.staticField("coil.decode.ExifUtils", "PAINT");
               String mimeType = options.outMimeType;
               Set supportedMimeTypes = (Set) LibraryAccess.staticField("coil.decode.ExifUtilsKt", "RESPECT_PERFORMANCE_MIME_TYPES");
               // Policy 0 skips EXIF; policy 1 reads it only for MIME types in the
               // RESPECT_PERFORMANCE set; policy 2 always reads it.
               int policy = ((ExifOrientationPolicy) LibraryAccess.hidden(request, "exifOrientationPolicy")).ordinal();
               ExifData decodeOrientation;
               orientationBlock: {
                  if (policy != 0) {
                     if (policy != 1) {
                        if (policy != 2) {
                           throw new NoWhenBranchMatchedException();
                        }
                     } else if (mimeType == null || !((Set) LibraryAccess.staticField("coil.decode.ExifUtilsKt", "RESPECT_PERFORMANCE_MIME_TYPES")).contains(mimeType)) {
                        decodeOrientation = ExifData.NONE;
                        break orientationBlock;
                     }
                     boolean debug = ExifReader.DEBUG;
                     BufferedSource sourceBuffer2 = sourceBuffer.peek();
                     InputStream wrapper = sourceBuffer2.inputStream();
                     InputStream exifSource = (InputStream) LibraryAccess.construct("coil.decode.ExifInterfaceInputStream", wrapper);
                     ExifReader exifReader = new ExifReader(exifSource);
                     int orientationCheck = exifReader.getOrientation(1);
                     // In the EXIF orientation standard, values 2, 4, 5 and 7 include a mirror.
                     boolean flip = orientationCheck == 2 || orientationCheck == 7 || orientationCheck == 4 || orientationCheck == 5;
                     int exifRotation;
                     // Values 3 and 4 map to 180, 5 and 8 to 270, and 6 and 7 to 90 degrees; 1 and
                     // anything unknown map to 0.
                     switch (exifReader.getOrientation(1)) {
                        case 3:
                        case 4:
                           exifRotation = 180;
                           break;
                        case 5:
                        case 8:
                           exifRotation = 270;
                           break;
                        case 6:
                        case 7:
                           exifRotation = 90;
                           break;
                        default:
                           exifRotation = 0;
                           break;
                     }
                     decodeOrientation = new ExifData(flip, exifRotation);
                  } else {
                     decodeOrientation = ExifData.NONE;
                  }
               }
               Exception orientationException = (Exception) LibraryAccess.hidden(sourceStream, "exception");
               if (orientationException != null) {
                  throw orientationException;
               }
               options.inMutable = false;
               int sdkInt = Build.VERSION.SDK_INT;
               coil.request.Options decodeOptions = (coil.request.Options) LibraryAccess.hidden(request, "options");
               // A requested color space is only applied from API 26, where BitmapFactory.Options
               // has inPreferredColorSpace.
               if (sdkInt >= 26) {
                  ColorSpace colorSpace = decodeOptions.getColorSpace();
                  if (colorSpace != null) {
                     options.inPreferredColorSpace = colorSpace;
                  }
               }
               options.inPremultiplied = decodeOptions.getPremultipliedAlpha();
               int rotation = decodeOrientation.getRotationDegrees();
               Bitmap.Config config = decodeOptions.getConfig();
               boolean mirrorHorizontally = decodeOrientation.isFlipped();
               // When the image will be mirrored or rotated, a null or HARDWARE config becomes
               // ARGB_8888, so the bitmap redrawn below through a Canvas has a software config.
               if ((mirrorHorizontally || rotation > 0) && (config == null || (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE))) {
                  config = Bitmap.Config.ARGB_8888;
               }
               // JPEG has no alpha channel, so when RGB_565 is allowed it replaces ARGB_8888 for
               // JPEGs and halves the bytes per pixel.
               if (decodeOptions.getAllowRgb565() && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                  config = Bitmap.Config.RGB_565;
               }
               // A source that decodes as RGBA_F16 keeps that config unless HARDWARE was
               // requested.
               options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                       && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
               ImageSource.Metadata metadata = imageSource.getMetadata();
               boolean hasDensity = metadata instanceof ResourceMetadata;
               Context scope = decodeOptions.getContext();
               Size sizeSpec = decodeOptions.getSize();
               // Resources at original size let BitmapFactory scale from the resource's density to
               // the screen density.
               if (hasDensity && Intrinsics.areEqual(sizeSpec, Size.ORIGINAL)) {
                  options.inSampleSize = 1;
                  options.inScaled = true;
                  options.inDensity = ((ResourceMetadata) metadata).getDensity();
                  options.inTargetDensity = scope.getResources().getDisplayMetrics().densityDpi;
               } else {
                  // If the bounds pass found no positive width or height, the image is decoded
                  // unsampled and unscaled.
                  int outWidth = options.outWidth;
                  if (outWidth > 0) {
                     int outHeight = options.outHeight;
                     if (outHeight > 0) {
                        int srcWidth;
                        // For 90 or 270 degrees, width and height are swapped, so the sizes below
                        // are in displayed orientation.
                        if (rotation != 90 && rotation != 270) {
                           srcWidth = outWidth;
                        } else {
                           srcWidth = outHeight;
                        }
                        // From here on outWidth holds the source height
                        if (rotation != 90 && rotation != 270) {
                           outWidth = outHeight;
                        }
                        Size original = Size.ORIGINAL;
                        boolean isOriginal = Intrinsics.areEqual(sizeSpec, original);
                        Scale scaleMode = decodeOptions.getScale();
                        int dstWidth;
                        if (isOriginal) {
                           dstWidth = srcWidth;
                        } else {
                           // An undefined target dimension becomes an extreme value through
                           // toPixels.
                           dstWidth = toPixels(sizeSpec.getWidth(), scaleMode);
                        }
                        int dstHeight;
                        if (Intrinsics.areEqual(sizeSpec, original)) {
                           dstHeight = outWidth;
                        } else {
                           dstHeight = toPixels(sizeSpec.getHeight(), scaleMode);
                        }
                        // For example, a 4000x3000 source and a 1000x1000 target give samples
                        // highestOneBit(4) = 4 and highestOneBit(3) = 2. Scale ordinal 0 (FILL)
                        // takes the smaller, 2, and ordinal 1 takes the larger, 4.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(outWidth / dstHeight);
                        int sampleOrdinal = scaleMode.ordinal();
                        int sampleSize;
                        if (sampleOrdinal != 0) {
                           if (sampleOrdinal != 1) {
                              throw new NoWhenBranchMatchedException();
                           }
                           sampleSize = Math.max(widthSample, heightSample);
                        } else {
                           sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A target larger than the source yields highestOneBit(0) = 0, so the
                        // sample size is clamped to 1.
                        if (sampleSize < 1) {
                           sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // Continuing the example with sample 2: widthScale = 1000/2000 = 0.5 and
                        // heightScale = 1000/1500 ≈ 0.667. FILL keeps the larger, 0.667, so the
                        // image still covers the target.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (outWidth / sample);
                        int scaleOrdinal = scaleMode.ordinal();
                        double scale;
                        if (scaleOrdinal != 0) {
                           if (scaleOrdinal != 1) {
                              throw new NoWhenBranchMatchedException();
                           }
                           scale = Math.min(widthScale, heightScale);
                        } else {
                           scale = Math.max(widthScale, heightScale);
                        }
                        // With inexact size allowed, the image is never enlarged beyond its
                        // sampled size.
                        if (decodeOptions.getAllowInexactSize() && scale > 1.0) {
                           scale = 1.0;
                        }
                        boolean unscaled;
                        if (scale == 1.0) {
                           unscaled = true;
                        } else {
                           unscaled = false;
                        }
                        options.inScaled = !unscaled;
                        if (!unscaled) {
                           if (scale > 1.0) {
                              // Scaling is expressed as a density ratio near Integer.MAX_VALUE for
                              // precision. For example, scale 0.5 gives inDensity = MAX_VALUE and
                              // inTargetDensity = round(2147483647 × 0.5) = 1073741824.
                              options.inDensity = MathKt.roundToInt(Integer.MAX_VALUE / scale);
                              options.inTargetDensity = Integer.MAX_VALUE;
                           } else {
                              options.inDensity = Integer.MAX_VALUE;
                              options.inTargetDensity = MathKt.roundToInt(Integer.MAX_VALUE * scale);
                           }
                        }
                     } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                     }
                  } else {
                     options.inSampleSize = 1;
                     options.inScaled = false;
                  }
               }
               Bitmap bitmap;
               try {
                  // If decoding throws, closeFinally closes the buffer and attaches any close
                  // failure before the original error propagates.
                  bitmap = BitmapFactory.decodeStream(sourceBuffer.inputStream(), null, options);
               } catch (Throwable decodeError) {
                  try {
                     throw decodeError;
                  } finally {
                     CloseableKt.closeFinally(sourceBuffer, decodeError);
                  }
               }
               sourceBuffer.close();
               // BitmapFactory can return without reporting a read failure, so the wrapper's
               // recorded exception is checked once more.
               Exception decodeException = (Exception) LibraryAccess.hidden(sourceStream, "exception");
               if (decodeException != null) {
                  throw decodeException;
               }
               if (bitmap == null) {
                  throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
               }
               // Setting the screen density stops the drawable from rescaling the bitmap again
               // when it is drawn.
               bitmap.setDensity(scope.getResources().getDisplayMetrics().densityDpi);
               // The mirror is applied before the rotation, both about the bitmap's centre.
               if (mirrorHorizontally || rotation > 0) {
                  Matrix matrix = new Matrix();
                  float centerX = bitmap.getWidth() / 2.0F;
                  float centerY = bitmap.getHeight() / 2.0F;
                  if (mirrorHorizontally) {
                     matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                  }
                  if (rotation > 0) {
                     matrix.postRotate(rotation, centerX, centerY);
                  }
                  float bitmapWidth = bitmap.getWidth();
                  float bitmapHeight = bitmap.getHeight();
                  RectF bounds = new RectF(0.0F, 0.0F, bitmapWidth, bitmapHeight);
                  matrix.mapRect(bounds);
                  float left = bounds.left;
                  // Rotating around the centre can move the bounds off the origin. For example, a
                  // 100x50 bitmap turned 90 degrees spans x 25 to 75 and y -25 to 75, so it is
                  // shifted by (-25, 25) into a 50x100 output.
                  if (left != 0.0F || bounds.top != 0.0F) {
                     matrix.postTranslate(-left, -bounds.top);
                  }
                  Bitmap transformed;
                  if (rotation != 90 && rotation != 270) {
                     int width = bitmap.getWidth();
                     int height = bitmap.getHeight();
                     Bitmap.Config bitmapConfig = bitmap.getConfig();
                     transformed = Bitmap.createBitmap(width, height,
                             bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                  } else {
                     int height = bitmap.getHeight();
                     int width = bitmap.getWidth();
                     Bitmap.Config bitmapConfig = bitmap.getConfig();
                     transformed = Bitmap.createBitmap(height, width,
                             bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                  }
                  new Canvas(transformed).drawBitmap(bitmap, matrix, (Paint) LibraryAccess.staticField("coil.decode.ExifUtils", "PAINT"));
                  // The source bitmap is recycled once it has been copied into the transformed
                  // one.
                  bitmap.recycle();
                  bitmap = transformed;
               }
               Resources res = scope.getResources();
               BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
               // The result is flagged as sampled whenever subsampling or density scaling changed
               // its size.
               boolean isSampled = options.inSampleSize > 1 || options.inScaled;
               return new DecodeResult(drawable, isSampled);

            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   // Coil's Dimension.toPx (in its coil.util.-Utils, which Java cannot name): a pixel size as it
   // is, an undefined one as the extreme that the scale mode ignores.
   private static int toPixels(Dimension dimension, Scale scale) {
      if (dimension instanceof Dimension.Pixels) {
         return ((Dimension.Pixels) dimension).px;
      }
      return scale == Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
