/*
 * A cloud messaging service that reports its own creation as an analytics event once the
 * superclass has finished setting itself up.
 */
package com.lorlavik.note.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import analytics.Analytics;

import java.util.Objects;

import ke.RemoteMessage;

public class FCMService extends FirebaseMessagingService
{
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage)
    {
        Objects.toString(remoteMessage);
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        Analytics.logEvent("FCMServiceCreated");
    }
}
