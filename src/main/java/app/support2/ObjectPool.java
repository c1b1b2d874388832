/*
 * Each instance plays one of many unrelated roles, such as a network watcher, PDF text decoder,
 * CMS cipher builder, native library loader, push notification builder, object pool, timed cue
 * list, layout measurer, gesture tracker, lifecycle dispatcher, annotation writer, location
 * requester or color picker handler. The constructor fixes the role by setting kind and filling
 * the three untyped slots primary, secondary and tertiary. Each method casts those slots to the
 * types its role expects, so it only works on an instance built for that role. Some roles also
 * carry state between calls in the slots, such as last touch positions, a pending lifecycle
 * dispatch or an awaited latch.
 */
package app.support2;

import app.messaging.DispatchRunnable;
import app.messaging.NotificationHelper;
import app.messaging.PermissionUtils;
import app.messaging.TabIntentBuilder;
import app.messaging.WorkResultProvider;


import app.listeners.CombFieldTextView;
import app.listeners.EditableElement;
import app.listeners.PageViewer;
import app.listeners.SuggestionTextView;


import callbacks.BaseEntry;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import location.LocationResultCallback;
import location.TaskResultCallback;


import android.app.Activity;
import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.media.AudioAttributes;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.ads.zzaka;
import com.google.android.gms.internal.ads.zzalo;
import com.google.android.gms.internal.ads.zzaly;
import com.google.android.gms.internal.ads.zzbdl;
import com.google.android.gms.internal.ads.zzbdm;
import com.google.android.gms.internal.ads.zzcm;
import com.google.android.gms.internal.ads.zzco;
import com.google.android.gms.internal.ads.zzcw;
import com.google.android.gms.internal.ads.zzhfk;
import com.google.android.gms.internal.consent_sdk.zzal;
import com.google.android.gms.internal.consent_sdk.zzap;
import com.google.android.gms.internal.consent_sdk.zzar;
import com.google.android.gms.internal.consent_sdk.zzat;
import com.google.android.gms.internal.consent_sdk.zzay;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbs;
import com.google.android.gms.internal.consent_sdk.zzbu;
import com.google.android.gms.internal.consent_sdk.zzby;
import com.google.android.gms.internal.consent_sdk.zzdi;
import com.google.android.gms.internal.consent_sdk.zzdj;
import com.google.android.gms.internal.consent_sdk.zzdk;
import com.google.android.gms.internal.consent_sdk.zzdl;
import com.google.android.gms.internal.consent_sdk.zzdn;
import com.google.android.gms.internal.location.zzaz;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.itextpdf.text.ExceptionConverter;
import com.ixletra.name_signature.color_tool.color_picker.ColorView;
import com.ixletra.name_signature.signdocument.dataStorage.DocumentElement;
import com.ixletra.name_signature.signdocument.dataStorage.ElementContent;
import com.ixletra.name_signature.signdocument.dataStorage.ElementType;

import app.listeners2.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import com.itextpdf.text.Rectangle;

import kotlin.jvm.internal.Intrinsics;

import org.bouncycastle.cms.CMSException;

import app.helper.DelegateHolder;
import app.helper.ValueHolder;

import com.itextpdf.text.pdf.CMapAwareDocumentFont;
import com.itextpdf.text.pdf.DocumentFont;
import com.itextpdf.text.pdf.fonts.cmaps.CMapCidUni;
import com.itextpdf.text.Utilities;
import com.itextpdf.text.pdf.PdfAcroForm;
import com.itextpdf.text.pdf.PdfAnnotation;
import com.itextpdf.text.pdf.PdfArray;
import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfFormField;
import com.itextpdf.text.pdf.PdfIndirectReference;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfRectangle;
import com.itextpdf.text.pdf.PdfString;
import com.itextpdf.text.pdf.PdfWriter;

import app.analytics.EventLogger;
import app.analytics.NamedEventListener;
import app.dispatch3.ActivityResultAction;
import app.core.CompositeHelper;
import app.support.LifecycleDispatch;
import app.support.MultiHandler;
import app.shape.BitmapLoader;
import app.imageloader.ImageLoader;
import app.imageload.TouchPoint;
import android.app.NotificationChannel;
import app.consent2.ConsentComponent;
import app.consent2.ConsentDefaults;
import app.consent2.ConsentOptions;
import com.itextpdf.text.pdf.parser.GraphicsState;
import browser.TabSession;
import com.itextpdf.text.pdf.fonts.cmaps.CMapByteCid;
import com.itextpdf.text.pdf.fonts.cmaps.CMapCidUni;
import com.itextpdf.text.pdf.fonts.cmaps.CMapToUnicode;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Null;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.cms.CMSAlgorithm;
import org.bouncycastle.cms.CMSEnvelopedGenerator;
import colorpicker.OnColorChangedListener;
import kotlin.coroutines.CoroutineContext;
import crypto.EnvelopedHelper;
import file.cleanup.CacheClient;
import file.cleanup.FetchHandler;
import file.cleanup.MetadataClient;
import file.cleanup.RealtimeClient;
import com.google.firebase.FirebaseApp;
import gestures.GestureHandler;
import gestures.TransformListener;
import graphics.VerificationHolder;
import inputcontent.ContentInfoSource;
import installations.InstallationsApi;
import com.getkeepsafe.relinker.ApkLibraryInstaller;
import com.getkeepsafe.relinker.ReLinker;
import com.getkeepsafe.relinker.MissingLibraryException;
import org.bouncycastle.jcajce.util.JcaJceHelper;
import logging.Logger;
import com.airbnb.lottie.model.content.Mask;
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure.Measure;
import network.NetworkListener;
import network.NetworkObserver;
import com.bumptech.glide.util.pool.FactoryPools;
import androidx.core.util.Pools;
import app.util.LibraryAccess;
import relink.LibraryNameFilter;
import sessions.AppInfo;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;
import androidx.constraintlayout.solver.widgets.analyzer.BasicMeasure.Measurer;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

/**
 * The interfaces it implements are served by different roles. A call reaching a method meant for
 * another role fails with a ClassCastException, or with a NullPointerException when that slot was
 * never filled.
 */
public class ObjectPool implements NetworkObserver, OnColorChangedListener, zzat, RemoteCall, NamedEventListener, EventLogger, ContentInfoSource, zzbdl, zzaka {

    /**
     * Set once per constructor. Only toString (kind 13) and accept (kind 17 against any other)
     * branch on it; every other method relies on the slot types alone.
     */
    public final int kind;

    /**
     * Public and unsynchronized. What each slot holds depends on the constructor, and some methods
     * reassign them while running, for example tertiary in onEvent and postFrameCallback.
     */
    public Object secondary;
    public Object tertiary;
    public Object primary;

    /**
     * Leaves all three slots null, so a caller must assign them before using any method that reads
     * them.
     */
    public ObjectPool(int kind) {
        this.kind = kind;
    }

    /**
     * Network watcher role (kind 7): primary is the ConnectivityManager, secondary the BaseEntry
     * to notify, tertiary the registered NetworkListener. The slots are filled before registering,
     * so a callback that reaches back into this instance finds them set. The registration stays
     * active until shutdown is called.
     */
    public ObjectPool(ConnectivityManager connectivityManager, BaseEntry baseEntry) {

        kind = 7;
        this.primary = connectivityManager;
        this.secondary = baseEntry;
        NetworkListener callback = new NetworkListener(0, this);
        this.tertiary = callback;
        // Only networks offering capability 12 are reported to the callback, which is the same
        // capability that onConnectivityChange tests on the other networks.
        NetworkRequest build = new NetworkRequest.Builder().addCapability(12).build();
        connectivityManager.registerNetworkCallback(build, callback);
    }

    // Recomputes the online state; the changed network counts with the given state instead of its capabilities.
    public static final void onConnectivityChange(ObjectPool objectPool, Network network, boolean isOnline) {
        // Example: networks A and B, where A is the changed network reported with isOnline false
        // and B has capability 12. A counts as offline, B as online, so the result is true. The
        // loop stops at the first network that counts as online, and with no networks at all the
        // result stays false.
        Network[] allNetworks = ((ConnectivityManager) objectPool.primary).getAllNetworks();
        boolean online = false;
        for (Network candidate : allNetworks) {
            boolean connected;
            if (Intrinsics.areEqual(candidate, network)) {
                connected = isOnline;
            } else {
                NetworkCapabilities capabilities = ((ConnectivityManager) objectPool.primary).getNetworkCapabilities(candidate);
                connected = capabilities != null && capabilities.hasCapability(12);
            }
            if (connected) {
                online = true;
                break;
            }
        }
        // The BaseEntry is locked while it is updated. When its loaderRef no longer holds an
        // ImageLoader, the entry is shut down instead of receiving the new state.
        BaseEntry callbacks = (BaseEntry) objectPool.secondary;
        synchronized (callbacks) {
            if ((ImageLoader) callbacks.loaderRef.get() != null) {
                callbacks.isOnline = online;
            } else {
                callbacks.shutdown();
            }
        }
    }

