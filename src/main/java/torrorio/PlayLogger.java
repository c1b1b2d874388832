/*
 * Bundles many unrelated callback, factory and helper roles, each working on whatever object was
 * put in target and cast to the type that role needs. The wrong object fails only when the method
 * runs, with a ClassCastException. kind is fixed at construction and is read only by then,
 * toString and the int constructor. The roles are: PlayCore log formatting with a prefix string;
 * getters over a HashMap of MenuItem2 entries; PDF screen callbacks; a cache layer that forwards
 * writes and never answers reads; and library callbacks that reach non-public members through the
 * field, setField and call helpers.
 */
package torrorio;

import androidx.core.view.WindowInsetsCompat;

import access.StoreAccessor;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.binding.RotatePdfBinding;
import app.binding.SplitPdfPagesBinding;
import app.compat.ClickHandler;
import app.consent2.ConsentHolder;
import app.consent2.ConsentSource;
import app.encoders2.FieldDescriptorFactory;
import app.listeners2.RotatePagesRadioListener;
import app.listeners2.StartRotateClickListener;
import app.pagerange.RangeLabelView;
import app.support2.ObjectPool;

import bitmaps.BitmapConfigUtils;

import callbacks.CountCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.internal.ObjectConstructor;

import events.EventSource;

import app.dispatch2.ActionBarHelper;

import coil.memory.MemoryCache;
import coil.memory.StrongMemoryCache;
import coil.memory.WeakMemoryCache;

import com.google.android.material.internal.ViewUtils;

import com.google.mlkit.vision.barcode.internal.zzb;

import com.google.android.material.navigation.NavigationBarView;

import splitmodel.ExtractOption;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import providers.ValueFactory;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DefaultItemAnimator;

import androidx.activity.result.ActivityResultCallback;

import splitpdf.tasks.SelectionState;

import storage.DataStore;



import sync.SyncState;

import app.text.StringUtils;

import toolbar.ToolbarController;
import toolbar.ToolbarHelper;
import toolbar.ToolbarSpec;

import uitasks.IndexedTask;

import viewcompat.KeyboardRunnable;
import androidx.core.view.ViewCompat;

import android.animation.Animator;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.overlay.zzx;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabz;
import com.google.android.gms.internal.ads.Z1_2;
import com.google.android.gms.internal.ads.zzbcc;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbzw;
import com.google.android.gms.internal.ads.zzfta;
import com.google.android.gms.internal.ads.zzftb;
import com.google.android.gms.internal.consent_sdk.zzdn;
import com.google.android.gms.internal.mlkit_vision_barcode.zzra;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwe;
import com.google.android.gms.internal.mlkit_vision_barcode.zzwo;
import com.google.android.gms.internal.mlkit_vision_barcode.zzws;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.gson.JsonIOException;
import com.ixletra.name_signature.NewDashboardActivity;
import com.ixletra.name_signature.ViewPdfActivity;
import com.ixletra.name_signature.activities.ExtractPdfPagesActivity;
import com.ixletra.name_signature.activities.RotatePDFPagesActivity;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.ixletra.name_signature.views.AppToolBar;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;

public class PlayLogger implements StrongMemoryCache, AccessibilityViewCommand, OnLoadCompleteListener, zzdn, ObjectConstructor, Continuation, ViewUtils.OnApplyWindowInsetsListener, NavigationBarView.OnItemSelectedListener, OnPageErrorListener, ActivityResultCallback, zzwo, zzftb, zabz, SelectionState, ValueFactory, CountCallback {
   public final int kind;
   public Object target;

