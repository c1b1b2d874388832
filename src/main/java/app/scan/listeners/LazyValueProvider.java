package app.scan.listeners;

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
import android.support.v4.media.session.CloseableHelper;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.preference.PreferenceManager;
import app.consent.ConsentInfoHolder;
import app.webview.MessageDispatcher;
import app.gallery.ui.MultiItemAdapter;
import app.ui2.WorkContinuation;
import app.ui2.WorkerContext;
import app.ui2.WorkScheduling;
import app.helper.WorkSpecDao;
import app.dispatch2.ActionBarHelper;
import app.dispatch.ImageFileUtils;
import popup.DialogBuilder;
import support.BufferUtils;
import support.WorkDatabaseRef;
import utils.BitmapConfigUtils;
import jobs.NotificationCanceller;
import jobs.JobSchedulerUtils;
import workcheck.WorkCycleCheck;
import statements.WorkSpecQuery;
import sqlite.SqlStatement;
import exifio.ExifSource;
import exif.ExifReader;
import imagesource.HttpResponseBody;
import stream.InputStreamSource;
import stream.SourceBuffer;
import stream.SourceWrapper;
import decode.ImageSourceStream;
import decode.DecodeRequest;
import decode.DecodeResult;
import decode.DecodeOrientation;
import decode.BitmapPaint;
import decode.SupportedMimeTypes;
import decode.DensityBitmap;
import request.DecodeOptions;
import size.ScaleMode;
import size.SizeSpec;
import dimension.SizeUtils;
import colorspace.ColorSpaceUtils;

/**
 * Computes one of several lazily requested values. valueType picks the branch, and source is cast
 * to the type that branch expects, so a mismatched pair fails with ClassCastException.
 */
public final class LazyValueProvider implements Function0 {
   public final int valueType;
   public final Object source;

