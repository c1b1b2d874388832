// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging), which is not served here.
// No message ever arrives, so the service only exists as a Service to bind to.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
