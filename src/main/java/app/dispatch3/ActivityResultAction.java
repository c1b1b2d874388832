/*
 * Instances of this one final class serve as many unrelated callbacks. Each constructor stores a
 * behaviour code in type and an object in target, and every callback method casts target to the
 * class it expects, so each method must be called on an instance built for it. The RecyclerView,
 * Volley and CameraView methods read and write private library fields by name through
 * LibraryAccess. Other methods render a first-page thumbnail, read cached Crashlytics settings,
 * route menu, result and error callbacks to activities, and handle ad webview setup outcomes.
 * Apart from the int constructor, only then and onError read type.
 */
package app.dispatch3;

import static app.util.LibraryAccess.hidden;

import app.listeners.ElementDragListener;
import app.listeners.MultiModeTouchListener;
import app.listeners.PageRenderTask;
import app.listeners.PageViewer;
import app.util.LibraryAccess;

import connector.AnalyticsApi;

import crash.CrashReporter;
import crash.IoHelper;

import export.PdfExportJob;

import files.EditorController;

import kotlin.jvm.internal.Intrinsics;

import scheduling.Scheduler;

import settings.AppSettings;

import shared.SharedContext;

import startup.CrashInitializer;

import timing.CallbackTimer;

import toolbar.ToolbarController;

import work.LoadUriTask;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.ExecutorDelivery;
import com.android.volley.Request;
import com.android.volley.Response;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.google.android.gms.internal.location.zzda;
import com.google.android.material.navigation.NavigationBarView;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.engine.CameraEngine;

import android.app.Activity;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.util.SizeF;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;


import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.nguyenhoanglam.imagepicker.ui.camera.CameraActivity;
import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.SignDocumentActivity;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.ViewPdfUriActivity;
import com.ixletra.name_signature.activities.OrganizePDFActivity;
import com.ixletra.name_signature.signdocument.dataStorage.BaseDocument;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentStorage;
import com.ixletra.name_signature.views.AppToolBar;
import com.shockwave.pdfium.PdfPasswordException;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Shared callback object: {@code type} selects the behaviour and {@code target} holds the object it acts on.
 */
public final class ActivityResultAction implements app.listeners.RenderCallback, values.ValueCallback, actions.PdfActionCallback, progress.ProgressListener, RemoteCall, OnErrorListener, support.ValueSupplier, SuccessContinuation, app.analytics.EventLogger, ActivityResultCallback, zzgcd, registrar.RegistrarCallback, Toolbar.OnMenuItemClickListener, AssetUriLoader.AssetFetcherFactory, ModelLoaderFactory, NavigationBarView.OnItemSelectedListener {
   /**
    * Behaviour code fixed at construction; the int constructor, then and onError read it, and
    * every other method ignores it.
    */
   public final int type;
   /**
    * The object the callback acts on. It is mutable and never checked, so a mismatched instance
    * fails with ClassCastException only when the callback runs.
    */
   public Object target;

