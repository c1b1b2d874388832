/*
 * Loads a typeface from the asset path "fonts/" plus the given name (for example "a.ttf" becomes
 * "fonts/a.ttf") and keeps it in the shared static cache for reuse.
 */
package app.fonts;

import android.content.Context;
import android.graphics.Typeface;

import collection.MenuCache;

public abstract class TypefaceLoader {
    // Typefaces already loaded from the assets, keyed by font file name.
    public static final MenuCache typefaceCache = new MenuCache(0);

    public static Typeface loadTypeface(Context context, String fontName) {
        Typeface typeface;
        synchronized (typefaceCache) {
            if (typefaceCache.containsKey(fontName)) {
                return (Typeface) typefaceCache.get(fontName);
            }
            // A failed load returns null and caches nothing, so the next call for that name tries
            // again.
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + fontName);
                typefaceCache.put(fontName, typeface);
            } catch (RuntimeException e) {
                return null;
            }
        }
        return typeface;
    }
}
