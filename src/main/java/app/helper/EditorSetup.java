/*
 * Bundles several unrelated roles into one class: a kind number and four untyped slots (source,
 * store, registry, extra) are filled by whichever constructor is used, and each method casts those
 * slots to the types that constructor put there. Calling a method on an instance built for a
 * different role fails with ClassCastException or NullPointerException. The roles are a Volley
 * cache-key deduplicator, an active-resource map drained through a reference queue, a bounded
 * two-queue PDF page-part cache, an XMP namespace and alias registry, a private-key unwrapper,
 * dependency providers through get(), and callbacks and builder steps for the ads types. Map-based
 * state is guarded by this instance's monitor, while the page-part queues are guarded by the lock
 * object held in extra.
 */
package app.helper;


import session.SessionComponent;
import session.SessionService;


import app.webview.TaskRunner;


import static app.util.LibraryAccess.hidden;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.utils.SerialExecutor;

import app.listeners2.BaseActivity;
import app.util.LibraryAccess;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.bumptech.glide.load.engine.Resource;
import com.github.barteksc.pdfviewer.model.PagePart;
import com.google.android.gms.internal.ads.zzdsz;
import com.itextpdf.xmp.impl.Utils;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.ExecutorsKt;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.jcajce.util.DefaultJcaJceHelper;


import com.google.android.gms.ads.internal.client.zzbe;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.internal.ads.i2_2;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.x3_2;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbjo;
import com.google.android.gms.internal.ads.zzbmw;
import com.google.android.gms.internal.ads.zzbnm;
import com.google.android.gms.internal.ads.zzbnt;
import com.google.android.gms.internal.ads.zzbok;
import com.google.android.gms.internal.ads.zzcab;
import com.google.android.gms.internal.ads.zzcaf;
import com.google.android.gms.internal.ads.zzcex;
import com.google.android.gms.internal.ads.zzcgp;
import com.google.android.gms.internal.ads.zzcmk;
import com.google.android.gms.internal.ads.zzcuz;
import com.google.android.gms.internal.ads.zzdnl;
import com.google.android.gms.internal.ads.zzdsy;
import com.google.android.gms.internal.ads.zzdsz;
import com.google.android.gms.internal.ads.zzfbo;
import com.google.android.gms.internal.ads.zzfbr;
import com.google.android.gms.internal.ads.zzfdw;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.internal.ads.zzhez;
import com.google.android.gms.internal.ads.zzwj;
import com.itextpdf.xmp.XMPException;

import cache.ResourceHandle;
import cache.ResourceListener;
import cache.ResourceReference;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.lang.ref.ReferenceQueue;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.operator.OperatorException;
import org.json.JSONObject;


import app.xmp.AliasInfo;
import app.xmp.options.ParseOptions;
import app.dispatch3.ActivityResultAction;
import app.dispatch2.ValueProvider;
import app.startup.AppInstance;
import checks.SplashStep;
import settings.SettingsRepository;
import dispatch.WorkContext;
import installations.IdProvider;
import inject.ComponentProvider;
import inject.InstanceFactory;
import taskexec.TaskQueue;

