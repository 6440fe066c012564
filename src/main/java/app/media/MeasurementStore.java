package app.media;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Part of the app's measurement runtime (Firebase analytics internals the code names under app.media). */
public final class MeasurementStore extends UploadComponent {
    private SQLiteOpenHelper helper;

    public MeasurementStore(UploadController controller) {
        super(controller);
    }

    @Override
    public void initialize() {
        helper = new SQLiteOpenHelper(((MeasurementHost) host).context, "google_app_measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS raw_events (app_id TEXT, name TEXT, timestamp INTEGER, elapsed_time INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS trigger_uris (app_id TEXT, trigger_uri TEXT, timestamp_millis INTEGER, source INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        super.initialize();
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    public boolean isDatabaseAvailable() {
        return helper != null;
    }

    /** Drops raw events older than 60 days. */
    public void runMaintenance() {
        getDatabase().delete("raw_events", "timestamp < ?", new String[]{String.valueOf(System.currentTimeMillis() - 5184000000L)});
    }
}
