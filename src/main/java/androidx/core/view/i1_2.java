package androidx.core.view;

import android.os.Bundle;

import app.media.MeasurementService;
import app.security.MultiHandler;

/**
 * Work posted to a worker thread, chosen by kind. Kind 12 records an event with the measurement
 * service held by a MultiHandler: first the handler, then the package, event name and parameters.
 */
public final class i1_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final int kind;
    public final boolean flag;

    public i1_2(Object a, Object b, Object c, Object d, int kind, boolean flag) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        MeasurementService service = (MeasurementService) ((MultiHandler) a).target;
        service.logEvent((String) b, (String) c, (Bundle) d);
    }
}
