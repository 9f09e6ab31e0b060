/*
 * Handles Firebase Cloud Messaging callbacks for the app. When a message arrives, its sender is
 * logged. If the message carries a non-empty data map, one MyWorker run is queued through
 * WorkManager. If it has a notification part, only that part's body is logged. A refreshed
 * registration token is only written to the log.
 */
package com.tortenia.removalfree.Notification;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Map;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

public final class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Throws a NullPointerException before anything is logged if the platform passes a null
        // message.
        Intrinsics.checkNotNullParameter(remoteMessage, "remoteMessage");
        Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom());
        Map<String, String> data = remoteMessage.getData();
        Intrinsics.checkNotNullExpressionValue(data, "remoteMessage.data");
        // A message whose data map is empty skips the worker, so a notification-only message
        // causes logging and nothing else.
        if (!data.isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + remoteMessage.getData());
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(MyWorker.class);
            OneTimeWorkRequest request = builder.build();
            // Each qualifying message queues a new, separate one-time request, so two data
            // messages in a row give two worker runs rather than one.
            WorkManager.getInstance(this).beginWith(Collections.singletonList(request)).enqueue();
        }
        // Checked on its own, so a message with both data and a notification part both queues the
        // worker and logs the body.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification != null) {
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + notification.getBody());
        }
    }

    @Override
    public final void onNewToken(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Log.d("MyFirebaseMsgService", "Refreshed token: ".concat(token));
        Log.d("MyFirebaseMsgService", "sendRegistrationTokenToServer(" + token + ')');
    }
}
