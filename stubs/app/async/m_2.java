// Stand-in for Firebase datatransport's Uploader under its R8 name (app.async.m_2): sends a
// transport context's stored events. No network: no backend answers, so f() treats each upload
// as a failed try and leaves the events in the store for a later attempt.
package app.async;

import android.content.Context;

public class m_2 {
    // Back-off before a context is tried again: 30 s doubled per attempt.
    public static final long BASE_RETRY_DELAY_MS = 30_000L;

    public final Context a;
    public final b8.d_2 c;
    public final s2.m_2 d;
    public final c8.c_2 f;
    public final d8.a_2 g;

    public m_2(Context context, b8.d_2 eventStore, s2.m_2 workScheduler, c8.c_2 guard, d8.a_2 clock) {
        this.a = context;
        this.c = eventStore;
        this.d = workScheduler;
        this.f = guard;
        this.g = clock;
    }

    public void f(u7.i_2 transportContext, int attempt) {
        long delay = BASE_RETRY_DELAY_MS << Math.min(Math.max(attempt - 1, 0), 10);
        long nextRequestMs = g.c() + delay;
        f.l(() -> {
            ((b8.h) c).recordFailedAttempt(transportContext, nextRequestMs);
            return null;
        });
    }
}