public final class EditorSetup
		implements ComponentProvider, zzcaf, zzdsy, zzgcd, TaskQueue {
	/**
	 * Set once by every constructor; only get() branches on it, and it records which role the
	 * slots were filled for.
	 */
	public final int kind;
	/**
	 * Untyped slots whose meaning depends on the constructor, e.g. prefix-to-URI map, priority
	 * queue, resource map or key helper.
	 */
	public Object store;
	public Object registry;
	public Object source;
	public Object extra;

	/**
	 * Kind 0 keeps the WorkManager database and builds a progress DAO over it.
	 */
	public EditorSetup(WorkDatabase_Impl workDatabase_Impl) {
		this.kind = 0;
		this.source = workDatabase_Impl;
		// WorkManager's WorkProgressDao_Impl: its insert adapter and two delete statements.
		this.store = new WorkProgressDao_Impl(workDatabase_Impl);
	}

	/**
	 * Kind 7 keeps the two values that zzc later passes, together with the values set by zza and
	 * zzb, into a new zzdsz.
	 */
	public EditorSetup(n3_2 n3_2Var, x3_2 x3_2Var) {
		this.kind = 7;
		this.source = n3_2Var;
		this.store = x3_2Var;
	}

	/**
	 * Kind 9 keeps the executor in registry next to the two ads values.
	 */
	public EditorSetup(zzfdw zzfdwVar, zzcuz zzcuzVar, Executor executor) {
		this.kind = 9;
		this.source = zzfdwVar;
		this.store = zzcuzVar;
		this.registry = executor;
	}

	/**
	 * Kind 10 keeps the caller's flags array itself in store, and makes two fresh all-false arrays
	 * of length zzwjVar.zzb in registry and extra.
	 */
	public EditorSetup(zzwj zzwjVar, boolean[] flags) {
		this.kind = 10;
		this.source = zzwjVar;
		this.store = flags;
		int size = zzwjVar.zzb;
		this.registry = new boolean[size];
		this.extra = new boolean[size];
	}

	/**
	 * Fills the slots in argument order: obj to source, obj2 to store, obj3 to registry, obj4 to
	 * extra, with i as the kind.
	 */
	public EditorSetup(Object obj, Object obj2, Object obj3, Object obj4, int i) {
		this.kind = i;
		this.source = obj;
		this.store = obj2;
		this.registry = obj3;
		this.extra = obj4;
	}

	/**
	 * Same as the constructor above but with the arguments rotated: obj goes to extra and obj2 to
	 * obj4 go to source, store and registry.
	 */
	public EditorSetup(Object obj, Object obj2, Object obj3, Object obj4, int i, boolean z) {
		this.kind = i;
		this.source = obj2;
		this.store = obj3;
		this.registry = obj4;
		this.extra = obj;
	}

	@Override
	public void zza(Throwable th) {
	}

	/**
	 * Builds a new object on each call; InstanceFactory slots are read through their instance
	 * field, while ValueProvider slots are asked with get() at call time.
	 */
	@Override
	public Object get() {
		switch (this.kind) {
			case 2:
				// Kind 2 builds a SessionService from the app instance, the settings repository
				// provider, the work context and the session component provider.
				return new SessionService((AppInstance) ((InstanceFactory) this.source).instance, (SettingsRepository) ((ValueProvider) this.store).get(), (WorkContext) ((InstanceFactory) this.registry).instance, (SessionComponent) ((ValueProvider) this.extra).get());
			default:
				// Every other kind builds a SettingsRepository, so the slots must then hold four
				// InstanceFactory values in this order.
				return new SettingsRepository((AppInstance) ((InstanceFactory) this.source).instance, (WorkContext) ((InstanceFactory) this.store).instance, (WorkContext) ((InstanceFactory) this.registry).instance, (IdProvider) ((InstanceFactory) this.extra).instance);
		}
	}

	@Override
	public zzdsy zza(String str) {
		// getClass() throws NullPointerException on a null string before anything is stored.
		str.getClass();
		// Returns this so the builder calls can be chained; the string is read back by zzc.
		this.extra = str;
		return this;
	}

	@Override
	public zzdsy zzb(long value) {
		// Boxes the value so zzc can read it back from registry as a Long.
		this.registry = Long.valueOf(value);
		return this;
	}

	@Override
	public zzdsz zzc() {
		// Expects zza and zzb to have been called first; otherwise registry and extra still hold
		// whatever the constructor left there.
		Object obj = this.registry;
		zzhez.zzc((Long) obj, Long.class);
		Object obj2 = this.extra;
		zzhez.zzc((String) obj2, String.class);
		// Combines the two values from the kind 7 constructor with the Long and String set by zzb
		// and zza.
		return new zzdsz((n3_2) this.source, (x3_2) this.store, (Long) obj, (String) obj2);
	}

	/**
	 * Runs when the engine promise resolves, and sends a call to it tagged with a fresh random id.
	 */
	@Override
	public void zza(Object obj) {
		zzbmw zzbntVar = (zzbnt) obj;
		zze.zza("callJs > getEngine: Promise fulfilled");
		Object obj2 = this.store;
		zzcab zzcabVar = (zzcab) this.registry;
		zzbok zzbokVar = (zzbok) this.extra;
		zzbnm zzbnmVar = (zzbnm) this.source;
		try {
			zzv.zzq();
			// The random id is the key under which the i2_2 callback is stored in zzbjo.zzo_2, and
			// the same id is sent in the JSON so the reply can be matched to that callback.
			String callId = UUID.randomUUID().toString();
			zzbjo.zzo_2.zzc(callId, new i2_2(zzbokVar, zzbnmVar, zzcabVar));
			JSONObject jSONObject = new JSONObject();
			jSONObject.put("id", callId);
			// The payload is built from store by the b member of the zzbok value; zzl then
			// receives the d member of the zzbok value together with the JSON object.
			jSONObject.put("args", zzbokVar.b.zzb_3(obj2));
			zzbntVar.zzl(zzbokVar.d, jSONObject);
		} catch (Exception e2) {
			// On any failure, the error is reported to the zzcab value and logged; zzbnm.zzb runs
			// in the finally block, so it is called even if reporting or logging throws.
			try {
				zzcabVar.zzd(e2);
				zzo.zzh("Unable to invokeJavascript", e2);
			} finally {
				zzbnmVar.zzb();
			}
		}
	}

	@Override
	public void zzb(Object obj) {
		zzcex zzcexVar = (zzcex) obj;
		zzfbr zzfbrVar = (zzfbr) this.store;
		zzfbo zzfboVar = (zzfbo) this.source;
		// zzW always runs with the source and store values; the two calls after it each also need
		// a feature flag set and a non-null zzN result.
		zzcexVar.zzW(zzfboVar, zzfbrVar);
		zzcgp zzcgpVarZzN = zzcexVar.zzN();
		if (((Boolean) zzbe.zzc().zza(zzbcl.zzjX)).booleanValue() && zzcgpVarZzN != null) {
			zzdnl zzdnlVar = (zzdnl) this.extra;
			// Both zzK and zzM receive the zzcmk value from registry and the i member of the zzdnl
			// value; they differ only in passing its j or its d member.
			zzcgpVarZzN.zzK((zzcmk) this.registry, zzdnlVar.i, zzdnlVar.j);
			zzcgpVarZzN.zzM((zzcmk) this.registry, zzdnlVar.i, zzdnlVar.d);
		}
		if (((Boolean) zzbe.zzc().zza(zzbcl.zzmQ)).booleanValue() && zzcgpVarZzN != null) {
			zzcgpVarZzN.zzN(zzfboVar);
		}
	}

	/**
	 * Kind 14 keeps the typeface in extra and the metadata list in source. It builds the repo
	 * through LibraryAccess.construct and keeps only the repo's emoji char array and root node.
	 */
	public EditorSetup(Typeface typeface, MetadataList metadataTable) {
		this.kind = 14;
		this.extra = typeface;
		this.source = metadataTable;
		// emoji2's MetadataRepo build: the emoji char array and the code point lookup tree, made by
		// its private constructor.
		MetadataRepo repo = (MetadataRepo) LibraryAccess.construct(MetadataRepo.class.getName(), typeface, metadataTable);
		this.store = repo.getEmojiCharArray();
		this.registry = LibraryAccess.call(repo, "getRootNode");
	}

	/**
	 * Only kinds 4 and 11 set up slots here; any other kind leaves all four slots null.
	 */
	public EditorSetup(int i) {
		this.kind = i;
		switch (i) {
			case 4:
				// The plain Object becomes the monitor that enqueue, trimQueues and snapshotQueues
				// synchronize on.
				this.extra = new Object();
				// AndroidPdfViewer's CacheManager orders parts by their cache order.
				Comparator<PagePart> sortComparator = Comparator.comparingInt(PagePart::getCacheOrder);
				// Both queues poll the part with the lowest cache order first. The initial
				// capacity of 120 matches the combined limit that trimQueues enforces.
				this.store = new PriorityQueue(120, sortComparator);
				this.source = new PriorityQueue(120, sortComparator);
				this.registry = new ArrayList();
				break;
			case 11:
				// A single worker thread named glide-active-resources, so the task it runs never
				// overlaps with another task from this executor.
				Executor executorNewSingleThreadExecutor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "glide-active-resources"));
				this.store = new HashMap();
				this.registry = new ReferenceQueue();
				this.source = executorNewSingleThreadExecutor;
				// Submitted only after the map and reference queue are assigned, so the task
				// started here sees both slots set.
				executorNewSingleThreadExecutor.execute(new TaskRunner(29, this));
				break;
		}
	}

	/**
	 * Kind 16 captures the photo editor's source image view and drawing view once at construction
	 * time.
	 */
	public EditorSetup(BaseActivity baseActivity, PhotoEditorView photoEditorView) {
		this.kind = 16;
		// Throws NullPointerException for a null view; baseActivity is not checked.
		Intrinsics.checkNotNullParameter(photoEditorView, "photoEditorView");
		this.source = baseActivity;
		this.store = photoEditorView;
		this.registry = photoEditorView.getSource();
		this.extra = photoEditorView.getDrawingView$photoeditor_release();
	}

	/**
	 * Kind 15: tasks given to source run one at a time in submission order over the supplied
	 * service, and store exposes the same serial executor as a coroutine dispatcher.
	 */
	public EditorSetup(ExecutorService executorService) {
		this.kind = 15;
		this.registry = new Handler(Looper.getMainLooper());
		// WorkManager's task executor: the main thread executor posts to the handler.
		this.extra = (Executor) command -> ((Handler) this.registry).post(command);
		SerialExecutor executorGuard = new SerialExecutor(executorService);
		this.source = executorGuard;
		this.store = ExecutorsKt.from(executorGuard);
	}

	/**
	 * Kind 5: source maps each in-flight cache key to its waiting requests, store delivers
	 * responses, registry is the cache dispatcher and extra the network queue.
	 */
	public EditorSetup(CacheDispatcher cacheWorker, PriorityBlockingQueue priorityBlockingQueue, ActivityResultAction activityResultAction) {
		this.kind = 5;
		// A key mapped to null means one request for it is on the network and nobody is waiting
		// yet; a list holds the requests waiting behind it.
		this.source = new HashMap();
		this.store = activityResultAction;
		this.registry = cacheWorker;
		this.extra = priorityBlockingQueue;
	}

	/**
	 * Kind 12 builds the BouncyCastle operator helper by class name with a default JCA helper; the
	 * empty map in registry is later passed to createAsymmetricWrapper.
	 */
	public EditorSetup(AlgorithmIdentifier algorithmId, PrivateKey privateKey) {
		this.kind = 12;
		this.source = algorithmId;
		this.store = LibraryAccess.construct("org.bouncycastle.operator.jcajce.OperatorHelper", new DefaultJcaJceHelper());
		this.registry = new HashMap();
		this.extra = privateKey;
	}

	/**
	 * Replaces any entry under the same key. The replaced entry has both its resource field and
	 * its referent cleared, so it no longer holds the old resource.
	 */
	public synchronized void putResource(com.bumptech.glide.load.Key key, ResourceHandle handle) {
		ResourceReference reference = new ResourceReference(key, handle, (ReferenceQueue) this.registry);
		ResourceReference previous = (ResourceReference) ((HashMap) this.store).put(key, reference);
		if (previous != null) {
			previous.resource = null;
			previous.clear();
		}
	}

	/**
	 * Trimming before offering keeps the two queues at no more than 120 parts in total. For
	 * example, with 70 and 50 parts, trimming brings the total to 119 and the offer brings it back
	 * to 120.
	 */
	public void enqueue(PagePart part) {
		synchronized (this.extra) {
			trimQueues();
			((PriorityQueue) this.store).offer(part);
		}
	}

	/**
	 * Drops the entry for the reference's key. Only a cacheable reference that still holds a
	 * resource is handed back to the listener in extra.
	 */
	public void onResourceReleased(ResourceReference reference) {
		Resource resource;
		synchronized (this) {
			((HashMap) this.store).remove(reference.key);
			if (!reference.cacheable) {
				return;
			}
			resource = reference.resource;
			if (resource == null) {
				return;
			}
		}
		// The handle is built and the listener is called after the lock is released, so the
		// listener's code never runs while this instance's monitor is held.
		ResourceHandle handle = new ResourceHandle(resource, true, false, reference.key, (ResourceListener) this.extra);
		((ResourceListener) this.extra).releaseResource(reference.key, handle);
	}

	/**
	 * Requires the kind 15 setup; tasks run in the order they are submitted.
	 */
	public void runOnTaskThread(Runnable runnable) {
		((SerialExecutor) this.source).execute(runnable);
	}

	/**
	 * Keys are prefix plus property, e.g. "xmp:" plus "Author" gives "xmp:Author"; a name that was
	 * never registered returns null.
	 */
	public synchronized AliasInfo findAlias(String str) {
		return (AliasInfo) ((HashMap) this.registry).get(str);
	}

	/**
	 * Recovers a secret key wrapped for the private key in extra. It first tries a cipher unwrap
	 * and, if that fails, falls back to plain decryption of the same bytes.
	 */
	public DelegateHolder unwrapKey(AlgorithmIdentifier keyAlgorithm, byte[] wrappedKey) throws OperatorException {
		AlgorithmIdentifier algorithmId = (AlgorithmIdentifier) this.source;
		try {
			// The cipher and its parameters both come from the algorithm identifier given at
			// construction, not from keyAlgorithm.
			Cipher cipher = (Cipher) LibraryAccess.call(this.store, "createAsymmetricWrapper", algorithmId.getAlgorithm(), (HashMap) this.registry);
			AlgorithmParameters algorithmParameters = (AlgorithmParameters) LibraryAccess.call(this.store, "createAlgorithmParameters", algorithmId);
			PrivateKey privateKey = (PrivateKey) this.extra;
			Key key = null;
			try {
				// 4 = unwrap mode, 3 = secret key type
				if (algorithmParameters != null) {
					cipher.init(4, privateKey, algorithmParameters);
				} else {
					cipher.init(4, privateKey);
				}
				ASN1ObjectIdentifier objectIdentifier = keyAlgorithm.getAlgorithm();
				// The unwrapped key is named by the helper's name for the key algorithm OID; any
				// of the caught failures leaves key null.
				key = cipher.unwrap(wrappedKey, (String) LibraryAccess.call(this.store, "getKeyAlgorithmName", objectIdentifier), 3);
			} catch (GeneralSecurityException | IllegalStateException | UnsupportedOperationException | ProviderException e) {
				// Falls back to plain decryption below.
			}
			if (key == null) {
				// 2 = decrypt mode
				if (algorithmParameters != null) {
					cipher.init(2, privateKey, algorithmParameters);
				} else {
					cipher.init(2, privateKey);
				}
				// In the fallback, the decrypted bytes become a SecretKeySpec named by the OID's
				// dotted string. Failures here are mapped by the catch blocks below.
				key = new SecretKeySpec(cipher.doFinal(wrappedKey), keyAlgorithm.getAlgorithm().getId());
			}
			byte[] encoded = key.getEncoded();
			// Uses the raw encoded bytes when the key exposes them, otherwise keeps the Key object
			// itself.
			Object keyMaterial = encoded != null ? encoded : key;
			// The result is a DelegateHolder built with 28 and false, whose target is the key
			// material.
			DelegateHolder delegateHolder = new DelegateHolder(28, false);
			delegateHolder.target = keyMaterial;
			return delegateHolder;
		} catch (InvalidKeyException e13) {
			// Each checked crypto failure is rethrown as OperatorException, with a short prefix on
			// the message and the original exception as the cause.
			throw new OperatorException("key invalid: " + e13.getMessage(), e13);
		} catch (IllegalBlockSizeException e14) {
			throw new OperatorException("illegal blocksize: " + e14.getMessage(), e14);
		} catch (BadPaddingException e15) {
			throw new OperatorException("bad padding: " + e15.getMessage(), e15);
		} catch (InvalidAlgorithmParameterException e16) {
			throw new OperatorException("invalid algorithm parameters: " + e16.getMessage(), e16);
		}
	}

	public synchronized String getPrefixForUri(String str) {
		// Exact lookup by URI; returns null for an unregistered URI.
		return (String) ((HashMap) this.source).get(str);
	}

	public synchronized String getUriForPrefix(String str) {
		// Adds the trailing colon only when it is missing, so "dc" and "dc:" find the same entry;
		// null is passed to the map as is.
		String prefix = str != null && !str.endsWith(":") ? str.concat(":") : str;
		return (String) ((HashMap) this.store).get(prefix);
	}

	/**
	 * Returns a copy holding source's parts before store's. Because PriorityQueue iteration is
	 * unordered, neither half is sorted by cache order.
	 */
	public ArrayList snapshotQueues() {
		ArrayList arrayList;
		synchronized (this.extra) {
			arrayList = new ArrayList((PriorityQueue) this.source);
			arrayList.addAll((PriorityQueue) this.store);
		}
		return arrayList;
	}

	/**
	 * Recycles the bitmaps of the lowest cache order parts, draining source before store, until
	 * the total is under 120.
	 */
	public void trimQueues() {
		synchronized (this.extra) {
			// Recycles parts until both queues together hold fewer than 120 entries.
			while (((PriorityQueue) this.store).size() + ((PriorityQueue) this.source).size() >= 120 && !((PriorityQueue) this.source).isEmpty()) {
				((PagePart) ((PriorityQueue) this.source).poll()).getRenderedBitmap().recycle();
			}
			// Reached only when source is empty and the total is still 120 or more; for example,
			// 125 parts in store lose 6.
			while (((PriorityQueue) this.store).size() + ((PriorityQueue) this.source).size() >= 120 && !((PriorityQueue) this.store).isEmpty()) {
				((PagePart) ((PriorityQueue) this.store).poll()).getRenderedBitmap().recycle();
			}
		}
	}

	/**
	 * Returns true when another request with the same cache key is already on the network and this
	 * one has been parked behind it. Returns false when this request should go to the network
	 * itself.
	 */
	public synchronized boolean deferIfInFlight(Request request) {
		String cacheKey = request.getCacheKey();
		if (((HashMap) this.source).containsKey(cacheKey)) {
			// A null value means the key is in flight with no waiters yet, so a new list is made;
			// for example, A then B with key k gives {k: [B]}.
			List arrayList = (List) ((HashMap) this.source).get(cacheKey);
			if (arrayList == null) {
				arrayList = new ArrayList();
			}
			request.addMarker("waiting-for-response");
			arrayList.add(request);
			((HashMap) this.source).put(cacheKey, arrayList);
			if (VolleyLog.DEBUG) {
				VolleyLog.v("Request for cacheKey=%s is in flight, putting on hold.", cacheKey);
			}
			return true;
		}
		((HashMap) this.source).put(cacheKey, null);
		// Only the request that actually goes to the network gets the listener; parked requests
		// get it later, when resendWaiting promotes them.
		hidden(request, "setNetworkRequestCompleteListener", networkListener());
		if (VolleyLog.DEBUG) {
			VolleyLog.v("new request, sending to network %s", cacheKey);
		}
		return false;
	}

	// Volley's request-complete listener type is package-private: a proxy of it hands the two
	// calls to deliverCached and resendWaiting here.
	private Object networkListener() {
		// Builds a new proxy on each call. Calls other than the two listener methods return null,
		// except equals, hashCode and toString, which are run on this instance.
		try {
			return java.lang.reflect.Proxy.newProxyInstance(Request.class.getClassLoader(),
					new Class[] {Class.forName("com.android.volley.Request$NetworkRequestCompleteListener")},
					(proxy, method, args) -> {
						if (method.getName().equals("onResponseReceived")) {
							deliverCached((Request) args[0], (Response) args[1]);
						} else if (method.getName().equals("onNoUsableResponseReceived")) {
							resendWaiting((Request) args[0]);
						} else if (method.getDeclaringClass() == Object.class) {
							return method.invoke(this, args);
						}
						return null;
					});
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Promotes the first waiting request for the key to the network and leaves the rest parked
	 * behind it. When nobody is waiting, the key is simply removed, so the next request starts
	 * fresh.
	 */
	public synchronized void resendWaiting(Request request) {
		String cacheKey = request.getCacheKey();
		List list = (List) ((HashMap) this.source).remove(cacheKey);
		if (list != null && !list.isEmpty()) {
			if (VolleyLog.DEBUG) {
				VolleyLog.d("%d waiting requests for cacheKey=%s; resend to network", Integer.valueOf(list.size()), cacheKey);
			}
			Request nextRequest = (Request) list.remove(0);
			((HashMap) this.source).put(cacheKey, list);
			hidden(nextRequest, "setNetworkRequestCompleteListener", networkListener());
			// Without a dispatcher or a queue, the promoted request stays recorded as in flight
			// but is never queued.
			if (((CacheDispatcher) this.registry) == null) {
				return;
			}
			BlockingQueue priorityBlockingQueue = (PriorityBlockingQueue) this.extra;
			if (priorityBlockingQueue == null) {
				return;
			}
			try {
				priorityBlockingQueue.put(nextRequest);
			} catch (InterruptedException e2) {
				VolleyLog.e("Couldn't add request to queue. %s", e2.toString());
				// Restores the interrupt flag, then sets the dispatcher's private quit flag and
				// interrupts it, so its loop can end.
				Thread.currentThread().interrupt();
				CacheDispatcher cacheWorker = (CacheDispatcher) this.registry;
				LibraryAccess.set(cacheWorker, "mQuit", true);
				cacheWorker.interrupt();
			}
		}
	}

	/**
	 * A response whose cache entry has not yet expired is handed to every waiting request.
	 * Otherwise, the next waiting request is sent to the network instead.
	 */
	public void deliverCached(Request request, Response response) {
		Cache.Entry cacheEntry = (Cache.Entry) response.cacheEntry;
		// ttl is compared with the current time in milliseconds; an entry whose ttl is at least
		// now still counts as usable.
		if (cacheEntry != null && cacheEntry.ttl >= System.currentTimeMillis()) {
			String cacheKey = request.getCacheKey();
			List list = null;
			synchronized (this) {
				// The waiting list is removed under the lock, but responses are delivered outside
				// it.
				list = (List) ((HashMap) this.source).remove(cacheKey);
			}
			if (list != null) {
				if (VolleyLog.DEBUG) {
					VolleyLog.d("Releasing %d waiting requests for cacheKey=%s.", Integer.valueOf(list.size()), cacheKey);
				}
				Iterator it = list.iterator();
				while (it.hasNext()) {
					((ActivityResultAction) this.store).deliverResponse((Request) it.next(), response, null);
				}
			}
			return;
		}
		resendWaiting(request);
	}

	/**
	 * Maps an alias property in one namespace onto an actual property in another. Both namespaces
	 * must already have prefixes, so registerStandardNamespaces must run before
	 * registerStandardAliases.
	 */
	public synchronized void registerAlias(String aliasNs, String aliasProp, String actualNs, String actualProp, ParseOptions options) throws XMPException {
		SplashStep.checkNamespace(aliasNs);
		SplashStep.checkPropertyName(aliasProp);
		SplashStep.checkNamespace(actualNs);
		SplashStep.checkPropertyName(actualProp);
		ParseOptions parseOptions;
		// A fresh ParseOptions is built from the caller's option bits; without options, a
		// zero-option set is used.
		if (options != null) {
			parseOptions = new ParseOptions(options.options);
		} else {
			parseOptions = new ParseOptions(0, (byte) 0);
		}
		// The Pattern in extra is a disqualifier: if either name matches it anywhere, the names
		// count as not simple and error 102 is thrown, before any namespace check.
		if (!((Pattern) this.extra).matcher(aliasProp).find() && !((Pattern) this.extra).matcher(actualProp).find()) {
			String aliasPrefix = getPrefixForUri(aliasNs);
			String actualPrefix = getPrefixForUri(actualNs);
			if (aliasPrefix == null) {
				throw new XMPException("Alias namespace is not registered", 101);
			}
			if (actualPrefix == null) {
				throw new XMPException("Actual namespace is not registered", 101);
			}
			// For example, Author in the xap namespace with prefix "xmp:" gives the key
			// "xmp:Author", which maps to an AliasInfo for dc, "dc:" and creator.
			String aliasKey = aliasPrefix.concat(aliasProp);
			if (((HashMap) this.registry).containsKey(aliasKey)) {
				throw new XMPException("Alias is already existing", 4);
			}
			// Rejects chains, so an alias always points at a base property and never at another
			// alias.
			if (((HashMap) this.registry).containsKey(actualPrefix.concat(actualProp))) {
				throw new XMPException("Actual property is already an alias, use the base property", 4);
			}
			AliasInfo aliasInfo = new AliasInfo(actualNs, actualPrefix, actualProp, parseOptions);
			((HashMap) this.registry).put(aliasKey, aliasInfo);
			return;
		}
		throw new XMPException("Alias and actual property names must be simple", 102);
	}

	/**
	 * Returns the prefix actually stored, always ending in a colon. An already registered URI
	 * keeps its existing prefix, and the suggestion is then only validated.
	 */
	public synchronized String registerPrefix(String namespaceUri, String suggestedPrefix) throws XMPException {
		SplashStep.checkNamespace(namespaceUri);
		if (suggestedPrefix == null || suggestedPrefix.length() == 0) {
			throw new XMPException("Empty prefix", 4);
		}
		if (suggestedPrefix.charAt(suggestedPrefix.length() - 1) != ':') {
			suggestedPrefix = suggestedPrefix.concat(":");
		}
		// Only the part before the colon must be a valid XML name, so "dc" and "dc:" are checked
		// the same way.
		if (!Utils.isXMLName(suggestedPrefix.substring(0, suggestedPrefix.length() - 1))) {
			throw new XMPException("The prefix is a bad XML name", 201);
		}
		String prefixForUri = (String) ((HashMap) this.source).get(namespaceUri);
		String uriForPrefix = (String) ((HashMap) this.store).get(suggestedPrefix);
		if (prefixForUri != null) {
			return prefixForUri;
		}
		String suggestedPrefix2 = suggestedPrefix;
		// When another URI already owns the prefix, a numbered variant is made, e.g. "dc:" becomes
		// "dc_1_:" or, if that is taken, "dc_2_:".
		if (uriForPrefix != null) {
			// The prefix is taken by another namespace, so a numbered variant is used.
			int counter = 1;
			String prefix = suggestedPrefix;
			// The loop always runs at least once, because it starts from the taken prefix.
			while (((HashMap) this.store).containsKey(prefix)) {
				prefix = suggestedPrefix.substring(0, suggestedPrefix.length() - 1) + "_" + counter + "_:";
				counter++;
			}
			suggestedPrefix2 = prefix;
		}
		((HashMap) this.store).put(suggestedPrefix2, namespaceUri);
		((HashMap) this.source).put(namespaceUri, suggestedPrefix2);
		return suggestedPrefix2;
	}

	/**
	 * Needs the xmp, dc, xmpRights, pdf, photoshop, tiff and png namespaces registered first, or
	 * registerAlias throws 101. A second call throws, because the first alias already exists.
	 */
	public void registerStandardAliases() throws XMPException {
		ParseOptions parseOptions = new ParseOptions(0, (byte) 0);
		// This option set is used for the Author and Artist aliases onto dc creator; the second
		// set is used for some description, title and rights aliases, and null means default
		// options.
		parseOptions.setOption(1536, true);
		ParseOptions parseOptions2 = new ParseOptions(0, (byte) 0);
		parseOptions2.setOption(7680, true);
		registerAlias("http://ns.adobe.com/xap/1.0/", "Author", "http://purl.org/dc/elements/1.1/", "creator", parseOptions);
		registerAlias("http://ns.adobe.com/xap/1.0/", "Authors", "http://purl.org/dc/elements/1.1/", "creator", null);
		registerAlias("http://ns.adobe.com/xap/1.0/", "Description", "http://purl.org/dc/elements/1.1/", "description", null);
		registerAlias("http://ns.adobe.com/xap/1.0/", "Format", "http://purl.org/dc/elements/1.1/", "format", null);
		registerAlias("http://ns.adobe.com/xap/1.0/", "Keywords", "http://purl.org/dc/elements/1.1/", "subject", null);
		registerAlias("http://ns.adobe.com/xap/1.0/", "Locale", "http://purl.org/dc/elements/1.1/", "language", null);
		registerAlias("http://ns.adobe.com/xap/1.0/", "Title", "http://purl.org/dc/elements/1.1/", "title", null);
		registerAlias("http://ns.adobe.com/xap/1.0/rights/", "Copyright", "http://purl.org/dc/elements/1.1/", "rights", null);
		registerAlias("http://ns.adobe.com/pdf/1.3/", "Author", "http://purl.org/dc/elements/1.1/", "creator", parseOptions);
		registerAlias("http://ns.adobe.com/pdf/1.3/", "BaseURL", "http://ns.adobe.com/xap/1.0/", "BaseURL", null);
		registerAlias("http://ns.adobe.com/pdf/1.3/", "CreationDate", "http://ns.adobe.com/xap/1.0/", "CreateDate", null);
		registerAlias("http://ns.adobe.com/pdf/1.3/", "Creator", "http://ns.adobe.com/xap/1.0/", "CreatorTool", null);
		registerAlias("http://ns.adobe.com/pdf/1.3/", "ModDate", "http://ns.adobe.com/xap/1.0/", "ModifyDate", null);
		registerAlias("http://ns.adobe.com/pdf/1.3/", "Subject", "http://purl.org/dc/elements/1.1/", "description", parseOptions2);
		registerAlias("http://ns.adobe.com/pdf/1.3/", "Title", "http://purl.org/dc/elements/1.1/", "title", parseOptions2);
		registerAlias("http://ns.adobe.com/photoshop/1.0/", "Author", "http://purl.org/dc/elements/1.1/", "creator", parseOptions);
		registerAlias("http://ns.adobe.com/photoshop/1.0/", "Caption", "http://purl.org/dc/elements/1.1/", "description", parseOptions2);
		registerAlias("http://ns.adobe.com/photoshop/1.0/", "Copyright", "http://purl.org/dc/elements/1.1/", "rights", parseOptions2);
		registerAlias("http://ns.adobe.com/photoshop/1.0/", "Keywords", "http://purl.org/dc/elements/1.1/", "subject", null);
		registerAlias("http://ns.adobe.com/photoshop/1.0/", "Marked", "http://ns.adobe.com/xap/1.0/rights/", "Marked", null);
		registerAlias("http://ns.adobe.com/photoshop/1.0/", "Title", "http://purl.org/dc/elements/1.1/", "title", parseOptions2);
		registerAlias("http://ns.adobe.com/photoshop/1.0/", "WebStatement", "http://ns.adobe.com/xap/1.0/rights/", "WebStatement", null);
		registerAlias("http://ns.adobe.com/tiff/1.0/", "Artist", "http://purl.org/dc/elements/1.1/", "creator", parseOptions);
		registerAlias("http://ns.adobe.com/tiff/1.0/", "Copyright", "http://purl.org/dc/elements/1.1/", "rights", null);
		registerAlias("http://ns.adobe.com/tiff/1.0/", "DateTime", "http://ns.adobe.com/xap/1.0/", "ModifyDate", null);
		registerAlias("http://ns.adobe.com/tiff/1.0/", "ImageDescription", "http://purl.org/dc/elements/1.1/", "description", null);
		registerAlias("http://ns.adobe.com/tiff/1.0/", "Software", "http://ns.adobe.com/xap/1.0/", "CreatorTool", null);
		registerAlias("http://ns.adobe.com/png/1.0/", "Author", "http://purl.org/dc/elements/1.1/", "creator", parseOptions);
		registerAlias("http://ns.adobe.com/png/1.0/", "Copyright", "http://purl.org/dc/elements/1.1/", "rights", parseOptions2);
		registerAlias("http://ns.adobe.com/png/1.0/", "CreationTime", "http://ns.adobe.com/xap/1.0/", "CreateDate", null);
		registerAlias("http://ns.adobe.com/png/1.0/", "Description", "http://purl.org/dc/elements/1.1/", "description", parseOptions2);
		registerAlias("http://ns.adobe.com/png/1.0/", "ModificationTime", "http://ns.adobe.com/xap/1.0/", "ModifyDate", null);
		registerAlias("http://ns.adobe.com/png/1.0/", "Software", "http://ns.adobe.com/xap/1.0/", "CreatorTool", null);
		registerAlias("http://ns.adobe.com/png/1.0/", "Title", "http://purl.org/dc/elements/1.1/", "title", parseOptions2);
	}

	/**
	 * Repeating this method is harmless, since registerPrefix returns the existing prefix for a
	 * URI that is already known. Each prefix is stored with a trailing colon, e.g. "xmp" as
	 * "xmp:".
	 */
	public void registerStandardNamespaces() throws XMPException {
		registerPrefix("http://www.w3.org/XML/1998/namespace", "xml");
		registerPrefix("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf");
		registerPrefix("http://purl.org/dc/elements/1.1/", "dc");
		registerPrefix("http://iptc.org/std/Iptc4xmpCore/1.0/xmlns/", "Iptc4xmpCore");
		registerPrefix("http://iptc.org/std/Iptc4xmpExt/2008-02-29/", "Iptc4xmpExt");
		registerPrefix("http://ns.adobe.com/DICOM/", "DICOM");
		registerPrefix("http://ns.useplus.org/ldf/xmp/1.0/", "plus");
		registerPrefix("adobe:ns:meta/", "x");
		registerPrefix("http://ns.adobe.com/iX/1.0/", "iX");
		registerPrefix("http://ns.adobe.com/xap/1.0/", "xmp");
		registerPrefix("http://ns.adobe.com/xap/1.0/rights/", "xmpRights");
		registerPrefix("http://ns.adobe.com/xap/1.0/mm/", "xmpMM");
		registerPrefix("http://ns.adobe.com/xap/1.0/bj/", "xmpBJ");
		registerPrefix("http://ns.adobe.com/xmp/note/", "xmpNote");
		registerPrefix("http://ns.adobe.com/pdf/1.3/", "pdf");
		registerPrefix("http://ns.adobe.com/pdfx/1.3/", "pdfx");
		registerPrefix("http://www.npes.org/pdfx/ns/id/", "pdfxid");
		registerPrefix("http://www.aiim.org/pdfa/ns/schema#", "pdfaSchema");
		registerPrefix("http://www.aiim.org/pdfa/ns/property#", "pdfaProperty");
		registerPrefix("http://www.aiim.org/pdfa/ns/type#", "pdfaType");
		registerPrefix("http://www.aiim.org/pdfa/ns/field#", "pdfaField");
		registerPrefix("http://www.aiim.org/pdfa/ns/id/", "pdfaid");
		registerPrefix("http://www.aiim.org/pdfua/ns/id/", "pdfuaid");
		registerPrefix("http://www.aiim.org/pdfa/ns/extension/", "pdfaExtension");
		registerPrefix("http://ns.adobe.com/photoshop/1.0/", "photoshop");
		registerPrefix("http://ns.adobe.com/album/1.0/", "album");
		registerPrefix("http://ns.adobe.com/exif/1.0/", "exif");
		registerPrefix("http://cipa.jp/exif/1.0/", "exifEX");
		registerPrefix("http://ns.adobe.com/exif/1.0/aux/", "aux");
		registerPrefix("http://ns.adobe.com/tiff/1.0/", "tiff");
		registerPrefix("http://ns.adobe.com/png/1.0/", "png");
		registerPrefix("http://ns.adobe.com/jpeg/1.0/", "jpeg");
		registerPrefix("http://ns.adobe.com/jp2k/1.0/", "jp2k");
		registerPrefix("http://ns.adobe.com/camera-raw-settings/1.0/", "crs");
		registerPrefix("http://ns.adobe.com/StockPhoto/1.0/", "bmsp");
		registerPrefix("http://ns.adobe.com/creatorAtom/1.0/", "creatorAtom");
		registerPrefix("http://ns.adobe.com/asf/1.0/", "asf");
		registerPrefix("http://ns.adobe.com/xmp/wav/1.0/", "wav");
		registerPrefix("http://ns.adobe.com/bwf/bext/1.0/", "bext");
		registerPrefix("http://ns.adobe.com/riff/info/", "riffinfo");
		registerPrefix("http://ns.adobe.com/xmp/1.0/Script/", "xmpScript");
		registerPrefix("http://ns.adobe.com/TransformXMP/", "txmp");
		registerPrefix("http://ns.adobe.com/swf/1.0/", "swf");
		registerPrefix("http://ns.adobe.com/xmp/1.0/DynamicMedia/", "xmpDM");
		registerPrefix("http://ns.adobe.com/xmp/transient/1.0/", "xmpx");
		registerPrefix("http://ns.adobe.com/xap/1.0/t/", "xmpT");
		registerPrefix("http://ns.adobe.com/xap/1.0/t/pg/", "xmpTPg");
		registerPrefix("http://ns.adobe.com/xap/1.0/g/", "xmpG");
		registerPrefix("http://ns.adobe.com/xap/1.0/g/img/", "xmpGImg");
		registerPrefix("http://ns.adobe.com/xap/1.0/sType/Font#", "stFnt");
		registerPrefix("http://ns.adobe.com/xap/1.0/sType/Dimensions#", "stDim");
		registerPrefix("http://ns.adobe.com/xap/1.0/sType/ResourceEvent#", "stEvt");
		registerPrefix("http://ns.adobe.com/xap/1.0/sType/ResourceRef#", "stRef");
		registerPrefix("http://ns.adobe.com/xap/1.0/sType/Version#", "stVer");
		registerPrefix("http://ns.adobe.com/xap/1.0/sType/Job#", "stJob");
		registerPrefix("http://ns.adobe.com/xap/1.0/sType/ManifestItem#", "stMfs");
		registerPrefix("http://ns.adobe.com/xmp/Identifier/qual/1.0/", "xmpidq");
	}
}