   /**
    * Stores both values as given, with no validation and no type-specific setup.
    */
   public ActivityResultAction(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   /**
    * Type 20; deliverResponse posts deliveries through this ExecutorDelivery.
    */
   public ActivityResultAction(Handler handler) {
   // Code 20 matches no case in the int constructor, so target is null until the next line sets
   // the ExecutorDelivery whose mResponsePoster deliverResponse uses.
   this(20);
   this.target = new ExecutorDelivery(handler);
   }

   /**
    * Type 28: get returns the SharedContext built here from the context.
    */
   public ActivityResultAction(Context context) {
      this(28);
      SharedContext sharedContext = new SharedContext(context, 0);
      this.target = sharedContext;
   }

   /**
    * Type 11: target may be null when no provider serves the uri, and both close and queryProvider
    * check for that.
    */
   public ActivityResultAction(Context context, Uri uri) {
      this(11);
      this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
   }

   /**
    * Type 0: builds a HashMap from the ListenerHolder elements of the set; any other element type
    * makes the cast throw.
    */
   public ActivityResultAction(Set set) {
      this(0);
      this.target = new HashMap();
      Iterator iterator = set.iterator();

      while(iterator.hasNext()) {
         // Every holder is stored under the same key ListenerKey.class, so the map ends with at
         // most one entry, the listener of the last holder the iterator returns; an empty set
         // leaves the map empty.
         ListenerHolder holder = (ListenerHolder)iterator.next();
         ((HashMap)this.target).put(ListenerKey.class, holder.listener);
      }

   }

   /**
    * Type 25: target is the settings JSON file inside the controller's directory, which
    * readCachedSettings reads.
    */
   public ActivityResultAction(EditorController controller) {
      this(25);
      this.target = new File((File)controller.directory, "com.crashlytics.settings.json");
   }

   /**
    * Only code 26 sets target here; every other code leaves it null for the calling constructor to
    * fill.
    */
   public ActivityResultAction(int type) {
      this.type = type;
      switch(this.type) {
      case 26:
         TimeUnit unit = TimeUnit.MINUTES;
         Intrinsics.checkNotNullParameter(unit, "timeUnit");
         // Type 26 gets a CallbackTimer on the default scheduler.
         this.target = new CallbackTimer(Scheduler.DEFAULT);
         break;
      }

   }

   /**
    * Type 15 holds a non-hierarchical CollectionInfo (the false argument) with the given row
    * count, column count and selection mode.
    */
   public static final ActivityResultAction obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
      return new ActivityResultAction(15, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
   }

   /**
    * Client must be a zzda and source a TaskCompletionSource; the List held in target is passed on
    * with the completion source.
    */
   @Override
   public final void accept(Object client, Object source) throws RemoteException {
      zzda locationClient = (zzda)client;
      TaskCompletionSource completionSource = (TaskCompletionSource)source;
      locationClient.zzy((List)this.target, completionSource);
   }

   @Override
   public final void close() {
      // Target is null when the unstable client could not be acquired, and then there is nothing
      // to release.
      ContentProviderClient client = (ContentProviderClient)this.target;
      if(client != null) {
         client.release();
      }

   }

   /**
    * Returns null when no client exists or when the provider call throws RemoteException, which is
    * logged as a warning. Otherwise the cursor comes from the fixed selection "query = ?" bound to
    * selectionArgs, with no sort order or cancellation signal.
    */
   @Override
   public final Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
      ContentProviderClient client = (ContentProviderClient)this.target;
      if(client == null) {
         return null;
      }

      try {
         return client.query(uri, projection, "query = ?", selectionArgs, null, null);
      } catch (RemoteException e) {
         Log.w("FontsProvider", "Unable to query the content provider", e);
         return null;
      }
   }

   /**
    * Scans every attached child, hidden ones included, for a valid holder whose mPosition equals
    * position. A visible match is returned at once; a hidden match is only remembered. For
    * example, with one hidden and one visible holder both at position 3, the visible one is
    * returned.
    */
   public RecyclerView.ViewHolder findViewHolder(int position) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      // The unfiltered count includes views hidden by the child helper, for example views still
      // animating out.
      int childCount = (Integer) hidden(hidden(recyclerView, "mChildHelper"), "getUnfilteredChildCount");
      RecyclerView.ViewHolder found = null;

