// Stand-in for com.google.android.gms.internal.ads.zzbdm (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import browser.TabSession;

/** The custom-tab session of an ad; ads never fill here, so it never has one. */
public class zzbdm {
    private TabSession session;

    public TabSession zza() {
        return session;
    }

    /** Forgets the session once the tab for the activity is shown. */
    public void zzf(Activity activity) {
        session = null;
    }
}