   /**
    * Nothing ties kind to target's type; the pairing is up to the caller.
    */
   public PlayLogger(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds the log prefix that logInfo and logWarning use. For example, tag "Split" in uid 10123
    * and pid 4567 gives "UID: [10123]  PID: [4567] Split", with two spaces before PID.
    */
   public PlayLogger(String tag) {
      this.kind = 3;
      this.target = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(tag);
   }

   /**
    * With no args the message is used as is, so a lone "%" is never parsed. Formatting uses
    * Locale.US, so numbers do not change with the device locale. If the pattern and the args don't
    * match, the error is logged and the args are appended instead: ("%d", "x") gives "%d [x]". The
    * result is prefix, " : ", text.
    */
   public static String format(String prefix, String message, Object... args) {
      String text = message;
      if (args.length > 0) {
         try {
            text = String.format(Locale.US, message, args);
         } catch (IllegalFormatException e) {
            Log.e("PlayCore", "Unable to format " + message, e);
            text = message + " [" + TextUtils.join(", ", args) + "]";
         }
      }

      return StringUtils.concat(prefix, " : ", text);
   }

   @Override
   public void onActivityResult(Object result) {
      Uri uri = (Uri)result;
      RotatePDFPagesActivity activity = (RotatePDFPagesActivity)this.target;
      if (uri != null) {
         activity.selectedUri = uri;
         int[] attrs = new int[]{2130968965};
         // Reads one theme colour for the navigation icon, using 0 when the attribute is absent.
         // The TypedArray is recycled at once because it is a pooled resource.
         TypedArray array = activity.getTheme().obtainStyledAttributes(attrs);
         int color = array.getColor(0, 0);
         array.recycle();
         new ToolbarController((AppToolBar)activity.binding.toolbar, activity).setNavigation(2131231063, activity.getResources().getColor(2131100586), color, new ClickHandler(16, activity));
         ((AppToolBar)activity.binding.toolbar).setToolbarTitle("Rotate Pdf");
         ((TextView)activity.binding.selectedFileText).setText("Selected Pdf \n " + ActionBarHelper.getFileName(activity, activity.selectedUri));

         // Any failure while binding views or creating the folder is only printed. The screen then
         // stays open with whatever was wired before the failure.
         try {
            RotatePdfBinding binding = activity.binding;
            activity.pageNumberInput = (EditText)binding.pageNumberInput;
            RadioGroup pageGroup = (RadioGroup)binding.pageGroup;
            activity.firstRadio = (RadioButton)binding.firstRadio;
            activity.defaultRadio = (RadioButton)binding.defaultRadio;
            activity.coordinatorLayout = (CoordinatorLayout)binding.coordinatorLayout;
            activity.constraintContainer = (ConstraintLayout)binding.constraintContainer;
            activity.pageRangeContainer = binding.pageRangeContainer;
            activity.rotationGroup = (RadioGroup)binding.rotationGroup;
            activity.secondRadio = (RadioButton)binding.secondRadio;
            activity.fifthRadio = (RadioButton)binding.fifthRadio;
            activity.thirdRadio = (RadioButton)binding.thirdRadio;
            activity.fourthRadio = (RadioButton)binding.fourthRadio;
            // Both radio groups share one listener class, told apart by 0 and 1.
            pageGroup.setOnCheckedChangeListener(new RotatePagesRadioListener(activity, 0));
            activity.rotationGroup.setOnCheckedChangeListener(new RotatePagesRadioListener(activity, 1));
            // The output folder sits in public Downloads under a name from a string resource.
            // mkdir creates only the last level, and its result is not checked.
            activity.selectedFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + activity.getResources().getString(2131951679) + "/");
            if (!activity.selectedFile.exists()) {
               activity.selectedFile.mkdir();
            }

            activity.constraintContainer.setOnClickListener(new StartRotateClickListener(activity));
         } catch (Exception e) {
            e.printStackTrace();
         }
      } else {
         activity.finish();
      }
   }

   @Override
   public Object zza_3() {
      // Each call wraps the ConsentSource's info in a new ConsentHolder.
      ConsentSource source = (ConsentSource)this.target;
      return new ConsentHolder(source.info);
   }

