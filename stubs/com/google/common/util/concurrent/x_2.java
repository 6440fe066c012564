// Stand-in name for Guava's AggregateFutureState (package-private in the served Guava), as R8
// renamed it: the state whose seen-exceptions set and remaining-count the atomic helpers update.
package com.google.common.util.concurrent;

import java.util.Set;

public abstract class x_2 {
    public volatile Set<Throwable> seenExceptions;
    public volatile int remaining;

    /** One input future finished: counts it off; the last one calls onAllComplete. */
    public void i(bc.m_2 futures) {
        int left;
        synchronized (this) {
            left = --remaining;
        }
        if (left == 0) {
            onAllComplete(futures);
        }
    }

    protected void onAllComplete(bc.m_2 futures) {
    }
}
