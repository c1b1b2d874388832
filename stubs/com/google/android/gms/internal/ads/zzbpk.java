// Stand-in for com.google.android.gms.internal.ads.zzbpk (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/** The callback of a native mediation ad. */
public interface zzbpk {
    void zzh(Object error) throws RemoteException;

    void zzi(int code, String message) throws RemoteException;

    void zzg(int code) throws RemoteException;

    void zzo() throws RemoteException;
}
