// Stand-in for Room's RoomDatabase as the merged code reads it: the platform open helper, the
// lock that closing takes, and raw queries.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import query.RawQuery;
import sql.WritableDb;

public class TrackerDatabase {
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    private final OpenHelper openHelper;

    public TrackerDatabase(SQLiteOpenHelper helper) {
        this.openHelper = new OpenHelper(helper);
    }

    public OpenHelper getOpenHelper() {
        return openHelper;
    }

    public Cursor query(RawQuery query) {
        return openHelper.getWritableDatabase().rawQuery(query.sql, query.args);
    }

    public static final class OpenHelper {
        public final SQLiteOpenHelper helper;

        public OpenHelper(SQLiteOpenHelper helper) {
            this.helper = helper;
        }

        public WritableDb getWritableDatabase() {
            return new WritableDb(helper.getWritableDatabase());
        }
    }
}
