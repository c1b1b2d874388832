/*
 * Bundles many unrelated roles into one class: five untyped fields, first to fifth, are filled by
 * whichever constructor runs, and the int kind it records says what they hold. The roles include a
 * topic operation queue saved in SharedPreferences, an OkHttp request builder, a Firebase
 * component container that forwards only declared dependencies, a subtitle cue source, brush
 * region drawing, gallery intent lookup, and provider wiring for ads and transport types. Each
 * method reads the fields with the types its own constructor stored, so a method called on an
 * instance of another kind meets fields of other types or null. Queue methods lock on the deque in
 * fourth and hand follow-up work to the executor in fifth. The request-builder methods (url,
 * header, method, cacheControl) change first to fifth, and build() takes a snapshot of them.
 */
package app.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.canhub.cropper.CropImageActivity;
import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzg;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.u3;
import com.google.android.gms.internal.ads.zzaka;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbee;
import com.google.android.gms.internal.ads.zzbyr;
import com.google.android.gms.internal.ads.zzbyy;
import com.google.android.gms.internal.ads.zzcab;
import com.google.android.gms.internal.ads.zzcm;
import com.google.android.gms.internal.ads.zzcom;
import com.google.android.gms.internal.ads.zzcqf;
import com.google.android.gms.internal.ads.zzcqg;
import com.google.android.gms.internal.ads.zzcqh;
import com.google.android.gms.internal.ads.zzcqi;
import com.google.android.gms.internal.ads.zzcqj;
import com.google.android.gms.internal.ads.zzcqk;
import com.google.android.gms.internal.ads.zzcrp;
import com.google.android.gms.internal.ads.zzcrq;
import com.google.android.gms.internal.ads.zzcrr;
import com.google.android.gms.internal.ads.zzcrs;
import com.google.android.gms.internal.ads.zzcrt;
import com.google.android.gms.internal.ads.zzctf;
import com.google.android.gms.internal.ads.zzcvn;
import com.google.android.gms.internal.ads.zzcwt;
import com.google.android.gms.internal.ads.zzcxg;
import com.google.android.gms.internal.ads.zzcxk;
import com.google.android.gms.internal.ads.zzdae;
import com.google.android.gms.internal.ads.zzddi;
import com.google.android.gms.internal.ads.zzeiu;
import com.google.android.gms.internal.ads.zzeiz;
import com.google.android.gms.internal.ads.zzewp;
import com.google.android.gms.internal.ads.zzexn;
import com.google.android.gms.internal.ads.zzexp;
import com.google.android.gms.internal.ads.zzexu;
import com.google.android.gms.internal.ads.zzexv;
import com.google.android.gms.internal.ads.zzezh;
import com.google.android.gms.internal.ads.zzfbo;
import com.google.android.gms.internal.ads.zzfca;
import com.google.android.gms.internal.ads.zzfcl;
import com.google.android.gms.internal.ads.zzfgw;
import com.google.android.gms.internal.ads.zzfhh;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.internal.ads.zzheq;
import com.google.android.gms.internal.ads.zzher;
import com.google.android.gms.internal.ads.zzhes;
import com.google.android.gms.internal.ads.zzhez;
import com.google.android.gms.internal.ads.zzhfa;
import com.google.android.gms.internal.ads.zzhfe;
import com.google.android.gms.internal.ads.zzhff;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.DependencyException;
import com.i2hammad.admanagekit.admob.BannerAdView;

import app.binding.ViewModelFactoryProvider;
import app.compat.ResultCallback;
import app.compat.SyncTask;
import app.dispatch3.ActivityResultAction;
import app.dispatch4.ExecutorTaskRunner;
import app.imageload.BrushConfig;
import coil.ComponentRegistry;
import app.imaging.GestureCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.support2.ObjectPool;
import brush.BrushRenderer;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.Qualified;
import com.google.firebase.events.Publisher;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import components.BlockedPublisher;
import com.google.firebase.FirebaseApp;
import kotlin.coroutines.CoroutineContext;
import detection.TouchHandler;
import coil.fetch.Fetcher;
import gestures.PoolFactory;
import gestures.TouchFilter;
import graphics.Paints;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpMethod;
import com.google.firebase.installations.FirebaseInstallationsApi;
import coil.map.Mapper;
import com.google.firebase.sessions.EventGDTLoggerInterface;
import com.google.firebase.sessions.SessionFirelogPublisherImpl;
import com.google.firebase.sessions.settings.SessionsSettings;
import signals.SignalContext;
import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.google.android.datatransport.runtime.dagger.internal.Factory;


import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same five Object fields serve every kind, and only the constructor that chose the kind fixes
 * their meaning. Before adding a method, check which constructor fills which field and cast the
 * same way.
 */
public final class ComponentContainer implements javax.inject.Provider, com.google.firebase.components.ComponentContainer, zzgcd, zzaka, zzewp, zzcqg, zzg, Factory, BrushRenderer {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    // Selects which of the roles this instance plays; every constructor sets it.
    public final int kind;

    /**
     * Only kind 15 sets anything up: an empty ordered tag map in fifth, method "GET" in second and
     * an empty header builder in third, which build() and method() then use. first, the URL, stays
     * null until url() runs, so build() throws before that. Other kinds leave every field null for
     * the caller to fill.
     */
    public ComponentContainer(int i) {
        this.kind = i;
        switch (i) {
            case 15:
                this.fifth = new LinkedHashMap();
                this.second = "GET";
                this.third = new Headers.Builder();
                return;
            default:
                return;
        }
    }