    /**
     * Checks every current network for the internet capability and returns on the first match. It
     * ignores any state pushed through onConnectivityChange and takes no lock.
     */
    @Override
    public boolean isOnline() {

        ConnectivityManager con_mgr = ((ConnectivityManager) primary);

        for (Network network : con_mgr.getAllNetworks()) {

            NetworkCapabilities nwInfo = con_mgr.getNetworkCapabilities(network);
            if (nwInfo != null && nwInfo.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
                return true;
        }
        return false;
    }

    /**
     * Unregisters the NetworkListener that the kind-7 constructor registered. On an instance of
     * any other role the tertiary cast fails.
     */
    @Override
    public void shutdown() {

        ((ConnectivityManager) primary).unregisterNetworkCallback((NetworkListener) tertiary);
    }


    /**
     * Kind-8 role. The LinkedHashSet in primary is the same instance handed to the RealtimeClient
     * in the constructor. A connection is scheduled with zero delay only when the set holds
     * something, and the method is synchronized on this instance.
     */
    public synchronized void flushPending() {

        if (!((LinkedHashSet) this.primary).isEmpty()) {

            ((RealtimeClient) this.secondary).scheduleConnection(0L);
        }
    }

    /**
     * Kind-6 role, where primary is the GraphicsState whose current font decodes the bytes.
     * Private fields and methods of the font are read by reflection through LibraryAccess.hidden.
     * When the font has no toUnicode map but does have a byte-to-CID map, the bytes are walked
     * through that map's planes. Otherwise they are decoded one or two bytes at a time.
     */
    public String decodeBytes(PdfString pdfString) {

        byte[] bytes = pdfString.getBytes();

        DocumentFont font = ((GraphicsState) this.primary).getFont();
        int limit = bytes.length;

        StringBuilder result = new StringBuilder();
        // A font with a toUnicode map always takes the per-CID loop at the end; the plane walk
        // runs only without one.
        Object toUnicode = LibraryAccess.hidden(font, "toUnicodeCmap");
        int index = 0;
        if (toUnicode == null) {
            Object pc = LibraryAccess.hidden(font, "byteCid");
            if (pc != null) {
                // Collect the CIDs first, then map them to unicode.
                StringBuilder uniBuf = new StringBuilder();
                int bIndex = 0;
                while (true) {
                    // limit drops by one for each byte read and bIndex advances by the same
                    // amount, so end stays at the original byte count on every pass.
                    int end = bIndex + limit;
                    int plane = 0;
                    int next;
                    int overAllIndex;
                    while (true) {
                        if (bIndex >= end) {
                            next = bIndex;
                            overAllIndex = -1;
                            break;
                        }
                        next = bIndex + 1;
                        // Plane walk. An entry with bit 0x8000 set links to another plane (its low
                        // 15 bits), and the next byte is looked up there. Otherwise the entry is a
                        // CID. Example: if planes[0][0x01] is 0x8003, plane becomes 3; if
                        // planes[3][0x41] is then 0x0025, CID 0x25 is collected after two bytes.
                        int cc = bytes[bIndex] & 0xff;
                        limit--;
                        overAllIndex = ((char[]) ((ArrayList) LibraryAccess.hidden(pc, "planes")).get(plane))[cc];
                        if ((0x8000 & overAllIndex) == 0) {
                            break;
                        }
                        plane = overAllIndex & 0x7fff;
                        bIndex = next;
                    }
                    // Reaching the end while no CID is pending, including partway through a linked
                    // sequence, ends the walk. Every collected CID is then mapped through cidUni,
                    // and any CID whose lookup is not positive is dropped from the result.
                    if (overAllIndex < 0) {
                        String cids = uniBuf.toString();
                        for (; index < cids.length(); index++) {
                            CMapCidUni cidUni = (CMapCidUni) LibraryAccess.hidden(font, "cidUni");
                            char cid = cids.charAt(index);
                            int unicode = cidUni.lookup(cid);
                            if (unicode > 0) {
                                result.append(Utilities.convertFromUtf32(unicode));
                            }
                        }
                        return result.toString();
                    }
                    // overAllIndex is below 0x8000 here because the link bit was clear, so the
                    // char cast keeps the CID value intact.
                    uniBuf.append((char) overAllIndex);
                    bIndex = next;
                }
            }
        }
        // Tries a one-byte code first, then a two-byte code starting at the same byte, and the
        // extra index++ skips the consumed second byte. Example: for bytes {0x00, 0x41}, if 0x00
        // alone yields null, both bytes are decoded together and index ends at 2. A final single
        // byte that yields null is dropped.
        for (; index < limit; index++) {
            String t = (String) LibraryAccess.hidden(font, "decodeSingleCID", bytes, index, 1);
            if (t == null && index < limit - 1) {
                t = (String) LibraryAccess.hidden(font, "decodeSingleCID", bytes, index, 2);
                index++;
            }
            if (t != null) {
                result.append(t);
            }
        }
        return result.toString();
    }

    /**
     * With b true the string is measured as one glyph; with b false it is split into glyph-sized
     * parts that are each measured with b true and summed. The glyph width is (w × fontMatrix[0] ×
     * horizontal scaling + character spacing + word spacing) × font size. Example: w 500,
     * fontMatrix[0] 0.001, scaling 1, spacings 0 and size 12 give 0.5 × 12 = 6.
     */
    public float measureWidth(PdfString pdfString, boolean b) {

        float f = 0.0F;
        if (b) {
            if (!b) {
                throw new UnsupportedOperationException();
            }
            // The decoded text, not the raw bytes, produces the number used as the width lookup
            // key.
            String string = decodeBytes(pdfString);
            GraphicsState state = ((GraphicsState) primary);
            DocumentFont font = state.getFont();
            int cid;
            try {
                // The UTF-16BE bytes of the decoded text are folded into a single integer. If the
                // encoding were unavailable, the key falls back to 0.
                byte[] encoded = string.getBytes("UTF-16BE");
                cid = 0;
                for (int ii = 0; ii < encoded.length - 1; ii++) {
                    cid = cid + (encoded[ii] & 0xff) << 8;
                }
                if (encoded.length > 0) {
                    cid += encoded[encoded.length - 1] & 0xff;
                }
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                cid = 0;
            }
            // Word spacing is added only when the decoded text is exactly one space. tertiary is
            // the font matrix stored by the kind-6 constructor, so it must hold at least one
            // element.
            float[] widths = {(float) (font.getWidth(cid) * ((double[]) this.tertiary)[0]), string.equals(" ") ? state.getWordSpacing() : f};
            return (widths[0] * state.getHorizontalScaling() + state.getCharacterSpacing() + widths[1]) * state.getFontSize();
        }

        // Each character of the string becomes its own PdfString in the same encoding before
        // measuring. The parts are collected first and then summed in order.
        final List<PdfString> list = new ArrayList<>();
        String string = pdfString.toString();
        for (int i = 0; i < string.length(); i++) {

            int next = i + 1;
            String encoding = pdfString.getEncoding();
            PdfString part = new PdfString(string.substring(i, next), encoding);
            // A character that decodes to nothing is taken together with the next one.
            if (decodeBytes(part).length() == 0 && i < string.length() - 1) {
                part = new PdfString(string.substring(i, i + 2), encoding);
                // Together with the loop's i++, this skips both characters of the merged pair. A
                // last character that decodes to nothing is still measured alone, because no next
                // character exists.
                i = next;
            }
            list.add(part);
        }
        // Each part is measured through the b true branch, so the total is the sum of the
        // single-glyph widths.
        PdfString[] parts = list.toArray(new PdfString[list.size()]);
        for (PdfString item : parts) {
            f += measureWidth(item, true);
        }
        return f;
    }

    /**
     * Builds a cipher in mode 2 from three slots: primary is the AlgorithmIdentifier, secondary
     * the Key, tertiary the EnvelopedHelper that creates the cipher. The path depends on the
     * algorithm parameters. Absent or ASN1Null parameters either use a fixed IV or none. Otherwise
     * the parameters are decoded into AlgorithmParameters, with a raw IV fallback for some OIDs
     * when no such parameters class exists.
     */
    public Cipher buildCipher() throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, java.security.NoSuchProviderException, CMSException {


        AlgorithmIdentifier envelopedData = (AlgorithmIdentifier) this.primary;
        Cipher cipher = ((EnvelopedHelper) tertiary).createCipher(envelopedData.getAlgorithm());
        ASN1Encodable encryptionAlgorithm = envelopedData.getParameters();
        ASN1ObjectIdentifier o = envelopedData.getAlgorithm();
        String encAlgorithm = o.getId();

        // Without parameters, the four listed OIDs get an IV of eight zero bytes and any other OID
        // is initialised with the key alone.
        if (encryptionAlgorithm == null || encryptionAlgorithm instanceof ASN1Null) {
            if (!encAlgorithm.equals(PKCSObjectIdentifiers.des_EDE3_CBC.getId()) && !encAlgorithm.equals(CMSAlgorithm.DES_CBC.getId()) && !encAlgorithm.equals("1.3.6.1.4.1.188.7.1.1.2") && !encAlgorithm.equals("1.2.840.113533.7.66.10")) {
                cipher.init(2, (Key) this.secondary);
            } else {

                cipher.init(2, (Key) this.secondary, new IvParameterSpec(new byte[8]));
            }
        } else {

            // A NoSuchAlgorithmException thrown anywhere in this block, including from the OID
            // lookup on the fallback line, is handled by the catch below.
            try {
                String algorithm = (String) EnvelopedHelper.CIPHER_NAMES.get(o);
                JcaJceHelper helper = ((EnvelopedHelper) this.tertiary).helper;
                AlgorithmParameters algorithmParameters = null;
                boolean created = false;
                if (algorithm != null) {
                    try {
                        algorithmParameters = helper.createAlgorithmParameters(algorithm);
                        created = true;
                    } catch (NoSuchAlgorithmException ignored) {
                        // fall back to the OID
                    }
                }
                // When the table has no name for the OID, or the provider rejects that name, the
                // OID string itself is tried as the parameters algorithm.
                if (!created) {
                    algorithmParameters = helper.createAlgorithmParameters(o.getId());
                }

                // The "ASN.1" format is tried first. Any exception there triggers a retry with the
                // default encoding, and only an IOException on the retry becomes a CMSException.
                try {
                    algorithmParameters.init(encryptionAlgorithm.toASN1Primitive().getEncoded(), "ASN.1");
                } catch (Exception asn1Failure) {
                    try {
                        algorithmParameters.init(encryptionAlgorithm.toASN1Primitive().getEncoded());
                    } catch (IOException encodingFailure) {
                        throw new CMSException("error encoding algorithm parameters.", encodingFailure);
                    }
                }

                cipher.init(2, (Key) this.secondary, algorithmParameters);
            } catch (NoSuchAlgorithmException missingAlgorithm) {
                // This OID set is not the same as the no-parameter set: it adds the three AES CBC
                // identifiers and leaves out the last OID checked there. For these OIDs the
                // parameters are read as an octet string and used directly as the IV; any other
                // OID rethrows the exception.
                if (!encAlgorithm.equals(PKCSObjectIdentifiers.des_EDE3_CBC.getId()) && !encAlgorithm.equals(CMSAlgorithm.DES_CBC.getId()) && !encAlgorithm.equals("1.3.6.1.4.1.188.7.1.1.2") && !encAlgorithm.equals(CMSEnvelopedGenerator.AES128_CBC) && !encAlgorithm.equals(CMSEnvelopedGenerator.AES192_CBC) && !encAlgorithm.equals(CMSEnvelopedGenerator.AES256_CBC)) {
                    throw missingAlgorithm;
                }

                cipher.init(2, (Key) this.secondary, new IvParameterSpec(ASN1OctetString.getInstance(encryptionAlgorithm).getOctets()));
            }
        }

        return cipher;
    }

    public static URL buildSettingsUrl(ObjectPool objectPool) throws MalformedURLException {

        Uri.Builder appendQueryParameter = new Uri.Builder()
                .scheme("https")
                .authority((String) objectPool.tertiary)
                .appendPath("spi")
                .appendPath("v2")
                .appendPath("platforms")
                .appendPath("android")
                .appendPath("gmp")
                .appendPath(((AppInfo) objectPool.primary).appId)
                .appendPath("settings")
                .appendQueryParameter("build_version", ((AppInfo) objectPool.primary).androidAppInfo.buildVersion)
                .appendQueryParameter("display_version", ((AppInfo) objectPool.primary).androidAppInfo.displayVersion);

        return new URL(String.valueOf(appendQueryParameter.build()));
    }


    public static void logFormat(String str, Object... objArr) {

        String.format(Locale.US, str, objArr);
    }

    /**
     * Kind-20 role: primary is the set of names loaded so far, secondary the BitmapLoader that
     * supplies file names, tertiary the ApkLibraryInstaller. A name is added to the set only after
     * a load succeeds. Any Throwable, including checked ones such as MissingLibraryException,
     * leaves the method unchecked through rethrow.
     */
    public void loadNativeLibrary(BaseActivity baseActivity, String str) {
        try {
            BitmapLoader bitmapLoader = (BitmapLoader) this.secondary;
            HashSet<String> hashSet = (HashSet) this.primary;

            // A repeated call for a loaded name returns at once without touching the system
            // loader.
            if (hashSet.contains(str)) {
                logFormat("%s already loaded previously!", str);
                return;
            }
            // The normal system lookup is tried first; only an UnsatisfiedLinkError falls through
            // to extracting the library from the APK.
            try {
                bitmapLoader.getClass();
                System.loadLibrary(str);
                hashSet.add(str);
                logFormat("%s (%s) was loaded normally!", str, null);

                return;
            } catch (UnsatisfiedLinkError linkError) {
                logFormat("Loading the library normally failed: %s", Log.getStackTraceString(linkError));
                logFormat("%s (%s) was not loaded normally, re-linking...", str, null);

                // A copy left by an earlier extraction is reused: when the file already exists,
                // extraction is skipped and the file is loaded directly.
                File myFile = libraryFile(baseActivity, str);
                if (!myFile.exists()) {

                    // Files in the "lib" directory that match the library's file name filter are
                    // deleted, except the path about to be written.
                    File workaroundSourceDir = baseActivity.getDir("lib", 0);
                    File workaroundLibFile = libraryFile(baseActivity, str);
                    bitmapLoader.getClass();

                    // Remove older copies of the library
                    File[] files = workaroundSourceDir.listFiles(new LibraryNameFilter(BitmapLoader.libraryFileName(str)));
                    if (files != null) {
                        for (File file : files) {
                            if (!file.getAbsolutePath().equals(workaroundLibFile.getAbsolutePath())) {
                                file.delete();
                            }
                        }
                    }
                    // Prefers Build.SUPPORTED_ABIS. When that array is empty, CPU_ABI is used
                    // alone or followed by CPU_ABI2 when that is non-empty.
                    String[] abis = Build.SUPPORTED_ABIS;
                    if (abis.length <= 0) {
                        String secondaryAbi = Build.CPU_ABI2;
                        abis = (secondaryAbi == null || secondaryAbi.length() == 0) ? new String[]{Build.CPU_ABI} : new String[]{Build.CPU_ABI, secondaryAbi};
                    }

                    // findAPKWithLibrary searches the APK for this file name under the given ABIs.
                    // When nothing is found, the ABIs the APK does support are listed, or the
                    // listing error's text is used, and a MissingLibraryException is thrown.
                    String soSourceName = BitmapLoader.libraryFileName(str);
                    ApkLibraryInstaller adHelper = (ApkLibraryInstaller) this.tertiary;
                    adHelper.getClass();
                    Object libraryEntry = null;
                    try {
                        libraryEntry = LibraryAccess.hidden(adHelper, "findAPKWithLibrary", baseActivity, abis, soSourceName, ReLinker.log(null));
                        if (libraryEntry != null) {
                            // Up to five attempts. Each one makes sure the file exists, copies the
                            // zip entry in 4096-byte chunks, flushes and syncs, and compares the
                            // copied byte count with the file length. A failed create, an IO error
                            // or a length mismatch moves on to the next attempt.
                            for (int counter = 0; counter < 5; counter++) {
                                logFormat("Found %s! Extracting...", soSourceName);
                                try {
                                    if (!myFile.exists() && !myFile.createNewFile()) {
                                        continue;
                                    }
                                } catch (IOException createFailure) {
                                    continue;
                                }
                                InputStream inputStream = null;
                                FileOutputStream ous = null;
                                // The finally block closes both streams on every attempt,
                                // including those that continue.
                                try {
                                    inputStream = ((ZipFile) LibraryAccess.hidden(libraryEntry, "zipFile")).getInputStream((ZipEntry) LibraryAccess.hidden(libraryEntry, "zipEntry"));
                                    ous = new FileOutputStream(myFile);
                                    byte[] buf = new byte[4096];
                                    long totalCopied = 0;
                                    while (true) {
                                        int bytesRead = inputStream.read(buf);
                                        if (bytesRead == -1) {
                                            break;
                                        }

                                        ous.write(buf, 0, bytesRead);
                                        totalCopied += bytesRead;
                                    }
                                    // Syncing the descriptor forces the bytes to storage before
                                    // the length check and the later System.load read the file.
                                    ous.flush();
                                    ous.getFD().sync();
                                    long fileSize = myFile.length();
                                    if (totalCopied != fileSize) {
                                        // incomplete copy, try again
                                        continue;
                                    }
                                } catch (FileNotFoundException notFound) {
                                    continue;
                                } catch (IOException ioFailure) {
                                    continue;
                                } finally {
                                    LibraryAccess.hidden(adHelper, "closeSilently", inputStream);
                                    LibraryAccess.hidden(adHelper, "closeSilently", ous);
                                }

                                // Once a copy checks out, the file is made readable and executable
                                // for everyone and writable by the owner, and the loop ends.
                                myFile.setReadable(true, false);
                                myFile.setExecutable(true, false);
                                myFile.setWritable(true);
                                break;
                            }
                        } else {
                            // Reached only when no APK entry holds the library.
                            String[] whatWeHad;
                            try {
                                whatWeHad = (String[]) LibraryAccess.hidden(adHelper, "getSupportedABIs", baseActivity, soSourceName);
                            } catch (Exception listFailure) {
                                whatWeHad = new String[]{listFailure.toString()};
                            }
                            throw new MissingLibraryException(soSourceName, abis, whatWeHad);
                        }
                    } finally {
                        // The zip file opened by the search is closed whether extraction
                        // succeeded, failed or threw.
                        if (libraryEntry != null) {
                            try {
                                ((ZipFile) LibraryAccess.hidden(libraryEntry, "zipFile")).close();
                            } catch (IOException closeFailure) {
                                // ignored
                            }
                        }
                    }
                }
                // System.load needs an absolute path, which is why the absolute form of the
                // extracted file is used here.
                String file_path = myFile.getAbsolutePath();
                bitmapLoader.getClass();

                System.load(file_path);
                hashSet.add(str);

                logFormat("%s (%s) was re-linked!", str, null);
                return;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Resolves to <app dir "lib">/<library file name>. Context.getDir creates the directory when
     * it is missing, so the same path is produced before and after extraction.
     */
    public File libraryFile(BaseActivity baseActivity, String str) {

        ((BitmapLoader) this.secondary).getClass();
        String fileName = BitmapLoader.libraryFileName(str);
        return new File(baseActivity.getDir("lib", 0), fileName);
    }

    /**
     * Kind-1 role: primary is an ExecutorService for the image download, secondary the
     * FirebaseMessagingService, tertiary the CompositeHelper holding the message data. It returns
     * false only when the app process is running at importance 100 while the keyguard is not
     * restricting input. In every other case it returns true, either after posting a notification
     * or when the message asks for no UI.
     */
    public boolean showNotification() {


        // A message flagged gcm.n.noui counts as handled without posting anything.
        if (((CompositeHelper) this.tertiary).parseBooleanKey("gcm.n.noui")) {
            return true;
        }

        // The foreground test runs only while the keyguard is not restricting input, so on a
        // locked screen the notification is always shown.
        Context context = (FirebaseMessagingService) this.secondary;
        if (!((KeyguardManager) context.getSystemService("keyguard")).inKeyguardRestrictedInputMode()) {
            if (!PlatformVersion.isAtLeastLollipop()) {
                SystemClock.sleep(10L);
            }
            // Scans the running processes for this process's pid. When the list is null or the pid
            // is missing, the message is treated as not foreground.
            int myPid = Process.myPid();
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
            if (runningAppProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcesses) {
                    if (runningAppProcessInfo.pid == myPid) {
                        // App in the foreground: it handles the message itself
                        if (runningAppProcessInfo.importance == 100) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }

        // An unparseable image URL is logged and the notification goes ahead without an image.
        String bundleString = ((CompositeHelper) this.tertiary).getBundleString("gcm.n.image");
        WorkResultProvider imageDownload = null;
        if (!TextUtils.isEmpty(bundleString)) {
            try {
                imageDownload = new WorkResultProvider(new URL(bundleString));
            } catch (MalformedURLException badUrl) {
                Log.w("FirebaseMessaging", "Not downloading image, bad URL: " + bundleString);
                imageDownload = null;
            }
        }
        // The download starts on the executor before the notification is built, so it runs in
        // parallel. The task is awaited only at the end.
        if (imageDownload != null) {
            ExecutorService executorService = (ExecutorService) primary;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
            imageDownload.future = executorService.submit(new DispatchRunnable(1, imageDownload, taskCompletionSource));
            imageDownload.task = taskCompletionSource.getTask();
        }
        FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService) this.secondary;
        CompositeHelper params = (CompositeHelper) this.tertiary;
        AtomicInteger atomicInteger = NotificationHelper.requestCodes;
        PackageManager packageManager = firebaseMessagingService.getPackageManager();
        String packageName = firebaseMessagingService.getPackageName();
        // The manifest metadata bundle supplies the default channel, icon and color. Bundle.EMPTY
        // replaces a missing bundle so those lookups never see null.
        Bundle bundle = null;
        try {
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
            if (applicationInfo != null) {
                bundle = applicationInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
        }
        if (bundle == null) {
            bundle = Bundle.EMPTY;
        }
        // Channel choice: no channel below SDK 26 or when the app targets below 26. Otherwise the
        // message's channel if it exists, then the manifest default if it exists, then
        // fcm_fallback_notification_channel, which is created on first use with the label from the
        // fcm_fallback_notification_channel_label string resource, or "Misc" when that resource is
        // absent.
        String string = params.getBundleString("gcm.n.android_channel_id");
        if (Build.VERSION.SDK_INT < 26) {
            string = null;
        } else {
            boolean targetsChannels;
            try {
                targetsChannels = firebaseMessagingService.getPackageManager().getApplicationInfo(firebaseMessagingService.getPackageName(), 0).targetSdkVersion >= 26;
            } catch (PackageManager.NameNotFoundException e) {
                targetsChannels = false;
            }
            if (!targetsChannels) {
                string = null;
            } else {
                NotificationManager manager = (NotificationManager) PermissionUtils.getMessagingNotificationManager(firebaseMessagingService);
                boolean channelFound = false;
                if (!TextUtils.isEmpty(string)) {
                    if (manager.getNotificationChannel(string) != null) {
                        channelFound = true;
                    } else {
                        Log.w("FirebaseMessaging", "Notification Channel requested (" + string + ") has not been created by the app. Manifest configuration, or default, value will be used.");
                    }
                }
                if (!channelFound) {
                    string = bundle.getString("com.google.firebase.messaging.default_notification_channel_id");
                    if (!TextUtils.isEmpty(string)) {
                        if (manager.getNotificationChannel(string) != null) {
                            channelFound = true;
                        } else {
                            Log.w("FirebaseMessaging", "Notification Channel set in AndroidManifest.xml has not been created by the app. Default value will be used.");
                        }
                    } else {
                        Log.w("FirebaseMessaging", "Missing Default Notification Channel metadata in AndroidManifest. Default value will be used.");
                    }
                }
                if (!channelFound) {
                    if (manager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                        int identifier2 = firebaseMessagingService.getResources().getIdentifier("fcm_fallback_notification_channel_label", "string", firebaseMessagingService.getPackageName());
                        String string2 = identifier2 == 0 ? "Misc" : firebaseMessagingService.getString(identifier2);
                        if (identifier2 == 0) {
                            Log.e("FirebaseMessaging", "String resource \"fcm_fallback_notification_channel_label\" is not found. Using default string channel name.");
                        }
                        manager.createNotificationChannel(new NotificationChannel("fcm_fallback_notification_channel", string2, 3));
                    }
                    string = "fcm_fallback_notification_channel";
                }
            }
        }
        String packageName2 = firebaseMessagingService.getPackageName();
        Resources resources = firebaseMessagingService.getResources();
        PackageManager packageManager2 = firebaseMessagingService.getPackageManager();
        // Builder properties are set in the order below. Sound, count, time, vibration and lights
        // are written straight into the builder's internal Notification through reflection.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(firebaseMessagingService, string);
        String title = params.getLocalizedString(packageName2, resources, "gcm.n.title");
        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title);
        }
        // A non-empty body is also placed in a BigTextStyle so long text can be expanded. An image
        // set later replaces this style.
        String body = params.getLocalizedString(packageName2, resources, "gcm.n.body");
        if (!TextUtils.isEmpty(body)) {
            builder.setContentText(body);
            NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
            textStyle.bigText(body);
            builder.setStyle(textStyle);
        }
        // Icon order: the named drawable, then the named mipmap, then the manifest default icon,
        // then the application icon, then android.R.drawable.sym_def_app_icon. Each candidate must
        // be non-zero and pass NotificationHelper.isValidIcon.
        String iconName = params.getBundleString("gcm.n.icon");
        int i = 0;
        boolean iconFound = false;
        if (!TextUtils.isEmpty(iconName)) {
            i = resources.getIdentifier(iconName, "drawable", packageName2);
            if (i != 0 && NotificationHelper.isValidIcon(resources, i)) {
                iconFound = true;
            } else {
                i = resources.getIdentifier(iconName, "mipmap", packageName2);
                if (i != 0 && NotificationHelper.isValidIcon(resources, i)) {
                    iconFound = true;
                } else {
                    Log.w("FirebaseMessaging", "Icon resource " + iconName + " not found. Notification will use default icon.");
                }
            }
        }

        if (!iconFound) {
            i = bundle.getInt("com.google.firebase.messaging.default_notification_icon", 0);
            if (i == 0 || !NotificationHelper.isValidIcon(resources, i)) {
                try {
                    i = packageManager2.getApplicationInfo(packageName2, 0).icon;
                } catch (PackageManager.NameNotFoundException e) {
                    Log.w("FirebaseMessaging", "Couldn't get own application info: " + e);
                }
            }

            if (i == 0 || !NotificationHelper.isValidIcon(resources, i)) {
                i = android.R.drawable.sym_def_app_icon;
            }
        }

        builder.setSmallIcon(i);
        // gcm.n.sound2 takes precedence over gcm.n.sound. "default", or a name with no raw
        // resource, uses the default URI of type 2. A matching raw resource becomes an
        // android.resource URI. An empty name leaves the sound unset.
        String bundleString2 = params.getBundleString("gcm.n.sound2");
        String soundName = TextUtils.isEmpty(bundleString2) ? params.getBundleString("gcm.n.sound") : bundleString2;
        Uri parse;
        if (TextUtils.isEmpty(soundName)) {
            parse = null;
        } else if (!"default".equals(soundName) && resources.getIdentifier(soundName, "raw", packageName2) != 0) {
            parse = Uri.parse("android.resource://" + packageName2 + "/raw/" + soundName);
        } else {
            parse = RingtoneManager.getDefaultUri(2);
        }
        if (parse != null) {
            Notification notification = (Notification) LibraryAccess.hidden(builder, "mNotification");
            notification.sound = parse;
            notification.audioStreamType = -1;
            notification.audioAttributes = new AudioAttributes.Builder().setContentType(4).setUsage(5).build();
        }
        // Click target order: gcm.n.click_action as an action restricted to this package, then
        // gcm.n.link_android or gcm.n.link as a VIEW intent, then the app's launch intent. When
        // even that is null, the notification has no content intent.
        String bundleString3 = params.getBundleString("gcm.n.click_action");
        Intent intent = null;
        if (!TextUtils.isEmpty(bundleString3)) {
            Intent intent2 = new Intent(bundleString3);
            intent2.setPackage(packageName2);
            intent2.setFlags(268435456);
            intent = intent2;
        } else {
            String link = params.getBundleString("gcm.n.link_android");
            Uri parse2 = null;
            if (TextUtils.isEmpty(link)) {
                link = params.getBundleString("gcm.n.link");
            }
            if (!TextUtils.isEmpty(link)) {
                parse2 = Uri.parse(link);
            }
            if (parse2 != null) {
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setPackage(packageName2);
                intent3.setData(parse2);
                intent = intent3;
            } else {
                Intent launchIntentForPackage = packageManager2.getLaunchIntentForPackage(packageName2);
                if (launchIntentForPackage == null) {
                    Log.w("FirebaseMessaging", "No activity found to launch app");
                }
                intent = launchIntentForPackage;
            }
        }
        // The shared counter gives each PendingIntent a fresh request code, so intents from
        // different messages do not replace each other's extras.
        AtomicInteger atomicInteger2 = NotificationHelper.requestCodes;
        PendingIntent contentIntent;
        if (intent == null) {
            contentIntent = null;
        } else {
            // The message extras are copied onto the click intent without keys that start with
            // google.c., gcm.n. or gcm.notification. The analytics data is attached only when
            // google.c.a.e is true.
            intent.addFlags(67108864);
            Bundle bundle2 = new Bundle((Bundle) params.target);
            for (String str : ((Bundle) params.target).keySet()) {
                if (str.startsWith("google.c.") || str.startsWith("gcm.n.") || str.startsWith("gcm.notification.")) {
                    bundle2.remove(str);
                }
            }
            intent.putExtras(bundle2);
            if (params.parseBooleanKey("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.stripBundleKeys());
            }

            // The PendingIntent flag value differs below SDK 23.
            contentIntent = PendingIntent.getActivity(firebaseMessagingService, atomicInteger2.incrementAndGet(), intent, Build.VERSION.SDK_INT >= 23 ? 1140850688 : 1073741824);
        }
        builder.setContentIntent(contentIntent);
        PendingIntent deleteIntent;
        // A delete intent exists only when analytics are enabled. It is a broadcast of
        // com.google.android.c2dm.intent.RECEIVE to this package, with the dismiss intent and the
        // stripped extras wrapped inside.
        if (!params.parseBooleanKey("google.c.a.e")) {
            deleteIntent = null;
        } else {
            Intent dismissIntent = new Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.stripBundleKeys());
            deleteIntent = PendingIntent.getBroadcast(firebaseMessagingService, atomicInteger2.incrementAndGet(), new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(firebaseMessagingService.getPackageName()).putExtra("wrapped_intent", dismissIntent), Build.VERSION.SDK_INT >= 23 ? 1140850688 : 1073741824);
        }

        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }

        // Color order: the message's color string parsed by Color.parseColor, then the manifest
        // color resource. An invalid string or a missing resource is logged and falls back; with
        // neither, no color is set.
        String bundleString4 = params.getBundleString("gcm.n.color");
        Integer color = null;
        boolean colorParsed = false;
        if (!TextUtils.isEmpty(bundleString4)) {
            try {
                color = Color.parseColor(bundleString4);
                colorParsed = true;
            } catch (IllegalArgumentException e) {
                Log.w("FirebaseMessaging", "Color is invalid: " + bundleString4 + ". Notification will use default color.");
            }
        }
        if (!colorParsed) {
            int colorRes = bundle.getInt("com.google.firebase.messaging.default_notification_color", 0);
            if (colorRes != 0) {
                try {
                    color = ContextCompat.getColor(firebaseMessagingService, colorRes);
                } catch (Resources.NotFoundException e) {
                    Log.w("FirebaseMessaging", "Cannot find the color resource referenced in AndroidManifest.");
                    color = null;
                }
            } else {
                color = null;
            }
        }
        if (color != null) {
            builder.setColor(color);
        }
        // gcm.n.sticky turns auto-cancel off, so a sticky notification stays after it is tapped.
        builder.setAutoCancel(!params.parseBooleanKey("gcm.n.sticky"));
        builder.setLocalOnly(params.parseBooleanKey("gcm.n.local_only"));
        String bundleString5 = params.getBundleString("gcm.n.ticker");
        if (bundleString5 != null) {
            builder.setTicker(bundleString5);
        }
        // Values outside -2..2 for priority, -1..1 for visibility, or negative counts are logged
        // and skipped, and the builder keeps its defaults.
        Integer priority = params.getIntegerValue("gcm.n.notification_priority");
        if (priority != null) {
            int intValue = priority.intValue();
            if (intValue < -2 || intValue > 2) {
                Log.w("FirebaseMessaging", "notificationPriority is invalid " + priority + ". Skipping setting notificationPriority.");
            } else {
                builder.setPriority(priority);
            }
        }
        Integer visibility = params.getIntegerValue("gcm.n.visibility");
        if (visibility != null) {
            int intValue2 = visibility.intValue();
            if (intValue2 < -1 || intValue2 > 1) {
                Log.w("NotificationParams", "visibility is invalid: " + visibility + ". Skipping setting visibility.");
            } else {
                builder.setVisibility(visibility.intValue());
            }
        }
        Integer count = params.getIntegerValue("gcm.n.notification_count");
        if (count != null) {
            int intValue3 = count.intValue();
            if (intValue3 < 0) {
                Log.w("FirebaseMessaging", "notificationCount is invalid: " + count + ". Skipping setting notificationCount.");
            } else {
                LibraryAccess.set(builder, "mNumber", count);
            }
        }
        // An event time switches on the timestamp display and replaces the notification's when
        // value.
        Long eventTime = params.getEventTime();
        if (eventTime != null) {
            LibraryAccess.set(builder, "mShowWhen", true);
            ((Notification) LibraryAccess.hidden(builder, "mNotification")).when = eventTime.longValue();
        }
        long[] vibrateTimings = params.getVibrateTimings();
        if (vibrateTimings != null) {
            ((Notification) LibraryAccess.hidden(builder, "mNotification")).vibrate = vibrateTimings;
        }
        // Light settings are read as [argb, onMs, offMs]. The lowest flag bit is cleared and then
        // set again only when both durations are non-zero, so onMs 500 with offMs 0 leaves the bit
        // cleared.
        int[] lightSettings = params.getLightSettings();
        if (lightSettings != null) {
            int argb = lightSettings[0];
            int onMs = lightSettings[1];
            int offMs = lightSettings[2];
            Notification notification2 = (Notification) LibraryAccess.hidden(builder, "mNotification");
            notification2.ledARGB = argb;
            notification2.ledOnMS = onMs;
            notification2.ledOffMS = offMs;
            notification2.flags = (onMs != 0 && offMs != 0 ? 1 : 0) | (notification2.flags & -2);
        }
        // The three default flags build a bitmask: default sound adds 1, default vibration 2 and
        // default lights 4. Example: sound plus lights gives 5. When bit 4 is set, the lowest flag
        // bit is also set.
        int defaults = params.parseBooleanKey("gcm.n.default_sound") ? 1 : 0;
        if (params.parseBooleanKey("gcm.n.default_vibrate_timings")) {
            defaults |= 2;
        }
        if (params.parseBooleanKey("gcm.n.default_light_settings")) {
            defaults |= 4;
        }
        Notification notification3 = (Notification) LibraryAccess.hidden(builder, "mNotification");
        notification3.defaults = defaults;
        if ((defaults & 4) != 0) {
            notification3.flags |= 1;
        }
        // Without a message tag, a tag built from the uptime is used. Because every notification
        // is posted with id 0, a shared tag replaces the earlier notification while distinct tags
        // stack.
        String tag = params.getBundleString("gcm.n.tag");
        if (TextUtils.isEmpty(tag)) {
            tag = "FCM-Notification:" + SystemClock.uptimeMillis();
        }
        String str2 = tag;
        // Waits at most five seconds for the image. Success sets the large icon and a
        // BigPictureStyle. Failure, timeout or interrupt only logs and posts without the image;
        // timeout and interrupt also close the download, and interrupt restores the thread's
        // interrupt flag.
        if (imageDownload != null) {
            try {
                Bitmap bitmap = (Bitmap) Tasks.await(Preconditions.checkNotNull(imageDownload.task), 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);
                NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                IconCompat iconCompat2;
                // The big picture icon is built through reflection around the bitmap. A null
                // bitmap leaves the picture unset, and the large icon in the expanded view is
                // explicitly cleared.
                if (bitmap == null) {
                    iconCompat2 = null;
                } else {
                    iconCompat2 = (IconCompat) LibraryAccess.construct("androidx.core.graphics.drawable.IconCompat", 1);
                    LibraryAccess.set(iconCompat2, "mObj1", bitmap);
                }
                LibraryAccess.set(pictureStyle, "mPictureIcon", iconCompat2);
                LibraryAccess.set(pictureStyle, "mBigLargeIcon", null);
                LibraryAccess.set(pictureStyle, "mBigLargeIconSet", true);
                builder.setStyle(pictureStyle);
            } catch (ExecutionException e) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException e) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                imageDownload.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                imageDownload.close();
            }
        }
        // The notification is posted under the chosen tag with id 0 through the service's
        // NotificationManager.
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }
        ((NotificationManager) ((FirebaseMessagingService) this.secondary).getSystemService("notification")).notify(str2, 0, builder.build());
        return true;

    }

