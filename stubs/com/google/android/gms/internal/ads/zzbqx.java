// Stand-in for com.google.android.gms.internal.ads.zzbqx (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The callback of a mediation ad load. */
public interface zzbqx {
    void zzf(Object error) throws RemoteException;

    void zze(String error) throws RemoteException;

    void zzg(zzbqj mapper) throws RemoteException;

    // A unified native ad is handed on in the same wrapper.
    default void zzg(zzbql ad) throws RemoteException {
        zzg(new zzbqj(ad.mapper));
    }
}