    /**
     * Kind 11 keeps the parsed subtitle root r0_2 with three maps. The first map is stored
     * read-only in third and the other two as passed, in fourth and fifth. Event times are
     * gathered once here so that zza_3 and zzb(int) can answer by index without walking the tree
     * again.
     */
    public ComponentContainer(r0_2 subtitle, HashMap hashMap, HashMap hashMap2, HashMap hashMap3) {
        this.kind = 11;
        this.first = subtitle;
        this.fourth = hashMap2;
        this.fifth = hashMap3;
        this.third = Collections.unmodifiableMap(hashMap);
        // The TreeSet sorts and drops repeated times, so second ends up ascending with no repeats.
        // For example, gathered times 5000, 1000, 5000 become [1000, 5000].
        TreeSet treeSet = new TreeSet();
        subtitle.g(treeSet, false);
        long[] times = new long[treeSet.size()];
        Iterator it = treeSet.iterator();
        int i = 0;
        while (it.hasNext()) {
            times[i] = ((Long) it.next()).longValue();
            i++;
        }
        this.second = times;
    }

    /**
     * Kind 22 copies each list of the Coil registry into a new mutable list, so addMapper and
     * addFetcher append to these copies and leave the source registry as it was.
     */
    public ComponentContainer(ComponentRegistry componentLists) {
        this.kind = 22;
        this.first = kotlin.collections.CollectionsKt.toMutableList(componentLists.getInterceptors());
        this.second = kotlin.collections.CollectionsKt.toMutableList(componentLists.getMappers());
        this.third = kotlin.collections.CollectionsKt.toMutableList(componentLists.getKeyers());
        this.fourth = kotlin.collections.CollectionsKt.toMutableList(componentLists.getFetcherFactories());
        this.fifth = kotlin.collections.CollectionsKt.toMutableList(componentLists.getDecoderFactories());
    }

    /**
     * Kind 0 keeps the queue in fourth, and that deque is also the lock for every queue access.
     * Entries are saved under the preference key "topic_operation_queue", joined by ",". Build
     * through create() rather than this constructor so that saved entries are loaded.
     */
    public ComponentContainer(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.kind = 0;
        this.fourth = new ArrayDeque();
        this.first = sharedPreferences;
        this.second = "topic_operation_queue";
        this.third = ",";
        this.fifth = scheduledThreadPoolExecutor;
    }

    // Creates the queue and loads the entries saved in the preferences.
    public static ComponentContainer create(SharedPreferences sharedPreferences, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        ComponentContainer container = new ComponentContainer(sharedPreferences, scheduledThreadPoolExecutor);
        // Locking on the deque, as enqueue, peek and remove do, keeps the load from mixing with
        // those calls.
        synchronized ((ArrayDeque) container.fourth) {
            ((ArrayDeque) container.fourth).clear();
            String string = ((SharedPreferences) container.first).getString((String) container.second, "");
            // An empty value, or one without the separator, gives an empty queue. So a single
            // entry saved as "a" loads nothing, while "a," loads one entry.
            if (TextUtils.isEmpty(string) || !string.contains((String) container.third)) {
                return container;
            }
            // The limit of -1 keeps trailing empty pieces, and the loop below skips those and any
            // pieces between doubled separators. For example, "a,,b," loads a and b.
            String[] entries = string.split((String) container.third, -1);
            if (entries.length == 0) {
                Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
            }
            for (String entry : entries) {
                if (!TextUtils.isEmpty(entry)) {
                    ((ArrayDeque) container.fourth).add(entry);
                }
            }
        }
        return container;
    }

