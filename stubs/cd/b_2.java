// Stand-in for Firebase's measurement-event receiver (obfuscated cd.b_2; Firebase is not served):
// registered with AppMeasurementSdk for its owner; events carry nothing this app reads.
package cd;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class b_2 implements AppMeasurementSdk.OnEventListener {
    public final Object a;
    public final int b;

    public b_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
    }
}
