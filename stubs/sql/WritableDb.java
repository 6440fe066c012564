// Stand-in for androidx.sqlite's SupportSQLiteDatabase as the merged code names it: hands on to
// the platform database it wraps.
package sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class WritableDb {
    public final SQLiteDatabase db;

    public WritableDb(SQLiteDatabase db) {
        this.db = db;
    }

    public boolean inTransaction() {
        return db.inTransaction();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public UpdateStatement compileStatement(String sql) {
        return new UpdateStatement(db.compileStatement(sql));
    }

    public Cursor rawQuery(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }
}