    /**
     * Kind 1 registers an activity-result launcher on the crop activity, routing results through
     * ResultCallback(5, this). AndroidX requires registerForActivityResult before the activity is
     * started, so construct this early. second holds the chooser title, third the ordered list of
     * preferred gallery package names that queryGalleryIntents uses, and first the
     * ActivityResultAction passed in.
     */
    public ComponentContainer(CropImageActivity cropImageActivity, ActivityResultAction activityResultAction) {
        this.kind = 1;
        this.first = activityResultAction;
        String string = cropImageActivity.getString(2131952274);
        Intrinsics.checkNotNullExpressionValue(string, "activity.getString(R.str…pick_image_chooser_title)");
        this.second = string;
        this.third = kotlin.collections.CollectionsKt.listOf(new String[]{"com.google.android.apps.photos", "com.google.android.apps.photosgo", "com.sec.android.gallery3d", "com.oneplus.gallery", "com.miui.gallery"});
        this.fifth = (ActivityResultLauncher) cropImageActivity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(5, this));
    }

    /**
     * Kind 20 keeps five views of one layout in field order; the RelativeLayout argument is not
     * stored.
     */
    public ComponentContainer(RelativeLayout relativeLayout, LottieAnimationView lottieAnimationView, BannerAdView bannerAdView, RecyclerView recyclerView, TabLayout tabLayout, ViewPager viewPager) {
        this.kind = 20;
        this.first = lottieAnimationView;
        this.second = bannerAdView;
        this.third = recyclerView;
        this.fourth = tabLayout;
        this.fifth = viewPager;
    }

    /**
     * Kind 24 prepares drawRegion. fourth is a Canvas drawing into the output bitmap, second is
     * the base bitmap, third is the stroke bitmap, and first keeps the config whose directDraw
     * flag drawRegion reads.
     */
    public ComponentContainer(ViewModelFactoryProvider viewModelFactoryProvider, BrushConfig brushConfig) {
        this.kind = 24;
        Intrinsics.checkNotNullParameter(viewModelFactoryProvider, "brushToolBitmaps");
        Intrinsics.checkNotNullParameter(brushConfig, "brushConfig");
        this.first = brushConfig;
        this.second = (Bitmap) viewModelFactoryProvider.baseBitmap;
        this.third = (Bitmap) viewModelFactoryProvider.strokeBitmap;
        Object obj = viewModelFactoryProvider.outputBitmap;
        this.fourth = new Canvas((Bitmap) obj);
        Paint paint;
        // Opacity becomes paint alpha by rounding opacity*255, so 0.5 gives 128 (127.5 rounds up)
        // and 1.0 gives 255. An opacity of exactly 0 leaves fifth null.
        if (brushConfig.opacity == 0.0f) {
            paint = null;
        } else {
            paint = new Paint();
            paint.setAlpha(kotlin.math.MathKt.roundToInt(brushConfig.opacity * 255));
        }
        this.fifth = paint;
    }

    /**
     * Kind 18 creates the battery charging, battery not low, network state and storage not low
     * trackers, in fields second to fifth. Each gets the application context, while first keeps
     * the context as passed.
     */
    public ComponentContainer(Context context, TaskExecutor editorSetup) {
        this.kind = 18;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        ConstraintTracker tracker = new BatteryChargingTracker(applicationContext, editorSetup);
        Context applicationContext2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext2, "context.applicationContext");
        ConstraintTracker tracker2 = new BatteryNotLowTracker(applicationContext2, editorSetup);
        Context applicationContext3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext3, "context.applicationContext");
        String str = Logger.tagWithPrefix("NetworkStateTracker");
        ConstraintTracker networkTracker = new NetworkStateTracker(applicationContext3, editorSetup);
        Context applicationContext4 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext4, "context.applicationContext");
        ConstraintTracker tracker3 = new StorageNotLowTracker(applicationContext4, editorSetup);
        this.first = context;
        this.second = tracker;
        this.third = tracker2;
        this.fourth = networkTracker;
        this.fifth = tracker3;
    }

    /**
     * Kind 12 builds its providers in dependency order. The zzexn and zzexp providers kept in
     * third and fourth are passed into the zzexv provider kept in fifth, which is the one zza()
     * reads. first and second hold the wrapped context and string.
     */
    public ComponentContainer(n3_2 graph, Context context, String str) {
        this.kind = 12;
        zzher contextInstance = zzhes.zza(context);
        this.first = contextInstance;
        zzher stringInstance = zzhes.zza(str);
        this.second = stringInstance;
        zzezh ezhProvider = new zzezh(contextInstance, graph.X0, graph.Y0);
        zzhfa exnProvider = zzheq.zzc(new zzexn(graph.X0));
        this.third = exnProvider;
        zzfcl fclProvider = zzfcl.zza();
        zzher sharedInstance = graph.M;
        zzhfa expProvider = zzheq.zzc(new zzexp(contextInstance, graph.d, sharedInstance, ezhProvider, exnProvider, fclProvider, graph.l));
        this.fourth = expProvider;
        this.fifth = zzheq.zzc(new zzexv(sharedInstance, contextInstance, stringInstance, expProvider, exnProvider, graph.l, graph.H));
    }

    /**
     * Kind 13 follows the same pattern. In each set builder below, the first argument of zzhff.zza
     * equals the number of zzb calls that follow and the second equals the number of zza calls.
     * For example, zzhff.zza(0, 2) is followed by two zza calls, and zzhff.zza(4, 4) by four of
     * each.
     */
    public ComponentContainer(n3_2 graph, u3 component, zzcrp zzcrp, zzcqh zzcqh) {
        this.kind = 13;
        zzcrt zzcrt = new zzcrt(zzcrp);
        zzcrq zzcrq = new zzcrq(zzcrp);
        zzhfe setBuilder = zzhff.zza(0, 2);
        setBuilder.zza(component.y0);
        setBuilder.zza(component.z0);
        zzhfa cwtProvider = zzheq.zzc(new zzcwt(setBuilder.zzc()));
        this.first = cwtProvider;
        zzhfe setBuilder2 = zzhff.zza(4, 4);
        setBuilder2.zzb(component.Q0);
        setBuilder2.zza(component.R0);
        setBuilder2.zzb(component.S0);
        setBuilder2.zzb(component.T0);
        setBuilder2.zza(component.d1);
        setBuilder2.zza(component.e1);
        setBuilder2.zza(component.f1);
        setBuilder2.zzb(component.U0);
        zzhfa cxgProvider = zzheq.zzc(new zzcxg(setBuilder2.zzc()));
        this.second = cxgProvider;
        zzcrr zzcrr = new zzcrr(zzcrp);
        zzcrs zzcrs = new zzcrs(zzcrp);
        zzcvn zzcvn = new zzcvn(zzcrq, zzcrr, component.a0, zzcrs, component.p);
        zzhfa daeProvider = zzheq.zzc(zzdae.zza());
        this.third = daeProvider;
        zzhfe setBuilder3 = zzhff.zza(1, 1);
        setBuilder3.zza(component.h1);
        setBuilder3.zzb(component.i1);
        zzcxk zzcxk = new zzcxk(setBuilder3.zzc());
        zzhfe setBuilder4 = zzhff.zza(0, 1);
        setBuilder4.zza(component.N0);
        zzhfa ddiProvider = zzheq.zzc(new zzddi(setBuilder4.zzc()));
        this.fourth = ddiProvider;
        // fifth, which zza_4 reads, takes in every provider built above, including those kept in
        // first to fourth, so they have to be created before it.
        this.fifth = zzheq.zzc(new zzcqk(new zzctf(zzcrt, zzcrq, cwtProvider, cxgProvider, component.g1, zzcvn, daeProvider, zzcxk, ddiProvider), new zzcqj(zzcqh), new zzcqi(zzcqh), graph.d));
    }

    /**
     * Kind 5 uses getClass() to reject a null authority, package or certificate list, while the
     * query in first may be null. fifth caches an id joined with dashes, so authority "a", package
     * "b" and query "q" give "a-b-q".
     */
    public ComponentContainer(String str, String str2, String str3, List list) {
        this.kind = 5;
        str.getClass();
        this.second = str;
        str2.getClass();
        this.third = str2;
        this.first = str3;
        list.getClass();
        this.fourth = list;
        this.fifth = str + "-" + str2 + "-" + str3;
    }

    /**
     * Kind 4 keeps ".ttf" in second as the font file suffix and two empty maps in third and
     * fourth. fifth gets the View's asset manager only when the callback is a View; for any other
     * callback it stays null after a warning.
     */
    public ComponentContainer(Drawable.Callback callback) {
        this.kind = 4;
        this.first = new com.airbnb.lottie.model.MutablePair();
        this.third = new HashMap();
        this.fourth = new HashMap();
        this.second = ".ttf";
        if (!(callback instanceof View)) {
            com.airbnb.lottie.utils.Logger.warning("LottieDrawable must be inside of a view for images to work.");
            this.fifth = null;
            return;
        }
        this.fifth = ((View) callback).getContext().getAssets();
    }

    /**
     * Kind 2 tracks a gesture against the given matrix. third holds two touch slots, each with a
     * two-float start point and current point. The TouchHandler in fourth reports through
     * GestureCallback(1, this), and the pool in fifth creates objects through PoolFactory(0,
     * this).
     */
    public ComponentContainer(Matrix matrix) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(matrix, "transformationMatrix");
        this.first = matrix;
        this.second = new PointF();
        TouchFilter touchFilter = new TouchFilter(1);
        TouchPoints touchPoints = new TouchPoints();
        touchPoints.filter = touchFilter;
        float[][] startPoints = new float[2][];
        for (int i = 0; i < 2; i++) {
            startPoints[i] = new float[2];
        }
        touchPoints.startPoints = startPoints;
        float[][] currentPoints = new float[2][];
        for (int i2 = 0; i2 < 2; i2++) {
            currentPoints[i2] = new float[2];
        }
        touchPoints.currentPoints = currentPoints;
        this.third = touchPoints;
        this.fourth = new TouchHandler(new GestureCallback(1, this));
        this.fifth = new ObjectPool(new PoolFactory(0, this));
    }

    /**
     * Kind 7 sorts each declared dependency, by its interface key, into the set that later guards
     * one access path. Injection 0 with type 2 goes to fourth (setOf), other injection 0 to first
     * (get), injection 2 to third (getDeferred), and the remaining dependencies that are not type
     * 2 go to second (getProvider).
     */
    public ComponentContainer(Component componentSpec, com.google.firebase.components.ComponentContainer dependencyContainer) {
        this.kind = 7;
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        for (Dependency dependency : (Set<Dependency>) componentSpec.getDependencies()) {
            int i = (Integer) app.util.LibraryAccess.hidden(dependency, "injection");
            boolean z = i == 0;
            int i2 = (Integer) app.util.LibraryAccess.hidden(dependency, "type");
            Qualified key = dependency.getInterface();
            if (z) {
                if (i2 == 2) {
                    hashSet4.add(key);
                } else {
                    hashSet.add(key);
                }
            } else if (i == 2) {
                hashSet3.add(key);
            } else if (i2 == 2) {
                hashSet5.add(key);
            } else {
                hashSet2.add(key);
            }
        }
        // A component that publishes events is allowed to request Publisher even when no
        // dependency lists it.
        if (!componentSpec.getPublishedEvents().isEmpty()) {
            hashSet.add(Qualified.unqualified(Publisher.class));
        }
        this.first = Collections.unmodifiableSet(hashSet);
        this.second = Collections.unmodifiableSet(hashSet2);
        this.third = Collections.unmodifiableSet(hashSet3);
        this.fourth = Collections.unmodifiableSet(hashSet4);
        Collections.unmodifiableSet(hashSet5);
        // fifth is the container that every accessor delegates to once its declared-set check
        // passes.
        this.fifth = dependencyContainer;
    }

    @Override
    public Object get(Class cls) {
        // The declared set is checked before the delegate is asked, so an undeclared class throws
        // DependencyException even if the delegate could supply it.
        Qualified key = Qualified.unqualified(cls);
        if (!((Set) this.first).contains(key)) {
            throw new DependencyException("Attempting to request an undeclared dependency " + cls + ".");
        }
        Object obj = ((com.google.firebase.components.ComponentContainer) this.fifth).get(cls);
        if (!cls.equals(Publisher.class)) {
            return obj;
        }
        Publisher publisher = (Publisher) obj;
        return new BlockedPublisher();
    }

    @Override
    public Set setOf(Qualified key) {
        // Set requests are checked against fourth, the keys with injection 0 and type 2.
        if (!((Set) this.fourth).contains(key)) {
            throw new DependencyException("Attempting to request an undeclared dependency Set<" + key + ">.");
        }
        return ((com.google.firebase.components.ComponentContainer) this.fifth).setOf(key);
    }

    @Override
    public Deferred getDeferred(Qualified key) {
        // Deferred requests are checked against third, the keys with injection 2.
        if (!((Set) this.third).contains(key)) {
            throw new DependencyException("Attempting to request an undeclared dependency Deferred<" + key + ">.");
        }
        return ((com.google.firebase.components.ComponentContainer) this.fifth).getDeferred(key);
    }

    @Override
    public Provider getProvider(Class cls) {
        return getProvider(Qualified.unqualified(cls));
    }

    @Override
    public Provider getProvider(Qualified key) {
        // Provider requests are checked against second.
        if (!((Set) this.second).contains(key)) {
            throw new DependencyException("Attempting to request an undeclared dependency Provider<" + key + ">.");
        }
        return ((com.google.firebase.components.ComponentContainer) this.fifth).getProvider(key);
    }

    @Override
    public Provider setOfProvider(Qualified key) {
        return ((com.google.firebase.components.ComponentContainer) this.fifth).setOfProvider(key);
    }

    @Override
    public Object get(Qualified key) {
        // Qualified requests are checked against first, the same set get(Class) uses.
        if (!((Set) this.first).contains(key)) {
            throw new DependencyException("Attempting to request an undeclared dependency " + key + ".");
        }
        return ((com.google.firebase.components.ComponentContainer) this.fifth).get(key);
    }

    @Override
    public final void zzb(Object obj) {
        zzbk signals = (zzbk) obj;
        zzbyy request = (zzbyy) this.second;
        zzfhh tracker = zzau.k((SignalContext) this.first, request);
        zzau generator = (zzau) this.fifth;
        // The generator's N flag is set before the enabled check, so it is set even when
        // generation turns out to be disabled.
        generator.N.set(true);
        boolean enabled = (Boolean) zzbe.zzc().zza(zzbcl.zzhx);
        zzbyr callback = (zzbyr) this.third;
        zzfgw event = (zzfgw) this.fourth;
        // When the zzhx flag is off, the callback gets a fixed message and the event is reported
        // right here. This return comes before the try, so the finally below does not report it.
        if (!enabled) {
            if (callback != null) {
                try {
                    callback.zzb("QueryInfo generation has been disabled.");
                } catch (RemoteException e) {
                    zzo.zzg("QueryInfo generation has been disabled.".concat(e.toString()));
                }
            }
            if ((Boolean) zzbee.zze.zze() && tracker != null) {
                event.zzc("QueryInfo generation has been disabled.");
                event.zzg(false);
                tracker.zza(event);
                tracker.zzh();
            }
            return;
        }
        try {
            // A null result reaches the callback as three nulls and is still recorded as success.
            if (signals == null) {
                if (callback != null) {
                    callback.zzc(null, null, null);
                }
                event.zzg(true);
                return;
            }
            JSONObject json;
            try {
                // zzc is parsed when it is not empty, otherwise zzb. Either must be a JSON object
                // with a non-empty request_id, or the callback gets an error and the event is
                // marked failed.
                json = !TextUtils.isEmpty(signals.zzc) ? new JSONObject(signals.zzc) : new JSONObject(signals.zzb);
            } catch (JSONException e) {
                zzo.zzj("Failed to create JSON object from the request string.");
                if (callback != null) {
                    callback.zzb("Internal error for request JSON: " + e.toString());
                }
                event.zzh(e);
                event.zzg(false);
                zzv.zzp().zzw(e, "SignalGeneratorImpl.generateSignals.onSuccess");
                return;
            }
            if (TextUtils.isEmpty(json.optString("request_id", ""))) {
                zzo.zzj("The request ID is empty in request JSON.");
                if (callback != null) {
                    callback.zzb("Internal error: request ID is empty in request JSON.");
                }
                event.zzc("Request ID empty");
                event.zzg(false);
                return;
            }
            Bundle extras = signals.zzf;
            // Each extras fill-in writes only when its key is missing. The int key D gets the
            // counter E only if getInt returns the -1 default, and the string key C gets G only if
            // it is empty.
            if (generator.B && extras != null && extras.getInt(generator.D, -1) == -1) {
                extras.putInt(generator.D, generator.E.get());
            }
            if (generator.A && extras != null && TextUtils.isEmpty(extras.getString(generator.C))) {
                // G is computed on first need and kept on the generator for later results.
                if (TextUtils.isEmpty(generator.G)) {
                    generator.G = zzv.zzq().zzc(generator.n, generator.F.afmaVersion);
                }
                extras.putString(generator.C, generator.G);
            }
            if (callback != null) {
                // The callback gets the same string that was parsed (zzc if not empty, else zzb),
                // together with zza and the extras as amended above.
                if (!TextUtils.isEmpty(signals.zzc)) {
                    callback.zzc(signals.zza, signals.zzc, extras);
                } else {
                    callback.zzc(signals.zza, signals.zzb, extras);
                }
            }
            event.zzg(true);
        } catch (RemoteException e) {
            event.zzh(e);
            event.zzg(false);
            zzo.zzh("", e);
            zzv.zzp().zzw(e, "SignalGeneratorImpl.generateSignals.onSuccess");
        } finally {
            // Every enabled path reports the event, also when an exception leaves the method.
            if ((Boolean) zzbee.zze.zze() && tracker != null) {
                tracker.zza(event);
                tracker.zzh();
            }
        }
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 3:
                // Kind 3 builds the session event publisher; every other kind builds an ExecutorTaskRunner.
                return new SessionFirelogPublisherImpl((FirebaseApp) ((javax.inject.Provider) this.first).get(), (FirebaseInstallationsApi) ((javax.inject.Provider) this.second).get(), (SessionsSettings) ((javax.inject.Provider) this.third).get(), (EventGDTLoggerInterface) ((javax.inject.Provider) this.fourth).get(), (CoroutineContext) ((javax.inject.Provider) this.fifth).get());
            default:
                return new ExecutorTaskRunner((Executor) ((javax.inject.Provider) this.first).get(), (com.google.android.datatransport.runtime.backends.BackendRegistry) ((javax.inject.Provider) this.second).get(), (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) ((javax.inject.Provider) this.third).get(), (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) ((javax.inject.Provider) this.fourth).get(), (com.google.android.datatransport.runtime.synchronization.SynchronizationGuard) ((javax.inject.Provider) this.fifth).get());
        }
    }

    /**
     * Adds the mapper paired with its class to the copied mapper list, keeping call order.
     */
    public void addMapper(Mapper mapper, Class cls) {
        ((ArrayList) this.second).add(new kotlin.Pair(mapper, cls));
    }

    /**
     * Adds the fetcher factory paired with its class to the copied fetcher list, keeping call
     * order.
     */
    public void addFetcher(Fetcher.Factory factory, Class cls) {
        ((ArrayList) this.fourth).add(new kotlin.Pair(factory, cls));
    }

    /**
     * Rejects empty items and items that contain the separator, because create() splits the saved
     * text on it and would turn such an item into several. For example, "a,b" returns false.
     */
    public final boolean enqueue(String str) {
        if (TextUtils.isEmpty(str) || str.contains((String) this.third)) {
            return false;
        }
        // A successful add schedules SyncTask(2, this) on the executor while still holding the
        // deque lock.
        synchronized (this.fourth) {
            boolean add = ((ArrayDeque) this.fourth).add(str);
            if (add) {
                ((ScheduledThreadPoolExecutor) this.fifth).execute(new SyncTask(2, this));
            }
            return add;
        }
    }

    /**
     * Needs url() to have been called first. The tags are copied, so later changes to this builder
     * do not reach the built Request, and an empty tag map becomes Kotlin's shared empty map.
     */
    public final Request build() {
        HttpUrl requestUrl = (HttpUrl) this.first;
        if (requestUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }
        String str = (String) this.second;
        Headers headers = ((Headers.Builder) this.third).build();
        RequestBody requestScreenLockedOrientation = (RequestBody) this.fourth;
        Map map = (LinkedHashMap) this.fifth;
        byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map unmodifiableMap;
        if (map.isEmpty()) {
            unmodifiableMap = kotlin.collections.MapsKt.emptyMap();
        } else {
            unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(map));
            Intrinsics.checkNotNullExpressionValue(unmodifiableMap, "{\n    Collections.unmodi…(LinkedHashMap(this))\n  }");
        }
        return new Request(requestUrl, str, headers, requestScreenLockedOrientation, unmodifiableMap);
    }

    /**
     * An empty directive string removes every Cache-Control header. Otherwise header() replaces
     * any existing values, so the request carries at most one Cache-Control header.
     */
    public final void cacheControl(CacheControl cacheControl) {
        Intrinsics.checkNotNullParameter(cacheControl, "cacheControl");
        String value = cacheControl.toString();
        if (value.length() == 0) {
            ((Headers.Builder) this.third).removeAll("Cache-Control");
        } else {
            header("Cache-Control", value);
        }
    }

    public Deferred getDeferred(Class cls) {
        return getDeferred(Qualified.unqualified(cls));
    }

    /**
     * Builds one explicit intent per activity that can handle the image request. GET_CONTENT uses
     * the bare action, while any other action targets the external images collection. On API 33
     * and above the ResolveInfoFlags overload of queryIntentActivities is used.
     */
    public final ArrayList queryGalleryIntents(PackageManager packageManager, String str) {
        Intent intent;
        ArrayList arrayList = new ArrayList();
        if (str.equals("android.intent.action.GET_CONTENT")) {
            intent = new Intent(str);
        } else {
            intent = new Intent(str, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        intent.setType("image/*");
        List<ResolveInfo> listQueryIntentActivities = Build.VERSION.SDK_INT >= 33 ? packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L)) : packageManager.queryIntentActivities(intent, 0);
        Intrinsics.checkNotNullExpressionValue(listQueryIntentActivities, "when {\n      SDK_INT >= …lleryIntent, flags)\n    }");
        for (ResolveInfo resolveInfo : listQueryIntentActivities) {
            // Each copy keeps the base action, data and type, and is pinned to one activity and
            // its package.
            Intent intent2 = new Intent(intent);
            intent2.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent2.setPackage(resolveInfo.activityInfo.packageName);
            arrayList.add(intent2);
        }
        // Moves the intents of the preferred gallery apps to the front, in the listed order.
        ArrayList arrayList2 = new ArrayList();
        for (String str2 : (List<String>) this.third) {
            Iterator it = arrayList.iterator();
            Object match = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Intrinsics.areEqual(((Intent) next).getPackage(), str2)) {
                        match = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            Intent intent3 = (Intent) match;
            if (intent3 != null) {
                arrayList.remove(intent3);
                arrayList2.add(intent3);
            }
        }
        // For example, found packages [x, galleryB, galleryA] with preference list [galleryA,
        // galleryB] become [galleryA, galleryB, x]. Only the first intent for each preferred
        // package moves, and packages not in the list keep their order.
        arrayList.addAll(0, arrayList2);
        return arrayList;
    }

    /**
     * Validates the name and value with OkHttp's header checks, then removes every existing value
     * for that name before adding, so this replaces rather than appends.
     */
    public final void header(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "value");
        Headers.Builder builder = (Headers.Builder) this.third;
        builder.getClass();
        app.util.LibraryAccess.call(Headers.Companion, "checkName", str);
        app.util.LibraryAccess.call(Headers.Companion, "checkValue", str2, str);
        builder.removeAll(str);
        builder.addLenient$okhttp(str, str2);
    }

    /**
     * An empty method throws. POST, PUT, PATCH, PROPPATCH and REPORT need a body, and a body is
     * refused for any method HttpMethod.permitsRequestBody rejects, so GET with a body throws.
     * second and fourth change only after all checks pass.
     */
    public final void method(String str, RequestBody requestScreenLockedOrientation) {
        Intrinsics.checkNotNullParameter(str, "method");
        if (str.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true".toString());
        }
        if (requestScreenLockedOrientation == null) {
            if (str.equals("POST") || str.equals("PUT") || str.equals("PATCH") || str.equals("PROPPATCH") || str.equals("REPORT")) {
                throw new IllegalArgumentException("method " + str + " must have a request body.");
            }
        } else if (!HttpMethod.permitsRequestBody(str)) {
            throw new IllegalArgumentException("method " + str + " must not have a request body.");
        }
        this.second = str;
        this.fourth = requestScreenLockedOrientation;
    }

    /**
     * Returns the head without removing it, or null when the queue is empty.
     */
    public final String peek() {
        String str;
        synchronized (this.fourth) {
            str = (String) ((ArrayDeque) this.fourth).peek();
        }
        return str;
    }

    /**
     * Removes the first equal entry. As in enqueue, SyncTask(2, this) is scheduled only when the
     * queue actually changed.
     */
    public final boolean remove(Object obj) {
        boolean removed;
        synchronized (this.fourth) {
            removed = ((ArrayDeque) this.fourth).remove(obj);
            if (removed) {
                ((ScheduledThreadPoolExecutor) this.fifth).execute(new SyncTask(2, this));
            }
        }
        return removed;
    }

    public final Set setOf(Class cls) {
        return setOf(Qualified.unqualified(cls));
    }

    /**
     * Works only inside rect. In direct-draw mode the stroke bitmap is copied into the output with
     * srcPaint. Otherwise the base bitmap is copied first and the stroke is drawn on top of it
     * with the opacity paint from fifth, so swapping the two draws would cover the stroke with the
     * base.
     */
    public final void drawRegion(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "rect");
        boolean z = ((BrushConfig) this.first).directDraw;
        Object obj = this.third;
        Object obj2 = this.fourth;
        if (z) {
            ((Canvas) obj2).drawBitmap((Bitmap) obj, rect, rect, Paints.srcPaint);
            return;
        }
        Canvas canvas = (Canvas) obj2;
        Object obj3 = this.second;
        Paint paint = Paints.srcPaint;
        canvas.drawBitmap((Bitmap) obj3, rect, rect, paint);
        canvas.drawBitmap((Bitmap) obj, rect, rect, (Paint) this.fifth);
    }

    @Override
    public final String toString() {
        // Kind 5 prints authority, package, query and each certificate group, with every
        // certificate Base64-encoded using default flags. Other kinds fall back to Object's form.
        switch (this.kind) {
            case 5:
                StringBuilder sb = new StringBuilder();
                sb.append("FontRequest {mProviderAuthority: " + ((String) this.second) + ", mProviderPackage: " + ((String) this.third) + ", mQuery: " + ((String) this.first) + ", mCertificates:");
                for (int i = 0; i < ((List) this.fourth).size(); i++) {
                    sb.append(" [");
                    List list = (List) ((List) this.fourth).get(i);
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        sb.append(" \"");
                        sb.append(Base64.encodeToString((byte[]) list.get(i2), 0));
                        sb.append("\"");
                    }
                    sb.append(" ]");
                }
                sb.append("}");
                sb.append("mCertificatesArray: 0");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public final void url(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        // Web socket schemes are sent as their HTTP counterparts.
        if (kotlin.text.StringsKt.startsWith(str, "ws:", true)) {
            String strSubstring = str.substring(3);
            Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String).substring(startIndex)");
            str = "http:".concat(strSubstring);
        } else if (kotlin.text.StringsKt.startsWith(str, "wss:", true)) {
            String strSubstring2 = str.substring(4);
            Intrinsics.checkNotNullExpressionValue(strSubstring2, "this as java.lang.String).substring(startIndex)");
            str = "https:".concat(strSubstring2);
        }
        Intrinsics.checkNotNullParameter(str, "<this>");
        HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
        urlBuilder.parse$okhttp(null, str);
        this.first = urlBuilder.build();
    }

    @Override
    public final void zza(View view) {
        // Passes the stored zzfca, zzfbo and zzeiz values with the view to the d field of the
        // zzeiu in fifth, and gives the result to the zzcab in first.
        Object result = ((zzeiu) this.fifth).d.zza((zzfca) this.second, (zzfbo) this.third, view, (zzeiz) this.fourth);
        ((zzcab) this.first).zzc(result);
    }

    @Override
    public final void zza(Throwable th) {
        String message = th.getMessage();
        if (((Boolean) zzbe.zzc().zza(zzbcl.zzhC)).booleanValue()) {
            zzv.zzp().zzv(th, "SignalGeneratorImpl.generateSignals");
        } else {
            zzv.zzp().zzw(th, "SignalGeneratorImpl.generateSignals");
        }
        zzfhh tracker = zzau.k((SignalContext) this.first, (zzbyy) this.second);
        if (((Boolean) zzbee.zze.zze()).booleanValue() && tracker != null) {
            zzfgw event = (zzfgw) this.fourth;
            event.zzh(th);
            event.zzg(false);
            tracker.zza(event);
            tracker.zzh();
        }
        zzbyr callback = (zzbyr) this.third;
        if (callback == null) {
            return;
        }
        try {
            // The one listed message passes through unchanged. Any other gets a prefix, so a null
            // message becomes "Internal error. null".
            if (!"Unknown format is no longer supported.".equals(message)) {
                message = "Internal error. ".concat(String.valueOf(message));
            }
            callback.zzb(message);
        } catch (RemoteException e) {
            zzo.zzh("", e);
        }
    }

    @Override
    public final zzcom zza_4() {
        // Reads the provider that the kind 13 constructor built last.
        zzhfa provider = (zzhfa) this.fifth;
        zzcqf zzcqf = (zzcqf) provider.zzb();
        zzhez.zzb(zzcqf);
        return zzcqf;
    }

    @Override
    public final zzexu zza() {
        // Reads the provider that the kind 12 constructor built last.
        return (zzexu) ((zzhfa) this.fifth).zzb();
    }

    @Override
    public final int zza_3() {
        // The number of distinct event times gathered in the kind 11 constructor.
        return ((long[]) this.second).length;
    }

    @Override
    public final void zzb() {
    }

    @Override
    public final long zzb(int i) {
        // Times are ascending, so index 0 is the earliest. An index outside 0 to zza_3()-1 throws
        // ArrayIndexOutOfBoundsException.
        return ((long[]) this.second)[i];
    }

    @Override
    public final void zzc() {
    }

    @Override
    public final List zzc(long j) {
        r0_2 subtitle = (r0_2) this.first;
        ArrayList arrayList = new ArrayList();
        subtitle.h(j, subtitle.h, arrayList);
        TreeMap treeMap = new TreeMap();
        subtitle.j(j, false, subtitle.h, treeMap);
        HashMap map = (HashMap) this.fourth;
        subtitle.i(j, (Map) this.third, map, subtitle.h, treeMap);
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        while (true) {
            Object obj = this.fifth;
            if (i >= size) {
                break;
            }
            Pair pair = (Pair) arrayList.get(i);
            Object obj2 = pair.second;
            // Pairs whose key has no Base64 image in fifth are skipped. For a found one, the image
            // is decoded and placed using the region keyed by the pair's first, and
            // region.getClass() makes a missing region fail at once with NullPointerException.
            String str = (String) ((HashMap) obj).get(obj2);
            if (str != null) {
                byte[] imageBytes = Base64.decode(str, 0);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                t0_2 region = (t0_2) map.get(pair.first);
                region.getClass();
                zzcm cueBuilder = new zzcm();
                cueBuilder.zzc(bitmap);
                cueBuilder.zzh(region.b);
                cueBuilder.zzi(0);
                cueBuilder.zze(region.c, 0);
                cueBuilder.zzf(region.e);
                cueBuilder.zzk(region.f);
                cueBuilder.zzd(region.g);
                cueBuilder.zzo(region.j);
                arrayList2.add(cueBuilder.zzp());
            }
            i++;
        }
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            t0_2 region2 = (t0_2) map.get(entry.getKey());
            region2.getClass();
            zzcm cueBuilder2 = (zzcm) entry.getValue();
            CharSequence cueText = cueBuilder2.zzq();
            cueText.getClass();
            SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) cueText;
            // Each p0_2 span is cut out together with the text it covers before spaces are cleaned
            // up.
            for (p0_2 span : (p0_2[]) spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), p0_2.class)) {
                spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(span), spannableStringBuilder.getSpanEnd(span), "");
            }
            // Collapses runs of spaces and trims spaces around line breaks and at both ends.
            int pos = 0;
            while (pos < spannableStringBuilder.length()) {
                int i2 = pos + 1;
                if (spannableStringBuilder.charAt(pos) == ' ') {
                    int i3 = i2;
                    while (i3 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i3) == ' ') {
                        i3++;
                    }
                    // This counts the extra spaces after the one at pos. For "a   b" at pos 1 the
                    // count is two, and the delete leaves "a b".
                    int i4 = i3 - i2;
                    if (i4 > 0) {
                        spannableStringBuilder.delete(pos, pos + i4);
                    }
                }
                pos = i2;
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
                spannableStringBuilder.delete(0, 1);
            }
            // Removes a space right after a newline, so "a\n b" becomes "a\nb".
            for (int i5 = 0; i5 < spannableStringBuilder.length() - 1; i5++) {
                int i6 = i5 + 1;
                if (spannableStringBuilder.charAt(i5) == '\n' && spannableStringBuilder.charAt(i6) == ' ') {
                    spannableStringBuilder.delete(i6, i5 + 2);
                }
            }
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Removes a space right before a newline, so "a \nb" becomes "a\nb".
            for (int i7 = 0; i7 < spannableStringBuilder.length() - 1; i7++) {
                int i8 = i7 + 1;
                if (spannableStringBuilder.charAt(i7) == ' ' && spannableStringBuilder.charAt(i8) == '\n') {
                    spannableStringBuilder.delete(i7, i8);
                }
            }
            // Drops one trailing newline left after the trims above.
            if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == '\n') {
                spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
            }
            // Text cues also take the region's d, with the i and h pair, which image cues do not
            // set.
            cueBuilder2.zze(region2.c, region2.d);
            cueBuilder2.zzf(region2.e);
            cueBuilder2.zzh(region2.b);
            cueBuilder2.zzk(region2.f);
            cueBuilder2.zzn(region2.i, region2.h);
            cueBuilder2.zzo(region2.j);
            arrayList2.add(cueBuilder2.zzp());
        }
        return arrayList2;
    }

    /**
     * Stores obj in fifth and shifts the other four into first to fourth. The boolean only selects
     * this overload.
     */
    public ComponentContainer(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, boolean z) {
        this.kind = i;
        this.first = obj2;
        this.second = obj3;
        this.third = obj4;
        this.fourth = obj5;
        this.fifth = obj;
    }

    /**
     * Stores the five values in field order, which is how get() reads its five providers.
     */
    public ComponentContainer(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Unlike ComponentContainer(15), this leaves every field null, so callers must set the method,
     * header builder and tag map before build().
     */
    public ComponentContainer(boolean z) {
        this.kind = 15;
    }
}