   @Override
   public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
      SwipeDismissBehavior behavior = (SwipeDismissBehavior)this.target;
      boolean canDismiss = behavior.canSwipeDismissView(view);
      if (canDismiss) {
         WeakHashMap viewMap = null;
         boolean isRtl;
         // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
         if (view.getLayoutDirection() == 1) {
            isRtl = true;
         } else {
            isRtl = false;
         }

         boolean dismissToLeft = false;
         // The view moves left only for direction 0 in right-to-left layout or direction 1 in
         // left-to-right. Every other case, including other direction values, moves right. For
         // example, a 300-pixel view in LTR with direction 0 is offset by +300.
         if ((int) field(behavior, SwipeDismissBehavior.class, "swipeDirection") == 0 && isRtl) {
            dismissToLeft = true;
         }

         if ((int) field(behavior, SwipeDismissBehavior.class, "swipeDirection") == 1 && !isRtl) {
            dismissToLeft = true;
         }

         int offset;
         if (dismissToLeft) {
            offset = -view.getWidth();
         } else {
            offset = view.getWidth();
         }

         ViewCompat.offsetLeftAndRight(view, offset);
         view.setAlpha(0.0F);
         // The listener is read and called only after the move and fade, so it sees the view
         // already gone.
         SwipeDismissBehavior.OnDismissListener listener = (SwipeDismissBehavior.OnDismissListener) field(behavior, SwipeDismissBehavior.class, "listener");
         if (listener != null) {
            listener.onDismiss(view);
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public void loadComplete(int pageCount) {
      IndexedTask task = new IndexedTask(pageCount, 4, this);
      ((ExtractPdfPagesActivity)this.target).runOnUiThread(task);
   }

   @Override
   public void set(MemoryCache.Key key, Bitmap bitmap, Map extras) {
      int size = BitmapConfigUtils.getByteCount(bitmap);
      ((WeakMemoryCache)this.target).set(key, bitmap, extras, size);
   }

   @Override
   public MemoryCache.Value get(MemoryCache.Key key) {
      return null;
   }

   @Override
   public void onNameChanged(String selectionString) {
      Intrinsics.checkNotNullParameter(selectionString, "selectionString");
      SplitPdfPagesActivity activity = (SplitPdfPagesActivity)this.target;
      if (!selectionString.equals("1-" + activity.totalPages)) {
         activity.extractOption = ExtractOption.ExtractSelectedPages;
         SplitPdfPagesBinding binding = activity.binding;
         // A null binding makes Intrinsics throw, naming the property; the throw null that follows
         // is never reached.
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         Drawable firstBackground = activity.getDrawable(2131231653);
         binding.firstOptionView.setBackground(firstBackground);
         binding = activity.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         Drawable secondBackground = activity.getDrawable(2131231654);
         binding.secondOptionView.setBackground(secondBackground);
      }

      RangeLabelView rangeView = activity.rangeInputView;
      Intrinsics.checkNotNull(rangeView);
      rangeView.setTextValue(selectionString);
   }

   @Override
   public void onCount(int count) {
   }

   /**
    * Returns the stored operand list itself rather than a copy, so a caller's edits change the
    * entry. A missing key or an empty list gives defaultValue.
    */
   public List getList(String key, List defaultValue) {
      MenuItem2 entry = this.get(key);
      if (entry != null) {
         ArrayList operands = entry.operands;
         if (!operands.isEmpty()) {
            return operands;
         }
      }

      return defaultValue;
   }

   /**
    * Reads the HashMap target made by the int constructor. An absent key gives null, which every
    * getter here treats as missing.
    */
   public MenuItem2 get(String key) {
      return (MenuItem2)((HashMap)this.target).get(key);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
      BottomAppBar bar = (BottomAppBar)this.target;
      if ((boolean) field(bar, BottomAppBar.class, "paddingBottomSystemWindowInsets")) {
         setField(bar, BottomAppBar.class, "bottomInset", insets.getSystemWindowInsetBottom());
      }

      boolean firstChanged;
      boolean secondChanged;
      if ((boolean) field(bar, BottomAppBar.class, "paddingLeftSystemWindowInsets")) {
         // The comparison must come before setField; done afterwards it would always find equal
         // values and never reposition.
         if ((int) field(bar, BottomAppBar.class, "leftInset") != insets.getSystemWindowInsetLeft()) {
            firstChanged = true;
         } else {
            firstChanged = false;
         }

         setField(bar, BottomAppBar.class, "leftInset", insets.getSystemWindowInsetLeft());
      } else {
         firstChanged = false;
      }

      if ((boolean) field(bar, BottomAppBar.class, "paddingRightSystemWindowInsets")) {
         if ((int) field(bar, BottomAppBar.class, "rightInset") != insets.getSystemWindowInsetRight()) {
            secondChanged = true;
         } else {
            secondChanged = false;
         }

         setField(bar, BottomAppBar.class, "rightInset", insets.getSystemWindowInsetRight());
      } else {
         secondChanged = false;
      }

      if (firstChanged || secondChanged) {
         Animator animator = (Animator) field(bar, BottomAppBar.class, "menuAnimator");
         if (animator != null) {
            animator.cancel();
         }

         animator = (Animator) field(bar, BottomAppBar.class, "modeAnimator");
         if (animator != null) {
            animator.cancel();
         }

         call(bar, BottomAppBar.class, "setCutoutState", new Class[0]);
         call(bar, BottomAppBar.class, "setActionMenuViewPosition", new Class[0]);
      }

      return insets;
   }

   /**
    * Appear step. A holder whose position moved since preInfo is animated as a move. Otherwise it
    * is reset, set to alpha 0 and queued as a pending addition. The holder is made non-recyclable
    * first so it is not reused mid-animation. The animation runner is posted only when something
    * was scheduled.
    */
   public void handleAppeared(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      // The getClass calls act as early null checks.
      recyclerView.getClass();
      holder.setIsRecyclable(false);
      DefaultItemAnimator animator = (DefaultItemAnimator)field(recyclerView, RecyclerView.class, "mItemAnimator");
      boolean scheduled;
      // A null preInfo, as for a new item, always takes the add path; postInfo is read only when
      // preInfo is present.
      if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
         animator.getClass();
         scheduled = animator.animateMove(holder, preInfo.left, preInfo.top, postInfo.left, postInfo.top);
      } else {
         call(animator, DefaultItemAnimator.class, "resetAnimation", new Class[]{RecyclerView.ViewHolder.class}, holder);
         holder.itemView.setAlpha(0.0F);
         ((ArrayList)field(animator, DefaultItemAnimator.class, "mPendingAdditions")).add(holder);
         scheduled = true;
      }

      if (scheduled) {
         call(recyclerView, RecyclerView.class, "postAnimationRunner", new Class[0]);
      }
   }

   /**
    * Logs at INFO (level 4) only when the PlayCore tag allows it. target must be the prefix string
    * from the String constructor.
    */
   public void logInfo(String message, Object... args) {
      if (Log.isLoggable("PlayCore", 4)) {
         Log.i("PlayCore", format((String)this.target, message, args));
      }

   }

   @Override
   public Object create() {
      // Each call builds a new StoreAccessor from the helper's store and pool.
      ToolbarHelper helper = (ToolbarHelper)this.target;
      return new StoreAccessor((DataStore)helper.store, (ObjectPool)helper.pool);
   }

   /**
    * Only the first operand counts. A missing key or empty entry returns defaultValue unchanged.
    */
   public Number getNumber(String key, Number defaultValue) {
      MenuItem2 entry = this.get(key);
      if (entry != null) {
         ArrayList operands = entry.operands;
         if (!operands.isEmpty()) {
            defaultValue = entry.operandAt(0);
         }
      }

      return defaultValue;
   }

   @Override
   public void onPageError(int page, Throwable error) {
      String message = Z1_2.l(page, "Error at page: ");
      Toast.makeText((ViewPdfActivity)this.target, message, 0).show();
   }

   /**
    * Logs at WARN (level 5) only when the PlayCore tag allows it, with the same prefix rules as
    * logInfo.
    */
   public void logWarning(String message, Object... args) {
      if (Log.isLoggable("PlayCore", 5)) {
         Log.w("PlayCore", format((String)this.target, message, args));
      }

   }

   @Override
   public void zaa(ConnectionResult result) {
      Object client = this.target;
      ((Lock) field(client, client.getClass(), "zam")).lock();

      try {
         setField(client, client.getClass(), "zaj", result);
         call(null, client.getClass(), "zap", new Class[]{client.getClass()}, client);
      } finally {
         ((Lock) field(client, client.getClass(), "zam")).unlock();
      }

   }

   @Override
   public void zab(Bundle bundle) {
      Object client = this.target;
      ((Lock) field(client, client.getClass(), "zam")).lock();

      try {
         setField(client, client.getClass(), "zaj", ConnectionResult.RESULT_SUCCESS);
         call(null, client.getClass(), "zap", new Class[]{client.getClass()}, client);
      } finally {
         ((Lock) field(client, client.getClass(), "zam")).unlock();
      }

   }

   @Override
   public void zac(int cause, boolean flag) {
      Object client = this.target;
      Lock lock = (Lock) field(client, client.getClass(), "zam");
      Lock unlockTarget = (Lock) field(client, client.getClass(), "zam");
      lock.lock();

      try {
         if ((boolean) field(client, client.getClass(), "zal")) {
            setField(client, client.getClass(), "zal", false);
            ((zabz) field(client, client.getClass(), "zab")).zac(cause, flag);
            setField(client, client.getClass(), "zaj", null);
            setField(client, client.getClass(), "zak", null);
         } else {
            setField(client, client.getClass(), "zal", true);
            ((com.google.android.gms.common.api.internal.zabi) field(client, client.getClass(), "zae")).onConnectionSuspended(cause);
         }
      } finally {
         unlockTarget.unlock();
      }

   }

   /**
    * Disappear step. The holder leaves the recycler's scrap and is added as an animating view, so
    * it stays drawn, then is made non-recyclable. If it is not removed and its position changed,
    * it moves from old to new. Otherwise it is reset and queued as a pending removal. The runner
    * is posted when anything was scheduled.
    */
   public void handleDisappeared(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
      RecyclerView recyclerView = (RecyclerView)this.target;
      call(field(recyclerView, RecyclerView.class, "mRecycler"), RecyclerView.Recycler.class, "unscrapView", new Class[]{RecyclerView.ViewHolder.class}, holder);
      call(recyclerView, RecyclerView.class, "addAnimatingView", new Class[]{RecyclerView.ViewHolder.class}, holder);
      holder.setIsRecyclable(false);
      DefaultItemAnimator animator = (DefaultItemAnimator)field(recyclerView, RecyclerView.class, "mItemAnimator");
      animator.getClass();
      int oldLeft = preInfo.left;
      int oldTop = preInfo.top;
      View itemView = holder.itemView;
      int newLeft;
      // Without postInfo the view's current left and top count as the new position. For example,
      // preInfo top 100 with the view at top 40 moves it 60 pixels up.
      if (postInfo == null) {
         newLeft = itemView.getLeft();
      } else {
         newLeft = postInfo.left;
      }

      int newTop;
      if (postInfo == null) {
         newTop = itemView.getTop();
      } else {
         newTop = postInfo.top;
      }

      boolean scheduled;
      if (!(boolean) call(holder, RecyclerView.ViewHolder.class, "isRemoved", new Class[0]) && (oldLeft != newLeft || oldTop != newTop)) {
         // The view is laid out at its new bounds first, keeping its size. animateMove then
         // translates it back to the old spot and animates the translation away.
         itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
         scheduled = animator.animateMove(holder, oldLeft, oldTop, newLeft, newTop);
      } else {
         call(animator, DefaultItemAnimator.class, "resetAnimation", new Class[]{RecyclerView.ViewHolder.class}, holder);
         ((ArrayList)field(animator, DefaultItemAnimator.class, "mPendingRemovals")).add(holder);
         scheduled = true;
      }

      if (scheduled) {
         call(recyclerView, RecyclerView.class, "postAnimationRunner", new Class[0]);
      }
   }

   @Override
   public void zza(zzfta event) {
      zzz overlay = (zzz)this.target;
      overlay.getClass();
      if (!TextUtils.isEmpty(event.zzb())) {
         zzbcc flag = zzbcl.zzlq;
         if (!(Boolean)zzbe.zzc().zza(flag)) {
            overlay.a = event.zzb();
         }
      }

      switch(event.zza()) {
         case 8152:
            HashMap openedParams = new HashMap();
            zzbzw.zzf.execute(new zzx(overlay, "onLMDOverlayOpened", openedParams));
            return;
         case 8153:
            HashMap clickedParams = new HashMap();
            zzbzw.zzf.execute(new zzx(overlay, "onLMDOverlayClicked", clickedParams));
            return;
         case 8154:
         case 8156:
         case 8158:
         case 8159:
         default:
            return;
         case 8155:
            HashMap closeParams = new HashMap();
            zzbzw.zzf.execute(new zzx(overlay, "onLMDOverlayClose", closeParams));
            return;
         case 8157:
            overlay.a = null;
            overlay.b = null;
            overlay.e = false;
            return;
         case 8160:
         case 8161:
         case 8162:
            HashMap errorParams = new HashMap();
            // The code itself becomes the parameter: 8161 gives {"error": "8161"}.
            errorParams.put("error", String.valueOf(event.zza()));
            zzbzw.zzf.execute(new zzx(overlay, "onLMDOverlayFailedToOpen", errorParams));
      }
   }

   @Override
   public Object construct() {
      Type type = (Type)this.target;
      if (type instanceof ParameterizedType) {
         Type keyType = ((ParameterizedType)type).getActualTypeArguments()[0];
         if (keyType instanceof Class) {
            return new EnumMap((Class)keyType);
         } else {
            throw new JsonIOException("Invalid EnumMap type: " + type.toString());
         }
      } else {
         throw new JsonIOException("Invalid EnumMap type: " + type.toString());
      }
   }

   @Override
   public boolean onNavigationItemSelected(MenuItem item) {
      int itemId = item.getItemId();
      NewDashboardActivity activity = (NewDashboardActivity)this.target;
      if (itemId != 2131361882) {
         if (itemId != 2131361884) {
            if (itemId != 2131361900) {
               return false;
            }

            activity.openMoreOptions();
            return false;
         } else {
            return true;
         }
      } else {
         activity.openGallery();
         return false;
      }
   }

   // Replaces each operand with the running sum of the operands up to it.
   public List getAccumulated(String key) {
      MenuItem2 entry = this.get(key);
      List values;
      if (entry != null) {
         ArrayList operands = entry.operands;
         if (!operands.isEmpty()) {
            values = new ArrayList(operands);

            // Each sum builds on the already-updated previous element, so [1, 2, 3] becomes [1, 3,
            // 6] and values are truncated to int. The stored operands stay unchanged because a
            // copy is edited. A missing key or empty entry gives null, not an empty list.
            for(int index = 1; index < values.size(); ++index) {
               Number previous = (Number)values.get(index - 1);
               Number current = (Number)values.get(index);
               int previousValue = previous.intValue();
               values.set(index, current.intValue() + previousValue);
            }

            return values;
         }
      }

      values = null;
      return values;
   }

   /**
    * Only an Integer 0 or 1 in the first operand maps to FALSE or TRUE. Other integers and
    * non-Integer numbers such as 1.0 log a warning and give FALSE. A missing key or empty list
    * gives FALSE without a warning.
    */
   public Boolean getBoolean(String key) {
      MenuItem2 entry = this.get(key);
      Boolean defaultValue = Boolean.FALSE;
      Boolean result = defaultValue;
      if (entry != null) {
         ArrayList operands = entry.operands;
         result = defaultValue;
         if (!operands.isEmpty()) {
            Number number = (Number)operands.get(0);
            if (number instanceof Integer) {
               int value = number.intValue();
               if (value == 0) {
                  result = Boolean.FALSE;
               } else if (value == 1) {
                  result = Boolean.TRUE;
               } else {
                  Log.w("PdfBox-Android", "Expected boolean, got " + number + ", returning default " + defaultValue);
                  result = defaultValue;
               }
            } else {
               Log.w("PdfBox-Android", "Expected boolean, got " + number + ", returning default " + defaultValue);
               result = defaultValue;
            }
         }
      }

      return result;
   }

   /**
    * A null target does nothing. A text-editor view, or any view in edit mode, takes focus itself;
    * otherwise the view focused in its window is used, falling back to the content root. The
    * KeyboardRunnable is posted only when that view's window has focus.
    */
   public void showKeyboard() {
      View view = (View)this.target;
      if (view != null) {
         View focused;
         if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
            focused = view.getRootView().findFocus();
         } else {
            view.requestFocus();
            focused = view;
         }

         if (focused == null) {
            focused = view.getRootView().findViewById(android.R.id.content);
         }

         if (focused != null && focused.hasWindowFocus()) {
            focused.post(new KeyboardRunnable(focused, 0));
         }
      }

   }

