/*
 * Creates a single NoteDatabaseHelper for the database "note_db" at version 5 when this class is
 * first loaded. StartupApplication.instance must be set by then.
 */
package app.notes.db;

import checks.NullChecks;

import app.base.StartupApplication;

/**
 * 以单例形式持有 NoteDatabaseHelper。
 */
public abstract class NoteDatabaseHolder {
    public static final NoteDatabaseHelper noteDatabase;

    static {
        StartupApplication instance;
        instance = StartupApplication.instance;
        NullChecks.checkNotNullExpressionValue(instance, "getContext(...)");
        noteDatabase = new NoteDatabaseHelper(instance, "note_db", null, 5);
    }
}
