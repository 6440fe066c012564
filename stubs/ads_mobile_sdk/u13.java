/*
 * Stand-in for an obfuscated Google Mobile Ads next-gen SDK class (outside code): its connection to
 * a bound service. b its logger, c the service's name, d the requests waiting for the connection
 * (oz2), e the results of calls in flight (PendingResult, guarded by f), j a listener slot for
 * binder death.
 */
package ads_mobile_sdk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicReference;

public final class u13 {
    public final e7_2 b;
    public final String c;
    public final ArrayList d = new ArrayList();
    public final HashSet e = new HashSet();
    public final Object f = new Object();
    public final AtomicReference j = new AtomicReference();

    public u13(e7_2 logger, String name) {
        this.b = logger;
        this.c = name;
    }
}
