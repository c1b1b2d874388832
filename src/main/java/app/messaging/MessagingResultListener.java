/*
 * Success callback for Firebase Messaging tasks, with two behaviours chosen by mode. Mode 0 calls
 * h() on the result only when the messaging instance's e.j() returns true. Any other mode treats
 * the result as a CloudMessage, passes its intent on, then requests the next proxied notification
 * and attaches a new mode-1 listener to that task. The chain therefore continues until a fetch
 * yields no message.
 */
package app.messaging;

import A5.L_2;

import com.google.android.gms.cloudmessaging.CloudMessage;
import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingResultListener implements OnSuccessListener {
    public final int mode;
    public final FirebaseMessaging messaging;

    public MessagingResultListener(FirebaseMessaging firebaseMessaging, int i) {
        this.mode = i;
        this.messaging = firebaseMessaging;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        FirebaseMessaging firebaseMessaging = this.messaging;
        switch (i) {
            case 0:
                L_2 subscriber = (L_2) obj;
                if (firebaseMessaging.e.j()) {
                    subscriber.h();
                    return;
                }
                return;
            default:
                CloudMessage cloudMessage = (CloudMessage) obj;
                W1.d_2 factory = FirebaseMessaging.l;
                firebaseMessaging.getClass();
                // A null CloudMessage means no proxied notification was returned, and it ends the
                // fetch chain.
                if (cloudMessage != null) {
                    android.support.v4.media.session.a_2.B(cloudMessage.getIntent());
                    Task proxiedNotificationData = ((Rpc) firebaseMessaging.c.p).getProxiedNotificationData();
                    MessagingResultListener successListener = new MessagingResultListener(firebaseMessaging, 1);
                    proxiedNotificationData.addOnSuccessListener(firebaseMessaging.f, successListener);
                    return;
                }
                return;
        }
    }
}