    /**
     * Content-info role: primary holds the content URI, secondary the ClipDescription and tertiary
     * the link URI; each getter returns its slot unchanged.
     */
    @Override
    public Uri getLinkUri() {

        return (Uri) this.tertiary;
    }

    @Override
    public Uri getContentUri() {

        return (Uri) this.primary;
    }

    @Override
    public ClipDescription getDescription() {

        return (ClipDescription) this.secondary;
    }

    /**
     * Does nothing, and getInputContentInfo below always returns null, so this role exposes only
     * the three values above.
     */
    @Override
    public void requestPermission() {

    }

    @Override
    public Object getInputContentInfo() {

        return null;
    }

    /**
     * Only kind 13 has custom output. Every other kind falls back to Object.toString.
     */
    @Override
    public String toString() {

        switch (this.kind) {

            case 13:

                StringBuilder stringBuilder = new StringBuilder(32);
                stringBuilder.append((String) this.primary);
                stringBuilder.append('{');
                String separator = "";
                // secondary is a list head whose own value is skipped; printing starts at its next
                // holder and follows next links until null. The separator is empty before the
                // first value and ", " after it.
                for (ValueHolder holder = ((ValueHolder) ((ValueHolder) this.secondary).next); holder != null; holder = (ValueHolder) holder.next) {
                    Object obj = holder.value;
                    stringBuilder.append(separator);
                    separator = ", ";
                    if (obj == null || !obj.getClass().isArray()) {
                        stringBuilder.append(obj);
                    } else {
                        // Arrays are wrapped in a one-element array so deepToString prints nested
                        // arrays, and the outer brackets are trimmed. Example: name "Foo" with
                        // values 1 and int[]{2, 3} prints Foo{1, [2, 3]}.
                        String divert = Arrays.deepToString(new Object[]{obj});
                        stringBuilder.append(divert, 1, divert.length() - 1);
                    }
                }
                stringBuilder.append('}');
                return stringBuilder.toString();
        }

        return super.toString();
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown unchanged. At the
     * call site T is inferred as RuntimeException, which lets checked exceptions pass without
     * being declared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw
        // rethrow(th) so the compiler sees the path end.
        throw (T) th;
    }

