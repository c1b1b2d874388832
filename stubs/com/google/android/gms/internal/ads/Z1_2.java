// Stand-in for the R8-merged helper class com.google.android.gms.internal.ads.Z1_2 of the Play services ads SDK, which is not served here.
package com.google.android.gms.internal.ads;

public final class Z1_2 {
    private Z1_2() {
    }

    /** Kind 2: the colorPrimary of the context's theme (0 when the theme has none). */
    // The prefix followed by the number, e.g. "Error at page: 3".
    public static String l(int value, String prefix) {
        return prefix + value;
    }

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

    /** The n-th element counted from the end of the list: (1, list) gives its last element. */
    public static Object j(int n, java.util.ArrayList list) {
        return list.get(list.size() - n);
    }

    /** Appends the current time in milliseconds, then the suffix: ("_", "IMG_") gives "IMG_<millis>_". */
    public static String n(String suffix, StringBuilder sb) {
        sb.append(System.currentTimeMillis());
        sb.append(suffix);
        return sb.toString();
    }
}
