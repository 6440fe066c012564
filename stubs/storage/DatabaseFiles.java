// Stand-in for WorkManager's private list of SQLite companion-file suffixes, named storage.DatabaseFiles in the app.
package storage;

public final class DatabaseFiles {
    /** Files SQLite keeps beside a database: rollback journal, shared memory and write-ahead log. */
    public static final String[] SUFFIXES = {"-journal", "-shm", "-wal"};

    private DatabaseFiles() {
    }
}
