/*
 * Implements many unrelated factory, callback and engine interfaces in one class, with the int
 * kind choosing what create(), create(ComponentContainer) and toString return; the other methods
 * act the same for every kind. It supplies pooled lists or SHA-256 digest holders, fresh
 * concurrent maps, crypto objects looked up by algorithm name, and components built from a
 * dependency container. It also writes GIF source bytes to a cache file, removes the sticker being
 * handled when a touch on a sticker icon ends, and turns a recognized text line into a
 * TextLineInfo. Several callbacks have empty bodies and act only as do-nothing listeners.
 */
package app.factory;

import action.Action;

import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;

import cache.PoolableDigestContainer;

import com.android.volley.VolleyError;
import com.google.android.gms.common.internal.zas;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzu;
import com.google.android.gms.internal.mlkit_vision_text_common.zzv;
import com.google.android.gms.internal.mlkit_vision_text_common.zzy;
import com.google.android.gms.internal.stats.zze;
import com.google.android.gms.stats.zzd;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;

import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import common.ModelManager;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import com.google.firebase.components.ComponentContainer;

import crypto.EngineFactory;

import com.google.mlkit.vision.common.internal.MultiFlavorDetectorCreator;

import com.bumptech.glide.load.engine.Resource;

import event.EventCallback;

import geometry.PointUtils;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;

import com.bumptech.glide.util.pool.FactoryPools;

import javax.inject.Provider;

import recognition.TextRecognizerFactory;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import com.google.firebase.components.ComponentFactory;

import com.bumptech.glide.request.target.SizeReadyCallback;

import textrecognition.TextLineInfo;

import com.bumptech.glide.util.ByteBufferUtil;

