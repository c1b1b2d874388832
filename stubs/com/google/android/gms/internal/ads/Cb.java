// Stand-in for the R8-merged helper class com.google.android.gms.internal.ads.Cb of the Play services ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

public final class Cb {
    private Cb() {
    }

    /** The status bar colour of the context's theme (android:statusBarColor), 0 when unset. */
    public static int d(android.content.Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.statusBarColor, value, true)) {
            return value.data;
        }
        return 0;
    }
}
