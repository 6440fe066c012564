/*
 * Wraps one of two event-store reads as a c8.b_2, so it can be handed to code that calls c(). Kind
 * 0 answers whether any event row exists for the event context. Any other kind returns the
 * Iterable that the store's d() produces for a k_2 task built with 4 and the event. Both branches
 * reach the store through owner.c cast to b8.h.
 */
package app.async;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import c8.b_2;

import u7.i_2;

public final class EventExistsCheck implements b_2 {

    // Selects which of the tasks in c() is executed.
    public final int kind;

    public final m_2 owner;
    public final i_2 event;

    public EventExistsCheck(m_2 owner, i_2 event, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                i_2 eventContext = this.event;
                b8.h store = (b8.h) (b8.d_2) this.owner.c;
                SQLiteDatabase database = store.b();
                // The context id lookup and the existence query run in one transaction. A context
                // without an id yields false without querying events.
                database.beginTransaction();
                Boolean hasEvents;
                try {
                    Long contextId = b8.h.c(database, eventContext);
                    if (contextId == null) {
                        hasEvents = Boolean.FALSE;
                    } else {
                        // LIMIT 1 stops at the first match, so moveToNext() is true exactly when
                        // at least one event has this context id.
                        Cursor cursor = store.b().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
                        try {
                            hasEvents = Boolean.valueOf(cursor.moveToNext());
                        } finally {
                            cursor.close();
                        }
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return hasEvents;
            default:
                b8.h eventStore = (b8.h) (b8.d_2) this.owner.c;
                eventStore.getClass();
                return (Iterable) eventStore.d(new k_2(4, eventStore, this.event));
        }
    }
}
