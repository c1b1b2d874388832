// Stand-in for com.google.android.gms.cloudmessaging.zzd (play-services-cloud-messaging), which is not served here:
// the compat messenger over a binder.
package com.google.android.gms.cloudmessaging;

import android.os.IBinder;

public final class zzd {
    public final IBinder binder;

    public zzd(IBinder binder) {
        this.binder = binder;
    }
}
