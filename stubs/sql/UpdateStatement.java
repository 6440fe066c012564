// Stand-in for androidx.sqlite's SupportSQLiteStatement as the merged code names it: a compiled
// UPDATE or DELETE on the platform database.
package sql;

import android.database.sqlite.SQLiteStatement;

public final class UpdateStatement {
    public final SQLiteStatement statement;

    public UpdateStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** The number of rows changed. */
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
