// Stand-in for com.google.android.gms.internal.ads.zzhfk (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;

/** Finds a browser package that offers custom tabs. */
public final class zzhfk {
    public static String zza(Context context) {
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(new Intent("android.support.customtabs.action.CustomTabsService"), 0);
        return services.isEmpty() ? null : services.get(0).serviceInfo.packageName;
    }
}