    /**
     * Pool role: tertiary is the Pools.Pool, primary the Factory and secondary the Resetter. An
     * empty pool is refilled by calling the factory, which is logged at verbose level.
     */
    public Object acquire() {

        Object instance = ((Pools.Pool) this.tertiary).acquire();

        // The factory result is used as is. Whether it can be null is up to the factory.
        if (instance == null) {
            instance = ((FactoryPools.Factory) this.primary).create();

            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
            }
        }

        if (instance instanceof FactoryPools.Poolable) {
            FactoryPools.Poolable poolable = (FactoryPools.Poolable) instance;
            // StateVerifier.setRecycled is package-private in Glide.
            LibraryAccess.hidden(poolable.getVerifier(), "setRecycled", false);
        }

        return instance;
    }

    /**
     * The verifier is marked recycled before the reset, and the reset runs before release, so an
     * instance sitting in the pool is always already reset. The return value is whatever the
     * pool's release reports.
     */
    public boolean trackObject(Object t) {

        if (t instanceof FactoryPools.Poolable) {
            FactoryPools.Poolable poolable = (FactoryPools.Poolable) t;
            LibraryAccess.hidden(poolable.getVerifier(), "setRecycled", true);
        }
        ((FactoryPools.Resetter) this.secondary).reset(t);

        return ((Pools.Pool) this.tertiary).release(t);
    }

    /**
     * Kind-22 role. tertiary is non-null only while onEvent is waiting, so "_ae" events arriving
     * at any other time, and every other event name, are ignored.
     */
    @Override
    public void onNamedEvent(Bundle bundle, String string) {
        CountDownLatch thing = (CountDownLatch) this.tertiary;
        if (thing == null) return;
        if ("_ae".equals(string)) {
            thing.countDown();
        }
    }

    // Logs the event and waits up to 500 ms for the analytics listener to report it back.
    @Override
    public void onEvent(Bundle bundle) {
        // secondary is a plain lock object, so only one event waits at a time and a second caller
        // blocks until the first one finishes.
        synchronized (this.secondary) {
            Logger logger = Logger.DEFAULT;
            logger.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is created before the event is forwarded, so a listener callback arriving
            // during forwarding still finds it.
            this.tertiary = new CountDownLatch(1);
            ((ActivityResultAction) this.primary).onEvent(bundle);
            logger.debug("Awaiting app exception callback from Analytics...");
            try {
                if (((CountDownLatch) this.tertiary).await(500, TimeUnit.MILLISECONDS)) {
                    logger.debug("App exception callback received from Analytics listener.");
                } else {
                    logger.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics",
                        "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Cleared after the wait whatever the outcome, so later "_ae" callbacks are ignored.
            this.tertiary = null;
        }
    }

    /**
     * Kind-29 role: primary is an unmodifiable copy of the cue entries, secondary a 2n array of
     * interleaved start and end times, tertiary a sorted copy of those times. Example: entries
     * spanning (0, 5) and (2, 3) give [0, 5, 2, 3] and sorted [0, 2, 3, 5].
     */
    public ObjectPool(ArrayList list) {
        this.kind = 29;
        this.primary = Collections.unmodifiableList(new ArrayList(list));
        // Two slots per entry: index 2i holds the entry's zzb value as the start and 2i + 1 its
        // zzc value as the end.
        this.secondary = new long[list.size() + list.size()];
        for (int i = 0; i < list.size(); i++) {
            zzalo info = (zzalo) list.get(i);
            long[] times = (long[]) this.secondary;
            long start = info.zzb;
            int i2 = i + i;
            times[i2] = start;
            times[i2 + 1] = info.zzc;
        }
        // The sorted copy is separate from the interleaved array, so sorting never disturbs the
        // start and end pairs.
        long[] times = (long[]) this.secondary;
        long[] sortedTimes = Arrays.copyOf(times, times.length);
        this.tertiary = sortedTimes;
        Arrays.sort(sortedTimes);
    }

    /**
     * Returns the number of event times, which is twice the number of entries, duplicates
     * included.
     */
    @Override
    public int zza_3() {
        return ((long[]) this.tertiary).length;
    }

    /**
     * i is checked against 0 and the array length through zzcw.zzd before the sorted array is
     * read. With the example above, zzb(1) is 2.
     */
    @Override
    public long zzb(int i) {
        zzcw.zzd(i >= 0);
        long[] sortedTimes = (long[]) this.tertiary;
        zzcw.zzd(i < sortedTimes.length);
        return sortedTimes[i];
    }

    /**
     * An entry is active when start ≤ j < end, so with the example above j = 2 returns both
     * entries and j = 5 returns none. Positioned cues come first, in list order. Unpositioned ones
     * follow, sorted by zzaly.
     */
    @Override
    public List zzc(long j) {
        ArrayList cues = new ArrayList();

        ArrayList unpositioned = new ArrayList();

        for (int i = 0; i < ((List) this.primary).size(); i++) {
            int i2 = i + i;
            long[] times = (long[]) this.secondary;
            if (times[i2] <= j) {
                int i3 = i2 + 1;
                if (j < times[i3]) {
                    zzalo info = (zzalo) ((List) this.primary).get(i);
                    zzco cue = info.zza;
                    // A zze value equal to -Float.MAX_VALUE sends the entry to the unpositioned
                    // group, which is rebuilt below instead of added as is.
                    if (cue.zze == -3.4028235E38f) {
                        unpositioned.add(info);
                    } else {
                        cues.add(cue);
                    }
                }
            }
        }
        Collections.sort(unpositioned, new zzaly());
        int i5 = 0;
        while (i5 < unpositioned.size()) {
            zzcm cueBuilder = ((zzalo) unpositioned.get(i5)).zza.zzb();
            // Each rebuilt cue gets zze(-1 - i, 1) by its sorted position: the first gets -1, the
            // second -2, and so on.
            cueBuilder.zze((-1) - i5, 1);
            cues.add(cueBuilder.zzp());
            i5++;
        }
        return cues;
    }

    /**
     * Stores the arguments in order as primary, secondary, tertiary; the flag is ignored and only
     * changes the signature.
     */
    public ObjectPool(Object object, Object object2, Object object3, int kind, boolean flag) {

        this.kind = kind;
        primary = object;
        secondary = object2;
        tertiary = object3;
    }

    /**
     * Argument order differs from the five-argument form: the first goes to tertiary, the second
     * to primary and the third to secondary. Mixing up the two forms silently swaps the slots.
     */
    public ObjectPool(Object object, Object object2, Object object3, int kind) {
        this.kind = kind;
        this.tertiary = object;
        this.primary = object2;
        this.secondary = object3;
    }

    /**
     * Multiplies the passed text matrix by the state's CTM; the served Matrix returns the product,
     * which is not kept. The font matrix comes from the font's FontMatrix array, or the default when it has
     * none.
     */
    public ObjectPool(PdfString pdfString, GraphicsState pdfStampAppearance, com.itextpdf.text.pdf.parser.Matrix textMatrix, Stack stack) {
        // secondary and tertiary start null. tertiary is replaced by the font matrix at the end of
        // the constructor.
        kind = 6;
        this.secondary = null;
        this.tertiary = null;
        textMatrix.multiply(pdfStampAppearance.getCtm());
        this.primary = pdfStampAppearance;
        new ArrayList(stack);
        CMapAwareDocumentFont font = pdfStampAppearance.getFont();
        double[] fontMatrix;
        font.getClass();

        PdfName matrixName = PdfName.FONTMATRIX;
        PdfDictionary dictionary = font.getFontDictionary();
        // The font dictionary's FontMatrix entries are copied as doubles in array order. Only
        // element 0 is read later, by measureWidth.
        if (dictionary.getAsArray(matrixName) != null) {
            PdfArray array = dictionary.getAsArray(matrixName);
            int length = array.size();
            fontMatrix = new double[length];
            for (int i = 0; i < length; i++) {
                fontMatrix[i] = array.getAsNumber(i).doubleValue();
            }
        } else {
            // Without a FontMatrix entry, BaseFont's default matrix is used.
            fontMatrix = BaseFont.DEFAULT_FONT_MATRIX;
        }
        tertiary = fontMatrix;
    }


    /**
     * Kind-24 role. new Handler() binds to the constructing thread's Looper and throws on a thread
     * that has none, so this must be built on a Looper thread.
     */
    public ObjectPool(LifecycleOwner owner) {
        this.kind = 24;
        this.primary = new LifecycleRegistry(owner);
        this.secondary = new Handler();
    }

    /**
     * Kind-20 role for loadNativeLibrary. The set of loaded names starts empty for each instance,
     * so a new instance tries to load every name again.
     */
    public ObjectPool() {
        this.kind = 20;
        HashSet<String> hashSet = new HashSet<>();
        BitmapLoader loader = new BitmapLoader(9);
        ApkLibraryInstaller adHelper = new ApkLibraryInstaller();
        this.primary = hashSet;
        this.secondary = loader;
        this.tertiary = adHelper;
    }

    public ObjectPool(Runnable runnable) {
        this.kind = 21;
        this.secondary = new CopyOnWriteArrayList();
        this.tertiary = new HashMap();
        this.primary = runnable;
    }


    /**
     * Kind-1 role for showNotification.
     */
    public ObjectPool(FirebaseMessagingService firebaseMessagingService, CompositeHelper params, ExecutorService executorService) {
        this.kind = 1;
        this.primary = executorService;
        this.secondary = firebaseMessagingService;
        this.tertiary = params;
    }


    /**
     * Kind-4 role: primary holds the widgets found by collectMatchingItems, secondary one Measure
     * reused for every layoutItem call, tertiary the root container laid out by layoutView.
     */
    public ObjectPool(ConstraintWidgetContainer container) {
        this.kind = 4;
        this.primary = new ArrayList();
        this.secondary = new Measure();
        this.tertiary = container;
    }

    /**
     * Queues the field in the secondary list that rotateAnnotations reads. Nothing else is
     * registered at this point.
     */
    public void addItem(PdfFormField formField) {
        ((ArrayList) this.secondary).add(formField);
    }

    // Writes the queued annotations of the current page, rotated to the page, and keeps those of later pages.
    public PdfArray rotateAnnotations(PdfWriter writer, Rectangle pageSize) {
        PdfArray array = new PdfArray();
        // Rotations are reduced modulo 360, so 450 acts as 90. Only 90, 180 and 270 change a
        // rectangle; any other value leaves it as given.
        int rotation = pageSize.getRotation() % 360;
        int currentPage = writer.getCurrentPageNumber();
        for (int i = 0; i < ((ArrayList) this.secondary).size(); i++) {
            PdfAnnotation annotation = (PdfAnnotation) ((ArrayList) this.secondary).get(i);
            // Annotations placed on a later page are appended to the tertiary list instead of
            // being written now.
            if (annotation.getPlaceInPage() > currentPage) {
                ((ArrayList) this.tertiary).add(annotation);
            } else {
                // Form fields are always added to the document's AcroForm. Their templates are
                // added only while the annotation is still unused, so a field handled twice does
                // not add its templates twice.
                if (annotation.isForm()) {
                    boolean used = annotation.isUsed();
                    PdfAcroForm acroForm = (PdfAcroForm) this.primary;
                    if (!used) {
                        HashSet templates = annotation.getTemplates();
                        if (templates != null) {
                            acroForm.addFieldTemplates(templates);
                        }
                    }
                    PdfIndirectReference reference = ((PdfFormField) annotation).getIndirectReference();
                    acroForm.addDocumentField(reference);
                }
                // Each annotation's reference goes into the returned array, but its rectangle is
                // rotated only the first time, while it is still unused.
                if (annotation.isAnnotation()) {
                    array.add(annotation.getIndirectReference());
                    if (!annotation.isUsed()) {
                        PdfName rectName = PdfName.RECT;
                        PdfArray rectArray = annotation.getAsArray(rectName);
                        PdfRectangle rect;
                        // Four numbers give both corners. Otherwise only the first two are read,
                        // as the upper-right corner of a rectangle starting at the origin.
                        if (rectArray.size() == 4) {
                            rect = new PdfRectangle((float) rectArray.getAsNumber(0).floatValue(), (float) rectArray.getAsNumber(1).floatValue(),
                                    (float) rectArray.getAsNumber(2).floatValue(), (float) rectArray.getAsNumber(3).floatValue(), 0);
                        } else {
                            rect = new PdfRectangle((float) rectArray.getAsNumber(0).floatValue(), (float) rectArray.getAsNumber(1).floatValue());
                        }
                        float ury = rect.top();
                        float lly = rect.bottom();
                        // 90° maps to (top − lly, llx, top − ury, urx). Example: page top 800 and
                        // rect (100, 200, 150, 260) become (600, 100, 540, 150).
                        if (rotation != 90) {
                            float urx = rect.right();
                            float llx = rect.left();
                            // 180° mirrors against the page's right and top edges; 270° maps to
                            // (lly, right − llx, ury, right − urx).
                            if (rotation != 180) {
                                if (rotation == 270) {
                                    float right;
                                    annotation.put(rectName, new PdfRectangle(lly, (right = pageSize.getRight()) - llx, ury, right - urx, 0));
                                }
                            } else {
                                float right;
                                float top;
                                annotation.put(rectName, new PdfRectangle((right = pageSize.getRight()) - llx, (top = pageSize.getTop()) - lly, right - urx, top - ury, 0));
                            }
                        } else {
                            float top;
                            annotation.put(rectName, new PdfRectangle((top = pageSize.getTop()) - lly, rect.left(), top - ury, rect.right(), 0));
                        }
                    }
                }
                // Marking the annotation used before adding it to the body means it is written
                // only once, even across repeated calls. An IOException is wrapped in
                // ExceptionConverter.
                if (!annotation.isUsed()) {
                    annotation.setUsed();
                    try {
                        writer.addToBody(annotation, annotation.getIndirectReference());
                    } catch (IOException e) {
                        throw new ExceptionConverter(e);
                    }
                }
            }
        }
        return array;
    }


    /**
     * Replaces the list contents with the children that have MATCH_CONSTRAINT in either dimension,
     * then invalidates the container's graph.
     */
    public void collectMatchingItems(ConstraintWidgetContainer container) {
        ArrayList matching = (ArrayList) this.primary;
        matching.clear();
        int size = container.mChildren.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = (ConstraintWidget) container.mChildren.get(i);
            ConstraintWidget.DimensionBehaviour[] behaviors = widget.mListDimensionBehaviors;
            if (behaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT || behaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                matching.add(widget);
            }
        }
        container.invalidateGraph();
    }

    /**
     * Fills the shared Measure with the widget's behaviors, current size and strategy i, calls the
     * measurer, and copies the measured size and baseline back onto the widget. Because the
     * Measure is shared, calls must not overlap. The return value is the measurer's request for
     * another solver pass.
     */
    public boolean layoutItem(int i, ConstraintWidget widget, Measurer measurer) {
        ConstraintWidget.DimensionBehaviour[] behaviors = widget.mListDimensionBehaviors;
        ConstraintWidget.DimensionBehaviour horizontalBehavior = behaviors[0];
        Measure measure = (Measure) this.secondary;
        measure.horizontalBehavior = horizontalBehavior;
        measure.verticalBehavior = behaviors[1];
        measure.horizontalDimension = widget.getWidth();
        measure.verticalDimension = widget.getHeight();
        measure.measuredNeedsSolverPass = false;
        measure.measureStrategy = i;
        boolean horizontalMatch = measure.horizontalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean verticalMatch = measure.verticalBehavior == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT;
        boolean horizontalRatio = horizontalMatch && widget.mDimensionRatio > 0.0f;
        boolean verticalRatio = verticalMatch && widget.mDimensionRatio > 0.0f;
        int[] matchDefaults = widget.mResolvedMatchConstraintDefault;
        // A match-constraint dimension with a positive ratio and resolved default 4 is reported to
        // the measurer as FIXED instead of MATCH_CONSTRAINT.
        if (horizontalRatio && matchDefaults[0] == 4) {
            measure.horizontalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;

        }
        if (verticalRatio && matchDefaults[1] == 4) {
            measure.verticalBehavior = ConstraintWidget.DimensionBehaviour.FIXED;
        }
        measurer.measure(widget, measure);
        widget.setWidth(measure.measuredWidth);
        widget.setHeight(measure.measuredHeight);
        widget.setHasBaseline(measure.measuredHasBaseline);
        widget.setBaselineDistance(measure.measuredBaseline);


        // The strategy is reset after each call, so a later measurement does not reuse this call's
        // strategy.
        measure.measureStrategy = 0;
        return measure.measuredNeedsSolverPass;
    }


    /**
     * Minimum sizes are zeroed while the new width and height are applied, then restored with
     * negative minimums clamped to 0. Example: min width -5 comes back as 0. The root in tertiary
     * is then laid out at the given optimization level.
     */
    public void layoutView(ConstraintWidgetContainer container, int optimizationLevel, int width, int height) {

        container.getClass();
        int minWidth = container.getMinWidth();
        int minHeight = container.getMinHeight();
        container.setMinWidth(0);
        container.setMinHeight(0);
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0)
            container.setMinWidth(0);
        else
            container.setMinWidth(minWidth);
        if (minHeight < 0)
            container.setMinHeight(0);
        else
            container.setMinHeight(minHeight);
        ConstraintWidgetContainer root = (ConstraintWidgetContainer) this.tertiary;
        root.setOptimizationLevel(optimizationLevel);
        root.layout();
    }

    /**
     * Kind-9 role: secondary holds the last x and tertiary the last y of pointers 0 and 1. Other
     * pointers are ignored, and a single-pointer event does nothing.
     */
    public void handlePointerMove(MotionEvent motionEvent) {

        int pointerCount = motionEvent.getPointerCount();
        if (pointerCount == 1) {
            return;
        }
        int actionMasked = motionEvent.getActionMasked();
        float x = motionEvent.getX(0);
        float x2 = motionEvent.getX(1);
        float y = motionEvent.getY(0);
        float y2 = motionEvent.getY(1);
        float[] lastY = (float[]) this.tertiary;
        float[] lastX = (float[]) this.secondary;
        // Action 5 with exactly two pointers only records the starting positions, so the first
        // movement is measured from where the second finger landed.
        if (actionMasked == 5 && pointerCount == 2) {
            lastX[0] = x;
            lastX[1] = x2;
            lastY[0] = y;
            lastY[1] = y2;
            return;
        }
        // For actions 2 and 6, and action 5 with more than two pointers, each axis scrolls by the
        // mean of the two deltas when they share a sign, and by 0 otherwise. Example: x deltas +4
        // and +6 give 5; +4 and -2 give 0. Positions are always updated, even when the result is
        // 0.
        if (actionMasked == 2 || actionMasked == 6 || actionMasked == 5) {
            float deltaX1 = x - lastX[0];
            float deltaX2 = x2 - lastX[1];

            // Scroll only when both fingers move the same way
            float scrollX = ((deltaX1 > 0.0f && deltaX2 > 0.0f) || (deltaX1 < 0.0f && deltaX2 < 0.0f)) ? (deltaX1 + deltaX2) / 2.0f : 0.0f;

            lastX[0] = x;
            lastX[1] = x2;
            float deltaY1 = y - lastY[0];

            float deltaY2 = y2 - lastY[1];

            float scrollY = ((deltaY1 > 0.0f && deltaY2 > 0.0f) || (deltaY1 < 0.0f && deltaY2 < 0.0f)) ? (deltaY1 + deltaY2) / 2.0f : 0.0f;
            lastY[0] = y;
            lastY[1] = y2;

            ((GestureHandler) this.primary).onTwoFingerScroll(Float.valueOf(scrollX), Float.valueOf(scrollY));
        }
    }

    /**
     * Kind-24 role. A dispatch still pending from the previous call is run first, directly on the
     * calling thread. The new one is then posted at the front of the handler queue and kept in
     * tertiary, so events are applied in call order.
     */
    public void postFrameCallback(Lifecycle.Event event) {
        LifecycleDispatch previous = (LifecycleDispatch) this.tertiary;
        if (previous != null) {
            previous.run();
        }
        LifecycleDispatch dispatch = new LifecycleDispatch((LifecycleRegistry) this.primary, event);
        this.tertiary = dispatch;
        ((Handler) this.secondary).postAtFrontOfQueue(dispatch);
    }

    /**
     * Kind-9 role. The two arrays start at zero until a two-finger action 5 event fills them.
     */
    public ObjectPool(GestureHandler gestureHandler) {
        this.kind = 9;
        this.primary = gestureHandler;
        this.secondary = new float[2];
        this.tertiary = new float[2];
    }

    /**
     * Kind-10 role. Intrinsics rejects a null matrix with an exception, and tertiary gets its own
     * new Matrix.
     */
    public ObjectPool(Matrix matrix, TransformListener transformListener) {
        this.kind = 10;
        Intrinsics.checkNotNullParameter(matrix, "matrix");
        this.primary = matrix;
        this.secondary = transformListener;
        this.tertiary = new Matrix();
    }


    /**
     * Kind-8 role. The same LinkedHashSet instance is passed to the RealtimeClient and kept in
     * primary, so flushPending sees that set.
     */
    public ObjectPool(FirebaseApp firebaseInstance, InstallationsApi installationsApi, FetchHandler fetchHandler, CacheClient cacheClient, Context context, MetadataClient metadataClient, ScheduledExecutorService scheduledExecutorService) {
        this.kind = 8;
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        this.primary = linkedHashSet;
        this.secondary = new RealtimeClient(firebaseInstance, installationsApi, fetchHandler, cacheClient, context, linkedHashSet, metadataClient, scheduledExecutorService);
        this.tertiary = scheduledExecutorService;
    }

    /**
     * Kind-22 role. secondary is the lock for onEvent, and tertiary stays null until a wait
     * begins.
     */
    public ObjectPool(ActivityResultAction activityResultAction) {
        this.kind = 22;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.secondary = new Object();
        this.primary = activityResultAction;
    }


    /**
     * Kind-15 role. A null dispatcher is rejected by Intrinsics, and the host in tertiary is the
     * one buildSettingsUrl uses.
     */
    public ObjectPool(AppInfo appInfo, CoroutineContext blockingDispatcher) {
        this.kind = 15;

        Intrinsics.checkNotNullParameter(blockingDispatcher, "blockingDispatcher");
        this.primary = appInfo;
        this.secondary = blockingDispatcher;
        this.tertiary = "firebase-settings.crashlytics.com";
    }


    /**
     * Kind-2 role, holding the VerificationHolder and a new TouchPoint; secondary stays null.
     */
    public ObjectPool(VerificationHolder verificationHolder) {

        this.kind = 2;
        this.primary = verificationHolder;
        this.tertiary = new TouchPoint();
    }

    /**
     * Kind-19 role. The two lists stay index-aligned with the masks: entry i holds mask i's path
     * animation and its opacity animation.
     */
    public ObjectPool(List<Mask> list) {

        this.kind = 19;
        this.tertiary = list;
        this.primary = new ArrayList(list.size());
        this.secondary = new ArrayList(list.size());

        for (int i = 0; i < list.size(); i++) {
            ((ArrayList) this.primary).add(new ShapeKeyframeAnimation((List) list.get(i).getMaskPath().getKeyframes()));
            ((ArrayList) this.secondary).add(list.get(i).getOpacity().createAnimation());
        }
    }


    /**
     * Kind-13 role. Both secondary and tertiary start at the same head holder, and toString prints
     * from the holder after secondary.
     */
    public ObjectPool(String str) {

        this.kind = 13;
        ValueHolder holder = new ValueHolder(4, false);
        this.secondary = holder;
        this.tertiary = holder;
        this.primary = str;
    }

    /**
     * Returns the value held by the zzdi provider that the kind-12 constructor created and filled.
     */
    @Override
    public zzay zza_4() {
        return (zzay) ((zzdi) this.tertiary).zza_3();
    }

    /**
     * Kind-12 role, wiring providers from the component: primary is the application provider,
     * secondary the request provider, tertiary the form provider.
     */
    public ObjectPool(ConsentComponent component, zzbm request) {
        kind = 12;
        zzdk applicationFactory = component.applicationFactory;
        zzdn applicationProvider = zzdj.zzb(new zzbu(applicationFactory));
        primary = applicationProvider;
        zzdk requestFactory = zzdl.zzb(request);
        secondary = requestFactory;
        // The form provider is created empty because zzby takes it as an argument, while the
        // provider finally stored in it depends on zzbs, which in turn depends on zzby.
        zzdi formProvider = new zzdi();
        tertiary = formProvider;
        zzap defaults = ConsentDefaults.INSTANCE;
        zzar options = ConsentOptions.INSTANCE;
        zzdn storeProvider = component.storeProvider;
        zzdn handlerProvider = component.handlerProvider;
        zzdk factory = component.applicationFactory;
        zzal consentStore = component.consentStore;
        zzby loader = new zzby(factory, applicationProvider, defaults, options, storeProvider, consentStore, formProvider, handlerProvider);
        zzbs formLoader = new zzbs(applicationProvider, defaults, loader);
        zzdn executorProvider = component.executorProvider;
        zzdn handlerProvider2 = component.handlerProvider;
        zzdk factory2 = component.applicationFactory;
        // Fills the empty form provider with the wrapped zzaz provider, closing the cycle
        // described above.
        zzdi.zzb(formProvider, zzdj.zzb(new com.google.android.gms.internal.consent_sdk.zzaz(factory2, executorProvider, applicationProvider, handlerProvider2, requestFactory, formLoader)));
    }

    /**
     * Here primary is a zzbdm wrapper, secondary a Context that must also be an Activity, and
     * tertiary the Uri to open.
     */
    @Override
    public void zza() {
        zzbdm wrapper = (zzbdm) this.primary;
        TabSession intent = wrapper.zza();
        // The built MultiHandler carries the intent in first and the start options Bundle in
        // second.
        MultiHandler ret = new TabIntentBuilder(intent).build();
        String packageName = zzhfk.zza((Context) this.secondary);
        Intent intent1 = (Intent) ret.first;
        intent1.setPackage(packageName);
        intent1.setData((Uri) this.tertiary);
        // The activity is started before the wrapper receives the Activity through zzf.
        ContextCompat.startActivity((Context) this.secondary, intent1, (Bundle) ret.second);
        wrapper.zzf((Activity) this.secondary);
    }

    /**
     * Kind 17 starts location updates with callbacks on the main looper. Any other kind requests
     * updates that are delivered to a PendingIntent. Both forward the result to the
     * TaskCompletionSource passed in other2.
     */
    @Override
    public void accept(Object other1, Object other2) {
        int kind = this.kind;
        zzaz client = (zzaz) other1;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) other2;
        switch (kind) {
            // Kind 17: primary is the FusedLocationProviderClient, secondary an optional
            // CancellationToken, tertiary the LocationRequest.
            case 17: {
                FusedLocationProviderClient fusedLocationProviderClient = (FusedLocationProviderClient) this.primary;
                LocationResultCallback aq = new LocationResultCallback(fusedLocationProviderClient, taskCompletionSource);
                CancellationToken cancellationToken = (CancellationToken) this.secondary;
                // The cancellation hook is registered before the request is sent, and is skipped
                // when no token was given.
                if (cancellationToken != null) {
                    cancellationToken.onCanceledRequested(new ValueHolder(6, fusedLocationProviderClient, aq));
                }
                Looper mainLooper = Looper.getMainLooper();

                // The client's internal request call is not public in the served
                // play-services-location; requestLocationUpdates sends the same request.
                fusedLocationProviderClient.requestLocationUpdates((LocationRequest) this.tertiary, aq, mainLooper).continueWithTask(new DelegateHolder(9, taskCompletionSource));
                return;
            }
            // Other kinds: secondary is the LocationRequest and tertiary the PendingIntent that
            // receives the updates.
            default: {
                FusedLocationProviderClient fusedLocationProviderClient = (FusedLocationProviderClient) this.primary;
                fusedLocationProviderClient.getClass();
                TaskResultCallback callback = new TaskResultCallback(1, taskCompletionSource);
                // The client adds its own context attribution tag to the request it sends.
                fusedLocationProviderClient.requestLocationUpdates((LocationRequest) this.secondary, (PendingIntent) this.tertiary).addOnCompleteListener(callback);
                return;
            }
        }
    }

    /**
     * primary is the ColorView picker, secondary the EditableElement being edited, tertiary the
     * PageViewer. The picker is hidden first, whichever path follows.
     */
    @Override
    public void onColorChanged(int color) {

        ((ColorView) this.primary).setVisibility(View.GONE);

        EditableElement editableElement = (EditableElement) this.secondary;
        View viewItem = editableElement.view;
        ElementType elementType = editableElement.element.getType();

        PageViewer pageViewer = (PageViewer) this.tertiary;
        DocumentElement documentElement = editableElement.element;

        // Image views other than checkmark, cross, disc and comb field elements have their bitmap
        // tinted and stored as new element content. Text views are restyled, and anything else
        // only shows a toast.
        if (viewItem instanceof ImageView && !(elementType.equals(ElementType.FASElementTypeCheckmark) || elementType.equals(ElementType.FASElementTypeCross) || elementType.equals(ElementType.FASElementTypeDisc) || elementType.equals(ElementType.FASElementTypeCombField))) {

            Bitmap bitmap = PageViewer.tintBitmap(pageViewer, (Bitmap) documentElement.getContent().getData(), (ImageView) viewItem, color);

            ElementContent elmtContent = new ElementContent(bitmap);
            documentElement.setContent(elmtContent);

        } else {

            if (viewItem instanceof SuggestionTextView) {
                pageViewer.getClass();

                SuggestionTextView suggestionTextView = (SuggestionTextView) editableElement.view;

                // The old bottom edge is recorded before restyling so the view can be shifted back
                // afterwards and keep its bottom in place.
                int top = suggestionTextView.getBottom();
                float suggestionFontSize = pageViewer.getDocumentViewer().defaultTextHeight;
                suggestionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, suggestionFontSize);
                suggestionTextView.setTextColor(color);

                // Comb fields are refreshed through the EditableElement, and the anchor view is
                // moved by old bottom minus new bottom. Example: a bottom of 300 before and 320
                // after moves the anchor up 20.
                if (suggestionTextView instanceof CombFieldTextView) {
                    editableElement.refreshText();
                    editableElement.refreshBounds();

                    int top2 = suggestionTextView.getBottom();
                    View view2 = editableElement.anchorView;
                    view2.setY(view2.getY() + (top - top2));

                    // The rectangle is built from int-truncated view coordinates and converted
                    // with mapToPDFRect before the page element is updated.
                    RectF rectRectF = new RectF((int) view2.getX(), (int) view2.getY(), (int) (view2.getX() + suggestionTextView.getWidth()), (int) (view2.getY() + (suggestionTextView.getHeight())));

                    pageViewer.mapToPDFRect(rectRectF);
                    float textSizeInPDfPageSize2 = pageViewer.toViewRadius(suggestionTextView.getTextSize());
                    pageViewer.page.updateElement(documentElement, rectRectF, null, textSizeInPDfPageSize2, 0.0f, 0.0f);

                    pageViewer.positionViewAbove(view2, pageViewer.actionBarView);
                } else {

                    // The view is re-measured and laid out at the origin so its new height is
                    // known before the Y shift.
                    suggestionTextView.measure(Math.round(ViewGroup.LayoutParams.WRAP_CONTENT), Math.round(ViewGroup.LayoutParams.WRAP_CONTENT));
                    suggestionTextView.layout(0, 0, suggestionTextView.getMeasuredWidth(), suggestionTextView.getMeasuredHeight());

                    float top2 = suggestionTextView.getBottom();
                    // Shifts the view by old bottom minus new bottom, keeping its bottom edge
                    // where it was before the size change.
                    suggestionTextView.setY((suggestionTextView.getY() + top - top2));

                    documentElement.setTextColor(color);

                    RectF rectRectF = new RectF((int) suggestionTextView.getX(), (int) suggestionTextView.getY(), (int) (suggestionTextView.getX() + suggestionTextView.getWidth()), (int) (suggestionTextView.getY() + (suggestionTextView.getHeight())));

                    pageViewer.mapToPDFRect(rectRectF);
                    float textSizeInPDfPageSize = pageViewer.toViewRadius(suggestionTextView.getTextSize());
                    pageViewer.page.updateElement(documentElement, rectRectF, null, textSizeInPDfPageSize, 0.0f, 0.0f);

                    pageViewer.positionViewAbove(suggestionTextView, pageViewer.actionBarView);
                }
            } else {

                // Elements that are neither eligible images nor SuggestionTextViews are left
                // unchanged apart from the hidden picker.
                Toast.makeText(pageViewer.getContext(), "Coming Soon", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
