// Stand-in for Firebase's measurement service (Firebase is not served): a is its runtime, null until started.
package com.google.android.gms.measurement.internal;

import app.media.MeasurementRuntime;

public class AppMeasurementDynamiteService {
    public MeasurementRuntime a;
}
