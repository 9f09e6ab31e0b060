// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging is not served here):
// the base the app's messaging service extends; the system hands it messages and new tokens.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Gives null; the real service gives a binder.
        return null;
    }
}
