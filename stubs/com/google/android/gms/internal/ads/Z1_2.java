// Stand-in for the R8-merged helper class com.google.android.gms.internal.ads.Z1_2 of the Play services ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

public final class Z1_2 {
    private Z1_2() {
    }

    /** Kind 2: the colorPrimary of the context's theme (0 when the theme has none). */
    public static int a(int kind, android.content.Context context) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (kind == 2 && context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true)) {
            return value.data;
        }
        return 0;
    }

    /** Starts a StringBuilder with the five given parts, in order. */
    public static StringBuilder p(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /** Appends the current time in milliseconds, then the suffix: ("_", "IMG_") gives "IMG_<millis>_". */
    public static String n(String suffix, StringBuilder sb) {
        sb.append(System.currentTimeMillis());
        sb.append(suffix);
        return sb.toString();
    }
}
