package com.telmetix.keepalive;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class CompanionService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // Returns a new Binder with no methods on every bind.
        return new Binder();
    }
}
