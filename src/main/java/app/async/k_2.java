package app.async;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.function.Function;

/**
 * Work run in the datatransport store's transaction; kind 4 loads the ids of the events waiting
 * for the transport context, oldest first, one batch at most.
 */
public final class k_2 implements Function<SQLiteDatabase, Object> {

    // The most events one upload takes.
    public static final int BATCH_SIZE = 200;

    // Selects which of the tasks in apply() is executed.
    public final int kind;

    public final Object store;
    public final Object arg;

    public k_2(int kind, Object store, Object arg) {
        this.kind = kind;
        this.store = store;
        this.arg = arg;
    }

    @Override
    public final Object apply(SQLiteDatabase database) {
        switch (this.kind) {
            default:
                ArrayList<Long> eventIds = new ArrayList<>();
                Long contextId = b8.h.c(database, (u7.i_2) this.arg);
                if (contextId == null) {
                    return eventIds;
                }
                Cursor cursor = database.query("events", new String[]{"_id"}, "context_id = ?",
                        new String[]{contextId.toString()}, null, null, "_id", String.valueOf(BATCH_SIZE));
                try {
                    while (cursor.moveToNext()) {
                        eventIds.add(cursor.getLong(0));
                    }
                } finally {
                    cursor.close();
                }
                return eventIds;
        }
    }
}
