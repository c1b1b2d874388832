// Stand-in for com.google.android.gms.internal.ads.zzbyr (Play services ads internals), which is not served here.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzbyr {
    void zzb(String error) throws RemoteException;

    void zzc(String queryInfo, String query, Bundle extras) throws RemoteException;
}
