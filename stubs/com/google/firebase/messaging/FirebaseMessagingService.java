// Stand-in for FirebaseMessagingService: a plain Service; with no push server no message ever
// arrives, so onMessageReceived/onNewToken are called only by whoever delivers one.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(ke.RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
