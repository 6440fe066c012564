// Stand-in for Firebase's AppMeasurementSdk (Firebase is not served): keeps the registered
// measurement-event listeners; with no measurement service nothing is measured, so none is called.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public class AppMeasurementSdk {
    private final CopyOnWriteArrayList<OnEventListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterOnMeasurementEventListener(OnEventListener listener) {
        listeners.remove(listener);
    }
}
