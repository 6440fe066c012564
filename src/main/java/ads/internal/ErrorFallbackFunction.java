/*
 * Turns a failure into a default value after logging it through the tracker's qm1 logger. Type 0
 * logs event 20307 and returns jl2.q(). Type 1 logs 20309 and any other type logs 20308, and both
 * return an empty byte array.
 */
package ads.internal;

import ads_mobile_sdk.fl0;
import ads_mobile_sdk.jl2;
import ads_mobile_sdk.qm1;
import ads_mobile_sdk.th3;

import functional.Mapper;

public final class ErrorFallbackFunction implements Mapper {
    public final int type;
    public final th3 tracker;

    public ErrorFallbackFunction(th3 tracker, int i) {
        this.type = i;
        this.tracker = tracker;
    }

    @Override
    public final Object apply(Object p) {
        int i = this.type;
        th3 tracker = this.tracker;
        switch (i) {
            case 0:
                fl0 unspecified = fl0.EVENT_ID_UNSPECIFIED;
                ((qm1) tracker.a).a(20307, -1L, (Throwable) p, null);
                return jl2.q();
            case 1:
                fl0 unspecified2 = fl0.EVENT_ID_UNSPECIFIED;
                ((qm1) tracker.a).a(20309, -1L, (Throwable) p, null);
                return new byte[0];
            default:
                fl0 unspecified3 = fl0.EVENT_ID_UNSPECIFIED;
                ((qm1) tracker.a).a(20308, -1L, (Throwable) p, null);
                return new byte[0];
        }
    }
}
