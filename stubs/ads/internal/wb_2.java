// Stand-in for an obfuscated Google Mobile Ads SDK task (outside code): one load attempt of a
// loader for a future, the attempt number, delay and flags it was made with. Run on the loader's
// executor, it completes the future with the loader.
package ads.internal;

import com.google.common.util.concurrent.i1_2;

public final class wb_2 implements Runnable {
    public final Object a;
    public final i1_2 b;
    public final int c;
    public final long d;
    public final int e;

    public wb_2(Object loader, i1_2 future, int attempt, long delayMillis, int flags) {
        this.a = loader;
        this.b = future;
        this.c = attempt;
        this.d = delayMillis;
        this.e = flags;
    }

    @Override
    public void run() {
        if (!b.isDone()) {
            b.set(a);
        }
    }
}
