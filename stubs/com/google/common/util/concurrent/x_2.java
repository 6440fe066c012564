// Stand-in name for Guava's AggregateFutureState (package-private in the served Guava), as R8
// renamed it: the state whose seen-exceptions set and remaining-count the atomic helpers update.
package com.google.common.util.concurrent;

import java.util.Set;

public abstract class x_2 {
    public volatile Set<Throwable> seenExceptions;
    public volatile int remaining;
}
