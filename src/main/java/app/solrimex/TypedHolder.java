/*
 * Gathers many small callback, factory and helper roles in one class: the constructors fix an int
 * kind and a single Object target, and most methods cast target to the type they need, so an
 * instance must be built with the target its callers will use or the cast throws
 * ClassCastException. kind is read only by the int-only constructor, by onSuccess and by
 * build(MultiModelLoaderFactory). The byte-writing methods append tag, length and content bytes to
 * a shared ByteArrayOutputStream target in call order, and static companions predict those byte
 * counts. Other paths split a PDF by page ranges, list font files, handle session web messages,
 * and forward billing, location, inset, menu and latch events; only listFontFiles replaces target
 * after construction.
 */
package app.solrimex;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.ASN1Primitive;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;
import androidx.datastore.core.DataStore;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.internal.JavaScriptReplyProxyImpl;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.ContentInfoCompat;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;
import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.ResultReceiver;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.core.CorruptionException;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.util.Strings;
import com.google.android.gms.internal.ads.G5_2;
import com.google.android.gms.internal.ads.zzdeh;
import com.google.android.gms.internal.ads.zzfkm;
import com.google.android.gms.internal.ads.zzfkp;
import com.google.android.gms.internal.ads.zzfla;
import com.google.android.gms.internal.ads.zzfmh;
import com.google.android.gms.internal.ads.zzgcd;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.itextpdf.text.DocumentException;
import com.otaliastudios.cameraview.CameraView;
import com.ixletra.name_signature.Gallery.GalleryActivity;
import com.ixletra.name_signature.R;
import com.ixletra.name_signature.ScanSignatureApp;
import com.ixletra.name_signature.SignDocumentActivity;
import com.ixletra.name_signature.ViewAllToolsActivity;
import com.ixletra.name_signature.activities.PDFViewer_Activity;
import com.ixletra.name_signature.activities.splitpdf.SplitPdfPagesActivity;
import com.shockwave.pdfium.PdfPasswordException;


import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;


import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;

/**
 * Bundles several small callback and helper implementations; {@code kind} selects which one an instance serves.
 */
