// Stand-in for com.google.android.gms.internal.play_billing.zzbf (Play billing internals), which is not served here.
package com.google.android.gms.internal.play_billing;

public final class zzbf {
    // Fills each %s in order with the next argument.
    public static String zza(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        return out.append(template.substring(start)).toString();
    }
}