import vision.VisionDefaults;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public class TypedFactory implements FactoryPools.Factory, SizeReadyCallback, Action, zze, ComponentFactory,
         Provider, zzd, EngineFactory, zas, StickerIconEvent, zzu, EventCallback, Response.ErrorListener, ResourceEncoder {
    /**
     * Selects the behaviour of the switch-based methods and is fixed at construction.
     */
    public final int kind;

    public TypedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        // kind 1 yields an empty ArrayList; any other kind, including 0, yields a digest holder.
        switch (kind) {
            case 1:
                return new ArrayList<>();

            default: {
                try {
                    return new PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // create() declares no checked exceptions, so a missing SHA-256 provider
                    // surfaces as an unchecked RuntimeException.
                    throw new RuntimeException(e);
                }
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Intrinsics.checkNotNullParameter(volleyError, "error");
        NetworkResponse response = volleyError.networkResponse;
        // networkResponse is null when the request failed without any server reply, such as on a
        // timeout or lost connection, and its data may be null as well.
        if (response != null) {
            byte[] data = response.data;
            if (data != null) {
                Intrinsics.checkNotNullExpressionValue(data, "data");
                new String(data, Charsets.UTF_8);
            }
        }
    }

    @Override
    public Object get() {
        // Each call returns a new, empty map rather than a shared one.
        return new ConcurrentHashMap<>();
    }

    @Override
    public boolean encode(Object resource, File file, Options options) {
        // Requires the resource to wrap a GifDrawable; any other type fails with
        // ClassCastException.
        GifDrawable drawable = (GifDrawable) ((Resource) resource).get();
        try {
            // The read-only duplicate has its own position, so writing the file leaves the
            // decoder's buffer position untouched.
            // GifDrawable.getBuffer() is the read-only duplicate of the frame loader's data.
            ByteBufferUtil.toFile(drawable.getBuffer(), file);
            return true;
        } catch (IOException e) {
            // 5 is Log.WARN, so the failure is logged only when the tag is enabled at warning
            // level; returning false reports the failure to the caller.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public EncodeStrategy getEncodeStrategy(Options options) {
        // SOURCE makes the cache keep the original GIF bytes rather than a transformed result,
        // which matches encode writing the raw buffer.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public AlgorithmParameters getAlgorithmParameters(String algorithm) throws NoSuchAlgorithmException {
        // Each crypto getter defers to the standard getInstance lookup over the installed
        // providers and propagates its exception when no provider supports the name.
        return AlgorithmParameters.getInstance(algorithm);
    }

    @Override
    public KeyAgreement getKeyAgreement(String algorithm) throws NoSuchAlgorithmException {
        return KeyAgreement.getInstance(algorithm);
    }

    @Override
    public void onSizeReady(int width, int height) {
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kinds 10 and 12 build specific components; every other kind builds a
        // TextRecognizerFactory.
        switch (kind) {
            case 10:{
                Set set = container.setOf(MultiFlavorDetectorCreator.Registration.class);
                // The creator's constructor is package-private; the factory of vision-common's
                // registrar component builds it from the same set.
                return ((com.google.firebase.components.Component) new com.google.mlkit.vision.common.internal.VisionCommonRegistrar().getComponents().get(0)).getFactory().create(container);
            }
            case 12:{
                // The preferences manager is built from the Context registered in the container.
                return new SharedPrefManager((Context)container.get(Context.class));
            }
            default:{
                TextRecognizerOptionsInterface firstDependency = (TextRecognizerOptionsInterface) container.get(TextRecognizerOptionsInterface.class);
                ExecutorSelector secondDependency = (ExecutorSelector)container.get(ExecutorSelector.class);
                ModelManager thirdDependency = (ModelManager)container.get(ModelManager.class);
                return new TextRecognizerFactory(0);
            }
        }
    }

    @Override
    public void perform() {
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        // Acts on the sticker currently being handled, not on one taken from the event; a null
        // handling sticker takes the log branch unless the list holds null.
        Sticker sticker = stickerView.handlingSticker;
        ArrayList stickers = stickerView.stickers;
        if (stickers.contains(sticker)) {
            stickers.remove(sticker);
            Sticker handling = stickerView.handlingSticker;
            // The handling reference is cleared only if it still points at the removed sticker, so
            // the view keeps no selection of a sticker it no longer holds.
            if (handling == sticker) {
                stickerView.handlingSticker = null;
            }
            // Redraws the view without the removed sticker.
            stickerView.invalidate();
        } else {
            Log.d("StickerView", "remove: the sticker is not in this StickerView");
        }
    }
    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public void onActionMove(StickerView stickerView, Sticker sticker, MotionEvent event) {
    }

    @Override
    public KeyFactory getKeyFactory(String algorithm) throws NoSuchAlgorithmException {
        return KeyFactory.getInstance(algorithm);
    }

    @Override
    public Cipher getCipher(String transformation) throws NoSuchAlgorithmException, NoSuchPaddingException {
        return Cipher.getInstance(transformation);
    }

    @Override
    public Object zza(Object obj) {
        zzr textLine = (zzr) obj;
        zzv defaults = VisionDefaults.defaultValue;
        // The bounding box is derived from these corner points, so both describe the same outline.
        List cornerPoints = PointUtils.toPoints(textLine.zzb);
        // Empty text and the "und" language are the fallbacks when zzy.zzb returns true for the
        // raw field.
        String text = zzy.zzb(textLine.zzd) ? "" : textLine.zzd;
        Rect boundingBox = PointUtils.boundingRect(cornerPoints);
        // "und" marks an undetermined language
        String language = zzy.zzb(textLine.zzf) ? "und" : textLine.zzf;
        float value = textLine.zzb.zze;
        zzbk elements = zzbk.zzh();
        return new TextLineInfo(text, boundingBox, cornerPoints, language, elements);
    }

    @Override
    public void onEvent(int code, Serializable data) {

    }

    @Override
    public String toString() {
        // Kinds 2 and 23 report fixed labels; others fall back to Object's class-name-and-hash
        // string.
        switch (kind) {
            case 2:{
                return "Adobe XMP Core 5.1.0-jc003";
            }
            case 23:{
                return "EmptyAction";
            }
            default:return super.toString();
        }
    }
}
