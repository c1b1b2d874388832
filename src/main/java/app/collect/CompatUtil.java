/*
 * Static helpers that each wrap one platform or library call: reading EXIF data from a stream,
 * getting the default format locale, building spliterators over several collection types, zeroing
 * a toolbar's start title margin and handing text to a consumer.
 */
package app.collect;

import android.media.ExifInterface;
import android.widget.Toolbar;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.consent_sdk.zzcx;
import com.google.android.gms.internal.mlkit_common.zzab;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbf;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.function.Consumer;

public abstract class CompatUtil {
    public static ExifInterface readExif(InputStream input) throws IOException {
        return new ExifInterface(input);
    }
    /**
     * Uses the FORMAT category, which can differ from Locale.getDefault() when number and date
     * formatting is set apart from the display language.
     */
    public static Locale formatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }
    /**
     * Each spliterator helper passes its collection to Spliterators.spliterator with the same
     * characteristics value, so only the parameter type differs, and the size comes from the
     * collection itself.
     */
    public static Spliterator commonSpliterator(zzag coll) {
        return Spliterators.spliterator(coll, 1296);
    }
    public static Spliterator consentSpliterator(zzcx coll) {
        return Spliterators.spliterator(coll, 1296);
    }
    public static Spliterator mlkitCommonSpliterator(zzab coll) {
        return Spliterators.spliterator(coll, 1296);
    }
    public static Spliterator barcodeSpliterator(zzcn coll) {
        return Spliterators.spliterator(coll, 1296);
    }
    public static Spliterator textSpliterator(zzbf coll) {
        return Spliterators.spliterator(coll, 1296);
    }
    public static void clearTitleMargin(Toolbar toolbar) {
        toolbar.setTitleMarginStart(0);
    }
    public static void acceptText(String text, Consumer consumer) {
        consumer.accept(text);
    }
}
