/*
 * Background work on a FirebaseMessaging instance, with two behaviours chosen by mode. Mode 0
 * calls g(0L) only when e.j() is true, h(d()) is true and the flag j is unset; j is checked while
 * holding the instance's lock. Any other mode first brings the platform's
 * retain-proxied-notifications setting in line with f() on Android Q and later. Then, if f() is
 * true, it starts the proxied-notification fetch chain that MessagingResultListener mode 1
 * continues.
 */
package app.messaging;

import A5.A_2;

import android.content.Context;
import android.content.SharedPreferences;

import c5.v0_2;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingSyncRunnable implements Runnable {
    public final int mode;
    public final FirebaseMessaging messaging;

    public MessagingSyncRunnable(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void run() {
        int i = this.mode;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                if (firebaseMessaging.e.j() && firebaseMessaging.h(firebaseMessaging.d())) {
                    synchronized (firebaseMessaging) {
                        if (!firebaseMessaging.j) {
                            firebaseMessaging.g(0L);
                            return;
                        }
                        return;
                    }
                }
                return;
            default:
                Context context = firebaseMessaging.b;
                v0_2.t(context);
                boolean f = firebaseMessaging.f();
                if (PlatformVersion.isAtLeastQ()) {
                    SharedPreferences preferences = com.bumptech.glide.c_2.y(context);
                    // The platform call is made only when no "proxy_retention" value is cached or
                    // the cached value differs from f. For example, a cached true with f false
                    // triggers the call. The A_2 listener receives the context and f after
                    // success.
                    if (!preferences.contains("proxy_retention") || preferences.getBoolean("proxy_retention", false) != f) {
                        ((Rpc) firebaseMessaging.c.p).setRetainProxiedNotifications(f).addOnSuccessListener(new I0.d_2(0), new A_2(context, f));
                    }
                }
                // f() is called again here instead of reusing the local value, so the fetch
                // decision uses the value current at this point.
                if (firebaseMessaging.f()) {
                    Task proxiedNotificationData = ((Rpc) firebaseMessaging.c.p).getProxiedNotificationData();
                    MessagingResultListener successListener = new MessagingResultListener(firebaseMessaging, 1);
                    proxiedNotificationData.addOnSuccessListener(firebaseMessaging.f, successListener);
                    return;
                }
                return;
        }
    }
}
