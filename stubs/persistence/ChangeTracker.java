// Stand-in for Room's InvalidationTracker as the merged code reads it (TaskRunnable kind 20):
// triggers flag changed tables in room_table_modification_log; a refresh reads and clears the
// flags and tells the observers.
package persistence;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.concurrent.atomic.AtomicBoolean;

import sql.UpdateStatement;
import sql.WritableDb;

public final class ChangeTracker {
    public final TrackerDatabase database;
    public final AtomicBoolean refreshPending = new AtomicBoolean(false);
    /** Observer to its TableObserver wrapper; guarded by itself. */
    public final SafeIterableMap observers = new SafeIterableMap();
    public UpdateStatement cleanupStatement;

    public ChangeTracker(TrackerDatabase database) {
        this.database = database;
    }

    /**
     * Creates the log table and the statement that clears its flags on first use. Opening the
     * database may throw SQLiteException.
     */
    public synchronized boolean ensureReady() {
        if (cleanupStatement != null) {
            return true;
        }
        WritableDb db = database.getOpenHelper().getWritableDatabase();
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
        cleanupStatement = db.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        return true;
    }
}
