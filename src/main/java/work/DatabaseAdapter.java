package work;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * The work database's access object of the given kind; kind tells which table it serves.
 */
public final class DatabaseAdapter {
    public final WorkDatabase_Impl database;
    public final int kind;

    public DatabaseAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
