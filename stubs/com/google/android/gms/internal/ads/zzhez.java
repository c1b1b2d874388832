// Stand-in for com.google.android.gms.internal.ads.zzhez (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

public final class zzhez {
    public static Object zzb(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return obj;
    }

    // Checks that a required builder value was set.
    public static void zzc(Object value, Class type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
