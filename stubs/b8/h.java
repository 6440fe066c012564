// Stand-in for Firebase datatransport's SQLiteEventStore (obfuscated b8.h): the events waiting for
// upload, kept in a local SQLite database, and the lock that guards work on them. No network.
package b8;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.util.Iterator;
import java.util.function.Function;

public class h implements d_2, c8.c_2 {
    // Events older than this are dropped by the clean-up instead of being sent.
    public static final long EVENT_TTL_MS = 7L * 24 * 60 * 60 * 1000;

    public final SQLiteOpenHelper helper;
    public final d8.a_2 clock;

    public h(Context context, d8.a_2 clock) {
        this.clock = clock;
        this.helper = new SQLiteOpenHelper(context, "com.google.android.datatransport.events", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, "
                        + "priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0, extras TEXT)");
                db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, "
                        + "transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, "
                        + "payload BLOB NOT NULL, code INTEGER, num_attempts INTEGER NOT NULL DEFAULT 0)");
                db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, "
                        + "events_dropped_count INTEGER NOT NULL, PRIMARY KEY(log_source, reason))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase b() {
        return helper.getWritableDatabase();
    }

    /** The row id of the transport context, or null when no event was ever stored for it. */
    public static Long c(SQLiteDatabase db, u7.i_2 transportContext) {
        String extras = transportContext.b == null ? null : Base64.encodeToString(transportContext.b, Base64.DEFAULT);
        String selection = "backend_name = ? and priority = ? and " + (extras == null ? "extras is null" : "extras = ?");
        String[] args = extras == null
                ? new String[]{transportContext.a, String.valueOf(transportContext.c.ordinal())}
                : new String[]{transportContext.a, String.valueOf(transportContext.c.ordinal()), extras};
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, selection, args, null, null, null);
        try {
            return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }

    /** Runs the function on the database inside one transaction and returns its result. */
    public Object d(Function<SQLiteDatabase, Object> function) {
        SQLiteDatabase db = b();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    /** Adds count to the events of the transport dropped for the reason. */
    public void j(long count, x7.c_2 reason, String transportName) {
        d(db -> {
            String[] key = {transportName, String.valueOf(reason.number)};
            Cursor cursor = db.rawQuery("SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
            boolean exists;
            try {
                exists = cursor.moveToNext();
            } finally {
                cursor.close();
            }
            if (exists) {
                db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? "
                        + "WHERE log_source = ? AND reason = ?", new Object[]{count, transportName, reason.number});
            } else {
                ContentValues values = new ContentValues();
                values.put("log_source", transportName);
                values.put("reason", reason.number);
                values.put("events_dropped_count", count);
                db.insert("log_event_dropped", null, values);
            }
            return null;
        });
    }

    /** The ids of the given events as an SQL list, for example "(1, 2, 3)". */
    public static String o(Iterable events) {
        StringBuilder sb = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            sb.append(((Number) iterator.next()).longValue());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        return sb.append(')').toString();
    }

    /** Drops the events older than the time to live, counted per transport; returns how many went. */
    public int cleanUp() {
        String[] args = {String.valueOf(clock.c() - EVENT_TTL_MS)};
        return (Integer) d(db -> {
            recordDropped(db, "timestamp_ms < ?", args, x7.c_2.MESSAGE_TOO_OLD);
            return db.delete("events", "timestamp_ms < ?", args);
        });
    }

    // Counts the events the selection is about to drop, per transport, under the reason.
    private void recordDropped(SQLiteDatabase db, String selection, String[] args, x7.c_2 reason) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE " + selection
                + " GROUP BY transport_name", args);
        try {
            while (cursor.moveToNext()) {
                j(cursor.getInt(0), reason, cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
    }

    /** Counts one failed upload for the context's events and sets when the next try may run. */
    public void recordFailedAttempt(u7.i_2 transportContext, long nextRequestMs) {
        SQLiteDatabase db = b();
        db.beginTransaction();
        try {
            Long contextId = c(db, transportContext);
            if (contextId != null) {
                String[] args = {contextId.toString()};
                db.execSQL("UPDATE events SET num_attempts = num_attempts + 1 WHERE context_id = ?", args);
                recordDropped(db, "num_attempts >= 16", null, x7.c_2.MAX_RETRIES_REACHED);
                db.delete("events", "num_attempts >= 16", null);
                ContentValues values = new ContentValues();
                values.put("next_request_ms", nextRequestMs);
                db.update("transport_contexts", values, "_id = ?", args);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Runs the section inside one database transaction, so it holds the store's lock. */
    @Override
    public Object l(c8.b_2 criticalSection) {
        SQLiteDatabase db;
        try {
            db = b();
            db.beginTransactionNonExclusive();
        } catch (RuntimeException e) {
            throw new c8.a_2("Error obtaining the lock", e);
        }
        try {
            Object result = criticalSection.c();
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