      for(int i = 0; i < childCount; ++i) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) hidden(recyclerView, "getChildViewHolderInt", (View) hidden(hidden(recyclerView, "mChildHelper"), "getUnfilteredChildAt", i));
         if(holder != null && !(Boolean) hidden(holder, "isInvalid") && (Integer) hidden(holder, "mPosition") == position) {
            found = holder;
            if(!((ArrayList)hidden(hidden(recyclerView, "mChildHelper"), "mHiddenViews")).contains(holder.itemView)) {
               return holder;
            }
         }
      }

      // A match that reaches this point was hidden when it was seen. It is returned only if it is
      // no longer in mHiddenViews; otherwise the result is null, with a debug log when verbose
      // logging is on.
      if(found != null) {
         if(!((ArrayList)hidden(hidden(recyclerView, "mChildHelper"), "mHiddenViews")).contains(found.itemView)) {
            return found;
         }

         if((Boolean) LibraryAccess.staticField(RecyclerView.class.getName(), "sVerboseLoggingEnabled")) {
            Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
         }
      }

      return null;
   }

   /**
    * Item ids handled by onGalleryMenuItem need target to be a GalleryActivity.
    */
   @Override
   public final boolean onNavigationItemSelected(MenuItem item) {
      return onGalleryMenuItem(item);
   }

   /**
    * The first id returns true, so that item stays selected. The second adds flag 65536 to the
    * gallery's intent, finishes it and overrides the transition with 0, 0 so no animation plays.
    * The third opens the all-tools screen. Every id except the first, unknown ids included,
    * returns false.
    */
   public final boolean onGalleryMenuItem(MenuItem item) {
      int itemId = item.getItemId();
      switch(itemId) {
      case 2131361882:
         return true;
      case 2131361884:
         GalleryActivity activity = (GalleryActivity)this.target;
         activity.getIntent().addFlags(65536);
         activity.finish();
         activity.overridePendingTransition(0, 0);
         return false;
      case 2131361900:
         GalleryActivity.openViewAllTools((GalleryActivity)this.target);
         return false;
      default:
         return false;
      }
   }

   /**
    * Dispatches one update op to the layout manager by its cmd value: 1 add, 2 remove, 4 update
    * with the op's payload, and 8 move, where the op's itemCount is passed as the destination and
    * 1 as the count. Any other cmd does nothing. A layout manager must be set, or the call throws.
    */
   public final void notifyAdapterUpdate(Object op) {
      // op is RecyclerView's package-private AdapterHelper.UpdateOp.
      int cmd = (Integer)hidden(op, "cmd");
      int positionStart = (Integer)hidden(op, "positionStart");
      int itemCount = (Integer)hidden(op, "itemCount");
      RecyclerView recyclerView = (RecyclerView)this.target;
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      switch(cmd) {
      case 1:
         layoutManager.onItemsAdded(recyclerView, positionStart, itemCount);
         break;
      case 2:
         layoutManager.onItemsRemoved(recyclerView, positionStart, itemCount);
         break;
      case 4:
         layoutManager.onItemsUpdated(recyclerView, positionStart, itemCount, hidden(op, "payload"));
         break;
      case 8:
         layoutManager.onItemsMoved(recyclerView, positionStart, itemCount, 1);
      }

   }

   /**
    * Marks holders whose position lies in the half-open range [positionStart, positionStart +
    * itemCount) as changed; start 5 with count 3 covers 5, 6 and 7. Attached holders that are not
    * removed get flag 2. A null payload adds flag 1024; otherwise the payload is queued unless
    * 1024 is already set.
    */
   public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = (Integer) hidden(hidden(recyclerView, "mChildHelper"), "getUnfilteredChildCount");
      int positionEnd = itemCount + positionStart;

      for(int i = 0; i < childCount; ++i) {
         View child = (View) hidden(hidden(recyclerView, "mChildHelper"), "getUnfilteredChildAt", i);
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) hidden(recyclerView, "getChildViewHolderInt", child);
         if(holder != null && !(Boolean) hidden(holder, "isRemoved")) {
            int position = (Integer) hidden(holder, "mPosition");
            if(position >= positionStart && position < positionEnd) {
               hidden(holder, "addFlags", 2);
               if(payload == null) {
                  hidden(holder, "addFlags", 1024);
               } else if(((Integer) hidden(holder, "mFlags") & 1024) == 0) {
                  // The payload list and its unmodifiable view are created lazily together, so
                  // both refer to the same backing list.
                  if(hidden(holder, "mPayloads") == null) {
                     LibraryAccess.set(holder, "mPayloads", new ArrayList());
                     LibraryAccess.set(holder, "mUnmodifiedPayloads", Collections.unmodifiableList((List) hidden(holder, "mPayloads")));
                  }

                  ((List) hidden(holder, "mPayloads")).add(payload);
               }

               // Each changed child's layout params are marked insets-dirty.
               LibraryAccess.set(child.getLayoutParams(), "mInsetsDirty", true);
            }
         }
      }

      RecyclerView.Recycler cache = (RecyclerView.Recycler) hidden(recyclerView, "mRecycler");
      ArrayList cachedViews = (ArrayList) hidden(cache, "mCachedViews");

      // Walks the cache backwards because removeCachedViewAt shifts later entries down; going from
      // the end keeps the indexes still to be visited valid.
      for(int i = cachedViews.size() - 1; i >= 0; --i) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)cachedViews.get(i);
         if(holder != null) {
            int position = (Integer) hidden(holder, "mPosition");
            if(position >= positionStart && position < positionEnd) {
               hidden(holder, "addFlags", 2);
               hidden(cache, "removeCachedViewAt", i);
            }
         }
      }

      // Sets mItemsChanged after both passes.
      LibraryAccess.set(recyclerView, "mItemsChanged", true);
   }

   /**
    * Shifts every holder at or after positionStart up by itemCount. Inserting 2 at 4 moves a
    * holder at 4 to 6 and leaves one at 3 unchanged. Removed attached holders are skipped, but
    * cached holders are shifted without a removed check.
    */
   public final void offsetPositionsForInsert(int positionStart, int itemCount) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = (Integer) hidden(hidden(recyclerView, "mChildHelper"), "getUnfilteredChildCount");

      for(int i = 0; i < childCount; ++i) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) hidden(recyclerView, "getChildViewHolderInt", (View) hidden(hidden(recyclerView, "mChildHelper"), "getUnfilteredChildAt", i));
         if(holder != null && !(Boolean) hidden(holder, "isRemoved") && (Integer) hidden(holder, "mPosition") >= positionStart) {
            if((Boolean) LibraryAccess.staticField(RecyclerView.class.getName(), "sVerboseLoggingEnabled")) {
               Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i + " holder " + holder + " now at position " + ((Integer) hidden(holder, "mPosition") + itemCount));
            }

            hidden(holder, "offsetPosition", itemCount, false);
            // Structure is flagged as changed for each attached holder that is shifted.
            LibraryAccess.set(hidden(recyclerView, "mState"), "mStructureChanged", true);
         }
      }

      ArrayList cachedViews = (ArrayList) hidden(hidden(recyclerView, "mRecycler"), "mCachedViews");
      int size = cachedViews.size();

      for(int i = 0; i < size; ++i) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)cachedViews.get(i);
         if(holder != null && (Integer) hidden(holder, "mPosition") >= positionStart) {
            if((Boolean) LibraryAccess.staticField(RecyclerView.class.getName(), "sVerboseLoggingEnabled")) {
               Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i + " holder " + holder + " now at position " + ((Integer) hidden(holder, "mPosition") + itemCount));
            }

            hidden(holder, "offsetPosition", itemCount, false);
         }
      }

      // The layout request and mItemsAddedOrRemoved are set even when no holder was shifted.
      recyclerView.requestLayout();
      LibraryAccess.set(recyclerView, "mItemsAddedOrRemoved", true);
   }

   /**
    * Moves the holder at from to to and shifts every holder between them one step toward the gap.
    * For from 2 and to 5, the holder at 2 goes to 5 and those at 3, 4 and 5 go to 2, 3 and 4. For
    * from 5 and to 2, 5 goes to 2 and 2 to 4 go to 3 to 5.
    */
   public final void offsetPositionsForMove(int from, int to) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      int childCount = (Integer) hidden(hidden(recyclerView, "mChildHelper"), "getUnfilteredChildCount");
      int start;
      int end;
      int inBetweenOffset;
      // The bounds are inclusive at both ends, and the sign of the in-between shift depends on the
      // direction of the move.
      if(from < to) {
         start = from;
         end = to;
         inBetweenOffset = -1;
      } else {
         end = from;
         start = to;
         inBetweenOffset = 1;
      }

      for(int i = 0; i < childCount; ++i) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) hidden(recyclerView, "getChildViewHolderInt", (View) hidden(hidden(recyclerView, "mChildHelper"), "getUnfilteredChildAt", i));
         if(holder != null) {
            int position = (Integer) hidden(holder, "mPosition");
            if(position >= start && position <= end) {
               if((Boolean) LibraryAccess.staticField(RecyclerView.class.getName(), "sVerboseLoggingEnabled")) {
                  Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder);
               }

               // The holder at from gets the full offset to - from; any other holder in range gets
               // the ±1 shift.
               if((Integer) hidden(holder, "mPosition") == from) {
                  hidden(holder, "offsetPosition", to - from, false);
               } else {
                  hidden(holder, "offsetPosition", inBetweenOffset, false);
               }

               LibraryAccess.set(hidden(recyclerView, "mState"), "mStructureChanged", true);
            }
         }
      }

      // Cached holders use the same bounds and offsets as attached ones, computed again here.
      RecyclerView.Recycler cache = (RecyclerView.Recycler) hidden(recyclerView, "mRecycler");
      int cacheStart;
      int cacheEnd;
      int cacheOffset;
      if(from < to) {
         cacheStart = from;
         cacheEnd = to;
         cacheOffset = -1;
      } else {
         cacheEnd = from;
         cacheStart = to;
         cacheOffset = 1;
      }

      ArrayList cachedViews = (ArrayList) hidden(cache, "mCachedViews");
      int size = cachedViews.size();

      for(int i = 0; i < size; ++i) {
         RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder)cachedViews.get(i);
         if(holder != null) {
            int position = (Integer) hidden(holder, "mPosition");
            if(position >= cacheStart && position <= cacheEnd) {
               if(position == from) {
                  hidden(holder, "offsetPosition", to - from, false);
               } else {
                  hidden(holder, "offsetPosition", cacheOffset, false);
               }

               if((Boolean) LibraryAccess.staticField(RecyclerView.class.getName(), "sVerboseLoggingEnabled")) {
                  Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + holder);
               }
            }
         }
      }

      recyclerView.requestLayout();
      LibraryAccess.set(recyclerView, "mItemsAddedOrRemoved", true);
   }

   /**
    * Target must be an AnalyticsApi; the parameters are logged under fixed origin and event-name
    * strings.
    */
   @Override
   public final void onEvent(Bundle params) {
      ((AnalyticsApi)this.target).logEvent("clx", "_ae", params);
   }

   /**
    * A render result is dropped, and its bitmap recycled, when it is null, when the viewer is
    * zoomed (scaleFactor not 1) or when the viewer now shows a different page than the task
    * rendered. Only then is the displayed image replaced.
    */
   @Override
   public final void onPageRendered(PageRenderTask task, Bitmap bitmap) {
      PageViewer pageViewer = (PageViewer)this.target;
      if(bitmap == null || pageViewer.scaleFactor != 1.0F || task.pageSource != pageViewer.page) {
         if(bitmap != null) {
            bitmap.recycle();
         }

         return;
      }

      pageViewer.pageSize = task.scaledSize;
      pageViewer.updateImageContentRect();
      SizeF pageSize = pageViewer.page.getSize();
      RectF contentRect = pageViewer.getImageContentRect();
      // The two matrices are inverses of each other. With content rect left 10, top 20, size
      // 300×400 and a 600×800 page, toPDF subtracts (10, 20) and scales by 2, and toView scales by
      // 0.5 and adds (10, 20).
      pageViewer.toPDFCoordinatesMatrix = new Matrix();
      pageViewer.toPDFCoordinatesMatrix.postTranslate(0.0F - contentRect.left, 0.0F - contentRect.top);
      pageViewer.toPDFCoordinatesMatrix.postScale(pageSize.getWidth() / contentRect.width(), pageSize.getHeight() / contentRect.height());
      pageViewer.toViewCoordinatesMatrix = new Matrix();
      pageViewer.toViewCoordinatesMatrix.postScale(contentRect.width() / pageSize.getWidth(), contentRect.height() / pageSize.getHeight());
      pageViewer.toViewCoordinatesMatrix.postTranslate(contentRect.left, contentRect.top);
      // Only the first page creates a thumbnail, and only when the file uuid.jpg does not yet
      // exist in the app's files directory.
      if(pageViewer.page.getNumber() == 0) {
         DocumentStorage storage = DocumentStorage.getInstance(pageViewer.context);
         String uuid = pageViewer.getDocumentViewer().openDocument.getUuid();
         String thumbnailName = uuid + ".jpg";
         Context context = storage.context;
         if(!context.getFileStreamPath(thumbnailName).exists()) {
            try {
               // Looper.prepare throws if the thread already has a looper, hence the check.
               if(Looper.myLooper() == null) {
                  Looper.prepare();
               }

               BaseDocument document = storage.getDocument(uuid);
               if(document != null) {
                  // Each pixel dimension is multiplied by density and rounded by adding 0.5 before
                  // truncating.
                  float width = (float)((int)((float)context.getResources().getDimensionPixelSize(2131167776) * context.getResources().getDisplayMetrics().density + 0.5F));
                  float height = (float)((int)((float)context.getResources().getDimensionPixelSize(2131167775) * context.getResources().getDisplayMetrics().density + 0.5F));
                  float aspectRatio = document.getPage(0).getSize().getWidth() / document.getPage(0).getSize().getHeight();
                  // Fits the page's aspect ratio inside the box. For a 200×300 box (ratio about
                  // 0.667) and a page ratio of 0.75, the page is wider, so height becomes 200 /
                  // 0.75 = 266.67, which is cast to 266.
                  if(aspectRatio > width / height) {
                     height = width / aspectRatio;
                  } else {
                     width = height * aspectRatio;
                  }

                  Bitmap thumbnail = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
                  thumbnail.setHasAlpha(false);
                  // Because the bitmap has no alpha, -1, with all ARGB bits set, fills it with
                  // opaque white before rendering.
                  thumbnail.eraseColor(-1);
                  document.getPage(0).render(context, thumbnail, true);
                  storage.saveThumbnail(uuid, thumbnail);
                  thumbnail.recycle();
               }
            } catch (Exception | OutOfMemoryError e) {
               // the thumbnail is optional
            }
         }
      }

      // Element viewers are created for every page element after the bitmap is set. Then the
      // toolbar is hidden and touch and drag listeners are attached.
      pageViewer.setImageBitmap(bitmap);

      for(int i = 0; i < pageViewer.page.getElementCount(); ++i) {
         pageViewer.createElementViewer(pageViewer.page.getElement(i), true);
      }

      pageViewer.toolbarLayout.setVisibility(8);
      pageViewer.setOnTouchListener(new MultiModeTouchListener(0, pageViewer));
      ElementDragListener dragListener = new ElementDragListener(pageViewer);
      pageViewer.pageView.setOnDragListener(dragListener);
   }

   /**
    * Assets are opened as streams from the given path.
    */
   @Override
   public final DataFetcher buildFetcher(AssetManager assetManager, String assetPath) {
      return new StreamAssetPathFetcher(assetManager, assetPath);
   }

   /**
    * Target must be an AssetManager; this instance also serves as the loader's fetcher factory,
    * and the key argument is ignored.
    */
   @Override
   public final ModelLoader build(MultiModelLoaderFactory key) {
      return new AssetUriLoader((AssetManager)this.target, this);
   }

   /**
    * There is nothing to release.
    */
   @Override
   public final void teardown() {
   }

   /**
    * Marks the request delivered under its own lock before posting, then wraps request, response
    * and runnable in Volley's delivery runnable. That runnable is run on the mResponsePoster
    * executor of the ExecutorDelivery held in target, which for the Handler constructor posts to
    * that handler.
    */
   public final void deliverResponse(Request request, Response response, Runnable runnable) {
      synchronized(hidden(request, "mLock")) {
         LibraryAccess.set(request, "mResponseDelivered", true);
      }

      request.addMarker("post-response");
      Executor taskExecutor = (Executor)hidden(this.target, "mResponsePoster");
      Runnable deliveryTask = (Runnable)LibraryAccess.construct(ExecutorDelivery.class.getName() + "$ResponseDeliveryRunnable", request, response, runnable);
      taskExecutor.execute(deliveryTask);
   }

   /**
    * Returns null when the file is missing, cannot be read or is not valid JSON; failures are
    * logged, not thrown. The stream is passed to closeOrLog in the finally block whether or not it
    * was opened.
    */
   public JSONObject readCachedSettings() {
      if(Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
      }

      FileInputStream stream = null;
      JSONObject cachedSettings = null;
      try {
         File settingsFile = (File)this.target;
         if(settingsFile.exists()) {
            stream = new FileInputStream(settingsFile);
            String content = IoHelper.streamToString(stream);
            cachedSettings = new JSONObject(content);
         } else if(Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
         }
      } catch (Exception e) {
         Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
      } finally {
         IoHelper.closeOrLog(stream, "Error while closing settings cache file.");
      }

      return cachedSettings;
   }

   /**
    * Returns target as stored, with no copy.
    */
   @Override
   public final Object get() {
      return this.target;
   }

   @Override
   public final void onActivityResult(Object result) {
      onPdfUriSelected(result);
   }

   /**
    * A null result finishes the activity. Otherwise the uri is kept as pendingUri and the optional
    * nav is hidden. The content placeholder is shown only in organize-pages mode, then a
    * LoadUriTask loads that single uri.
    */
   public final void onPdfUriSelected(Object result) {
      Uri uri = (Uri)result;
      OrganizePDFActivity activity = (OrganizePDFActivity)this.target;
      if(uri != null) {
         activity.pendingUri = uri;
         ToolbarController controller = activity.toolbarController;
         Intrinsics.checkNotNull(controller);
         ((AppToolBar)controller.toolBar).getOptionalNav().setVisibility(8);
         if(activity.organizePages) {
            View layout = activity.contentLayoutPlaceholder;
            Intrinsics.checkNotNull(layout);
            layout.setVisibility(0);
         } else {
            View layout = activity.contentLayoutPlaceholder;
            Intrinsics.checkNotNull(layout);
            layout.setVisibility(8);
         }

         Uri[] uris = new Uri[]{activity.pendingUri};
         (new LoadUriTask(1, activity)).execute(uris);
      } else {
         activity.finish();
      }
   }

   @Override
   public void onImagesCaptured(ArrayList images) {
      Intent intent = new Intent();
      intent.putParcelableArrayListExtra("ImagePickerImages", images);
      CameraActivity activity = (CameraActivity)this.target;
      activity.setResult(-1, intent);
      activity.finish();
   }

   @Override
   public void onCaptureCancelled() {
      Intent intent = new Intent();
      intent.putParcelableArrayListExtra("ImagePickerImages", new ArrayList<>());
      CameraActivity activity = (CameraActivity)this.target;
      activity.setResult(-1, intent);
      activity.finish();
   }

   /**
    * Type 5: the "View" button of PdfConvertTask's "File Saved" dialog opens the written PDF.
    */
   public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
      // The task's directory field is used as the Context and its owner field as the written PDF
      // file.
      app.scan.listeners.PdfConvertTask task = (app.scan.listeners.PdfConvertTask)this.target;
      Intent intent = new Intent((Context)task.directory, ViewPdfActivity.class);
      intent.putExtra("pdf_path", ((File)task.owner).getAbsolutePath());
      ((Context)task.directory).startActivity(intent);
   }

   @Override
   public void onPdfExported() {
      PdfExportJob job = (PdfExportJob)this.target;
      Intent intent = new Intent((Context)job.context, ViewPdfActivity.class);
      intent.putExtra("pdf_path", ((File)job.outputFile).getAbsolutePath());
      ((Context)job.context).startActivity(intent);
      ((Activity)job.context).finish();
   }

   @Override
   public void onError(Throwable error) {
      switch(this.type) {
      case 4:
         if(error instanceof PdfPasswordException) {
            SignDocumentActivity.showTextInputDialog((SignDocumentActivity)this.target, "Enter password");
         }
         return;
      default:
         if(error instanceof PdfPasswordException) {
            ViewPdfUriActivity.showPasswordPrompt((ViewPdfUriActivity)this.target, "Invalid password try again");
         }
         return;
      }
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      // appcompat's ToolbarActionBar menu clicker; its window callback is package-private.
      return ((android.view.Window.Callback)hidden(this.target, "mWindowCallback")).onMenuItemSelected(0, item);
   }

   @Override
   public final Task then(Object value) {
      switch(this.type) {
      case 12:
         CameraOptions options = (CameraOptions)value;
         if(options == null) {
            throw new RuntimeException("Null options!");
         }

         // CameraView's CameraEngine start step: its callback is private.
         ((CameraEngine.Callback)hidden(this.target, "mCallback")).dispatchOnCameraOpened(options);
         return Tasks.forResult(null);
      default:
         AppSettings appSettings = (AppSettings)value;
         if(appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return Tasks.forResult(null);
         }

         // Initialises the reporter's settings, sends cached reports on the worker executor, then
         // completes unsentReportsHandled; trySetResult does not throw if that task is already
         // complete.
         CrashInitializer initializer = (CrashInitializer)this.target;
         CrashReporter.initSettings((CrashReporter)initializer.reporter);
         CrashReporter reporter = (CrashReporter)initializer.reporter;
         reporter.reportSender.sendReports(reporter.worker.executor, null);
         reporter.unsentReportsHandled.trySetResult(null);
         return Tasks.forResult(null);
      }
   }

   @Override
   public void zza(Throwable error) {
      zzv.zzp().zzw(error, "SignalGeneratorImpl.initializeWebViewForSignalCollection");
      zzau generator = (zzau)this.target;
      zzaa.zzd(generator.w, null, "sgf", new Pair<>("sgf_reason", error.getMessage()), new Pair<>("se", "query_g"),
            new Pair<>("ad_format", AdFormat.BANNER.name()), new Pair<>("rtype", Integer.toString(6)),
            new Pair<>("scar", "true"), new Pair<>("sgi_rn", Integer.toString(generator.O.get())));
      zzo.zzh("Failed to initialize webview for loading SDKCore. ", error);
      zzbcc enabledFlag = zzbcl.zzjB;
      if((Boolean)zzbe.zzc().zza(enabledFlag) && !generator.N.get()) {
         int attempt = generator.O.getAndIncrement();
         zzbcc retryLimitFlag = zzbcl.zzjC;
         if(attempt < ((Integer)zzbe.zzc().zza(retryLimitFlag)).intValue()) {
            generator.d();
         }
      }

   }

   @Override
   public void zzb(Object result) {
      zzbk signals = (zzbk)result;
      zzo.zze("Initialized webview successfully for SDKCore.");
      zzbcc enabledFlag = zzbcl.zzjB;
      if((Boolean)zzbe.zzc().zza(enabledFlag)) {
         zzau generator = (zzau)this.target;
         zzaa.zzd(generator.w, null, "sgs", new Pair<>("se", "query_g"), new Pair<>("ad_format", AdFormat.BANNER.name()),
               new Pair<>("rtype", Integer.toString(6)), new Pair<>("scar", "true"),
               new Pair<>("sgi_rn", Integer.toString(generator.O.get())));
         generator.N.set(true);
      }

   }
}
