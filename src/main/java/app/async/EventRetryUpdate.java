/*
 * Serves two roles, chosen by the constructor. The four-argument constructor makes kind 0, whose
 * c() adds one to the attempt count of a batch of events, drops events that reached 16 attempts
 * and records the context's next request time. The five-argument constructor makes a scheduling
 * step whose a() schedules a runnable (kind 1) or a callable (any other kind) on service.b after
 * delay in the given unit. The task is wrapped together with the completer passed to a().
 */
package app.async;

import ads.p_2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryUpdate implements c8.b_2, fd.f_2 {

    // Selects which of the scheduling tasks in a() is executed.
    public final int kind;

    public final Object owner;
    public final Object items;
    public final Object extra;
    /**
     * In c() the delay is added as-is to the clock reading; in a() it is interpreted in the stored
     * TimeUnit.
     */
    public final long delay;

    public EventRetryUpdate(m_2 uploader, Iterable events, u7.i_2 eventContext, long delay) {
        this.kind = 0;
        this.owner = uploader;
        this.items = events;
        this.extra = eventContext;
        this.delay = delay;
    }

    public EventRetryUpdate(fd.e service, Object task, long delay, TimeUnit timeUnit, int kind) {
        this.kind = kind;
        this.owner = service;
        this.items = task;
        this.delay = delay;
        this.extra = timeUnit;
    }

    @Override
    public ScheduledFuture a(p_2 completer) {
        switch (this.kind) {
            case 1:
                fd.e service = (fd.e) this.owner;
                Runnable runnable = (Runnable) this.items;
                TimeUnit timeUnit = (TimeUnit) this.extra;
                // The runnable is wrapped with the completer in an fd.d_2 built with 1, so the
                // wrapper, not the raw runnable, runs when the delay expires.
                return service.b.schedule(new fd.d_2(service, runnable, completer, 1), this.delay, timeUnit);
            default:
                fd.e callableService = (fd.e) this.owner;
                Callable callable = (Callable) this.items;
                TimeUnit callableTimeUnit = (TimeUnit) this.extra;
                return callableService.b.schedule(new b.g_2(callableService, callable, completer, 1), this.delay, callableTimeUnit);
        }
    }

    @Override
    public Object c() {
        m_2 uploader = (m_2) this.owner;
        Iterable events = (Iterable) this.items;
        u7.i_2 eventContext = (u7.i_2) this.extra;
        b8.h eventStore = (b8.h) (b8.d_2) uploader.c;
        eventStore.getClass();
        // An empty batch skips the update entirely, but the next request time below is still
        // recorded.
        if (events.iterator().hasNext()) {
            String updateSql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + b8.h.o(events);
            SQLiteDatabase database = eventStore.b();
            // The increment, the per-transport counts and the deletion commit together, or not at
            // all if any step throws.
            database.beginTransaction();
            try {
                database.compileStatement(updateSql).execute();
                // Events at 16 or more attempts are counted per transport before they are deleted,
                // and each count is passed to j with MAX_RETRIES_REACHED. For example, three such
                // rows for transport A give j(3, MAX_RETRIES_REACHED, "A").
                Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        int droppedCount = cursor.getInt(0);
                        String transportName = cursor.getString(1);
                        x7.c_2 maxRetriesReached = x7.c_2.MAX_RETRIES_REACHED;
                        eventStore.j(droppedCount, maxRetriesReached, transportName);
                    }
                } finally {
                    cursor.close();
                }
                // The threshold matches the count query, so the rows deleted are exactly the rows
                // just counted.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // The next request time is the clock reading plus delay; for example, 5000 + 30000 gives
        // 35000.
        long nextRequestMillis = ((d8.a_2) uploader.g).c() + this.delay;
        eventStore.d(new b8.e(nextRequestMillis, eventContext));
        return null;
    }
}