public class TypedHolder implements WebMessageListenerBoundaryInterface,
        OnSuccessListener,
        OnFailureListener,
        OnCanceledListener,
        com.github.barteksc.pdfviewer.listener.OnPageChangeListener,
        RemoteCall,
        com.github.barteksc.pdfviewer.listener.OnErrorListener,
        androidx.activity.result.ActivityResultCallback,
        zzgcd,
        AccessibilityViewCommand,
        ModelLoaderFactory,
        AssetUriLoader.AssetFetcherFactory,
        UriLoader.LocalUriFetcherFactory,
        DataStore,
        OnApplyWindowInsetsListener,
        MenuBuilder.Callback {

    /**
     * Fixed at construction; it picks the target built by the int-only constructor, the latch
     * branch of onSuccess and the loader type returned by build(MultiModelLoaderFactory).
     */
    public final int kind;
    /**
     * The one shared object behind every role; a method called on an instance whose target has
     * another type fails with ClassCastException.
     */
    public Object target;


    /**
     * Stores both values exactly as given, with no check that target fits the methods the caller
     * will use.
     */
    public TypedHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 14, 15 and 27 get their own targets; any other kind gets a latch of count one, which
     * onFailure, onCanceled and onSuccess for kind 2 count down, so the first of those outcomes
     * brings it to zero and later ones change nothing.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                target = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
                break;
            case 15:
                // The platform provider for this version: its lookups find no node and its actions
                // do nothing, as getItemAt, getOptionalItemAt and handleCommand below.
                target = new AccessibilityNodeProviderCompat().getProvider();
                break;
            case 27:
                target = new HashMap<>();
                break;
            default:
                target = new CountDownLatch(1);
                break;
        }
    }

    /**
     * Leaves target null, which is the state in which listFontFiles picks and caches a font
     * directory finder on its first call.
     */
    public TypedHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Kind 7 keeps the app's manifest meta-data Bundle for getSessionsEnabled; flag 128 is
     * PackageManager.GET_META_DATA, without which metaData would not be filled in.
     */
    public TypedHolder(Context context) {
        this.kind = 7;
        // Throws at once on a null context instead of failing later inside getPackageManager.
        Intrinsics.checkNotNullParameter(context, "context");
        Bundle metaData;
        try {
            metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // sneakyThrow always throws, so the throw keyword here only lets the compiler treat
            // metaData as assigned on every path that continues.
            throw sneakyThrow(e);
        }
        // A missing meta-data section becomes an empty Bundle, so later lookups never meet null.
        this.target =  metaData != null ? metaData : Bundle.EMPTY;
    }

    /**
     * Kind 24 keeps a function that b(CorruptionException) calls.
     */
    public TypedHolder(kotlin.jvm.functions.Function1 function) {
        this.kind = 24;
        this.target = function;
    }

    /**
     * Kind 11 keeps options.a as target; options.c is read into a local only.
     */
    public TypedHolder(T6.i_2 options) {
        this.kind = 11;
        boolean flag = options.c;
        this.target = options.a;
    }

    /**
     * Kind 13 wraps a ContentInfo.Builder, which the platform offers only from Android 12 (API
     * 31); l, o and setExtras change it and d builds the result.
     */
    public TypedHolder(ClipData data, int source) {
        this.kind = 13;
        this.target = new ContentInfo.Builder(data, source);
    }


    /**
     * Returns three states: null when the key is absent, so "not set" stays apart from an explicit
     * false.
     */
    public Boolean getSessionsEnabled() {
        Bundle bundle = (Bundle) target;
        if (bundle.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(bundle.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    public AccessibilityNodeInfoCompat getItemAt(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat getOptionalItemAt(int focusType) {
        return null;
    }


    /**
     * Reporting false tells the accessibility framework that no action on a virtual view was
     * handled.
     */
    public boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * Wraps the same ByteArrayOutputStream as the raw write methods in a DER encoder, so what it
     * writes lands in the buffer in call order.
     */
    public ASN1OutputStream newFrameWriter() {
        return ASN1OutputStream.create((ByteArrayOutputStream) target, ASN1Encoding.DER);
    }

    /**
     * Only the low eight bits of value reach the buffer.
     */
    public void writeByte(int value) throws IOException {
        ((ByteArrayOutputStream) target).write(value);
    }

    public void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        ((ByteArrayOutputStream) target).write(bytes, offset, length);
    }

    // Values below 128 take one byte; larger ones a 0x80|count byte followed by the big-endian value bytes.
    public void writeVarint(int value) throws IOException {
        // Any value below 128, negative ones included, takes the one-byte form, so a negative
        // value writes only its low byte.
        if (value < 128) {
            this.writeByte(value);
        } else {
            // Five bytes is enough for four value bytes plus the count byte, and position stops at
            // 1 or higher, so position - 1 stays in range. Example: 300 (0x012C) puts 0x2C at
            // index 4 and 0x01 at 3, leaving position 3; index 2 gets 0x82, and three bytes 82 01
            // 2C are written.
            byte[] buffer = new byte[5];
            int position = 5;

            do {
                --position;
                buffer[position] = (byte) value;
                value >>>= 8;
            } while (value != 0);

            buffer[position - 1] = (byte) (5 - position | 128);
            this.writeBytes(buffer, position - 1, 6 - position);
        }

    }

    /**
     * Appends each element's full encoding one after another in array order, with nothing between
     * them.
     */
    public void writeFrames(ASN1Encodable[] elements) throws IOException {
        for (ASN1Encodable element : elements) {
            byte[] encoded = element.toASN1Primitive().getEncoded();
            this.writeBytes(encoded, 0, encoded.length);
        }

    }

    /**
     * Writes an optional one-byte tag, the data length in writeVarint's form, then the data;
     * taggedVarintLength(data.length, withTag) gives the total, e.g. 300 bytes with a tag take 1 +
     * 3 + 300 = 304 bytes.
     */
    public void writeDataFrame(int tag, boolean withTag, byte[] data) throws IOException {
        this.writeIfFlagged(tag, withTag);
        this.writeVarint(data.length);
        this.writeBytes(data, 0, data.length);
    }

    // Open-ended form: 0x80 marker, the elements, then two zero bytes as terminator.
    public void writeHeadersFrame(boolean withTag, int tag, ASN1Encodable[] elements) throws IOException {
        // The tag comes first, so the marker byte follows it, and the terminator lets the elements
        // be written without knowing their total size beforehand.
        this.writeIfFlagged(tag, withTag);
        this.writeByte(128);
        this.writeFrames(elements);
        this.writeByte(0);
        this.writeByte(0);
    }

    // Numbers below 31 fit into the first byte; larger ones follow in 7-bit groups.
    public void writeHeaderPrefix(int flags, int tagNo) throws IOException {
        // Example: tagNo 200 with flags 0xA0 puts 200 & 127 = 0x48 at index 5, then 1 | 0x80 =
        // 0x81 at index 4 after the shift, then 0xA0 | 31 = 0xBF at index 3, and writes BF 81 48.
        if (tagNo < 31) {
            this.writeByte(tagNo | flags);
        } else {
            // Six bytes hold up to five 7-bit groups of a 32-bit number plus the leading flags
            // byte; only the last group lacks the 0x80 continuation bit.
            byte[] buffer = new byte[6];
            int position = 5;
            buffer[5] = (byte) (tagNo & 127);

            while (tagNo > 127) {
                tagNo >>>= 7;
                --position;
                buffer[position] = (byte) (tagNo & 127 | 128);
            }

            --position;
            buffer[position] = (byte) (flags | 31);
            this.writeBytes(buffer, position, 6 - position);
        }

    }

    /**
     * Same buffer as newFrameWriter, but with DL encoding instead of DER.
     */
    public ASN1OutputStream newByteWriter() {
        return ASN1OutputStream.create((ByteArrayOutputStream) target, ASN1Encoding.DL);
    }

    /**
     * Writes the low byte of value only when flag is true, so callers can make the tag byte
     * optional.
     */
    public void writeIfFlagged(int value, boolean flag) throws IOException {
        if (flag) {
            this.writeByte(value);
        }

    }

    /**
     * Like writeFrames but for primitives already in hand, so no conversion call is made.
     */
    public void writeHeaderFrames(ASN1Primitive[] primitives) throws IOException {
        for (ASN1Primitive primitive : primitives) {
            byte[] encoded = primitive.getEncoded();
            this.writeBytes(encoded, 0, encoded.length);
        }

    }

    /**
     * Predicts the bytes writeVarint emits: one for values below 128 (negatives included),
     * otherwise one count byte plus one per significant value byte. Example: 300 gives 2, then one
     * shift leaves 1, so 3; 200 gives 2.
     */
    public static int varintLength(int length) {
        if (length < 128) {
            return 1;
        } else {
            int count;
            for (count = 2; (length >>>= 8) != 0; ++count) {
                ;
            }

            return count;
        }
    }

    public static int taggedVarintLength(int length, boolean withTag) {
        return varintLength(length) + (withTag ? 1 : 0) + length;
    }

    /**
     * Predicts the bytes writeHeaderPrefix emits: one below 31, otherwise the leading byte plus
     * one per 7-bit group. Example: 200 gives 2, then one shift leaves 1, so 3; 31 gives 2.
     */
    public static int base128Length(int tagNo) {
        if (tagNo < 31) {
            return 1;
        } else {
            int count;
            for (count = 2; (tagNo >>>= 7) != 0; ++count) {
                ;
            }

            return count;
        }
    }

    /**
     * Target must be a ProxyBillingActivityV2; every call ends by finishing that activity,
     * whatever the result.
     */
    @Override
    public void onActivityResult(Object obj) {
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        // Calling getClass forces a NullPointerException here if target is null, before any result
        // is sent.
        proxyBillingActivityV2.getClass();
        Intent intent2 = result.getData();
        int requestCode = result.getResultCode();
        // The billing response code is taken from the returned intent through zze.zzf; the local
        // named requestCode actually holds the activity result code.
        int responseCode = zze.zzf(intent2, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.I;
        // The receiver may be unset; when set it gets the response code and the intent's extras,
        // or null extras when no intent came back.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent2 == null ? null : intent2.getExtras());
        }
        // Logs unless the result is RESULT_OK (-1) with response code 0.
        if (requestCode != -1 || responseCode != 0) {
            zze.zzl("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + requestCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void accept(Object client, Object taskCompletionSource) {
        // The location library's own settings call is internal; its public form asks the settings
        // client of the location client's context and completes the source with the answer.
        TaskCompletionSource source = (TaskCompletionSource) taskCompletionSource;
        // Target must be the LocationSettingsRequest and client a BaseGmsClient; success and
        // failure of the settings check each complete the source once.
        com.google.android.gms.location.LocationServices.getSettingsClient(((com.google.android.gms.common.internal.BaseGmsClient) client).getContext())
                .checkLocationSettings((LocationSettingsRequest) target)
                .addOnSuccessListener(source::setResult)
                .addOnFailureListener(source::setException);
    }

    /**
     * Hands the corruption to the kind 24 function and returns whatever that function returns.
     */
    public Object b(CorruptionException corruptionException) {
        return ((kotlin.jvm.functions.Function1) target).invoke(corruptionException);
    }

    /**
     * Moves a ViewPager2 one page forward with smooth scrolling only while user input is enabled,
     * yet reports the command handled either way.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        int currentItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager2 = (ViewPager2) view;
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItem(currentItem, true);
        }
        return true;
    }

    /**
     * Builds the platform ContentInfo from the kind 13 builder and wraps it as the compat type.
     */
    public ContentInfoCompat d() {
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) target).build());
    }

    /**
     * Menu handler for a ViewAllToolsActivity target: true only for the settings item, false for
     * gallery, refresh and any unknown id.
     */
    public boolean e(MenuItem menuItem) {
        final int id = menuItem.getItemId();
        final ViewAllToolsActivity activity = (ViewAllToolsActivity) this.target;
        if (id == R.id.action_gallery) {
            // Gallery opens without animation and reuses an instance already on top, then this
            // screen finishes; overridePendingTransition(0, 0) after finish suppresses the closing
            // animation as well.
            activity.startActivity(new Intent(activity , GalleryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
            activity.finish();
            activity.overridePendingTransition(0 ,0);
            return false;
        } else if (id == R.id.action_refresh) {
            // Refresh relaunches the activity with its own intent; the no-animation flag is added
            // to that intent before it is reused.
            activity.getIntent().addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.finish();
            activity.startActivity(activity.getIntent());
            activity.overridePendingTransition(0 , 0);
            return false;
        }
        return (id == R.id.action_settings);
    }

    @Override
    public DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) target, uri);
    }

    @Override
    public Object updateData(Function2 suspendFunction2, Continuation continuation) {
        return ((DataStore) target).updateData(suspendFunction2, continuation);
    }

    @Override
    public Flow getData() {
        return ((DataStore) target).getData();
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public DataFetcher buildFetcher(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(assetManager, str);
    }

    @Override
    public void onPageChanged(int i, int i2) {
        ((SignDocumentActivity) target).statusText.setText((i + 1) + "/" + i2);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
        Object obj = app.util.LibraryAccess.hidden(coordinatorLayout, "mLastInsets");
        boolean z = true;
        if (!Objects.equals(obj, insets)) {
            app.util.LibraryAccess.set(coordinatorLayout, "mLastInsets", insets);
            // The status-bar background is drawn only when the top system inset is positive; with
            // a zero top inset and no background drawable the layout is marked will-not-draw.
            if (insets.getSystemWindowInsetTop() <= 0) {
                z = false;
            }
            app.util.LibraryAccess.set(coordinatorLayout, "mDrawStatusBarBackground", z);
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            WindowInsetsCompat impl = insets;
            if (!impl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                // Children are offered the insets in index order, but only ones that fit system
                // windows and have a behavior; the first behavior that consumes them stops the
                // loop.
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = (WeakHashMap) app.util.LibraryAccess.staticField("androidx.core.view.ViewCompat", "sViewPropertyAnimatorMap");
                    if (childAt.getFitsSystemWindows()) {
                        if (!(((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior() == null)) {
                            impl = ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).getBehavior().onApplyWindowInsets(coordinatorLayout, childAt, impl);
                            if (impl.isConsumed()) {
                                break;
                            }
                        }
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        // The original insets are returned, not the result after the behaviors ran.
        return insets;
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        ActionBar actionBar = (ActionBar) target;
        boolean shown = ((androidx.appcompat.widget.DecorToolbar) app.util.LibraryAccess.hidden(actionBar, "mDecorToolbar")).isOverflowMenuShowing();
        android.view.Window.Callback callback = (android.view.Window.Callback) app.util.LibraryAccess.hidden(actionBar, "mWindowCallback");
        if (shown) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    /**
     * Sets the link URI on the kind 13 builder before d builds it.
     */
    public void l(Uri uri) {
        ((ContentInfo.Builder) target).setLinkUri(uri);
    }


    /**
     * Kind 26 gives an AssetUriLoader over the AssetManager target with this as its fetcher
     * factory; every other kind gives a UriLoader with this as its fetcher factory, which relies
     * on build(Uri).
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        switch (this.kind) {
            case 26:
                return new AssetUriLoader((AssetManager) this.target, this);
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        return false;
    }

    /**
     * Sets the flags on the kind 13 builder.
     */
    public void o(int i) {
        ((ContentInfo.Builder) target).setFlags(i);
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onError(Throwable th) {
        if (th instanceof PdfPasswordException) {
            PDFViewer_Activity.showRenameDialog((PDFViewer_Activity) target, "Enter password");
        }
    }

    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) target).countDown();
    }


    @Override
    public void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBoundaryInterface boundaryMessage = (WebMessageBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] ports = boundaryMessage.getPorts();
        androidx.webkit.WebMessagePortCompat[] messagePorts = new androidx.webkit.WebMessagePortCompat[ports.length];
        for (int i = 0; i < ports.length; i++) {
            InvocationHandler invocationHandler3 = ports[i];
            androidx.webkit.internal.WebMessagePortImpl messagePort = new androidx.webkit.internal.WebMessagePortImpl(invocationHandler3);
            messagePorts[i] = messagePort;
        }
        // The served webkit hands string messages only.
        WebMessageCompat message = new WebMessageCompat(boundaryMessage.getData(), messagePorts);
        if (message != null) {
            JsReplyProxyBoundaryInterface replyProxy = (JsReplyProxyBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            final androidx.webkit.internal.JavaScriptReplyProxyImpl peer = (androidx.webkit.internal.JavaScriptReplyProxyImpl) replyProxy.getOrCreatePeer(() -> new androidx.webkit.internal.JavaScriptReplyProxyImpl(replyProxy));
            G5_2 g5 = (G5_2) target;
            {
                final String str = message.getData();
                try {
                    final JSONObject jSONObject = new JSONObject(str);
                    final String string = jSONObject.getString("method");
                    final String string2 = jSONObject.getJSONObject("data").getString("adSessionId");
                    final boolean equals = string.equals("startSession");
                    final zzfla sessionService = (zzfla) g5.n;
                    // "startSession" goes to zzfla.a with the id; "finishSession" looks the id up
                    // in sessionService.d, and on a hit calls zzc and removes the entry; any other
                    // method returns without action.
                    if (!equals) {
                        if (!string.equals("finishSession")) {
                            zzfkm.zza.getClass();
                            return;
                        }
                        final zzfkp session = (zzfkp) sessionService.d.get(string2);
                        if (session != null) {
                            session.zzc();
                            sessionService.d.remove(string2);
                            return;
                        }
                        return;
                    }
                    zzfla.a(sessionService, string2);
                    return;
                } catch (JSONException ex) {
                    zzfmh.zza("Error parsing JS message in JavaScriptSessionService.", ex);
                }
                return;
            }
        }

    }

    @Override
    public void onSuccess(Object obj) {
        switch (kind) {
            // Kind 2 counts down the latch made by the int-only constructor, like onFailure and
            // onCanceled.
            case 2:
                ((CountDownLatch) target).countDown();
                break;
            default: {
                // The camera engine closed: its callback logs it and tells the camera view's
                // listeners on the main thread.
                ((com.otaliastudios.cameraview.engine.CameraEngine.Callback) this.target).dispatchOnCameraClosed();
                break;
            }
        }
    }

    /**
     * Sets the extras Bundle on the kind 13 builder.
     */
    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) target).setExtras(bundle);
    }

    @Override
    public void zza(Throwable th) {
        ((zzdeh) target).zzb(th.getMessage());
    }

    @Override
    public void zzb(Object obj) {
        ((zzdeh) target).zza((zzbk) obj);
    }

    /**
     * Returns file URIs of all font files under the finder's directories; the finder is chosen on
     * the first call and kept in target, so later calls reuse it and skip the platform check.
     */
    public ArrayList listFontFiles() {
        if (((com.tom_roush.fontbox.util.autodetect.FontDirFinder) target) == null) {
            // Android runtimes report "The Android Project" as the Java vendor; elsewhere the
            // os.name prefix picks the finder, with Unix as the fallback for unmatched names.
            if (System.getProperty("java.vendor").equals("The Android Project")) {
                com.tom_roush.fontbox.util.autodetect.FontDirFinder finder = new com.tom_roush.fontbox.util.autodetect.AndroidFontDirFinder();
                target = finder;
            } else {
                final String property = System.getProperty("os.name");
                if (property.startsWith("Windows")) {
                    target = new com.tom_roush.fontbox.util.autodetect.WindowsFontDirFinder();
                } else {
                    com.tom_roush.fontbox.util.autodetect.FontDirFinder finder;
                    if (property.startsWith("Mac")) {
                        finder = new com.tom_roush.fontbox.util.autodetect.MacFontDirFinder();
                    } else if (property.startsWith("OS/400")) {
                        finder = new com.tom_roush.fontbox.util.autodetect.OS400FontDirFinder();
                    } else {
                        finder = new com.tom_roush.fontbox.util.autodetect.UnixFontDirFinder();
                    }
                    target = finder;
                }
            }
        }
        java.util.List<File> fontDirs = ((com.tom_roush.fontbox.util.autodetect.FontDirFinder) target).find();
        ArrayList<URI> fontFiles = new ArrayList<>();
        for (File fontDir : fontDirs) {
            collectFontFiles(fontDir, fontFiles);
        }
        return fontFiles;
    }

    /**
     * Walks directories depth first; a path that is not a directory adds nothing, and a null
     * listing from listFiles (an I/O error or no access) is skipped.
     */
    public static void collectFontFiles(File path, ArrayList<URI> result) {
        if (!path.isDirectory()) {
        } else {
            File[] files = path.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        // Hidden subdirectories whose names start with a dot are not entered.
                        if (!file.getName().startsWith(".")) {
                            collectFontFiles(file, result);
                        }
                    } else {
                        // Locale.US keeps the lower-casing free of locale rules such as the
                        // Turkish dotless i. Example: "Arial.TTF" is kept as "arial.ttf";
                        // "fonts.ttf" is skipped by the "fonts." rule.
                        String lowerName = file.getName().toLowerCase(Locale.US);
                        if ((lowerName.endsWith(".ttf") || lowerName.endsWith(".otf") || lowerName.endsWith(".pfb") || lowerName.endsWith(".ttc")) && !lowerName.startsWith("fonts.")) {
                            result.add(file.toURI());
                        }
                    }
                }
            }
        }
    }

    /**
     * Two passes over the SplitPdfPagesActivity target's URI: the first checks every range against
     * the page count, and the second opens the file again and writes one PDF per range. Returns
     * the written paths; it is empty for a null URI, an invalid range or a read error in the first
     * pass.
     */
    public ArrayList splitPdfByRanges(Uri uri, String ranges, String password) {
        final SplitPdfPagesActivity activity = (SplitPdfPagesActivity)target;
        ArrayList<String> alArray = new ArrayList<>();
        PdfReader pdfReader = null;
        String[] rangesList;
        // Whitespace is removed before splitting, so " 1-3, 5 " gives ["1-3", "5"]. An empty
        // string still splits to one empty entry that fails parsing, while ",,," splits to no
        // entries at all.
        rangesList = ranges.replaceAll("\\s+", "").split("[,]");
        Log.v("Ranges", Arrays.toString(rangesList));
        if (uri != null) {
            try {

                final ParcelFileDescriptor parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(
                        uri, "r");
                final FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());

                // A blank or whitespace-only password opens the document without one; otherwise
                // its bytes in the platform default charset are used.
                if(Strings.isEmptyOrWhitespace(password)){
                    pdfReader = new PdfReader(fileInputStream);
                }else{
                    pdfReader = new PdfReader(fileInputStream,password.getBytes());
                }
                String keyBs = String.valueOf(pdfReader.getNumberOfPages());
                // 1: page out of range, 2: start after end, 3: no usable range
                int st_ed_ckr = 0;
                try {
                    if (rangesList.length > 0) {
                        for (String nm_pgi_rng : rangesList) {
                            // "5" gives start and end 5 and "2-4" gives 2 and 4; "2-4-6" has three
                            // parts, so its end falls back to its start. "-" splits to nothing and
                            // "-3" starts with an empty part, so both end in the catch blocks as
                            // code 3.
                            final String[] trlst = nm_pgi_rng.split("-");
                            final int divd = Integer.parseInt(trlst[0]);
                            int divr = 0;
                            if (trlst.length == 2) {
                                divr = Integer.parseInt(trlst[1]);
                            } else {
                                divr = divd;
                            }
                            // With 10 pages, "0-2" or "8-12" is out of range (code 1) and "5-3" is
                            // reversed (code 2); the first failing range stops the check, so later
                            // ones are not reported.
                            if (divd >= 1 && divr >= 1 && divd <= Integer.parseInt(keyBs) && divr <= Integer.parseInt(keyBs)) {
                                if (divd > divr) {
                                    st_ed_ckr = 2;
                                    break;
                                }
                            } else {
                                st_ed_ckr = 1;
                                break;
                            }
                        }
                    } else {
                        st_ed_ckr = 3;
                    }
                } catch (NumberFormatException number_e) {
                    number_e.printStackTrace();
                    st_ed_ckr = 3;
                } catch (IndexOutOfBoundsException index_e) {
                    index_e.printStackTrace();
                    st_ed_ckr = 3;
                }
                if (st_ed_ckr == 1) {
                    com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content), R.string.page_no_not_valid, 0).show();
                    return alArray;
                } else if (st_ed_ckr == 2) {
                    com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content), R.string.split_page_range, 0).show();
                    return alArray;
                } else if (st_ed_ckr == 3) {
                    com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content), R.string.enter_atlest_one_page_no, 0).show();
                    return alArray;
                }

            } catch (IOException e) {
                e.printStackTrace();
                return alArray;
            }
            try {
                String outFile = ScanSignatureApp.getPdfToolsDirectory(activity);
                final ParcelFileDescriptor parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(
                        uri, "r");
                final FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
                if(Strings.isEmptyOrWhitespace(password)){
                    pdfReader = new PdfReader(fileInputStream);
                }else{
                    pdfReader = new PdfReader(fileInputStream,password.getBytes());
                }
                HashMap<String, Integer> nddpsCT = new HashMap<>();
                for (String pgi_nms_flr : rangesList) {
                    // Output names join the tools directory, the source's display name, the range
                    // and any repeat suffix. Example: "doc.pdf" with range "1-3" given twice
                    // yields "doc.pdf_1-3.pdf" and then "doc.pdf_1-3(1).pdf".
                    String nm_pgi_out = outFile + "/" + resolveFileName(uri);
                    // A one-page document is never split; each range shows the same snackbar and
                    // writes nothing.
                    if (pdfReader.getNumberOfPages() > 1) {
                        int strt_pgsIn = 0;
                        int end_pgsIn = 0;
                        if (!pgi_nms_flr.contains("-")) {
                            strt_pgsIn = Integer.parseInt(pgi_nms_flr);
                            end_pgsIn = strt_pgsIn;
                        } else {
                            // The start is the text before the first dash, matching the first
                            // pass, so the ranges that passed validation parse the same way here.
                            strt_pgsIn = Integer.parseInt(pgi_nms_flr.substring(0, pgi_nms_flr.indexOf("-")));
                            final String[] trlst = pgi_nms_flr.split("-");
                            end_pgsIn = trlst.length == 2 ? Integer.parseInt(trlst[1]) : strt_pgsIn;
                        }//End
                        // Repeated ranges get a "(n)" suffix so their files don't overwrite each other
                        int clcn = nddpsCT.containsKey(pgi_nms_flr) ? nddpsCT.get(pgi_nms_flr) : 0;
                        nddpsCT.put(pgi_nms_flr, clcn + 1);
                        String oput_rng = pgi_nms_flr + (clcn > 0 ? "(" + clcn + ")" : "");
                        nm_pgi_out = nm_pgi_out + "_" + oput_rng + ".pdf";
                        final Document PdfDocument2 = new Document();
                        final PdfCopy PdfWriter = new PdfCopy(PdfDocument2, new FileOutputStream(nm_pgi_out));
                        // The document must be open before pages are added and closed to finish
                        // the file; pages start..end are copied inclusively, using the 1-based
                        // numbers the user typed.
                        PdfDocument2.open();
                        while (strt_pgsIn <= end_pgsIn) {
                            PdfWriter.addPage(PdfWriter.getImportedPage(pdfReader, strt_pgsIn));
                            strt_pgsIn++;
                        }//End While
                        PdfDocument2.close();
                        alArray.add(nm_pgi_out);
                        Log.e("TAG", "splitPDFByConfig_api_30: " + nm_pgi_out);
                    } else {
                        com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content), R.string.split_pdf_not_able_error_msg, 0).show();

                    }
                }//End For pgi_nms_flr

            } catch (IOException | DocumentException io_e) {

                io_e.printStackTrace();
                com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content), R.string.err, 0).show();
            }

        }//URI NULL CHK
        return alArray;
    }


    public String resolveFileName(Uri uri) {
        String fileName = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = ((SplitPdfPagesActivity)target).getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (fileName == null) {
            fileName = uri.getPath();
            int cut = fileName.lastIndexOf('/');
            if (cut != -1) {
                fileName = fileName.substring(cut + 1);
            }
        }
        return fileName;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception propagates unchanged while
        // the compiler infers an unchecked T at the call site.
        throw (T) thrown;
    }

}