   @Override
   public Object then(Task task) {
      switch (this.kind) {
         case 12:
            ArrayList list = new ArrayList();
            list.addAll((Collection)this.target);
            return Tasks.forResult(list);
         default:
            boolean successful = task.isSuccessful();
            SyncState state = (SyncState)this.target;
            if (successful || state.ignoreFailure) {
               state.owner.lastResult = state.result;
            }

            return task;
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            Class ownClass = PlayLogger.class;
            HashMap entries = (HashMap)this.target;
            StringBuilder builder = new StringBuilder();
            FieldDescriptorFactory.appendClassPrefix(ownClass, builder, "[entries=");
            builder.append(entries);
            builder.append("]");
            return builder.toString();
         case 14:
            int[] indices = (int[])this.target;
            return String.format("FeatureTable[lookupListIndiciesCount=%d]", indices.length);
         default:
            return super.toString();
      }
   }

   @Override
   public zzwe zza() {
      zzrd options = new zzrd();
      zzra modelType;
      if ((boolean) call(null, zzb.class, "zzf", new Class[0])) {
         modelType = zzra.zzc;
      } else {
         modelType = zzra.zzb;
      }

      options.zze(modelType);
      zzrs details = new zzrs();
      details.zzb((zzrb)this.target);
      options.zzh(details.zzc());
      return zzws.zzf(options);
   }