   public LazyValueProvider(int valueType, Object source) {
      this.valueType = valueType;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      try {
         Unit unit = Unit.INSTANCE;
         Object value = this.source;
         switch (this.valueType) {
            case 0: {
               int state = SplashActivity.DEFAULT_VALUE;
               SplashActivity activity = (SplashActivity) value;
               // The shared ConsentInfoHolder is built on the first request only, and later calls
               // return the same instance.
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
               // Mode 0 is Context.MODE_PRIVATE.
               SharedPreferences pref = app.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(app), 0);
               return pref;
            }
            case 2: {
               int mode = PdfViewMainActivity.DEFAULT_MODE;
               PdfViewMainActivity activity = (PdfViewMainActivity) value;
               Intrinsics.checkNotNullParameter(activity, "this$0");
               DialogBuilder dialogBuilder = new DialogBuilder(activity);
               return dialogBuilder;
            }
            case 3: {
               MessageDispatcher dispatcher = (MessageDispatcher) value;
               Intrinsics.checkNotNullParameter(dispatcher, "this$0");
               PdfViewer pdfViewer = dispatcher.viewer;
               // This resets the viewer to its default page scale. The branch returns Unit because
               // only the side effect matters.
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
               Object lock = PdfiumCore.lock;
               // The adapter's context must be a MergePdfActivity, or this cast throws.
               MergePdfActivity context1 = (MergePdfActivity) adapter.context;
               return new PdfiumCore(context1);
            }
            case 6: {
               WorkContinuation continuation = (WorkContinuation) value;
               String tag = WorkCycleCheck.TAG;
               // A cyclic continuation is rejected before the transaction opens, so nothing is
               // written.
               if (WorkContinuation.hasCycles(continuation, new HashSet<>())) {
                  StringBuilder pathState = new StringBuilder("WorkContinuation has cycles (");
                  pathState.append(continuation);
                  pathState.append(')');

                  throw new IllegalStateException(pathState.toString());
               }
               WorkerContext context2 = continuation.workerContext;
               WorkDatabase database = context2.database;
               WorkDatabaseRef ref = context2.config;
               // Preparation and processing commit together. If either throws, endTransaction runs
               // without the success mark and neither is kept.
               database.beginTransaction();
               boolean needsScheduling;
               try {
                  BitmapConfigUtils.prepare(database, ref, continuation);
                  needsScheduling = WorkCycleCheck.process(continuation);
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }

               // Scheduling runs only after the commit, and only when processing returned true.
               if (needsScheduling) {
                  WorkScheduling.schedule(ref, context2.database, context2.schedulers);
               }
               return unit;
            }
            case 7: {
               int sdkInt = Build.VERSION.SDK_INT;
               WorkerContext workerContext = (WorkerContext) value;
               // Job cancellation is skipped below API 23. The database update and rescheduling
               // below run on every level.
               if (sdkInt >= 23) {
                  workerContext.getClass();
                  String tag = JobSchedulerUtils.TAG;
                  Context appContext = workerContext.appContext;
                  // From API 34, the scheduler from NotificationCanceller is also cleared before
                  // each pending job is cancelled.
                  if (sdkInt >= 34) {
                     NotificationCanceller.getScheduler(appContext).cancelAll();
                  }
                  JobScheduler jobScheduler = (JobScheduler) appContext.getSystemService("jobscheduler");
                  ArrayList pendingJobs = JobSchedulerUtils.getPendingJobs(appContext, jobScheduler);
                  if (pendingJobs != null && !pendingJobs.isEmpty()) {
                     for (JobInfo jobInfo : (ArrayList<JobInfo>) pendingJobs) {
                        JobSchedulerUtils.cancelJob(jobScheduler, jobInfo.getId());
                     }
                  }
               }

               WorkDatabase database = workerContext.database;
               WorkSpecDao workSpecDao = database.workSpecDao();
               WorkDatabase workDatabase = workSpecDao.database;
               workDatabase.assertNotSuspendingTransaction();
               WorkSpecQuery workSpecQuery = workSpecDao.updateStatement;
               // The statement is released in the outer finally, so it is returned even if the
               // transaction throws.
               SqlStatement sqlStatement = workSpecQuery.acquire();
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

               // Rescheduling happens only after the update has committed.
               WorkScheduling.schedule(workerContext.config, database, workerContext.schedulers);
               return unit;
            }
            default: {
               BitmapFactory.Options options = new BitmapFactory.Options();
               DecodeRequest request = (DecodeRequest) value;
               HttpResponseBody imageSource = request.source;
               InputStreamSource inputSource = imageSource.source();
               ImageSourceStream sourceStream = new ImageSourceStream(inputSource);
               SourceBuffer sourceBuffer = BufferUtils.buffer(sourceStream);
               // The first pass reads only bounds and MIME type from a peeked copy, which leaves
               // the buffer unread for the real decode.
               options.inJustDecodeBounds = true;
               SourceBuffer boundsBuffer = sourceBuffer.peek();
               BitmapFactory.decodeStream(new SourceWrapper(boundsBuffer, 1), null, options);
               // Read errors are recorded on the stream instead of coming out of BitmapFactory, so
               // they are checked after every pass.
               Exception boundsException = sourceStream.exception;
               if (boundsException != null) {
                  throw boundsException;
               }
               options.inJustDecodeBounds = false;
               Paint paint = BitmapPaint.PAINT;
               String mimeType = options.outMimeType;
               LinkedHashSet supportedMimeTypes = SupportedMimeTypes.MIME_TYPES;
               int policy = request.orientationPolicy.ordinal();
               DecodeOrientation decodeOrientation;
               orientationBlock: {
                  // Orientation policy: 0 ignores EXIF, 1 reads it only for MIME types in the
                  // supported set, and 2 always reads it. Any other ordinal throws.
                  if (policy != 0) {
                     if (policy != 1) {
                        if (policy != 2) {
                           throw new NoWhenBranchMatchedException();
                        }
                     } else if (mimeType == null || !SupportedMimeTypes.MIME_TYPES.contains(mimeType)) {
                        decodeOrientation = DecodeOrientation.NONE;
                        break orientationBlock;
                     }
                     boolean debug = ExifReader.DEBUG;
                     SourceBuffer sourceBuffer2 = sourceBuffer.peek();
                     SourceWrapper wrapper = new SourceWrapper(sourceBuffer2, 1);
                     ExifSource exifSource = new ExifSource(wrapper);
                     ExifReader exifReader = new ExifReader(exifSource);
                     int orientationCheck = exifReader.getOrientation(1);
                     // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. Rotation is 180 for
                     // 3 and 4, 270 for 5 and 8, 90 for 6 and 7, and 0 otherwise.
                     boolean flip = orientationCheck == 2 || orientationCheck == 7 || orientationCheck == 4 || orientationCheck == 5;
                     int exifRotation;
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
                     decodeOrientation = new DecodeOrientation(flip, exifRotation);
                  } else {
                     decodeOrientation = DecodeOrientation.NONE;
                  }
               }
               Exception orientationException = sourceStream.exception;
               if (orientationException != null) {
                  throw orientationException;
               }
               options.inMutable = false;
               int sdkInt = Build.VERSION.SDK_INT;
               DecodeOptions decodeOptions = request.options;
               if (sdkInt >= 26) {
                  ColorSpace colorSpace = decodeOptions.colorSpace;
                  if (colorSpace != null) {
                     ColorSpaceUtils.applyColorSpace(options, colorSpace);
                  }
               }
               options.inPremultiplied = decodeOptions.premultiplied;
               int rotation = decodeOrientation.rotation;
               Bitmap.Config config = decodeOptions.config;
               boolean mirrorHorizontally = decodeOrientation.flipped;
               // A flip or rotation is drawn into a new bitmap through a Canvas, so a missing or
               // hardware config is replaced by ARGB_8888.
               if ((mirrorHorizontally || rotation > 0) && (config == null || BitmapConfigUtils.isHardwareConfig(config))) {
                  config = Bitmap.Config.ARGB_8888;
               }
               // JPEG has no alpha, so when allowed, RGB_565 uses 2 bytes per pixel instead of 4.
               if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                  config = Bitmap.Config.RGB_565;
               }
               // A source whose bounds report RGBA_F16 keeps that config unless a hardware bitmap
               // was asked for.
               options.inPreferredConfig = sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                       && config != Bitmap.Config.HARDWARE ? Bitmap.Config.RGBA_F16 : config;
               ActionBarHelper metadata = imageSource.getMetadata();
               boolean hasDensity = metadata instanceof DensityBitmap;
               Context scope = decodeOptions.context;
               SizeSpec sizeSpec = decodeOptions.size;
               // At original size with density metadata, the platform scales from the source
               // density to the display density and no sampling is done.
               if (hasDensity && Intrinsics.areEqual(sizeSpec, SizeSpec.ORIGINAL)) {
                  options.inSampleSize = 1;
                  options.inScaled = true;
                  options.inDensity = ((DensityBitmap) metadata).density;
                  options.inTargetDensity = scope.getResources().getDisplayMetrics().densityDpi;
               } else {
                  int outWidth = options.outWidth;
                  // Non-positive bounds decode with no sampling and no scaling.
                  if (outWidth > 0) {
                     int outHeight = options.outHeight;
                     if (outHeight > 0) {
                        int srcWidth;
                        // Width and height are taken after rotation, so a 90 or 270 turn swaps
                        // them.
                        if (rotation != 90 && rotation != 270) {
                           srcWidth = outWidth;
                        } else {
                           srcWidth = outHeight;
                        }
                        // From here on outWidth holds the source height
                        if (rotation != 90 && rotation != 270) {
                           outWidth = outHeight;
                        }
                        SizeSpec original = SizeSpec.ORIGINAL;
                        boolean isOriginal = Intrinsics.areEqual(sizeSpec, original);
                        ScaleMode scaleMode = decodeOptions.scale;
                        int dstWidth;
                        if (isOriginal) {
                           dstWidth = srcWidth;
                        } else {
                           dstWidth = SizeUtils.toPixels(sizeSpec.width, scaleMode);
                        }
                        int dstHeight;
                        if (Intrinsics.areEqual(sizeSpec, original)) {
                           dstHeight = outWidth;
                        } else {
                           dstHeight = SizeUtils.toPixels(sizeSpec.height, scaleMode);
                        }
                        // Example: a 4000x3000 source aimed at 1000x1000 gives samples 4 and 2.
                        // Ordinal 0 takes 2 and ordinal 1 takes 4. A target larger than the source
                        // divides to 0, and the result is raised to 1 below.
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
                        if (sampleSize < 1) {
                           sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // This is the scale left after sampling. Continuing the example, sample 2
                        // gives factors 0.5 and 0.667, and ordinal 0 takes 0.667, about 1333x1000.
                        // Sample 4 gives 1.0 and 1.333, and ordinal 1 takes 1.0, giving 1000x750.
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
                        // With limitUpscale, the result never grows past its sampled size.
                        if (decodeOptions.limitUpscale && scale > 1.0) {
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
                              // BitmapFactory scales by inTargetDensity / inDensity. Pinning one
                              // side at Integer.MAX_VALUE keeps the ratio precise, so scale 0.5
                              // sets the target to about MAX_VALUE / 2.
                              options.inDensity = ImageFileUtils.roundToInt(Integer.MAX_VALUE / scale);
                              options.inTargetDensity = Integer.MAX_VALUE;
                           } else {
                              options.inDensity = Integer.MAX_VALUE;
                              options.inTargetDensity = ImageFileUtils.roundToInt(Integer.MAX_VALUE * scale);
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
                  bitmap = BitmapFactory.decodeStream(new SourceWrapper(sourceBuffer, 1), null, options);
               } catch (Throwable decodeError) {
                  try {
                     throw decodeError;
                  } finally {
                     CloseableHelper.closeFinally(sourceBuffer, decodeError);
                  }
               }
               sourceBuffer.close();
               Exception decodeException = sourceStream.exception;
               if (decodeException != null) {
                  throw decodeException;
               }
               // A null result with no recorded stream error means the data could not be decoded
               // as an image.
               if (bitmap == null) {
                  throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
               }
               // Matching the display density lets the drawable show the bitmap at its pixel size
               // without a second rescale.
               bitmap.setDensity(scope.getResources().getDisplayMetrics().densityDpi);
               if (mirrorHorizontally || rotation > 0) {
                  Matrix matrix = new Matrix();
                  // The bitmap is mirrored and then rotated about its center. The mapped bounds
                  // give the shift that moves the result back to the origin.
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
                  if (left != 0.0F || bounds.top != 0.0F) {
                     matrix.postTranslate(-left, -bounds.top);
                  }
                  Bitmap transformed;
                  // A 90 or 270 turn swaps the target width and height.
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
                  new Canvas(transformed).drawBitmap(bitmap, matrix, BitmapPaint.PAINT);
                  // The source is recycled once drawn, so only the transformed copy may be used
                  // afterwards.
                  bitmap.recycle();
                  bitmap = transformed;
               }
               Resources res = scope.getResources();
               BitmapDrawable drawable = new BitmapDrawable(res, bitmap);
               // This flags a result whose pixel size differs from the source through sampling or
               // density scaling.
               boolean isSampled = options.inSampleSize > 1 || options.inScaled;
               return new DecodeResult(drawable, isSampled);
            }
         }
      } catch (Throwable undeclared) {
         // Every failure leaves invoke() unwrapped, including checked exceptions from the decode
         // path.
         throw rethrow(undeclared);
      }
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
