// Stand-in for Guava's R8-renamed immediate cancelled future: a is the shared one.
package com.google.common.util.concurrent;

public final class t0 extends AbstractFuture<Object> {
    public static final t0 a = new t0();

    public t0() {
        cancel(false);
    }
}