   /**
    * The flag is not stored, and target stays null.
    */
   public PlayLogger(int kind, boolean flag) {
      this.kind = kind;
   }

   /**
    * spec is not stored; only the event source is kept, under kind 16.
    */
   public PlayLogger(ToolbarSpec spec, EventSource source) {
      this.kind = 16;
      this.target = source;
   }

   /**
    * Kind 29 starts a zero counter in target. Every other kind gets an empty HashMap, which the
    * key-based getters read.
    */
   public PlayLogger(int kind) {
      this.kind = kind;
      switch (kind) {
         case 29:
            this.target = new AtomicInteger(0);
            return;
         default:
            this.target = new HashMap();
      }
   }

   // The rest of the cache kind: it keeps nothing itself, so it is always empty.
   @Override
   public int getSize() {
      return 0;
   }

   @Override
   public int getMaxSize() {
      return 0;
   }

   @Override
   public java.util.Set getKeys() {
      return java.util.Collections.emptySet();
   }

   @Override
   public boolean remove(MemoryCache.Key key) {
      return false;
   }

   @Override
   public void clearMemory() {
   }

   @Override
   public void trimMemory(int level) {
   }

   // The library members the copied kinds reach are not public in the served build; they are
   // read, written and called by name.
   static Object field(Object owner, Class type, String name) {
      try {
         java.lang.reflect.Field field = type.getDeclaredField(name);
         field.setAccessible(true);
         return field.get(owner);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   static void setField(Object owner, Class type, String name, Object value) {
      try {
         java.lang.reflect.Field field = type.getDeclaredField(name);
         field.setAccessible(true);
         field.set(owner, value);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Works like field but for declared methods. A null owner invokes a static method, and types
    * must match the declared parameters exactly. An exception thrown inside the method arrives
    * wrapped in InvocationTargetException and also becomes IllegalStateException.
    */
   static Object call(Object owner, Class type, String name, Class[] types, Object... args) {
      try {
         java.lang.reflect.Method method = type.getDeclaredMethod(name, types);
         method.setAccessible(true);
         return method.invoke(owner, args);
      } catch (ReflectiveOperationException e) {
         throw new IllegalStateException(e);
      }
   }
}
